/*
 * Main screen that puts a drawer, a toolbar and bottom navigation around a fragment container, and
 * starts on an OfflineFragment. On creation it asks Play's AppUpdateManager for update info,
 * starts StartupHelper and BackgroundThread, and posts a Volley request for the news text, handled
 * by HomeResponseListener. Update info is requested again on every resume. An update flow that
 * returns with request code 101 and any result other than RESULT_OK closes the activity. The
 * request queue made in onCreate is stopped in onDestroy.
 */
package com.elrilix.chotodiary;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBarDrawerToggle;
import callback.MultiHandler;
import callback.NavigationListener;
import startup.StartupHelper;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

public class HomeActivity extends AppCompatActivity {
    public DrawerLayout layout;
    public MaterialToolbar toolbar;
    public NavigationView navigationView;
    public BottomNavigationView bottomNavigationView;
    /**
     * Set in onCreate and used in onResume, which is safe to rely on because onCreate always runs
     * before onResume.
     */
    public AppUpdateManager appUpdateManager;
    public static final int DEFAULT_MODE= 0 ;
    /**
     * Matches the literal 101 checked in onActivityResult.
     */
    public static final int REQUEST_CODE = 101;
    public TextView marqueeTextView;
    public TextView titleOnTopTextView;
    public FrameLayout frameLayout;
    public RequestQueue requestQueue;
    @Override
    public final void onActivityResult(int i2, int i3, Intent intent) {
        super.onActivityResult(i2, i3, intent);
        // A cancelled or failed update ends the activity after a toast; other request codes and an
        // OK result are ignored.
        if (i2 == 101 && i3 != RESULT_OK) {
            Toast.makeText(this, "Update is required to continue using the app.", Toast.LENGTH_LONG).show();
            finish();
        }
    }
    @Override
    public final void onBackPressed() {
        // A back press always asks first. Only "Yes" reaches DialogClickHandler.
        new AlertDialog.Builder(this).setTitle("Confirm Exit!!").setMessage("Do you really want to exit?")
                .setNegativeButton("No", new NoOpDialogListener(0)).setPositiveButton("Yes", new DialogClickHandler(this, 0)).show();
    }
    @Override
    public final void onCreate(Bundle bundle){
        super.onCreate(bundle);
        setContentView(R.layout.activity_home);

            // Get the shared update manager and ask it for the update info
            // onCreate queues ResolutionResultListener with mode 1 on TaskExecutors.main. onResume
            // queues mode 0.
            appUpdateManager = AppUpdateManagerFactory.create(this);
            Task<AppUpdateInfo> updateInfoTask = appUpdateManager.getAppUpdateInfo();
            ResolutionResultListener resultListener = new ResolutionResultListener(this, 1);
            updateInfoTask.getClass();
            updateInfoTask.addOnSuccessListener(resultListener);

            frameLayout=findViewById(R.id.fragment_container);
            layout=findViewById(R.id.drawer_layout);
            toolbar=findViewById(R.id.appBar);
            navigationView=findViewById(R.id.navigationView);
            TextView titleView=findViewById(2131296787);
            marqueeTextView =findViewById(R.id.marqueTitle);
            titleOnTopTextView=findViewById(R.id.topTitle);
            bottomNavigationView =findViewById(R.id.bottomNavigation);


                (new StartupHelper(this)).start();
        // Request the news text from the server
            StringRequest stringRequest = new StringRequest(Request.Method.POST,
                    "https://diaryapp.example/my/ChotoDiary/UserApp/news.php",
                    new HomeResponseListener(this), new SilentErrorListener());
            // The queue is kept in a field so onDestroy can stop it.
            requestQueue = Volley.newRequestQueue(this);
            requestQueue.add(stringRequest);

        // Make the text scroll as a marquee
            marqueeTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            marqueeTextView.setSingleLine(true);
            // A limit of -1 repeats the marquee forever, and setSelected(true) is what lets a
            // single-line TextView start scrolling, since a marquee runs only on a selected or
            // focused view.
            marqueeTextView.setMarqueeRepeatLimit(-1);
            marqueeTextView.setSelected(true);
            // The first screen is an OfflineFragment, and the fragment manager carries out the
            // commit asynchronously.
            loadFragment(new OfflineFragment());
            (new BackgroundThread(this)).start();
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, layout, toolbar, R.string.drawer_open, R.string.drawer_close);
            // Register the toggle with the drawer
            layout.addDrawerListener(toggle);
            // syncState makes the toolbar's drawer icon match whether the drawer is open or closed
            // right now.
            toggle.syncState();
            // Set the navigation listener for the drawer
            navigationView.setNavigationItemSelectedListener(new NavigationListener(this));
            bottomNavigationView.setOnItemSelectedListener(new MultiHandler(this, 12));
    }

    @Override
    public final void onResume(){
        super.onResume();
        // Because onResume also follows onCreate, a fresh start fetches update info twice, once
        // for each listener mode.
        Task<AppUpdateInfo> updateInfoTask = appUpdateManager.getAppUpdateInfo();
        ResolutionResultListener resultListener = new ResolutionResultListener(this, 0);
        updateInfoTask.getClass();
        updateInfoTask.addOnSuccessListener(resultListener);


    }

    @Override
    public final void onDestroy(){
        super.onDestroy();
        // The news queue's threads would otherwise outlive the activity.
        requestQueue.stop();
    }

    /**
     * Replaces whatever fragment sits in fragment_container without adding a back stack entry; the
     * commit runs asynchronously.
     */
    public final void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager= getSupportFragmentManager();
        fragmentManager.getClass();
        fragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
