/*
 * Takes the result of an app-update check for HomeActivity and, when the update state calls for
 * it, starts the in-app update flow in IMMEDIATE mode. The flow is started with
 * HomeActivity.REQUEST_CODE, so its outcome comes back to the activity's result handling.
 */
package com.elrilix.chotodiary;

import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class ResolutionResultListener implements OnSuccessListener<AppUpdateInfo> {
    // Kind 0 resumes an update already in progress; any other kind starts one when an update is
    // available and an immediate update is allowed.
    public final int kind;
    public final HomeActivity activity;

    /**
     * homeActivity.appUpdateManager must already be set whenever a branch starts the flow.
     */
    public ResolutionResultListener(HomeActivity homeActivity, int kind) {
        this.kind = kind;
        this.activity = homeActivity;
    }

    @Override
    public final void onSuccess(AppUpdateInfo updateInfo) {
        HomeActivity homeActivity = this.activity;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                int i2 = HomeActivity.REQUEST_CODE;
                homeActivity.getClass();
                // DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS means an immediate update was started
                // earlier and not finished, for example because the user left the app during it.
                // Starting the flow again brings the update screen back.
                if (updateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    try {
                        homeActivity.appUpdateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, homeActivity, HomeActivity.REQUEST_CODE);
                        return;
                    } catch (IntentSender.SendIntentException e) {
                        // If the update screen cannot be launched, the exception is only logged
                        // and no retry follows.
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            }
            default: {
                int i3 = HomeActivity.REQUEST_CODE;
                homeActivity.getClass();
                // Both checks must hold. If an update is available but only FLEXIBLE is allowed,
                // nothing happens.
                if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    if (updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        try {
                            homeActivity.appUpdateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, homeActivity, HomeActivity.REQUEST_CODE);
                            return;
                        } catch (IntentSender.SendIntentException e2) {
                            e2.printStackTrace();
                            return;
                        }
                    }
                    return;
                }
                return;
            }
        }
    }
}
