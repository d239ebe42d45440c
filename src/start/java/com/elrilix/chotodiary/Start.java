package com.elrilix.chotodiary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start: launches the manifest's launcher activity in Robolectric, the app's host here, runs
 * the main looper past the 3 s hand-over and prints the activity now showing with its texts.
 * Run: stubs/server/with-server mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /** The host's part: the providers that the manifest declares, which Robolectric does not create. */
    public static void host() {
        // The authorities are the package name followed by each library's suffix.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.elrilix.chotodiary.com.squareup.picasso");
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.elrilix.chotodiary.lifecycle-process");
    }

    public static Activity launch(Intent intent) throws ClassNotFoundException {
        // The class is taken from the intent's component, so whichever activity the intent names
        // is built and taken through create, start and resume.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        host();
        Activity activity = launch(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.elrilix.chotodiary"));
        // Three seconds of looper time fire the splash's delayed hand-over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // With no started activity, the launcher screen itself is printed.
        if (next != null) {
            activity = launch(next);
        }
        // Forty rounds of 50 ms, about 2 s of real time, let background threads deliver results
        // that the looper then runs.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Showing: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
    }

    static void print(View view) {
        // Only visible, non-empty texts are printed, depth first in child order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
