package com.elrilix.chotodiary;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import adconfig.AdUnits;
import adstore.AdStore;

/** Runs the app in Robolectric as the start does; the server stand-in answers its requests. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** Picasso, a process singleton too, would carry its requests from test to test: each test gets a new one. */
    @Before
    public void host() {
        ReflectionHelpers.setStaticField(Picasso.class, "singleton", null);
        Start.host();
        // By default ads are off and nothing is loaded; tests that need ads set a unit id after
        // this.
        AdUnits.firstUnitId = null;
        AdUnits.secondUnitId = null;
        AdUnits.appOpenAd = null;
        AdStore.interstitial = null;
    }

    /** ProcessLifecycleOwner, a process singleton, outlives the test's app: give it a new process's state. */
    @After
    public void endProcess() {
        LifecycleRegistry registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // CREATED is the state the next test's first activity starts from.
        registry.setCurrentState(Lifecycle.State.CREATED);
        // The application observes this lifecycle; without removal, an earlier test's app would
        // receive the next test's events.
        registry.removeObserver((LifecycleObserver) RuntimeEnvironment.getApplication());
        for (String field : new String[]{"mStartedCounter", "mResumedCounter", "mPauseSent", "mStopSent"}) {
            // Zero counters and both Sent flags set to true make up the state of a process that
            // has not started an activity yet.
            ReflectionHelpers.setField(ProcessLifecycleOwner.get(), field, field.endsWith("Sent") ? (Object) true : (Object) 0);
        }
    }

    /** Runs the main looper and its clock until done holds, while Volley and Picasso work on their threads. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 50 ms, about 10 s of real time and 10 s of looper time, before the
        // assertion fails.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    /** HomeActivity as the app reaches it: through the splash, which sets the request key. */
    static HomeActivity home() throws ClassNotFoundException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Three seconds of looper time fire the splash's delayed start of HomeActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return (HomeActivity) Start.launch(next(splash));
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
