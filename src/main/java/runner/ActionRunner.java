/*
 * Defers an OpenItemAction to the activity's UI thread.
 */
package runner;

import android.app.Activity;

import helper.OpenItemAction;

/**
 * Performs the action on the activity's UI thread.
 */
public final class ActionRunner {
    public final Activity activity;
    public final int kind;
    public final OpenItemAction action;

    public ActionRunner(Activity activity, int kind, OpenItemAction action) {
        this.activity = activity;
        this.kind = kind;
        this.action = action;
    }

    public final void start() {
        // perform starts an activity, so it is posted to the UI thread. A caller on another
        // thread, such as an ad callback, can then start it safely.
        activity.runOnUiThread(action::perform);
    }
}
