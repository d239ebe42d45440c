// Stand-in for the ad SDK, which is not served.
package adtools;

/** A deferred action. */
public interface Callback {
    void run();
}
