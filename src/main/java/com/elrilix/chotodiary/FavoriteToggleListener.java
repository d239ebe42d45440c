package com.elrilix.chotodiary;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.HashMap;

/**
 * Adds or removes a row in the favorites list by its title. After each change the whole list is
 * stored as JSON under "stringArrayList".
 */
public final class FavoriteToggleListener implements View.OnClickListener {
    public FavoriteToggleListener(FavoritesAdapter diaryAdapter, String str, ItemViewHolder itemViewHolder) {
        this.owner =diaryAdapter;
        this.title = str;
        this.holder = itemViewHolder;
    }

    public final FavoritesAdapter owner;

    public final String title;

    public final ItemViewHolder holder;


    @Override
    public final void onClick(View v) {


        ViewActivity activity = (ViewActivity) owner.activity;

        // Check if the favorites list exists and has elements
        if (activity.favorites != null && activity.favorites.size() > 0) {
            // Iterate through the favorites list
            for (int i = 0; i < activity.favorites.size(); i++) {
                // Check if the 'title' key in the current favorites item matches the given title
                if (title.equals(((HashMap) activity.favorites.get(i)).get("title"))) {
                    // If a matching title is found, remove the item from favorites
                    activity.favorites.remove(i);

                    // Convert the updated favorites list to a JSON string
                    Gson gson = new Gson();
                    String jsonString = gson.toJson(activity.favorites);

                    // Store the updated favorites list in SharedPreferences
                    activity.preferencesEditor.putString("stringArrayList", jsonString);
                    // apply() writes in the background; the in-memory list is already updated.
                    activity.preferencesEditor.apply();

                    // Update the UI to indicate that the item is removed from favorites
                    holder.imageView.setImageResource(R.drawable.favorite_off);
                    Toast.makeText(activity, "Favorite Remove", Toast.LENGTH_SHORT).show();

                    // Only the first entry with a matching title is removed, so a duplicate title
                    // would stay in the list.
                    return;
                }
            }
        }
        // Position of the holder in its RecyclerView, or -1 when it is not attached
        // The row is taken from the static favoriteItems by adapter position, not by title. The
        // holder must be attached, since get(-1) throws IndexOutOfBoundsException.
        HashMap selectedItem = (HashMap) ViewActivity.favoriteItems.get(holder.getAdapterPosition());
        // Reached only when no saved entry has this title, so this add does not create a duplicate
        // title.
        activity.favorites.add(selectedItem);

        // Convert the updated favorites list to a JSON string
        String jsonString = new Gson().toJson(activity.favorites);
        activity.preferencesEditor.putString("stringArrayList",  jsonString);
        activity.preferencesEditor.apply();
        Toast.makeText(activity, "Favorite Add ", Toast.LENGTH_SHORT).show();
        holder.imageView.setImageResource(R.drawable.favorite_on);
   }

}
