/* Stand-in for an internal of the Google measurement SDK that the ads SDK carries (not served): only what the app's own files use. */
package measurement;

import android.os.Bundle;

/** Removes the conditional user property of that name; runs on the client's executor. */
public final class ClearConditionalUserPropertyTask implements Runnable {
    public final MeasurementClient client;
    public final String name;
    public final String eventName;
    public final Bundle eventParams;

    public ClearConditionalUserPropertyTask(MeasurementClient client, String name, String eventName, Bundle eventParams) {
        this.client = client;
        this.name = name;
        this.eventName = eventName;
        this.eventParams = eventParams;
    }

    @Override
    public void run() {
        synchronized (client) {
            client.conditionalUserProperties.removeIf(property -> name.equals(property.getString("name")));
            if (eventName != null) {
                client.logEvent("app", eventName, eventParams);
            }
        }
    }
}
