/*
 * Starts the sample: every creation connects a reader to the SDK singleton, and only the first
 * launch adds MainFragment to the content view. It also owns the one progress dialog that
 * fragments drive through ProgressDialogListener. Each show replaces the dialog before it, and
 * hideProgress clears it.
 */
package com.alnolix.mpos.app.sample;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.alnolix.mpos.sdk.Ingenico;
import com.roam.roamreaderunifiedapi.CardReader;

/**
 * The sample's start: connects the SDK to the card reader and shows MainFragment. It hosts the
 * progress dialog of its fragments.
 */
public class MainActivity extends FragmentActivity implements ProgressDialogListener {
    /**
     * Null whenever no dialog is up; hideProgress resets it, so a later hide does nothing.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        // The reader reads by chip, contactless and swipe.
        Ingenico.getInstance().device().connect(new CardReader(true, true, true, true));
        // On recreation the fragment manager restores MainFragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new MainFragment())
                    .commit();
        }
    }

    @Override
    public void showProgressMessage(String message) {
        showProgress(message, false);
    }

    @Override
    public void showProgressMessageWithCancelButton(String message) {
        showProgress(message, true);
    }

    private void showProgress(String message, boolean withCancelButton) {
        // Dismisses any dialog still showing so that two never overlap.
        hideProgress();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(message);
        // Back presses and outside taps do not close it; only hideProgress or the Cancel button
        // do.
        progressDialog.setCancelable(false);
        if (withCancelButton) {
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    hideProgress();
                }
            });
        }
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
