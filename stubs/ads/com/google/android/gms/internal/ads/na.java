// Stand-in for the ad SDK, which is not served.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import adremote.AdManagerInterface;
import adremote.CallbackAdapter;
import interstitial.LoadedInterstitial;

/** The interstitial. c is its manager, here the ad itself. shown counts show() calls. */
public final class na implements LoadedInterstitial, AdManagerInterface {
    public static int shown;
    public AdManagerInterface c = this;
    public CallbackAdapter callback;

    @Override
    public void setCallback(CallbackAdapter adapter) {
        callback = adapter;
    }

    // The user closes the ad 5 s later; the close reaches the callback attached after show().
    @Override
    public void show(Activity activity) {
        shown++;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (callback != null) callback.callback.onDismissed();
        }, 5000);
    }
}
