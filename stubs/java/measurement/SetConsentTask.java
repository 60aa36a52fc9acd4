/* Stand-in for an internal of the Google measurement SDK that the ads SDK carries (not served): only what the app's own files use. */
package measurement;

import android.os.Bundle;

/** Runs on the client's executor. */
public final class SetConsentTask implements Runnable {
    public final MeasurementClient client;
    public final Bundle consent;

    public SetConsentTask(MeasurementClient client, Bundle consent) {
        this.client = client;
        this.consent = consent;
    }

    @Override
    public void run() {
        synchronized (client) {
            client.consent.putAll(consent);
        }
    }
}
