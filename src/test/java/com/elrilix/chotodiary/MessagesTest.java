/*
 * Robolectric tests for the message list (ViewActivity) and the favourites list
 * (LoveViewActivity). Both read and write the "favorites" preferences file under the key
 * "stringArrayList", which holds a JSON array of message objects. save seeds that value and saved
 * reads it back, so a test can check exactly what a tap stored. messages fills ViewActivity's
 * static pageTitle and favoriteItems before building the activity, and the assertions expect its
 * title and rows to come from them.
 */
package com.elrilix.chotodiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class MessagesTest extends AppTest {
    /**
     * Builds one row's data, with a sub_title made by appending " line". For example, "Together"
     * gives "Together line", so the row text expected is "Together\nTogether line".
     */
    static HashMap<String, String> message(String title) {
        HashMap<String, String> message = new HashMap<>();
        message.put("title", title);
        message.put("sub_title", title + " line");
        return message;
    }

    static View row(RecyclerView list, int position) {
        // Pending main-looper work runs first so the RecyclerView has laid out and bound its
        // holders. Without it, findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String saved() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("favorites", Context.MODE_PRIVATE).getString("stringArrayList", "");
    }

    static void save(String json) {
        // commit writes synchronously, so the seeded value is in place before the activity is
        // built.
        RuntimeEnvironment.getApplication().getSharedPreferences("favorites", Context.MODE_PRIVATE).edit().putString("stringArrayList", json).commit();
    }

    static ViewActivity messages() {
        ViewActivity.pageTitle = "Love";
        ViewActivity.favoriteItems = new ArrayList<>();
        ViewActivity.favoriteItems.add(message("My heart"));
        ViewActivity.favoriteItems.add(message("Together"));
        return Robolectric.buildActivity(ViewActivity.class).setup().get();
    }

    @Test
    public void listsTheMessagesAndTogglesAFavourite() {
        // The empty string clears favourites left by an earlier test, so the first tap below adds
        // rather than removes.
        save("");
        ViewActivity view = messages();
        assertEquals("Love", view.titleTextView.getText().toString());
        assertEquals(2, view.recyclerView.getAdapter().getItemCount());
        View row = row(view.recyclerView, 1);
        assertEquals("Together\nTogether line", ((TextView) row.findViewById(R.id.text1)).getText().toString());
        // The delete button toggles a favourite. The first tap stores the title and shows
        // favorite_on, and the second tap removes it and shows favorite_off.
        row.findViewById(R.id.delete).performClick();
        // The title is matched with its quotes so only a whole JSON string counts. For example,
        // "Together line" does not match "\"Together\"" because a space follows the word, not a
        // quote.
        assertTrue(saved().contains("\"Together\""));
        assertEquals(R.drawable.favorite_on, shadowOf(((ImageView) row.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
        row.findViewById(R.id.delete).performClick();
        assertFalse(saved().contains("\"Together\""));
        assertEquals(R.drawable.favorite_off, shadowOf(((ImageView) row.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
        view.backImageView.performClick();
        assertTrue(view.isFinishing());
    }

    @Test
    public void copiesSharesAndSavesAMessage() {
        ViewActivity view = messages();
        View row = row(view.recyclerView, 0);
        row.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) view.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("My heart\nMy heart line", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        row.findViewById(R.id.share).performClick();
        Intent share = next(view);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("My heart\nMy heart line", share.getStringExtra(Intent.EXTRA_TEXT));
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The Pictures folder may not exist before the first save, so it counts as zero files. The
        // tap on layout_ must then add exactly one file.
        int before = pictures.exists() ? pictures.list().length : 0;
        row.findViewById(R.id.layout_).performClick();
        assertEquals(before + 1, pictures.list().length);
    }

    @Test
    public void saveAsksForStoragePermissionWhereTheApiLevelNeedsIt() {
        ViewActivity view = messages();
        View row = row(view.recyclerView, 0);
        // SDK_INT is forced to 28 so the save takes the permission path. There the tap must
        // request WRITE_EXTERNAL_STORAGE and write no file. The finally block puts 35 back so
        // later tests in the same process do not run at 28.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            int before = pictures.exists() ? pictures.list().length : 0;
            row.findViewById(R.id.layout_).performClick();
            assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(view).getLastRequestedPermission().requestedPermissions[0]);
            assertEquals(before, pictures.exists() ? pictures.list().length : 0);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void favouritesShowNewestFirstAndRemoveTheRowTapped() {
        // Entries are stored oldest first, but the list shows newest first, so row 0 is "third".
        // Deleting row 0 drops the last array element, leaving first and second, and "second"
        // becomes the new row 0.
        save("[{\"title\":\"first\"},{\"title\":\"second\"},{\"title\":\"third\"}]");
        LoveViewActivity love = Robolectric.buildActivity(LoveViewActivity.class).setup().get();
        View row = row(love.recyclerView, 0);
        assertEquals("third", ((TextView) row.findViewById(R.id.text)).getText().toString());
        row.findViewById(R.id.delete).performClick();
        assertEquals("[{\"title\":\"first\"},{\"title\":\"second\"}]", saved());
        assertEquals("second", ((TextView) row(love.recyclerView, 0).findViewById(R.id.text)).getText().toString());
        love.favoriteCrossImage.performClick();
        assertTrue(love.isFinishing());
    }

    @Test
    public void emptyFavouritesShowNoData() {
        // An empty array gives the "No Data " toast, whose trailing space is part of the expected
        // text, and no adapter is set.
        save("[]");
        LoveViewActivity love = Robolectric.buildActivity(LoveViewActivity.class).setup().get();
        assertEquals("No Data ", ShadowToast.getTextOfLatestToast());
        assertEquals(null, love.recyclerView.getAdapter());
    }
}
