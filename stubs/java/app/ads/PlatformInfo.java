/* Stand-in for an internal of the media player that the ads SDK carries (not served): only what the app's own files use. */
package app.ads;

import android.os.Build;

/** The platform the player runs on. */
public final class PlatformInfo {
    public static final int sdkVersion = Build.VERSION.SDK_INT;

    private PlatformInfo() {
    }
}
