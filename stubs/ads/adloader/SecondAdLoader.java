// Stand-in for the ad SDK, which is not served.
package adloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.j6;

import request.LoadRequest;

/** Loads app-open ads: load answers with a new j6 on the main looper. */
public final class SecondAdLoader {
    public static void load(Context context, String unitId, LoadRequest request, LoadCallback<j6> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoaded(new j6()));
    }
}
