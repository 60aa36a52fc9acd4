/* Stand-in for an internal of the Clearcut logger that the ads SDK carries (not served): only what the app's own files use. */
package app.ads;

/** Builds a log message; once built, the message is copied before it is changed again. */
public final class MessageBuilder {
    public LogEvent message = new LogEvent();
    public boolean built;

    public void ensureMutable() {
        message = message.copy();
    }

    public LogEvent build() {
        built = true;
        return message;
    }
}
