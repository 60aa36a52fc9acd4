/* Stand-in for an internal of the Google measurement SDK that the ads SDK carries (not served): only what the app's own files use. */
package measurement;

import android.os.Bundle;

/** Runs on the client's executor. */
public final class SetConditionalUserPropertyTask implements Runnable {
    public final MeasurementClient client;
    public final Bundle property;

    public SetConditionalUserPropertyTask(MeasurementClient client, Bundle property) {
        this.client = client;
        this.property = property;
    }

    @Override
    public void run() {
        synchronized (client) {
            client.conditionalUserProperties.add(property);
        }
    }
}
