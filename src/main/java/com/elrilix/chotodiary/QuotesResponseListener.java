/*
 * Parses the quotes response, a JSON array of categories, into AppState. Each sms_list entry
 * becomes an item through addItem, and only then does the category's name and image URL go to
 * addCategory. After every category a new GalleryCategoryAdapter is set on the fragment's grid, so
 * the last one set is the one shown.
 */
package com.elrilix.chotodiary;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import appdata.AppState;

public final class QuotesResponseListener implements Response.Listener {
    public QuotesResponseListener(QuotesFragment quotesFragment) {
        this.fragment = quotesFragment;
    }

    public final QuotesFragment fragment;

    @Override
    public final void onResponse(Object obj) {
        QuotesFragment quotesFragment3 = this.fragment;
        quotesFragment3.lottieView.setVisibility(View.GONE);

        try {
            // The response must be a JSONArray, or the cast throws an uncaught ClassCastException.
            // A JSONException stops parsing midway and keeps the categories already added: with
            // three categories and a bad second one, only the first is shown.
            for (int i2 = 0; i2 < ((JSONArray) obj).length(); i2++) {
                JSONObject jSONObject = ((JSONArray) obj).getJSONObject(i2);
                String catName = jSONObject.getString("catName");
                String imagesURL = jSONObject.getString("images_url");
                JSONArray jsonArray2 = jSONObject.getJSONArray("sms_list");
                for (int i3 = 0; i3 < jsonArray2.length(); i3++) {
                    JSONObject jsonObject = jsonArray2.getJSONObject(i3);
                    String subTitle = jsonObject.getString("sub_title");
                    AppState.addItem(jsonObject.getString("title"), subTitle);
                }
                AppState.addCategory( catName, imagesURL);

                GalleryCategoryAdapter gridViewAdapter = new GalleryCategoryAdapter( 0,quotesFragment3);
                quotesFragment3.gridView.setAdapter(gridViewAdapter);
                gridViewAdapter.notifyDataSetChanged();


            }

        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }

}
