/*
 * Handles the buttons on one favorite row built by FavoritesAdapter. Depending on kind, it drops
 * the entry from LoveViewActivity's list and rewrites the saved JSON, puts the row's text on the
 * clipboard, sends that text with an ACTION_SEND intent, or renders the row's container to a
 * bitmap and saves it through AppState. The holder supplies the row position, the text and the
 * container, so it must be bound before a click arrives.
 */
package com.elrilix.chotodiary;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;

import appdata.AppState;

public final class FavoriteItemClickListener implements View.OnClickListener {
    // 0 removes the favorite, 1 copies, 2 shares, otherwise saves the item as an image.
    public final int kind;
    public final FavoriteViewHolder holder;
    public final FavoritesAdapter adapter;

    public FavoriteItemClickListener(FavoritesAdapter adapter, FavoriteViewHolder viewHolder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Removal assumes the adapter's host activity is a LoveViewActivity; any other
                // host throws ClassCastException.
                LoveViewActivity loveViewActivity = (LoveViewActivity) this.adapter.activity;
                // The rows show the stored list newest first, so row p is stored index size - 1 - p.
                loveViewActivity.favoriteList.remove(loveViewActivity.favoriteList.size() - 1 - this.holder.getAdapterPosition());
                this.holder.favoriteIcon.setImageResource(R.drawable.ic_love);
                FavoriteViewHolder favoriteViewHolder = this.holder;
                // The RecyclerView is told about the same row that was clicked, so the list and
                // the display shrink together. For example, with 5 stored entries, tapping row 0
                // removes stored index 4 and then row 0.
                int position = favoriteViewHolder.getAdapterPosition();
                loveViewActivity.adapter.notifyItemRemoved(position);
                // The whole remaining list is written back as JSON under stringArrayList, and
                // apply saves it in the background.
                loveViewActivity.preferencesEditor.putString("stringArrayList", new Gson().toJson(loveViewActivity.favoriteList));
                loveViewActivity.preferencesEditor.apply();
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(loveViewActivity, "Favorite Remove", 0).show();
                return;
            }
            case 1: {
                Context context = this.adapter.activity;
                ((ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("text", this.holder.text));
                Toast.makeText(context, "Copy", 0).show();
                return;
            }
            case 2: {
                FavoritesAdapter favoritesAdapter = this.adapter;
                favoritesAdapter.getClass();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", this.holder.text);
                favoritesAdapter.activity.startActivity(intent);
                return;
            }
            default: {
                FavoritesAdapter favoritesAdapter2 = this.adapter;
                favoritesAdapter2.getClass();
                FavoriteViewHolder favoriteViewHolder2 = this.holder;
                // Caching is switched on so getDrawingCache builds an image of the row.
                // createBitmap copies that image before caching is switched off again.
                favoriteViewHolder2.container.setDrawingCacheEnabled(true);
                View container = favoriteViewHolder2.container;
                Bitmap bitmap = Bitmap.createBitmap(container.getDrawingCache());
                container.setDrawingCacheEnabled(false);
                Activity activity = favoritesAdapter2.activity;
                // The bitmap is saved only when AppState.checkPermission reports the permission as
                // held. Otherwise nothing is saved on this tap, and a later tap repeats the check.
                if (AppState.checkPermission(activity)) {
                    AppState.saveBitmap(bitmap, activity);
                    return;
                } else {
                    AppState.checkPermission(activity);
                    return;
                }
            }
        }
    }
}
