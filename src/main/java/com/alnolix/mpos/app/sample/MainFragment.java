/*
 * Turns the result of an application selection into a toast, using the inherited showToast.
 */
package com.alnolix.mpos.app.sample;

import com.roam.roamreaderunifiedapi.data.ApplicationIdentifier;

/**
 * The sample's fragment. It is the target fragment of ApplicationSelectionDialog and reports the
 * choice with a toast.
 */
public class MainFragment extends FragmentBase implements ApplicationSelectionDialog.Listener {

    @Override
    public void onApplicationSelected(ApplicationIdentifier app) {
        // A null identifier is the cancel case.
        showToast(app == null ? "Application selection cancelled" : "Application selected: " + app);
    }
}
