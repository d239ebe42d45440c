/*
 * Parses a JSON array response into AppState for a StatusFragment. Each element gives a category
 * name and image URL, plus an sms_list of title and sub_title pairs. The grid gets a new
 * GalleryCategoryAdapter after every category.
 */
package com.elrilix.chotodiary;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import appdata.AppState;

public final class CategoryLoadListener implements com.android.volley.Response.Listener {
    public final StatusFragment activity;

    public CategoryLoadListener(StatusFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object obj) {
        JSONArray jSONArray = (JSONArray) obj;
        // The loading view is hidden before parsing starts, so it stays hidden even when a
        // JSONException cuts the loop short.
        activity.loadingView.setVisibility(View.GONE);
        try {
            for (int index = 0; index < jSONArray.length(); index++) {
                JSONObject jSONObject = jSONArray.getJSONObject(index);
                String string = jSONObject.getString("catName");
                String string2 = jSONObject.getString("images_url");
                JSONArray jSONArray2 = jSONObject.getJSONArray("sms_list");

                for(int a=0;a<jSONArray2.length();a++){
                    JSONObject jSONObject2 = jSONArray2.getJSONObject(a);
                    String subTitle = jSONObject2.getString("sub_title");
                    String title = jSONObject2.getString("title");
                    AppState.addItem(title, subTitle);
                }
                AppState.addCategory(string, string2);

                // With an empty array this line never runs, so no adapter is set.
                GalleryCategoryAdapter galleryCategoryAdapter = new GalleryCategoryAdapter(2, activity);
                activity.gridView.setAdapter(galleryCategoryAdapter);
                galleryCategoryAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            // A malformed element stops the loop there. Items and categories already added to
            // AppState stay, and later elements are skipped.
            e.printStackTrace();
        }

    }
}
