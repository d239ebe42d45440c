/*
 * Robolectric tests for SplashActivity and AdConfigListener. The splash shows the version and sets
 * AppState.requestKey. After three seconds of main-looper time it starts HomeActivity and
 * finishes. AdConfigListener turns the reply "OFF" into no ad loads and "ON" into loading both the
 * interstitial and the app-open ad. The stub loaders post their results to the main looper, so
 * each reply is followed by an idle before checking.
 */
package com.elrilix.chotodiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.internal.ads.na;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import adconfig.AdUnits;
import adstore.AdStore;
import appdata.AppState;

public class SplashTest extends AppTest {
    @Test
    public void showsVersionAndHandsOverToHomeAfterThreeSeconds() {
        // requestKey is cleared first, so the length check proves the splash set it during setup.
        AppState.requestKey = null;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("Version Code: 1.0", ((TextView) splash.findViewById(R.id.versionTextView)).getText().toString());
        assertTrue(AppState.requestKey.trim().length() == 44);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(HomeActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adSwitchOnLoadsBothAdsAndOffLoadsNone() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // "OFF" is sent first, while nothing is loaded yet, so the null checks show that this
        // reply starts no load.
        new AdConfigListener(splash).onResponse("OFF");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AdUnits.firstUnitId);
        assertNull(AdStore.interstitial);
        assertNull(AdUnits.appOpenAd);

        new AdConfigListener(splash).onResponse("ON");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdStore.interstitial instanceof na);
        assertTrue(AdUnits.appOpenAd != null && AdUnits.secondUnitId != null);
        // The application object doubles as the OpenAdManager, and its adManager's loadTime
        // becomes positive once the app-open ad has loaded.
        assertTrue(((com.valrodor.smartadmob.OpenAdManager) splash.getApplication()).adManager.loadTime > 0);
    }
}
