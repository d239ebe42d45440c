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
import androidx.fragment.app.F_2;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import appcompat.CompatActivity;
import appcompat.DrawerToggle;
import callback.MultiHandler;
import callback.NavigationListener;
import executor.TaskExecutor;
import provider.LazyProvider;
import startup.StartupHelper;
import tasks.PendingTask;
import tasks.SuccessListenerEntry;
import tasks.TaskExecutors;
import update.ResolutionHelper;
import update.UpdateContext;
import update.UpdateManagerFactory;

/**
 * Main screen. It checks for an update, loads the news text, shows OfflineFragment first and wires
 * up the drawer and bottom navigation.
 */
public class HomeActivity extends CompatActivity {
    public DrawerLayout layout;
    public MaterialToolbar toolbar;
    public NavigationView navigationView;
    public BottomNavigationView bottomNavigationView;
    public ResolutionHelper appUpdateManager;
    public static final int DEFAULT_MODE= 0 ;
    public TextView marqueeTextView;
    public TextView titleOnTopTextView;
    public FrameLayout frameLayout;
    @Override
    public final void onActivityResult(int i2, int i3, Intent intent) {
        super.onActivityResult(i2, i3, intent);
        // For request code 101, any result except RESULT_OK, including a cancel, closes the
        // activity.
        if (i2 == 101 && i3 != RESULT_OK) {
            Toast.makeText(this, "Update is required to continue using the app.", Toast.LENGTH_LONG).show();
            finish();
        }
    }
    @Override
    public final void onBackPressed() {
        // A back press always asks first. Only "Yes" reaches ExitClickListener.
        new AlertDialog.Builder(this).setTitle("Confirm Exit!!").setMessage("Do you really want to exit?")
                .setNegativeButton("No", new DismissClickListener(0)).setPositiveButton("Yes", new ExitClickListener(this, 0)).show();
    }
    @Override
    public final void onCreate(Bundle bundle){
        super.onCreate(bundle);
        setContentView(R.layout.activity_home);

            // Get the shared update manager and ask it for the update info
            MultiHandler factoryHolder;
            // The shared MultiHandler is created once. The class lock stops two callers from each
            // building one.
            synchronized (UpdateManagerFactory.class) {
                if (UpdateManagerFactory.instance == null) {
                    // The application context is preferred so the shared instance does not hold on
                    // to this activity. When it is null, the activity itself is used.
                    Context applicationContext = getApplicationContext();
                    UpdateContext updateContext = new UpdateContext(applicationContext == null ? this : applicationContext);
                    UpdateManagerFactory.instance = new MultiHandler(updateContext);
                }
                factoryHolder = UpdateManagerFactory.instance;
            }
            // onCreate queues ResolutionResultListener with mode 1 on TaskExecutors.main. onResume
            // queues mode 0.
            appUpdateManager = (ResolutionHelper) ((LazyProvider) factoryHolder.target).get();
            PendingTask updateInfoTask = appUpdateManager.getUpdateInfo();
            ResolutionResultListener resultListener = new ResolutionResultListener(this, 1);
            updateInfoTask.getClass();
            TaskExecutor executor = TaskExecutors.main;
            updateInfoTask.listenerQueue.add(new SuccessListenerEntry(executor, resultListener));
            updateInfoTask.dispatch();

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
            RequestQueue requestQueue = Volley.newRequestQueue(this);
            requestQueue.add(stringRequest);

        // Make the text scroll as a marquee
            marqueeTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            marqueeTextView.setSingleLine(true);
            // -1 repeats the marquee without limit. The marquee only runs while the view is
            // selected, hence setSelected(true).
            marqueeTextView.setMarqueeRepeatLimit(-1);
            marqueeTextView.setSelected(true);
            // OfflineFragment is the first content shown, before any navigation.
            loadFragment(new OfflineFragment());
            (new BackgroundThread(this)).start();
            DrawerToggle toggle = new DrawerToggle(this, layout, toolbar);
            // Register the toggle with the drawer
            layout.a(toggle);
            // Set the navigation listener for the drawer
            navigationView.setNavigationItemSelectedListener(new NavigationListener(this));
            bottomNavigationView.setOnItemSelectedListener(new MultiHandler(this, 12));
    }

    @Override
    public final void onResume(){
        super.onResume();
        // onResume also runs right after onCreate, so at startup the update info is requested
        // twice, once with each mode.
        PendingTask updateInfoTask = appUpdateManager.getUpdateInfo();
        ResolutionResultListener resultListener = new ResolutionResultListener(this, 0);
        updateInfoTask.getClass();
        TaskExecutor executor = TaskExecutors.main;
        updateInfoTask.listenerQueue.add(new SuccessListenerEntry(executor, resultListener));
        updateInfoTask.dispatch();


    }

    /**
     * Commits the given fragment into R.id.fragment_container using the activity's fragment
     * manager.
     */
    public final void loadFragment(androidx.fragment.app.p_2 fragment) {
        F_2 fragmentManager= k();
        fragmentManager.getClass();
        androidx.fragment.app.a_2 fragmentTransaction= new androidx.fragment.app.a_2(fragmentManager);
        fragmentTransaction.f(R.id.fragment_container, fragment, null, 2);
        fragmentTransaction.c();
        fragmentTransaction.e(false);
    }
}
