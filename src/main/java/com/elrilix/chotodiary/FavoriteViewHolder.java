/*
 * View holder for one favorite row: plain public fields for its views and its text. The
 * constructor leaves them all null, so the code that binds the row must set them.
 */
package com.elrilix.chotodiary;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FavoriteViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout container;
    public ImageView favoriteIcon;
    public LinearLayout leftLayout;
    public TextView dateText;
    public TextView titleText;
    public LinearLayout rightLayout;
    public LinearLayout bottomLayout;
    public LinearLayout footerLayout;
    /**
     * Text that FavoriteItemClickListener copies or shares; it is null until set.
     */
    public String text;

    public FavoriteViewHolder(View view) {
        super(view);
    }
}
