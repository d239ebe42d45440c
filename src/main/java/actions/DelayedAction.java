/*
 * Moves from the splash to HomeActivity when run: the start intent goes out first, then the splash
 * finishes, so Back from home does not lead to the splash again.
 */
package actions;

import android.content.Intent;

import com.elrilix.chotodiary.HomeActivity;
import com.elrilix.chotodiary.SplashActivity;

/**
 * Hands the splash over to HomeActivity and closes the splash.
 */
public final class DelayedAction implements Runnable {
    public final SplashActivity splash;
    public final int kind;

    public DelayedAction(SplashActivity splash, int kind) {
        this.splash = splash;
        this.kind = kind;
    }

    @Override
    public final void run() {
        splash.startActivity(new Intent(splash, HomeActivity.class));
        splash.finish();
    }
}
