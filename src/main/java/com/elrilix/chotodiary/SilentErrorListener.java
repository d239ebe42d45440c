/*
 * Volley error listener that drops every error: a failed request produces no message and no
 * change.
 */
package com.elrilix.chotodiary;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SilentErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
