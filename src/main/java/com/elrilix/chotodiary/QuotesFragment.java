/*
 * Shows the quote category grid. On each view creation it resets the three shared AppState lists,
 * posts the API key to the quotes endpoint with Volley, and hands the reply to
 * QuotesResponseListener or QuotesErrorListener. The request queue lives as long as the view and
 * is cancelled and stopped in onDestroyView. showDialog builds a non-cancelable dialog whose two
 * buttons are wired through DialogClickListener.
 */
package com.elrilix.chotodiary;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import appdata.AppState;
import androidx.core.content.res.ResourcesCompat;

public class QuotesFragment extends androidx.fragment.app.Fragment {
    public GridViewbySumon gridView;
    public LottieAnimationView lottieView;
    public RequestQueue requestQueue;
    public final String quotesUrl = "https://quotes-server.example/my/ChotoDiary/UserApp/Quotes.php";

    /**
     * Back and outside touches cannot cancel this dialog, so leaving it depends on its two
     * buttons. Each DialogClickListener gets this fragment, the dialog, and kind 0 or 1.
     */
    public final void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View inflate = getLayoutInflater().inflate(R.layout.full_dialog, (ViewGroup) null);
        builder.setView(inflate);
        AlertDialog create = builder.create();
        create.setCancelable(false);
        inflate.findViewById(R.id.buttonDialogcancel).setOnClickListener(new DialogClickListener(this, create, 0));
        inflate.findViewById(R.id.buttonNeutral).setOnClickListener(new DialogClickListener(this, create, 1));
        create.show();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(2131492917, viewGroup, false);
        // Views already in the container are removed before this view is attached to it.
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
        this.lottieView = (LottieAnimationView) inflate.findViewById(2131296340);
        this.gridView = (GridViewbySumon) inflate.findViewById(2131296546);
        ResourcesCompat.getFont(getActivity(), R.font.app_font);
        // The shared lists are replaced with new empty ones before the request, so data from an
        // earlier load is gone before the new reply arrives.
        AppState.itemList = new ArrayList();
        AppState.categoryList = new ArrayList();
        AppState.detailList = new ArrayList();
        // The request body is a one-element array carrying the API key.
        JSONArray jSONArray = new JSONArray();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("key", AppState.requestKey);
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked, which fails view creation instead of sending
            // a request without the key.
            throw new RuntimeException(e);
        }
        jSONArray.put(jSONObject);
        // A new queue is made for each view; onDestroyView stops it, so each recreation starts a
        // fresh one.
        requestQueue = Volley.newRequestQueue(getActivity());
        // Method 1 is Volley's Request.Method.POST, so the array is sent as the JSON body.
        requestQueue.add(new JsonArrayRequest(1, this.quotesUrl, jSONArray, new QuotesResponseListener(this), new QuotesErrorListener(this)));
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Requests under way are cancelled with the view that made them, so no answer reaches a
        // screen that is gone, and the queue is stopped so its threads do not pile up.
        requestQueue.cancelAll(request -> true);
        requestQueue.stop();
    }
}
