package adconfig;

import com.google.android.gms.internal.ads.j6;

/** Ad unit ids, null while ads are switched off, and the loaded app-open ad. */
public final class AdUnits {
    /**
     * firstUnitId loads interstitials and secondUnitId loads app-open ads; while null, their loads
     * are skipped.
     */
    public static String firstUnitId;
    public static String secondUnitId;
    public static j6 appOpenAd;
}
