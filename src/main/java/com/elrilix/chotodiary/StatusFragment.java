package com.elrilix.chotodiary;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import appdata.AppState;
import androidx.core.content.res.ResourcesCompat;

/**
 * Shows the status categories in a grid. The request starts when the view is created and is
 * answered by CategoryLoadListener or CategoryErrorListener.
 */
public class StatusFragment extends androidx.fragment.app.Fragment {
    public GridViewbySumon gridView;
    public LottieAnimationView loadingView;
    public RequestQueue requestQueue;
    public final String statusUrl ="https://diaryapp.example/my/ChotoDiary/UserApp/Status.php";

    // Shows a non-cancelable dialog with two choices
    public final void showConfirmDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());

        // Inflate the custom layout for the dialog
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.exit_card, null);
        // Set the custom layout as the dialog view
        builder1.setView(dialogView);
        AlertDialog alert11 = builder1.create();
        // Without cancel, a back press or an outside tap leaves the dialog open. Only the two
        // buttons act on it. Each gets the dialog and a mode: 0 for yes, 1 for no.
        alert11.setCancelable(false);

        // ডায়ালগের বোতামে ক্লিক করার জন্য listener যোগ করা
        dialogView.findViewById(R.id.exitYesButton).setOnClickListener(new DialogClickListener2(this,alert11,0));
        dialogView.findViewById(R.id.exitNoButton).setOnClickListener(new DialogClickListener2(this,alert11,1));

        alert11.show();


    }
    @Override
    public final View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // Inflate layout and initialize components
        View v= inflater.inflate(R.layout.fragment_status, container, false);
        // Remove all views from the container
        if (container != null) {container.removeAllViews(); }


        // Find and initialize the grid view and Lottie loading view from the layout
        gridView=v.findViewById(R.id.gridViewStatus);
        loadingView=v.findViewById(R.id.offlineLoadingView);

        // Load the app font
        ResourcesCompat.getFont(getActivity(),R.raw.font1);
        // Reset the lists that hold the loaded data
        AppState.categoryList=new ArrayList<>();
        AppState.detailList=new ArrayList<>();
        AppState.itemList= new ArrayList<>();

        // The body is a one-element array, [{"key": requestKey}]. If requestKey is still null,
        // org.json's put drops the mapping and the body becomes [{}].
        JSONArray jsonArray=new JSONArray();
        JSONObject object1=new JSONObject();
        // put only throws for a non-finite number. The checked exception is wrapped so the
        // callback's signature stays unchanged.
        try {
            object1.put("key",AppState.requestKey);
        }catch (JSONException e){throw new RuntimeException(e);}

        jsonArray.put(object1);
        Response.Listener<JSONArray> listener = new CategoryLoadListener(this);
        Response.ErrorListener errorListener = new CategoryErrorListener(this);
        JsonArrayRequest arrayRequest = new JsonArrayRequest(Request.Method.POST,statusUrl,jsonArray,listener,errorListener);
        // A new request queue is built each time the view is created.
        requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.add(arrayRequest);
        // The view is returned before the response arrives. The listeners fill the grid later.
        return v;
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
