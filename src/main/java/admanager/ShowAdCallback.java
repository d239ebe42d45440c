package admanager;

import android.app.Activity;

import adconfig.AdUnits;
import adremote.ScreenCallback;
import listener.CompletionListener;

/** Ends an app-open ad, closed or failed: clears it, tells the listener and loads the next. */
public final class ShowAdCallback extends ScreenCallback {
    public final AppOpenAdManager manager;
    public final CompletionListener listener;
    public final Activity activity;

    public ShowAdCallback(AppOpenAdManager manager, CompletionListener listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        // Cleared before loadAd, whose guard would otherwise return early while the ad it just
        // showed is still under 4 h old.
        AdUnits.appOpenAd = null;
        manager.isShowingAd = false;
        listener.onShowAdComplete();
        // The next ad loads from the app, as activity may be null.
        manager.loadAd(manager.helper.host);
    }

    @Override
    public void onFailedToShow() {
        // A failed show ends the same way as a close, so the next ad still loads.
        onDismissed();
    }
}
