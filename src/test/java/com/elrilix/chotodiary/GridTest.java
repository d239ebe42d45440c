/*
 * Drives the three category grids through HomeActivity. It checks that a tapped row opens
 * ViewActivity with the right title and first message, that an interstitial loaded for the offline
 * grid is shown before the view opens, and that a refused request key brings up each fragment's
 * dialog.
 */
package com.elrilix.chotodiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import com.google.android.gms.internal.ads.na;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.HashMap;

import adconfig.AdUnits;
import adstore.AdStore;
import appdata.AppState;

public class GridTest extends AppTest {
    /** Taps the grid's row and returns the ViewActivity it opens. */
    static Intent tap(HomeActivity home, GridView grid, int position) {
        // getView builds a new row view for the position and clicks it directly. Idling the looper
        // then runs any work the click posted before the started intent is read.
        grid.getAdapter().getView(position, null, grid).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return next(home);
    }

    static void assertOpened(Intent intent, String title, String firstMessage) {
        assertEquals(ViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, ViewActivity.pageTitle);
        // favoriteItems holds the category's rows as maps; the first row's title identifies the
        // category.
        assertEquals(firstMessage, ((HashMap<String, String>) ViewActivity.favoriteItems.get(0)).get("title"));
    }

    static GridView grid(HomeActivity home, int item) throws Exception {
        home.bottomNavigationView.setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = home.findViewById(R.id.fragment_container).findViewById(
                item == R.id.nav_quotes ? 2131296546 : item == R.id.nav_status ? R.id.gridViewStatus : R.id.gridViewOffline);
        // The quotes and status grids fill from a network answer, so the test waits until all
        // three categories are in the adapter.
        await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);
        return grid;
    }

    @Test
    public void offlineGridOpensTheTappedCategory() throws Exception {
        HomeActivity home = home();
        GridView grid = grid(home, R.id.nav_offline);
        assertOpened(tap(home, grid, 1), "Sad", "Rainy night");
    }

    @Test
    public void offlineTapShowsTheLoadedInterstitialAndOpensAfterItCloses() throws Exception {
        // A unit id lets BackgroundThread request an interstitial for the offline grid.
        AdUnits.firstUnitId = "unit";
        HomeActivity home = home();
        GridView grid = grid(home, R.id.nav_offline);
        await(() -> AdStore.interstitial != null);
        int shown = na.shown;
        // With an interstitial loaded, the click shows the ad instead of opening the view at once.
        grid.getAdapter().getView(2, null, grid).performClick();
        assertEquals(shown + 1, na.shown);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // No view has opened 4 s after the click.
        assertNull(next(home));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // By 5 s the ad's dismissal has run AdDismissCallback, which starts the ActionRunner that
        // opens the tapped category.
        assertOpened(next(home), "Funny", "Alarm clock");
        // AdDismissCallback emptied the slot before starting the runner.
        assertNull(AdStore.interstitial);
    }

    @Test
    public void quotesGridFillsFromTheServerAndOpensTheTappedCategory() throws Exception {
        HomeActivity home = home();
        assertOpened(tap(home, grid(home, R.id.nav_quotes), 1), "Friendship Quotes", "True friend");
    }

    @Test
    public void statusGridFillsFromTheServerAndOpensTheTappedCategory() throws Exception {
        HomeActivity home = home();
        assertOpened(tap(home, grid(home, R.id.nav_status), 2), "Funny Status", "Monday again");
    }

    /** A refused key shows the fragment's dialog; its first button shows it again, the other the offline data. */
    void refusedKeyShowsTheDialog(int item, int again, int offline) throws Exception {
        HomeActivity home = home();
        // The key is replaced after home(), because the splash sets it on the way in.
        AppState.requestKey = "wrong";
        home.bottomNavigationView.setSelectedItemId(item);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The retry button closes the first dialog and opens a new one.
        dialog.findViewById(again).performClick();
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(dialog, second);
        assertTrue(second.isShowing() && !dialog.isShowing());
        // The other button closes the dialog and shows OfflineFragment.
        second.findViewById(offline).performClick();
        assertTrue(HomeTest.shown(home) instanceof OfflineFragment);
        assertTrue(!second.isShowing());
    }

    @Test
    public void quotesRefusedKeyShowsTheFullDialog() throws Exception {
        // Each fragment's dialog uses its own layout, so the button ids differ.
        refusedKeyShowsTheDialog(R.id.nav_quotes, R.id.buttonDialogcancel, R.id.buttonNeutral);
    }

    @Test
    public void statusRefusedKeyShowsTheExitCardDialog() throws Exception {
        refusedKeyShowsTheDialog(R.id.nav_status, R.id.exitYesButton, R.id.exitNoButton);
    }

    /** An answer that comes after the user has left the grid is dropped with the grid's view. */
    @Test
    public void answerAfterLeavingTheQuotesGridIsDropped() throws Exception {
        HomeActivity home = home();
        AppState.requestKey = "wrong";
        home.bottomNavigationView.setSelectedItemId(R.id.nav_quotes);
        // The quotes fragment is committed at once so that its request goes out before the user
        // leaves.
        home.getSupportFragmentManager().executePendingTransactions();
        home.bottomNavigationView.setSelectedItemId(R.id.nav_offline);
        home.getSupportFragmentManager().executePendingTransactions();
        // A real-time sleep lets the answer come back on its own thread. The idle that follows
        // delivers it, and no dialog may appear for the view that is gone.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
