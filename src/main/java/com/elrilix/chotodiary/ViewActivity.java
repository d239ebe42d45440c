/*
 * Lists the static favoriteItems through a FavoritesAdapter in mode 1, under the static pageTitle
 * in the app font. It holds favorites, the saved list parsed from preferences under
 * stringArrayList, which FavoriteToggleListener edits and writes back through preferencesEditor.
 * loadFavorites runs in onCreate and again in every onResume, followed by a refresh of the
 * adapter.
 */
package com.elrilix.chotodiary;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import actions.ActivityClickListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import com.google.gson.reflect.TypeToken;

public class ViewActivity extends AppCompatActivity {
    public  RecyclerView recyclerView;
    public  SharedPreferences preferences;
    public  SharedPreferences.Editor preferencesEditor;
    public  FavoritesAdapter adapter;
    public  ImageView backImageView;
    public  TextView titleTextView;
    public  Typeface typeface;
    /**
     * Starts empty so FavoriteToggleListener can add to it before anything is saved.
     */
    public ArrayList<HashMap<String, String>> favorites=new ArrayList<>();
    public static String pageTitle="";
    /**
     * FavoriteToggleListener reads a row from here by adapter position.
     */
    public static ArrayList<HashMap<String, String>> favoriteItems = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_path_item);
        recyclerView =findViewById(R.id.rv);
        backImageView =findViewById(R.id.back);
        titleTextView=findViewById(R.id.titleView);
        String KEY = getString(R.string.text_preference);
        preferences=getSharedPreferences(KEY,MODE_PRIVATE);
        preferencesEditor=preferences.edit();
        getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);
        loadFavorites();
        adapter= new FavoritesAdapter(this,1);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        typeface = ResourcesCompat.getFont(this,R.raw.font1);
        titleTextView.setText(pageTitle);
        titleTextView.setTypeface(typeface);
        backImageView.setOnClickListener(new ActivityClickListener(this,4));
    }

    @Override
    public final void onResume(){
        super.onResume();
        // On a first start this reads preferences a second time; later resumes pick up changes
        // saved while another screen was in front.
        loadFavorites();
        // Refresh the list
        adapter.notifyDataSetChanged();
   }

   public final void loadFavorites(){
        String stringArrayList = this.preferences.getString("stringArrayList", "");
        // With nothing saved, the current list is kept, not cleared.
        if (!stringArrayList.isEmpty()) {
            TypeToken<ArrayList<HashMap<String, String>>> type = new FavoriteListToken();
            Gson gson = new Gson();
            this.favorites = gson.fromJson(stringArrayList, type.getType());
        }
    }
}
