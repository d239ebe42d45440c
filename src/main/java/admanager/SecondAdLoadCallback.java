package admanager;

import android.content.Context;

import com.google.android.gms.internal.ads.j6;
import com.valrodor.smartadmob.OpenAdManager;

import java.util.Date;

import adconfig.AdUnits;
import adloader.LoadCallback;
import adsupport.AdHelper;

/** Stores the loaded app-open ad in AdUnits and its load time in the app's AppOpenAdManager. */
public final class SecondAdLoadCallback extends LoadCallback<j6> {
    public final AdHelper helper;

    public SecondAdLoadCallback(AdHelper helper) {
        this.helper = helper;
    }

    // The app is reached through the host, which is an Activity or the app itself.
    AppOpenAdManager manager() {
        // Both casts require the host to be a Context and the application to be an OpenAdManager;
        // anything else throws ClassCastException.
        return ((OpenAdManager) ((Context) helper.host).getApplicationContext()).adManager;
    }

    @Override
    public void onLoaded(j6 ad) {
        AdUnits.appOpenAd = ad;
        AppOpenAdManager manager = manager();
        manager.isLoadingAd = false;
        // This time feeds the 4 h age check in loadAd.
        manager.loadTime = new Date().getTime();
    }

    @Override
    public void onFailed() {
        // Only the flag is reset; any earlier ad and its loadTime stay as they were.
        manager().isLoadingAd = false;
    }
}
