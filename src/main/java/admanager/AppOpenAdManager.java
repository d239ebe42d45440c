package admanager;

import android.content.Context;

import com.valrodor.smartadmob.OpenAdManager;

import java.util.Date;

import adconfig.AdConfig;
import adconfig.AdUnits;
import adloader.SecondAdLoader;
import adsupport.AdHelper;
import request.LoadRequest;
import requestopts.RequestOptions;

/** State of the app-open ad: whether it shows, when it loaded, and loading the next one. */
public final class AppOpenAdManager {
    public boolean isShowingAd;
    public boolean isLoadingAd;
    public long loadTime;
    public final AdConfig config = AdConfig.instance;
    public final AdHelper helper = new AdHelper(17, false);

    public AppOpenAdManager(OpenAdManager app) {
        helper.host = app;
    }

    // Loads only when ads are on and no ad is loading or loaded under 4 h ago. host must be a Context.
    public void loadAd(Object host) {
        // 14400000 ms is 4 h. An ad loaded 5 h ago (18000000 ms) is past the limit and is
        // replaced; one loaded 1 h ago is kept.
        if (AdUnits.secondUnitId == null || isLoadingAd || AdUnits.appOpenAd != null && new Date().getTime() - loadTime < 14400000) {
            return;
        }
        // Set before the call, so a second loadAd during the load returns early.
        // SecondAdLoadCallback clears it on success and on failure.
        isLoadingAd = true;
        SecondAdLoader.load((Context) host, AdUnits.secondUnitId, new LoadRequest(new RequestOptions(14)), new SecondAdLoadCallback(helper));
    }
}
