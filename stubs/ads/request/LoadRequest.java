// Stand-in for the ad SDK, which is not served.
package request;

import requestopts.RequestOptions;

/** An ad request. */
public final class LoadRequest {
    public LoadRequest(RequestOptions options) {}
}
