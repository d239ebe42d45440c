package adcallback;

import adremote.ScreenCallback;
import adstore.AdStore;
import runner.ActionRunner;

/** When the interstitial closes, clears it and starts the runner. */
public final class AdDismissCallback extends ScreenCallback {
    public final ActionRunner runner;
    public final int kind;

    public AdDismissCallback(ActionRunner runner, int kind) {
        this.runner = runner;
        this.kind = kind;
    }

    @Override
    public void onDismissed() {
        // Cleared before the runner starts, so BackgroundThread, which loads only while this is
        // null, can fetch the next interstitial.
        AdStore.interstitial = null;
        runner.start();
    }
}
