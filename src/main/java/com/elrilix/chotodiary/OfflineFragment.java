/*
 * Builds the offline category grid from a JSON resource bundled with the app, filling the shared
 * AppState lists category by category before the adapter reads them.
 */
package com.elrilix.chotodiary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Scanner;

import appdata.AppState;

/**
 * Grid of the categories shipped with the app. res/raw/offline.json has the server's shape;
 * images_url names a drawable, whose id goes into the row as text.
 */
public class OfflineFragment extends androidx.fragment.app.Fragment {
    public GridViewbySumon gridView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offline, container, false);
        gridView = view.findViewById(R.id.gridViewOffline);
        // The three lists are replaced, not appended to, so showing this fragment again does not
        // double the categories. Positions in categoryList and detailList must stay in step for
        // OpenItemAction.
        AppState.itemList = new ArrayList<>();
        AppState.categoryList = new ArrayList<>();
        AppState.detailList = new ArrayList<>();
        try {
            // With the "\A" delimiter, Scanner returns the whole stream as one token.
            String json = new Scanner(getResources().openRawResource(R.raw.offline), "UTF-8").useDelimiter("\\A").next();
            JSONArray categories = new JSONArray(json);
            for (int i = 0; i < categories.length(); i++) {
                JSONObject category = categories.getJSONObject(i);
                JSONArray messages = category.getJSONArray("sms_list");
                for (int j = 0; j < messages.length(); j++) {
                    JSONObject message = messages.getJSONObject(j);
                    // Each category's messages have to go in before addCategory, which takes the
                    // pending itemList as that category's messages. For example, a category with
                    // two messages leaves a two-row list at its index in detailList.
                    AppState.addItem(message.getString("title"), message.getString("sub_title"));
                }
                // getIdentifier returns 0 when no drawable has that name, so the row then holds
                // "0".
                int image = getResources().getIdentifier(category.getString("images_url"), "drawable", requireContext().getPackageName());
                AppState.addCategory(category.getString("catName"), String.valueOf(image));
            }
        } catch (JSONException e) {
            // A malformed resource stops the fragment with an unchecked exception rather than
            // showing a partial grid.
            throw new RuntimeException(e);
        }
        gridView.setAdapter(new GalleryCategoryAdapter(1, this));
        return view;
    }
}
