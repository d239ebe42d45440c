package com.elrilix.chotodiary;

import android.view.View;

import androidx.fragment.app.FragmentManager;

/**
 * This handles two actions of one dialog, chosen by mode.
 */
public final class DialogClickListener2 implements View.OnClickListener {
    public final int mode;
    public final StatusFragment host;
    public final android.app.AlertDialog dialog;

    public DialogClickListener2(StatusFragment host, android.app.AlertDialog dialog, int mode) {
        this.mode = mode;
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // The dialog is dismissed before the confirm dialog is shown, so the two are never
                // open together.
                dialog.dismiss();
                host.showConfirmDialog();
                break;
            }
            // Any mode other than 0 puts an OfflineFragment into nav_host_fragment, then closes
            // the dialog.
            default: {
                android.widget.Toast.makeText(host.g(), "Offline", 0).show();
                FragmentManager fmr = host.g().k();
                OfflineFragment offlineFragment = new OfflineFragment();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fmr);
                transaction.f(R.id.nav_host_fragment, offlineFragment, null, 2);
                transaction.c();
                transaction.e(false);
                dialog.dismiss();
                break;
            }
        }

    }
}
