/*
 * Volley success listener that puts the response string into HomeActivity's marquee text. A
 * non-String response throws ClassCastException, and a null response shows as "null".
 */
package com.elrilix.chotodiary;

import com.android.volley.Response;

public final class HomeResponseListener implements Response.Listener {
    public final HomeActivity activity;

    public HomeResponseListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onResponse(Object obj) {
        this.activity.marqueeTextView.setText("" + ((String) obj));
    }
}
