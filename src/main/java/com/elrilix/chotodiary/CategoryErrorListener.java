/*
 * Answers any Volley error by calling showConfirmDialog on the StatusFragment passed in, which the
 * field named activity holds.
 */
package com.elrilix.chotodiary;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class CategoryErrorListener implements Response.ErrorListener {
    public final StatusFragment activity;

    public CategoryErrorListener(StatusFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        activity.showConfirmDialog();
    }
}
