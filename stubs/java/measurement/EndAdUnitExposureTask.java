/* Stand-in for an internal of the Google measurement SDK that the ads SDK carries (not served): only what the app's own files use. */
package measurement;

/** Ends the exposure of an ad unit; runs on the client's executor. */
public final class EndAdUnitExposureTask implements Runnable {
    public final MeasurementClient client;
    public final String adUnitId;

    public EndAdUnitExposureTask(MeasurementClient client, String adUnitId) {
        this.client = client;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        synchronized (client) {
            client.exposures.remove(adUnitId);
        }
    }
}
