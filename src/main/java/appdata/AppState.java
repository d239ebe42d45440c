package appdata;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * State shared by the screens: the request key and the categories that were read, with their
 * messages.
 */
public final class AppState {
    /**
     * Set by the splash. A value the server refuses makes the online grids show their dialog.
     */
    public static String requestKey;
    // Rows {catName, images_url}.
    public static ArrayList<HashMap<String, String>> categoryList = new ArrayList<>();
    // Rows {title, sub_title} of the category being read.
    public static ArrayList<HashMap<String, String>> itemList = new ArrayList<>();
    // One item list per category, at the category's index in categoryList.
    public static ArrayList<ArrayList<HashMap<String, String>>> detailList = new ArrayList<>();

    /**
     * The row goes into itemList, which becomes the item list of the next category passed to
     * addCategory.
     */
    public static void addItem(String title, String subTitle) {
        HashMap<String, String> item = new HashMap<>();
        item.put("title", title);
        item.put("sub_title", subTitle);
        itemList.add(item);
    }

    /** Adds the category with the items read before it, and starts the next category's list. */
    public static void addCategory(String name, String imagesUrl) {
        HashMap<String, String> category = new HashMap<>();
        category.put("catName", name);
        category.put("images_url", imagesUrl);
        categoryList.add(category);
        // The list object itself is stored. Replacing itemList right after keeps it from gaining
        // the next category's items.
        detailList.add(itemList);
        itemList = new ArrayList<>();
    }

    /** Storage permission is needed up to API 28 only; without it, it is asked for and false returned. */
    public static boolean checkPermission(Activity activity) {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // From API 29 the app writes to Pictures without this permission, so it is neither checked
        // nor asked for.
        if (Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // Request code 1. The answer arrives later in onRequestPermissionsResult, so the caller
        // must start the save again after a grant.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, 1);
        return false;
    }

    /** Saves the picture as a PNG file in Pictures. */
    public static void saveBitmap(Bitmap bitmap, Activity activity) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // The millisecond time keeps the names apart, as in diary_<millis>.png; two saves in the
        // same millisecond would share one name.
        File file = new File(dir, "diary_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so quality 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(activity, "Saved to Pictures", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(activity, "Could not save the picture", Toast.LENGTH_SHORT).show();
        }
    }
}
