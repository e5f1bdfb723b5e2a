/*
 * Progress-dialog callbacks that FragmentBase requires its host activity to implement.
 */
package com.alnolix.mpos.app.sample;

public interface ProgressDialogListener {
    void showProgressMessage(String message);
    void showProgressMessageWithCancelButton(String message);
    void hideProgress();
}
