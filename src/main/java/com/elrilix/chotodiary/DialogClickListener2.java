/*
 * Handles a click on a dialog button for a StatusFragment, choosing the action by the mode given
 * at construction.
 */
package com.elrilix.chotodiary;

import android.view.View;

import androidx.fragment.app.FragmentManager;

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
            // Mode 0 closes the dialog before calling showConfirmDialog, so if that call shows
            // another dialog, this one is already gone.
            case 0: {
                dialog.dismiss();
                host.showConfirmDialog();
                break;
            }
            // Any mode other than 0 puts an OfflineFragment into fragment_container, then closes
            // the dialog.
            default: {
                // The fragment must still be attached here, since getActivity is used for both the
                // toast and the fragment manager. Duration 0 is Toast.LENGTH_SHORT.
                android.widget.Toast.makeText(host.getActivity(), "Offline", 0).show();
                FragmentManager fmr = host.getActivity().getSupportFragmentManager();
                OfflineFragment offlineFragment = new OfflineFragment();
                fmr.beginTransaction().replace(R.id.fragment_container, offlineFragment).commit();
                dialog.dismiss();
                break;
            }
        }

    }
}
