/*
 * Favorites screen that reads the saved list from the preferences named by text_preference, under
 * the key stringArrayList, which ViewActivity and FavoriteToggleListener also use. When the parsed
 * list has rows, it attaches a FavoritesAdapter in mode 0 with a linear layout; otherwise it shows
 * a toast. The back image gets an ActivityClickListener in mode 3.
 */
package com.elrilix.chotodiary;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import actions.ActivityClickListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import com.google.gson.reflect.TypeToken;

public class LoveViewActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    public ImageView favoriteCrossImage;
    public RecyclerView recyclerView;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public FavoritesAdapter adapter;
    /**
     * Replaced outright in onCreate, so this empty list is only a default.
     */
    public ArrayList<HashMap<String, String>> favoriteList= new ArrayList<>();
    public Typeface typeface;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view);
        favoriteCrossImage =findViewById(R.id.back);
        recyclerView =findViewById(R.id.rv);
        String KEY = getString(R.string.text_preference);
        preferences=getSharedPreferences(KEY,MODE_PRIVATE);
        preferencesEditor=preferences.edit();
        this.favoriteList = new ArrayList<>();
        String stringArrayList=preferences.getString("stringArrayList","");
        // An empty string means nothing was ever saved, so no adapter is set and no toast appears,
        // unlike the case of an empty saved list.
        if (!stringArrayList.isEmpty()) {
            TypeToken<ArrayList<HashMap<String, String>>> type = new HashMapListTypeToken();
            Gson gson = new Gson();
            this.favoriteList = gson.fromJson(stringArrayList, type.getType());
            // fromJson returns null for the JSON text null, hence the check.
            if (this.favoriteList != null && this.favoriteList.size() > 0) {
                adapter= new FavoritesAdapter(this,0);
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
            } else { Toast.makeText(this, "No Data ", Toast.LENGTH_SHORT).show(); }}
            typeface = ResourcesCompat.getFont(this,R.raw.font1);
            favoriteCrossImage.setOnClickListener(new ActivityClickListener(this,3));
    }
}
