/*
 * Handles a click on a favorites row by mode, acting on the bound ItemViewHolder: 0 copies the
 * row's text to the clipboard, 1 shares it through a plain-text ACTION_SEND intent, and any other
 * value captures the row's layout as a bitmap and saves it. The adapter's activity must be a
 * ViewActivity, or the casts throw ClassCastException.
 */
package com.elrilix.chotodiary;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import appdata.AppState;

public final class ItemActionListener implements View.OnClickListener {
    public ItemActionListener(FavoritesAdapter diaryAdapter, ItemViewHolder itemViewHolder, int i) {
        this.mode=i;
        this.owner =diaryAdapter;
        this.viewHolder =itemViewHolder;
    }

    public final FavoritesAdapter owner;
    public final ItemViewHolder viewHolder;
    public final int mode;

    @Override
    public final void onClick(View v) {

        FavoritesAdapter adapter;
        ItemViewHolder holder;
        switch (mode){
            case 0:

                ViewActivity context = (ViewActivity) owner.activity;
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

                // Copy the item's text
                ClipData clip = ClipData.newPlainText("text",viewHolder.text );
                clipboard.setPrimaryClip(clip);

                // Show a toast to confirm that the text has been copied
                Toast.makeText(context, "Copy", Toast.LENGTH_SHORT).show();

            break;
            case 1:
                adapter=owner;
                adapter.getClass();
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT,viewHolder.text);
                ((ViewActivity) adapter.activity).startActivity(sendIntent);
                break;
            default:
                adapter=owner;
                adapter.getClass();
                holder=viewHolder;
                // The drawing cache has to be on for getDrawingCache to render the layout, and it
                // is switched off once createBitmap has built a bitmap from it.
                holder.rootLayout.setDrawingCacheEnabled(true);
                View view = holder.rootLayout;
                Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
                view.setDrawingCacheEnabled(false);

               ViewActivity context1 = (ViewActivity) adapter.activity;
                // The bitmap is saved only when AppState.checkPermission returns true; otherwise
                // this capture is discarded.
                if(AppState.checkPermission(context1)){ AppState.saveBitmap(bitmap,context1);}else {AppState.checkPermission(context1);}
                break;
        }


    }


}
