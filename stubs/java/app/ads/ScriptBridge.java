/* Stand-in for an internal of the Open Measurement SDK that the ads SDK carries (not served): only what the app's own files use. */
package app.ads;

import android.webkit.WebView;

import org.json.JSONObject;

/** Calls the measurement script's functions in a page. */
public final class ScriptBridge {
    private ScriptBridge() {
    }

    /** Calls omidBridge.method with the arguments as JavaScript string literals; a gone page is skipped. */
    public static void call(WebView webView, String method, Object... args) {
        if (webView == null) {
            return;
        }
        StringBuilder script = new StringBuilder("javascript: if(window.omidBridge!==undefined){omidBridge.").append(method).append("(");
        for (int i = 0; i < args.length; i++) {
            script.append(i == 0 ? "" : ",").append(JSONObject.quote(String.valueOf(args[i])));
        }
        webView.evaluateJavascript(script.append(")}").toString(), null);
    }
}
