/*
 * Discards any Volley error response: no callback, logging or retry happens.
 */
package com.elrilix.chotodiary;

import com.android.volley.VolleyError;

public final class NoOpErrorListener implements com.android.volley.Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
