/* Stand-in for an internal of the Google Mobile Ads SDK (not served): only what the app's own files use. */
package app.ads;

import java.util.Map;

/** Handles a message from an ad's page. */
public interface AdPageMessageListener {
    void onMessage(Map map);
}
