/*
 * Drives a RecyclerView in one of two modes fixed at construction. Mode 0 lists LoveViewActivity's
 * favoriteList, newest first, with four action views per row. Any other mode lists the static
 * ViewActivity.favoriteItems and marks each row whose title appears in that activity's favorites.
 * Both modes inflate the same row layout and apply the activity's typeface. Both also cycle the
 * text color through four values by position. The activity passed in must match the mode, since
 * every branch casts it.
 */
package com.elrilix.chotodiary;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

public final class FavoritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 0 selects the LoveViewActivity branch in every method; any other value selects the
     * ViewActivity branch.
     */
    public final int mode;
    /**
     * Cast to LoveViewActivity or ViewActivity by mode, so a mismatched activity fails with
     * ClassCastException on first use.
     */
    public final AppCompatActivity activity;

    public FavoritesAdapter(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        // Mode 0 counts the activity's own list; other modes count the static list shared by all
        // ViewActivity instances.
        switch (this.mode) {
            case 0:
                return ((LoveViewActivity) this.activity).favoriteList.size();
            default:
                return ViewActivity.favoriteItems.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0: {
                FavoriteViewHolder favoriteViewHolder = (FavoriteViewHolder) holder;

                // newest entries are shown first
                ArrayList<HashMap<String, String>> list = new ArrayList<>();
                LoveViewActivity loveActivity = (LoveViewActivity) this.activity;
                int size = loveActivity.favoriteList.size();
                for (int index = size - 1; index >= 0; index--) {
                    list.add(loveActivity.favoriteList.get(index));
                }
                // Position p maps to favoriteList index size - 1 - p. With three entries, position
                // 0 shows index 2 and position 2 shows index 0.
                HashMap<String, String> itemMap = list.get(position);

                String title = itemMap.get("title");
                String subTitle = itemMap.get("sub_title");

                favoriteViewHolder.titleText.setTypeface(loveActivity.typeface);
                favoriteViewHolder.dateText.setTypeface(loveActivity.typeface);

                favoriteViewHolder.titleText.setText(title);
                // A missing sub_title is concatenated as the text null, giving the title followed
                // by a line reading null.
                favoriteViewHolder.text = title + "\n" + subTitle;

                // The view is hidden first and shown only for a sub_title, so a recycled holder
                // never keeps the previous row's text.
                favoriteViewHolder.dateText.setVisibility(View.GONE);
                if (subTitle != null) {
                    favoriteViewHolder.dateText.setVisibility(View.VISIBLE);
                    favoriteViewHolder.dateText.setText(subTitle);
                }

                // Every mode 0 row gets this same icon, so nothing per row has to be reset.
                favoriteViewHolder.favoriteIcon.setImageResource(R.drawable.ic_favorites);

                // Mode numbers tie each listener to one view: 0 to R.id.delete, 1 to R.id.copy, 2
                // to R.id.share and 3 to R.id.layout_, as wired in onCreateViewHolder.
                favoriteViewHolder.leftLayout.setOnClickListener(
                        new FavoriteItemClickListener(this, favoriteViewHolder, 0)
                );
                favoriteViewHolder.bottomLayout.setOnClickListener(
                        new FavoriteItemClickListener(this, favoriteViewHolder, 1)
                );
                favoriteViewHolder.rightLayout.setOnClickListener(
                        new FavoriteItemClickListener(this, favoriteViewHolder, 2)
                );
                favoriteViewHolder.footerLayout.setOnClickListener(
                        new FavoriteItemClickListener(this, favoriteViewHolder, 3)
                );

                // Colors repeat every four rows: position 5 gives 5 % 4 = 1 and gets the same
                // color as positions 1 and 9. Both text views always share one color.
                switch (position % 4) {
                    case 0:
                        favoriteViewHolder.titleText.setTextColor(Color.parseColor("#000000"));
                        favoriteViewHolder.dateText.setTextColor(Color.parseColor("#000000"));
                        break;
                    case 1:
                        favoriteViewHolder.titleText.setTextColor(Color.parseColor("#FF4CAF50"));
                        favoriteViewHolder.dateText.setTextColor(Color.parseColor("#FF4CAF50"));
                        break;
                    case 2:
                        favoriteViewHolder.titleText.setTextColor(Color.parseColor("#FFBB86FC"));
                        favoriteViewHolder.dateText.setTextColor(Color.parseColor("#FFBB86FC"));
                        break;
                    case 3:
                        favoriteViewHolder.titleText.setTextColor(Color.parseColor("#FFE91E63"));
                        favoriteViewHolder.dateText.setTextColor(Color.parseColor("#FFE91E63"));
                        break;
                }

                break;
            }
            default: {
                // This branch indexes the static list directly, in stored order, unlike the
                // reversed copy in mode 0.
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                HashMap<String, String> favoriteItem = ViewActivity.favoriteItems.get(position);
                String itemTitle = favoriteItem.get("title");
                String itemSub = favoriteItem.get("sub_title");

                ViewActivity viewActivity = (ViewActivity) this.activity;
                itemViewHolder.subtitleView.setTypeface(viewActivity.typeface);
                itemViewHolder.countView.setTypeface(viewActivity.typeface);

                // subtitleView shows only the title, while titleView and text hold the title and
                // sub_title on two lines.
                itemViewHolder.subtitleView.setText(itemTitle);
                itemViewHolder.titleView.setText(itemTitle + "\n" + itemSub);
                itemViewHolder.text = itemTitle + "\n" + itemSub;

                // Same hide-then-show reset as in mode 0, applied to countView.
                itemViewHolder.countView.setVisibility(View.GONE);
                if (itemSub != null) {
                    itemViewHolder.countView.setVisibility(View.VISIBLE);
                    itemViewHolder.countView.setText(itemSub);
                }

                // ItemActionListener modes map to views: 0 to R.id.copy, 1 to R.id.share and 2 to
                // R.id.layout_. R.id.delete gets the favorite toggle below.
                itemViewHolder.thirdRow.setOnClickListener(
                        new ItemActionListener(this, itemViewHolder, 0)
                );
                itemViewHolder.secondRow.setOnClickListener(
                        new ItemActionListener(this, itemViewHolder, 1)
                );
                itemViewHolder.fourthRow.setOnClickListener(
                        new ItemActionListener(this, itemViewHolder, 2)
                );

                // A linear scan of viewActivity.favorites that matches on title alone. A null or
                // empty favorites list leaves isFavorite false. itemTitle must be non-null
                // whenever the list has entries, because equals is called on it.
                boolean isFavorite = false;
                if (viewActivity.favorites != null && viewActivity.favorites.size() > 0) {
                    int favoritesCount = viewActivity.favorites.size();
                    for (int k = 0; k < favoritesCount; k++) {
                        HashMap<String, String> favItem = viewActivity.favorites.get(k);
                        String favTitle = favItem.get("title");
                        if (itemTitle.equals(favTitle)) {
                            isFavorite = true;
                            break;
                        }
                    }
                }

                // Both branches set the icon, so a recycled holder never keeps the previous row's
                // favorite state.
                if (isFavorite) {
                    itemViewHolder.imageView.setImageResource(R.drawable.ic_favorites);
                } else {
                    itemViewHolder.imageView.setImageResource(R.drawable.ic_unfavorite);
                }

                // The toggle gets the title rather than the position, matching how isFavorite is
                // decided above.
                itemViewHolder.firstRow.setOnClickListener(
                        new FavoriteToggleListener(this, itemTitle, itemViewHolder)
                );

                // Same four-color cycle as mode 0, applied to subtitleView and countView.
                switch (position % 4) {
                    case 0:
                        itemViewHolder.subtitleView.setTextColor(Color.parseColor("#000000"));
                        itemViewHolder.countView.setTextColor(Color.parseColor("#000000"));
                        break;
                    case 1:
                        itemViewHolder.subtitleView.setTextColor(Color.parseColor("#FF4CAF50"));
                        itemViewHolder.countView.setTextColor(Color.parseColor("#FF4CAF50"));
                        break;
                    case 2:
                        itemViewHolder.subtitleView.setTextColor(Color.parseColor("#FFBB86FC"));
                        itemViewHolder.countView.setTextColor(Color.parseColor("#FFBB86FC"));
                        break;
                    case 3:
                        itemViewHolder.subtitleView.setTextColor(Color.parseColor("#FFE91E63"));
                        itemViewHolder.countView.setTextColor(Color.parseColor("#FFE91E63"));
                        break;
                }
                break;
            }
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both modes share this layout and ignore viewType, so every row of one adapter uses the
        // same view structure.
        int layoutId = R.layout.item_g4;

        switch (this.mode) {
            case 0:
                // Inflated with attachToRoot false because RecyclerView adds the row view itself;
                // the parent only supplies layout parameters.
                View favoriteView = ((LoveViewActivity) this.activity).getLayoutInflater().inflate(layoutId, parent, false);
                FavoriteViewHolder favoriteHolder = new FavoriteViewHolder(favoriteView);
                favoriteHolder.titleText = favoriteView.findViewById(R.id.text);
                favoriteHolder.dateText = favoriteView.findViewById(R.id.text_date);
                favoriteHolder.rightLayout = favoriteView.findViewById(R.id.share);
                favoriteHolder.bottomLayout = favoriteView.findViewById(R.id.copy);
                favoriteHolder.leftLayout = favoriteView.findViewById(R.id.delete);
                favoriteHolder.footerLayout = favoriteView.findViewById(R.id.layout_);
                favoriteHolder.favoriteIcon = favoriteView.findViewById(R.id.icon);
                favoriteHolder.container = favoriteView.findViewById(R.id.container);
                return favoriteHolder;
            default:
                View view = ((ViewActivity) this.activity).getLayoutInflater().inflate(layoutId, parent, false);
                // Holder fields map to ids as follows: firstRow is R.id.delete, secondRow
                // R.id.share, thirdRow R.id.copy, fourthRow R.id.layout_ and titleView R.id.text1.
                ItemViewHolder itemHolder = new ItemViewHolder(view);
                itemHolder.subtitleView = view.findViewById(R.id.text);
                itemHolder.countView = view.findViewById(R.id.text_date);
                itemHolder.thirdRow = view.findViewById(R.id.copy);
                itemHolder.secondRow = view.findViewById(R.id.share);
                itemHolder.fourthRow = view.findViewById(R.id.layout_);
                itemHolder.firstRow = view.findViewById(R.id.delete);
                itemHolder.rootLayout = view.findViewById(R.id.container);
                itemHolder.imageView = view.findViewById(R.id.icon);
                itemHolder.titleView = view.findViewById(R.id.text1);
                return itemHolder;
        }

    }
}
