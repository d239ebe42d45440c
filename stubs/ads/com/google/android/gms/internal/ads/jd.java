// Stand-in for the ad SDK, which is not served.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import adloader.LoadCallback;
import interstitial.LoadedInterstitial;
import request.LoadRequest;

/** Loads interstitials: a answers with a new na on the main looper. */
public final class jd {
    public static void a(Activity activity, String unitId, LoadRequest request, LoadCallback<LoadedInterstitial> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoaded(new na()));
    }
}
