/* Stand-in for an internal of the Google measurement SDK that the ads SDK carries (not served): only what the app's own files use. */
package app.ads;

import measurement.MeasurementClient;
import wrapper.RemoteObject;
import wrapper.RemoteObjects;

/** The measurement proxy over a client: the app's ids and the current screen. */
public final class AppMeasurementProxyImpl extends AppMeasurementProxyStub {
    public final MeasurementSdk measurementSdk;
    public final String appInstanceId;
    public final String gmpAppId;
    public String currentScreenName;
    public String currentScreenClass;

    public AppMeasurementProxyImpl(MeasurementClient client, String appInstanceId, String gmpAppId) {
        this.measurementSdk = new MeasurementSdk(client);
        this.appInstanceId = appInstanceId;
        this.gmpAppId = gmpAppId;
    }

    public String getAppInstanceId() {
        return appInstanceId;
    }

    public String getGmpAppId() {
        return gmpAppId;
    }

    public void setCurrentScreen(RemoteObject activity, String screenName, String screenClass) {
        currentScreenName = screenName;
        currentScreenClass = screenClass != null ? screenClass : activity == null ? null : RemoteObjects.unwrap(activity).getClass().getSimpleName();
    }

    public String getCurrentScreenName() {
        return currentScreenName;
    }

    public String getCurrentScreenClass() {
        return currentScreenClass;
    }

    /** The SDK's entry: the client it hands calls to. */
    public static final class MeasurementSdk {
        public final Object delegate;

        public MeasurementSdk(MeasurementClient delegate) {
            this.delegate = delegate;
        }

        public void setUserProperty(String origin, String name, Object value) {
            ((MeasurementClient) delegate).userProperties.put(name, value);
        }
    }
}
