package com.elrilix.chotodiary;

import com.google.android.gms.internal.ads.jd;

import adconfig.AdUnits;
import admanager.FirstAdLoadCallback;
import adstore.AdStore;
import adsupport.AdHelper;
import request.LoadRequest;
import requestopts.RequestOptions;

/**
 * When ads are on and no interstitial is loaded, loads one on the UI thread, so the offline grid
 * has one to show.
 */
public final class BackgroundThread extends Thread {
    public final HomeActivity home;

    public BackgroundThread(HomeActivity home) {
        this.home = home;
    }

    @Override
    public void run() {
        // Both checks repeat on every run, so no load starts while one interstitial is still held.
        if (AdUnits.firstUnitId != null && AdStore.interstitial == null) {
            AdHelper helper = new AdHelper(17, false);
            // The host is this activity, which the load callback can use as its Context.
            helper.host = home;
            // Only the check runs on this thread; the load call is posted to the UI thread.
            home.runOnUiThread(() -> jd.a(home, AdUnits.firstUnitId, new LoadRequest(new RequestOptions(14)), new FirstAdLoadCallback(helper)));
        }
    }
}
