/*
 * Handles the text response of a Volley request for SplashActivity. When the text contains ON (a
 * case-sensitive substring match), it sets both AdUnits ids and builds an AdHelper hosted by the
 * splash activity, which it stores on that activity. It then passes each unit id, with a fresh
 * LoadRequest and its own callback, to two loader calls, first unit then second.
 */
package com.elrilix.chotodiary;

import android.app.Activity;

import com.google.android.gms.internal.ads.jd;

import adconfig.AdUnits;
import adloader.SecondAdLoader;
import admanager.FirstAdLoadCallback;
import admanager.SecondAdLoadCallback;
import adsupport.AdHelper;
import request.LoadRequest;
import requestopts.RequestOptions;

public final class AdConfigListener implements com.android.volley.Response.Listener {
    public final SplashActivity splashActivity;

    public AdConfigListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onResponse(Object obj) {
        // The listener type is raw, so a response that is not a String fails this cast with
        // ClassCastException.
        String str = (String) obj;

        // ads are only loaded when the server response switches them on
        if (str.contains("ON")) {
            AdUnits.secondUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
            AdUnits.firstUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/ZZZZZZZZZZ";

            AdHelper helper = new AdHelper(17, false);
            helper.host = splashActivity;
            splashActivity.adHelper = helper;

            jd.a((Activity) helper.host, AdUnits.firstUnitId, new LoadRequest(new RequestOptions(14)), new FirstAdLoadCallback(helper));

            AdHelper storedHelper = splashActivity.adHelper;

            SecondAdLoader.load((Activity) storedHelper.host, AdUnits.secondUnitId, new LoadRequest(new RequestOptions(14)), new SecondAdLoadCallback(storedHelper));
        }

    }
}
