// Stand-in for the ad SDK, which is not served.
package policy;

/** The consent state. The stand-in allows loading. */
public final class LoadPolicy {
    public boolean allowsLoading() {
        return true;
    }
}
