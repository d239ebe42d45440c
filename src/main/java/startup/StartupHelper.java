/*
 * Loads the app font once and applies it to the toolbar title and to home's top and marquee text
 * views.
 */
package startup;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.elrilix.chotodiary.HomeActivity;
import com.elrilix.chotodiary.R;

/**
 * Applies the app font to the home title views.
 */
public final class StartupHelper {
    public final HomeActivity home;

    public StartupHelper(HomeActivity home) {
        this.home = home;
    }

    public final void start() {
        Typeface typeface = ResourcesCompat.getFont(home, R.raw.font1);
        ((TextView) home.findViewById(R.id.toolbarTitle)).setTypeface(typeface);
        // home's titleOnTopTextView and marqueeTextView fields must already be assigned when start
        // runs.
        home.titleOnTopTextView.setTypeface(typeface);
        home.marqueeTextView.setTypeface(typeface);
    }
}
