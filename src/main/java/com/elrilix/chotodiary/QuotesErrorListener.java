/*
 * Reacts to any Volley error by calling the fragment's showDialog, so every failure ends in the
 * same dialog.
 */
package com.elrilix.chotodiary;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class QuotesErrorListener implements Response.ErrorListener {
    public final QuotesFragment fragment;
    public QuotesErrorListener( QuotesFragment quotesFragment) {
        this.fragment = quotesFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        this.fragment.showDialog();
    }
}
