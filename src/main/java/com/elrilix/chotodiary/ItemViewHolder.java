/*
 * Row holder for the favorites list. The constructor stores only the item view, so every view
 * field and the text stay null until something outside assigns them.
 */
package com.elrilix.chotodiary;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    // Views for the item layout
    public ImageView imageView;
    public LinearLayout firstRow;
    public LinearLayout secondRow;
    public LinearLayout thirdRow;
    public LinearLayout fourthRow;
    public TextView titleView;
    public TextView subtitleView;
    public TextView countView;
    /**
     * ItemActionListener captures rootLayout as a bitmap and copies or shares the text field.
     */
    public RelativeLayout rootLayout;

    // Text associated with the item
    public String text;

    // Constructor for the ViewHolder class
    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    }
