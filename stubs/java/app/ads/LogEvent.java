/* Stand-in for an internal of the Clearcut logger that the ads SDK carries (not served): only what the app's own files use. */
package app.ads;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** A logged event: package, duration, detail, stack trace and exception name. */
public final class LogEvent {
    public String packageName = "";
    public long duration;
    public String detail = "";
    public String stackTrace = "";
    public String exceptionName = "";

    public static MessageBuilder newBuilder() {
        return new MessageBuilder();
    }

    public static void setPackageName(LogEvent event, String value) {
        event.packageName = value;
    }

    public static void setDuration(LogEvent event, long value) {
        event.duration = value;
    }

    public static void setDetail(LogEvent event, String value) {
        event.detail = value;
    }

    public static void setStackTrace(LogEvent event, String value) {
        event.stackTrace = value;
    }

    public static void setExceptionName(LogEvent event, String value) {
        event.exceptionName = value;
    }

    LogEvent copy() {
        LogEvent copy = new LogEvent();
        copy.packageName = packageName;
        copy.duration = duration;
        copy.detail = detail;
        copy.stackTrace = stackTrace;
        copy.exceptionName = exceptionName;
        return copy;
    }

    /** The fields in their order, as UTF strings and a long. */
    public byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeUTF(packageName);
            out.writeLong(duration);
            out.writeUTF(detail);
            out.writeUTF(stackTrace);
            out.writeUTF(exceptionName);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
