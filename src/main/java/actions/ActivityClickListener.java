package actions;

import android.app.Activity;
import android.view.View;

/**
 * The back button of a screen: closes the activity.
 */
public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Finishing removes this screen, so the user returns to the screen below it in the task.
     */
    public final Activity activity;
    public final int kind;

    public ActivityClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
