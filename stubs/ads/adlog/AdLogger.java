// Stand-in for the ad SDK, which is not served.
package adlog;

import android.util.Log;

/** The SDK's log. */
public final class AdLogger {
    public static void warn(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
