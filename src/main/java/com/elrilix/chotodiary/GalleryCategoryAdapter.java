/*
 * Feeds a grid of categories from the shared static AppState.categoryList to one of three
 * fragments, chosen by kind. Each entry is a map holding catName and images_url. getView inflates
 * item_category, sets the title, loads the picture, and attaches an AdClickListener that gets the
 * adapter, the name, the position and the kind. For QuotesFragment and StatusFragment the image
 * value is a URL loaded with Picasso. For OfflineFragment it is a drawable resource id written as
 * text. Every instance reads the same list, so its contents at call time decide what is shown.
 */
package com.elrilix.chotodiary;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

import appdata.AppState;
import com.squareup.picasso.Picasso;

public final class GalleryCategoryAdapter extends BaseAdapter {
    // Selects which fragment owns this adapter: 0 quotes, 1 categories, otherwise wallpapers.
    public final int kind;
    public final androidx.fragment.app.Fragment fragment;

    /**
     * The fragment must be the class that matches kind, because getView casts it: QuotesFragment
     * for 0, OfflineFragment for 1, and StatusFragment otherwise.
     */
    public GalleryCategoryAdapter(int kind, androidx.fragment.app.Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final int getCount() {
        // Every kind counts the same shared list, so the grid size follows whatever
        // AppState.categoryList holds when the view asks.
        switch (this.kind) {
            case 0:
                return AppState.categoryList.size();
            case 1:
                return AppState.categoryList.size();
            default:
                return AppState.categoryList.size();
        }
    }

    @Override
    public final Object getItem(int position) {
        // No item object is exposed; getView looks rows up by position in the shared list instead.
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final long getItemId(int position) {
        // Every id is 0, so the adapter offers no stable ids.
        switch (this.kind) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        switch (this.kind) {
            case 0: {
                // A new row is inflated on every call; the recycled view argument is not reused.
                View inflate = ((QuotesFragment) this.fragment).getLayoutInflater().inflate(R.layout.item_category, null);
                ImageView imageView = (ImageView) inflate.findViewById(2131296514);
                TextView textView = (TextView) inflate.findViewById(2131296814);
                LinearLayout linearLayout = (LinearLayout) inflate.findViewById(2131296526);
                // Each entry maps String to String. A missing catName gives an empty title, and a
                // missing images_url skips the image.
                HashMap hashMap = (HashMap) AppState.categoryList.get(position);
                String str = (String) hashMap.get("catName");
                String str2 = (String) hashMap.get("images_url");
                if (textView != null) {
                    textView.setText(str);
                }
                if (imageView != null && str2 != null) {
                    // Picasso fetches the URL in the background and fills the view when the image
                    // arrives.
                    Picasso.get().load(str2).into(imageView);
                }
                // The listener receives kind 0 with the name and position, which marks the tap as
                // coming from the quotes grid.
                linearLayout.setOnClickListener(new AdClickListener(this, str, position, 0));
                return inflate;
            }
            case 1: {
                View inflate2 = ((OfflineFragment) this.fragment).getLayoutInflater().inflate(R.layout.item_category, null);
                ImageView imageView2 = (ImageView) inflate2.findViewById(2131296514);
                TextView textView2 = (TextView) inflate2.findViewById(2131296814);
                LinearLayout linearLayout2 = (LinearLayout) inflate2.findViewById(2131296526);
                HashMap hashMap2 = (HashMap) AppState.categoryList.get(position);
                String str3 = (String) hashMap2.get("catName");
                String str4 = (String) hashMap2.get("images_url");
                if (textView2 != null) {
                    textView2.setText(str3);
                }
                if (str4 != null) {
                    // Here images_url holds a resource id as a decimal integer string. Text that
                    // is not a number throws NumberFormatException.
                    imageView2.setImageResource(Integer.parseInt(str4));
                }
                linearLayout2.setOnClickListener(new AdClickListener(this, str3, position, 1));
                return inflate2;
            }
            default: {
                View inflate3 = ((StatusFragment) this.fragment).getLayoutInflater().inflate(R.layout.item_category, null);
                ImageView imageView3 = (ImageView) inflate3.findViewById(2131296514);
                TextView textView3 = (TextView) inflate3.findViewById(2131296814);
                LinearLayout linearLayout3 = (LinearLayout) inflate3.findViewById(2131296526);
                HashMap hashMap3 = (HashMap) AppState.categoryList.get(position);
                String str5 = (String) hashMap3.get("catName");
                String str6 = (String) hashMap3.get("images_url");
                if (textView3 != null) {
                    textView3.setText(str5);
                }
                if (imageView3 != null && str6 != null) {
                    Picasso.get().load(str6).into(imageView3);
                }
                // Kind 2 is passed on, matching the StatusFragment owner.
                linearLayout3.setOnClickListener(new AdClickListener(this, str5, position, 2));
                return inflate3;
            }
        }
    }
}
