/*
 * Routes a tap on the bottom navigation bar to HomeActivity.loadFragment, with a new fragment
 * built on each tap.
 */
package callback;

import android.view.MenuItem;

import com.elrilix.chotodiary.HomeActivity;
import com.elrilix.chotodiary.OfflineFragment;
import com.elrilix.chotodiary.QuotesFragment;
import com.elrilix.chotodiary.R;
import com.elrilix.chotodiary.StatusFragment;
import com.google.android.material.navigation.NavigationBarView;

/**
 * The bottom navigation: shows the fragment of the chosen item in the home container.
 */
public final class MultiHandler implements NavigationBarView.OnItemSelectedListener {
    public final HomeActivity home;
    public final int kind;

    public MultiHandler(HomeActivity home, int kind) {
        this.home = home;
        this.kind = kind;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_quotes) {
            // A new instance is built on every selection, so no fragment state carries over;
            // OfflineFragment, for one, rebuilds the AppState lists each time.
            home.loadFragment(new QuotesFragment());
        } else if (id == R.id.nav_status) {
            home.loadFragment(new StatusFragment());
        } else {
            // Every item other than quotes and status, the offline one included, lands here.
            home.loadFragment(new OfflineFragment());
        }
        // Returning true makes the bar show the tapped item as selected.
        return true;
    }
}
