// Stand-in for the ad SDK, which is not served.
package adremote;

/** Carries the app's full-screen callback to an ad's manager. */
public final class CallbackAdapter {
    public final ScreenCallback callback;

    public CallbackAdapter(ScreenCallback callback) {
        this.callback = callback;
    }
}
