/*
 * A single dialog-button listener whose kind picks both the action and how the target is cast.
 * Kind 0 closes the dialog and finishes the HomeActivity's task, kind 1 records the clicked index,
 * kind 2 runs a Callback, and any other kind opens a fixed help page from the given Context
 * through ChromeTabHelper.openUrl.
 */
package com.elrilix.chotodiary;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

import adconfig.AdConfig;
import adtools.Callback;
import adtools.ChromeTabHelper;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The target must match the kind, or onClick throws ClassCastException: a HomeActivity for 0,
     * an AtomicInteger for 1, a Callback for 2, and a Context otherwise.
     */
    public DialogClickHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                // The dialog is dismissed before finishAffinity ends this activity and the ones
                // below it in the same task.
                dialogInterface.dismiss();
                ((HomeActivity) this.target).finishAffinity();
                return;
            case 1:
                ((AtomicInteger) this.target).set(which);
                return;
            case 2:
                ((Callback) this.target).run();
                return;
            default:
                Object obj = this.target;
                ChromeTabHelper tabHelper = AdConfig.instance.tabHelper;
                ChromeTabHelper.openUrl((Context) obj, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;
        }
    }
}
