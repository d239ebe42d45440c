/*
 * Click handler that makes a view act as the back key for an InfoActivity by calling onBackPressed
 * on the stored activity.
 */
package com.elrilix.chotodiary;

import android.view.View;

import androidx.activity.ComponentActivity;

public final class BackClickListener implements View.OnClickListener {
    public final int kind;
    public final InfoActivity activity;

    public BackClickListener(InfoActivity infoActivity, int kind) {
        this.kind = kind;
        this.activity = infoActivity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity componentActivity = this.activity;
        // Kind 0 and every other kind take the same path, so the kind passed to the constructor
        // does not change the result.
        switch (this.kind) {
            case 0:
                String str = InfoActivity.TAG;
                componentActivity.onBackPressed();
                return;
            default:
                String str2 = InfoActivity.TAG;
                componentActivity.onBackPressed();
                return;
        }
    }
}
