package com.elrilix.chotodiary;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

/**
 * Handles the two buttons of the QuotesFragment dialog. Mode 0 dismisses the dialog and shows a
 * fresh one.
 */
public final class DialogClickListener implements View.OnClickListener {

    // Selects the action: 0 shows the dialog again, otherwise switches to offline data
    public final int mode;
    // Reference to the QuotesFragment and the AlertDialog
    public final QuotesFragment fragment;
    public final AlertDialog dialog;
    public DialogClickListener(QuotesFragment quotesFragment, AlertDialog alertDialog, int i) {
        this.mode =i;
        this.fragment = quotesFragment;
        this.dialog = alertDialog;
   }

    @Override
    public final void onClick(View v) {
        QuotesFragment quotesFragment;

        if (this.mode == 0) {
            quotesFragment = this.fragment;
            // getClass() here only forces a NullPointerException when the fragment is null.
            quotesFragment.getClass();

            // Dismiss the dialog
            this.dialog.dismiss();

            // Show the dialog again
            quotesFragment.showDialog();
        } else {
            // "Offline" logic
            QuotesFragment quotesFragment2 = this.fragment;
            // The toast is shown before the fragment change, using the fragment's host.
            Toast.makeText(quotesFragment2.getActivity(), "Off-Line Data", Toast.LENGTH_SHORT).show();
            // Get the FragmentManager to handle fragment transactions
            FragmentManager fragmentManager = quotesFragment2.getActivity().getSupportFragmentManager();
            OfflineFragment offlineFragment = new OfflineFragment();
            fragmentManager.getClass();
            fragmentManager.beginTransaction().replace(R.id.fragment_container, offlineFragment).commit();
            // The dialog is dismissed only after the transaction holding the new OfflineFragment
            // is committed.
            // Dismiss the dialog after offline action
            this.dialog.dismiss();
        }
    }

}
