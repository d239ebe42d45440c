// Stand-in for the ad SDK, which is not served.
package interstitial;

import android.app.Activity;

/** A loaded interstitial. */
public interface LoadedInterstitial {
    void show(Activity activity);
}
