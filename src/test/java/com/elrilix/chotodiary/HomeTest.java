/*
 * Exercises HomeActivity as the app reaches it. The tests cover the server news in the marquee,
 * the in-app update check and the result of an update, the bottom navigation, the drawer's three
 * items and the exit dialog on Back.
 */
package com.elrilix.chotodiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class HomeTest extends AppTest {
    @Test
    public void showsTheServersNewsInTheMarquee() throws Exception {
        HomeActivity home = home();
        // The news comes from the server, so the test waits for it rather than checking once.
        await(() -> home.marqueeTextView.getText().toString().startsWith("Welcome to the diary!"));
    }

    /** Play Core's fake Play Store, counting the update flows started and their request code. */
    static class PlayStore extends FakeAppUpdateManager {
        /**
         * Number of update flows started through this manager.
         */
        int flows;
        int requestCode;

        PlayStore(Activity activity) {
            super(activity);
        }

        @Override
        public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode) {
            // Each flow is counted and its request code kept before the call goes on to Play
            // Core's testing manager.
            flows++;
            this.requestCode = requestCode;
            return super.startUpdateFlowForResult(info, type, activity, requestCode);
        }
    }

    @Test
    public void updateCheckStartsTheImmediateFlowOnlyWhenAnUpdateIsAvailableOrInProgress() {
        // The activity is only created, so the testing manager can take appUpdateManager's place
        // before start and resume.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).create();
        HomeActivity home = controller.get();
        PlayStore store = new PlayStore(home);
        home.appUpdateManager = store;
        store.setUpdateNotAvailable();
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // With no update available, resuming starts no flow.
        assertEquals(0, store.flows);

        store.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        // The listener is attached by hand to the next update-info result, now reporting an
        // immediate update.
        store.getAppUpdateInfo().addOnSuccessListener(new ResolutionResultListener(home, 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, store.flows);
        // The flow must carry request code 101.
        assertEquals(101, store.requestCode);

        // Accepting and starting the download puts an update in progress. The next resume must
        // then start the flow again, bringing the count to 2.
        store.userAcceptsUpdate();
        store.downloadStarts();
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, store.flows);
    }

    @Test
    public void updateRefusedClosesTheApp() throws Exception {
        HomeActivity home = home();
        // Only RESULT_CANCELED for the update request finishes the activity; RESULT_OK leaves it
        // open.
        home.onActivityResult(HomeActivity.REQUEST_CODE, Activity.RESULT_OK, null);
        assertFalse(home.isFinishing());
        home.onActivityResult(HomeActivity.REQUEST_CODE, Activity.RESULT_CANCELED, null);
        assertTrue(home.isFinishing());
    }

    @Test
    public void bottomNavigationShowsEachFragment() throws Exception {
        HomeActivity home = home();
        // OfflineFragment is the one shown when home opens.
        assertTrue(shown(home) instanceof OfflineFragment);
        home.bottomNavigationView.setSelectedItemId(R.id.nav_quotes);
        assertTrue(shown(home) instanceof QuotesFragment);
        home.bottomNavigationView.setSelectedItemId(R.id.nav_status);
        assertTrue(shown(home) instanceof StatusFragment);
        home.bottomNavigationView.setSelectedItemId(R.id.nav_offline);
        assertTrue(shown(home) instanceof OfflineFragment);
    }

    static Object shown(HomeActivity home) {
        // Idling applies the pending fragment commit before the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void drawerOpensFavouritesProfileAndPrivacyPolicy() throws Exception {
        HomeActivity home = home();
        List<Integer> slides = new ArrayList<>();
        home.layout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int state) {
                slides.add(state);
            }
        });
        // A click on the toolbar's second child starts the drawer opening, which records one
        // settling state.
        home.toolbar.getChildAt(1).performClick();
        assertEquals(List.of(DrawerLayout.STATE_SETTLING), slides);
        // The menu actions run without idling. The expected list shows no entries from the first
        // two closes, as the drawer is still settling from the click.
        assertEquals(LoveViewActivity.class.getName(), drawer(home, R.id.nav_favourites).getComponent().getClassName());
        assertEquals(InfoActivity.class.getName(), drawer(home, R.id.nav_profile).getComponent().getClassName());
        assertEquals("profileOn", InfoActivity.pageMode);
        // Opening without animation brings the drawer to idle, so the privacy close then adds a
        // second settling state.
        home.layout.openDrawer(GravityCompat.START, false);
        drawer(home, R.id.nav_privacy);
        assertEquals("webViewOn", InfoActivity.pageMode);
        assertEquals(List.of(DrawerLayout.STATE_SETTLING, DrawerLayout.STATE_IDLE, DrawerLayout.STATE_SETTLING), slides);
    }

    static Intent drawer(HomeActivity home, int item) {
        // performIdentifierAction acts as a tap on the menu item, which reaches
        // NavigationListener.
        home.navigationView.getMenu().performIdentifierAction(item, 0);
        return next(home);
    }

    @Test
    public void backAsksBeforeExit() throws Exception {
        HomeActivity home = home();
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Confirm Exit!!", shadowOf(dialog).getTitle().toString());
        // The negative button keeps the activity open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        // The positive button of a second dialog finishes it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }
}
