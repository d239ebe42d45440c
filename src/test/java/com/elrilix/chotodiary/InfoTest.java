/*
 * Robolectric tests for InfoActivity's two page modes. The info helper writes the static pageMode
 * before the activity is built and set up, so each test picks its mode up front. Each test then
 * checks which of the two layouts is visible, checks what that page loads, and checks that the
 * page's back image finishes the activity.
 */
package com.elrilix.chotodiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

public class InfoTest extends AppTest {
    static InfoActivity info(String pageMode) {
        InfoActivity.pageMode = pageMode;
        return Robolectric.buildActivity(InfoActivity.class).setup().get();
    }

    @Test
    public void profileShowsTheDevelopersPhoto() throws InterruptedException {
        InfoActivity info = info("profileOn");
        assertEquals(View.VISIBLE, info.linearLayout.getVisibility());
        assertEquals(View.GONE, info.relativeLayout.getVisibility());
        // The photo is set after setup returns, so the test waits until the image view has a
        // drawable rather than asserting at once.
        await(() -> info.circleImageView.getDrawable() != null);
        info.back2ImageView.performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void privacyPolicyLoadsInTheWebViewAndHidesTheAnimationWhenLoaded() {
        InfoActivity info = info("webViewOn");
        assertEquals(View.VISIBLE, info.relativeLayout.getVisibility());
        assertEquals(View.GONE, info.linearLayout.getVisibility());
        // The Robolectric shadow records the URL passed to the WebView, so no request leaves the
        // test.
        assertEquals("https://diarydev.example/privacy-policy", shadowOf(info.webView).getLastLoadedUrl());
        assertTrue(info.webView.getSettings().getJavaScriptEnabled());
        assertTrue(shadowOf(info.webView).getWebViewClient() instanceof InAppWebViewClient);
        // At progress 60 the loading animation stays visible and at 100 it is gone, so the hiding
        // threshold lies above 60 and at or below 100.
        shadowOf(info.webView).getWebChromeClient().onProgressChanged(info.webView, 60);
        assertEquals(View.VISIBLE, info.lottieAnimationView.getVisibility());
        shadowOf(info.webView).getWebChromeClient().onProgressChanged(info.webView, 100);
        assertEquals(View.GONE, info.lottieAnimationView.getVisibility());
        info.backImageView.performClick();
        assertTrue(info.isFinishing());
    }
}
