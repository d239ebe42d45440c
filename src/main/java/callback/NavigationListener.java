/*
 * Handles drawer taps: Favourites starts LoveViewActivity, and every other item starts
 * InfoActivity with a page mode chosen by id. The drawer closes after any choice.
 */
package callback;

import android.content.Intent;
import android.view.MenuItem;

import androidx.core.view.GravityCompat;

import com.elrilix.chotodiary.HomeActivity;
import com.elrilix.chotodiary.InfoActivity;
import com.elrilix.chotodiary.LoveViewActivity;
import com.elrilix.chotodiary.R;
import com.google.android.material.navigation.NavigationView;

/**
 * The drawer: opens Favourites, the developer profile or the privacy policy, then closes.
 */
public final class NavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    public final HomeActivity home;

    public NavigationListener(HomeActivity home) {
        this.home = home;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_favourites) {
            home.startActivity(new Intent(home, LoveViewActivity.class));
        } else {
            // The mode goes into a static field before the start, so it is in place when
            // InfoActivity opens. Any id other than the profile, privacy included, gives
            // "webViewOn".
            InfoActivity.pageMode = id == R.id.nav_profile ? "profileOn" : "webViewOn";
            home.startActivity(new Intent(home, InfoActivity.class));
        }
        // The drawer is closed whatever was chosen.
        home.layout.closeDrawer(GravityCompat.START);
        // True marks the tap as handled.
        return true;
    }
}
