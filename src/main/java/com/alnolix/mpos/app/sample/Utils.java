/*
 * Builds a plain informational alert dialog for an activity.
 */
package com.alnolix.mpos.app.sample;

import android.app.Activity;
import android.app.AlertDialog;

public class Utils {
    /**
     * A dialog with the given title and message and an OK button that closes it.
     */
    public static AlertDialog newDialog(Activity activity, String title, String message) {
        // create() only builds the dialog; the caller must call show() to display it.
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .create();
    }
}
