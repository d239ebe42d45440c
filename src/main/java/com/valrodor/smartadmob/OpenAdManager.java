/*
 * Acting as the Application, it registers itself for activity callbacks and process lifecycle
 * events, and keeps one AppOpenAdManager. When the process starts, onStart either shows the cached
 * AdUnits.appOpenAd on currentActivity if it is fresh enough, or asks adManager to load a new ad
 * when the load policy allows. Every other callback is empty.
 */
package com.valrodor.smartadmob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.internal.ads.j6;

import adconfig.AdUnits;
import admanager.AppOpenAdManager;
import admanager.ShowAdCallback;
import listener.CompletionListener;
import policy.LoadPolicy;

import java.util.Date;

/**
 * This tracks the latest started activity and shows an app-open ad from onStart. It only runs when it is
 * the app's Application class.
 */
public class OpenAdManager extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Null until an activity starts while no ad is showing.
     */
    public Activity currentActivity;
    public AppOpenAdManager adManager;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public final void onActivityResumed(Activity activity) {}

    @Override
    public final void onActivityStopped(Activity activity) {}

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // adManager is read in onActivityStarted and onStart, so it is created here in
        // Application.onCreate, which runs before any activity starts.
        adManager = new AppOpenAdManager(this);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (!adManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Activity activity = currentActivity;
        AppOpenAdManager adManager = this.adManager;

        CompletionListener listener = new CompletionListener(21);
        if (!adManager.isShowingAd) {

            // a loaded ad is only shown within four hours of loading
            if (AdUnits.appOpenAd != null && new Date().getTime() - adManager.loadTime < 14400000) {
                // Age is measured in milliseconds from adManager.loadTime, and 14400000 = 4 × 60 ×
                // 60 × 1000. An ad loaded five hours ago fails the test and falls to the load
                // branch.
                Log.d("AppOpenAdManager", "Will show ad.");
                j6 loadedAd = AdUnits.appOpenAd;
                ShowAdCallback showCallback = new ShowAdCallback(adManager, listener, activity);
                loadedAd.b.h = showCallback;
                // The flag is set before the show call. While it stays true, onActivityStarted
                // stops updating currentActivity and later onStart calls do nothing.
                adManager.isShowingAd = true;
                loadedAd.b(activity);
            } else if (((LoadPolicy) adManager.config.policy).allowsLoading()) {
                // Loading uses the helper's host activity, not currentActivity.
                adManager.loadAd(adManager.helper.host);
            }
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }
}
