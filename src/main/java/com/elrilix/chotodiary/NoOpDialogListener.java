/*
 * Dialog button listener whose click does nothing for any kind. It only lets a button close the
 * dialog, because AlertDialog dismisses itself after a button's listener returns.
 */
package com.elrilix.chotodiary;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    public NoOpDialogListener(int kind) {
        this.kind = kind;
    }

    private final void doNothing(DialogInterface dialogInterface, int which) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                dialogInterface.hashCode();
                return;
            default:
                return;
        }
    }
}
