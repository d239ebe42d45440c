// Stand-in for the ad SDK, which is not served.
package adtools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a link; the stand-in hands it to the browser. */
public final class ChromeTabHelper {
    public static void openUrl(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
