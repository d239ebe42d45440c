/*
 * Checks the app-open ad when the app comes to the foreground. A fresh ad is shown, then replaced
 * after it closes; an ad past the 4 h window is not shown and a new one loads.
 */
package com.elrilix.chotodiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.internal.ads.j6;
import com.valrodor.smartadmob.OpenAdManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Date;

import adconfig.AdUnits;

public class AppOpenAdTest extends AppTest {
    final OpenAdManager app = (OpenAdManager) RuntimeEnvironment.getApplication();

    /** The app comes to the foreground with an app-open ad loaded the given hours ago. */
    j6 foreground(int hoursOld) {
        // A non-null unit id switches ads on; loadAd returns at once while it is null.
        AdUnits.secondUnitId = "unit";
        j6 ad = AdUnits.appOpenAd = new j6();
        // loadTime is moved back by whole hours (1 h = 3600000 ms). At 5 h that is 18000000 ms,
        // past loadAd's 14400000 ms (4 h) limit, so the ad counts as stale.
        app.adManager.loadTime = new Date().getTime() - hoursOld * 3600000L;
        // Setting up an activity is what brings the process to the foreground in this test.
        Robolectric.buildActivity(LoveViewActivity.class).setup();
        return ad;
    }

    @Test
    public void freshAdShowsOnceAndTheNextLoadsWhenItCloses() {
        int shown = j6.shown;
        j6 ad = foreground(1);
        assertEquals(shown + 1, j6.shown);
        assertTrue(app.adManager.isShowingAd);
        assertSame(ad, AdUnits.appOpenAd);
        // After the ad closes, ShowAdCallback clears appOpenAd and calls loadAd, which finds no ad
        // and loads a new one, so the slot no longer holds the original.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(app.adManager.isShowingAd);
        assertNotSame(ad, AdUnits.appOpenAd);
        assertEquals(shown + 1, j6.shown);
    }

    @Test
    public void adOlderThanFourHoursIsNotShownAndANewOneLoads() {
        int shown = j6.shown;
        j6 ad = foreground(5);
        assertEquals(shown, j6.shown);
        assertFalse(app.adManager.isShowingAd);
        // The stale ad is replaced because loadAd's freshness check fails for it.
        assertNotSame(ad, AdUnits.appOpenAd);
    }
}
