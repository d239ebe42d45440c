package adstore;

import interstitial.LoadedInterstitial;

/** The loaded interstitial, null when none is loaded. */
public final class AdStore {
    /**
     * Set by FirstAdLoadCallback; cleared when a load fails and when the shown ad closes.
     */
    public static LoadedInterstitial interstitial;
}
