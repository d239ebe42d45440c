// Stand-in for the ad SDK, which is not served.
package requestopts;

/** Options of an ad request. */
public final class RequestOptions {
    public RequestOptions(int kind) {}
}
