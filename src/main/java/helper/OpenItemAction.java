/*
 * Opens the messages of one grid category. It places the title and that category's rows in
 * ViewActivity's static fields, then starts ViewActivity from the fragment's activity.
 */
package helper;

import android.app.Activity;
import android.content.Intent;

import com.elrilix.chotodiary.GalleryCategoryAdapter;
import com.elrilix.chotodiary.ViewActivity;

import appdata.AppState;

/**
 * Opens the messages of the tapped category in ViewActivity. mode names the grid: 2 quotes,
 * 3 offline, 4 status.
 */
public final class OpenItemAction {
    public final GalleryCategoryAdapter adapter;
    public final String title;
    public final int position;
    public final int mode;

    public OpenItemAction(GalleryCategoryAdapter adapter, String title, int position, int mode) {
        this.adapter = adapter;
        this.title = title;
        this.position = position;
        this.mode = mode;
    }

    public final void perform() {
        // Both statics are set before the start, so the new screen finds them when it opens.
        ViewActivity.pageTitle = title;
        // position is the grid row. It indexes detailList, which runs parallel to categoryList.
        ViewActivity.favoriteItems = AppState.detailList.get(position);
        Activity activity = adapter.fragment.getActivity();
        activity.startActivity(new Intent(activity, ViewActivity.class));
    }
}
