// Stand-in for the ad SDK, which is not served.
package adloader;

/** Answers a load: onLoaded with the ad, or onFailed. */
public abstract class LoadCallback<T> {
    public abstract void onLoaded(T ad);

    public abstract void onFailed();
}
