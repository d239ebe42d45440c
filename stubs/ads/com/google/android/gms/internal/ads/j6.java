// Stand-in for the ad SDK, which is not served.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import adremote.ScreenCallback;

/** The app-open ad. b holds the close callback in h; b(activity) shows the ad. shown counts shows. */
public final class j6 {
    public static int shown;
    public final j6 b = this;
    public ScreenCallback h;

    // The user closes the ad 5 s later; the close reaches the callback attached by then.
    public void b(Activity activity) {
        shown++;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (h != null) h.onDismissed();
        }, 5000);
    }
}
