package com.elrilix.chotodiary;

import android.app.PendingIntent;
import android.content.IntentSender;

import callbacks.ResultListener;
import resolution.ResolutionHelper;
import resolution.ResolutionResult;
import resolution.StatusHelper;

/**
 * Starts a resolution flow on the activity when the result's status calls for one.
 */
public final class ResolutionResultListener implements ResultListener {
    // Kind 0 resolves status 3; any other kind resolves status 2 when a pending intent exists.
    public final int kind;
    public final HomeActivity activity;

    public ResolutionResultListener(HomeActivity homeActivity, int kind) {
        this.kind = kind;
        this.activity = homeActivity;
    }

    @Override
    public final void onResult(Object obj) {
        HomeActivity homeActivity = this.activity;
        int kind = this.kind;
        ResolutionResult resolutionResult = (ResolutionResult) obj;
        switch (kind) {
            case 0: {
                int i2 = HomeActivity.REQUEST_CODE;
                homeActivity.getClass();
                // Other status codes are ignored.
                if (resolutionResult.statusCode == 3) {
                    try {
                        homeActivity.resolutionHelper.getClass();
                        // A failed intent send is only logged; the user sees nothing.
                        ResolutionHelper.resolve(resolutionResult, homeActivity);
                        return;
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            }
            default: {
                int i3 = HomeActivity.REQUEST_CODE;
                homeActivity.getClass();
                if (resolutionResult.statusCode == 2) {
                    // Status state is reset before resolving, even when no pending intent is
                    // present and nothing else happens.
                    StatusHelper.reset();
                    PendingIntent pendingIntent = resolutionResult.pendingIntent;
                    if (pendingIntent != null) {
                        try {
                            homeActivity.resolutionHelper.getClass();
                            ResolutionHelper.resolve(resolutionResult, homeActivity);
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
