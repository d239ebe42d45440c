// Stand-in for the ad SDK, which is not served.
package adconfig;

import adtools.ChromeTabHelper;
import policy.LoadPolicy;

/** The SDK's shared config; policy is the consent state (a LoadPolicy). */
public final class AdConfig {
    public static final AdConfig instance = new AdConfig();
    public final ChromeTabHelper tabHelper = new ChromeTabHelper();
    public Object policy = new LoadPolicy();
}
