/*
 * Receives the result of an interstitial load and keeps it in the static AdStore slot.
 */
package admanager;

import adloader.LoadCallback;
import adstore.AdStore;
import adsupport.AdHelper;
import interstitial.LoadedInterstitial;

/** Stores the loaded interstitial in AdStore, null on failure. */
public final class FirstAdLoadCallback extends LoadCallback<LoadedInterstitial> {
    public final AdHelper helper;

    public FirstAdLoadCallback(AdHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onLoaded(LoadedInterstitial ad) {
        AdStore.interstitial = ad;
    }

    @Override
    public void onFailed() {
        // Clearing the slot on failure lets BackgroundThread, which loads only while the slot is
        // null, try again on its next run.
        AdStore.interstitial = null;
    }
}
