/* Stand-in for an internal of the Google Mobile Ads SDK (not served): only what the app's own files use. */
package app.tasks;

/** A task setting of the SDK's configuration. */
public final class TaskConfig {
    public final int value;

    public TaskConfig(int value) {
        this.value = value;
    }
}
