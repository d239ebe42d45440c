// Stand-in for the ad SDK, which is not served.
package adremote;

/** Events of an ad shown full screen. */
public abstract class ScreenCallback {
    public abstract void onDismissed();

    public void onFailedToShow() {}
}
