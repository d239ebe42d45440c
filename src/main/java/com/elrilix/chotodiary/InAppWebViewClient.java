/*
 * Keeps link navigation inside the same WebView: each requested URL is loaded there, and returning
 * true marks the load as handled.
 */
package com.elrilix.chotodiary;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class InAppWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        webView.loadUrl(str);
        return true;
    }
}
