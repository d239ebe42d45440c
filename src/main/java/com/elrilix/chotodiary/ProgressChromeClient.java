/*
 * Watches page-load progress in InfoActivity's WebView and hides the loading animation at full
 * progress.
 */
package com.elrilix.chotodiary;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Hides InfoActivity's loading animation once the page has loaded.
 */
public final class ProgressChromeClient extends WebChromeClient {
    public final InfoActivity activity;

    public ProgressChromeClient(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // Progress values below 100 leave the animation visible. This class never makes it visible
        // again.
        if (newProgress == 100) {
            activity.lottieAnimationView.setVisibility(View.GONE);
        }
    }
}
