/* Stand-in for an internal of the Open Measurement SDK that the ads SDK carries (not served): only what the app's own files use. */
package app.ads;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/** The page a session talks to: when it was last updated and its state. */
public final class SessionBridge {
    public final WeakReference<WebView> webView;
    public long lastUpdate;
    public int state;

    public SessionBridge(WebView webView) {
        this.webView = new WeakReference<>(webView);
    }

    public WebView webView() {
        return webView.get();
    }
}
