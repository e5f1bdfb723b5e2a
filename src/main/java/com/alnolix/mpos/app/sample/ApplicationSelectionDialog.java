/*
 * Shows a list dialog from which the user picks one card application identifier, and reports the
 * choice, or null on Cancel, to a listener. newInstance stores the list in the fragment arguments
 * inside a Serializable holder. onCreateDialog builds an empty list view and adapter, and onStart
 * refills the adapter from the arguments each time the dialog starts. The listener is the target
 * fragment, taken in onAttach and cleared in onDetach, so the caller must set a target fragment
 * that implements Listener before showing the dialog.
 */
package com.alnolix.mpos.app.sample;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.roam.roamreaderunifiedapi.data.ApplicationIdentifier;

import java.io.Serializable;
import java.util.List;

public class ApplicationSelectionDialog extends DialogFragment
    implements DialogInterface.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Created in onCreateDialog and filled in onStart, so onStart relies on onCreateDialog having
     * run first.
     */
    private ArrayAdapter<ApplicationIdentifier> listAdapter;

    private Listener listener;

    private static final String ARG_LIST_APPS = "LIST";

    /**
     * Receives the chosen identifier, or null when the user presses Cancel.
     */
    public interface Listener {
        void onApplicationSelected(ApplicationIdentifier app);
    }

    public static ApplicationSelectionDialog newInstance(List<ApplicationIdentifier> data) {
        ApplicationSelectionDialog fragment = new ApplicationSelectionDialog();
        Bundle args = new Bundle();
        // Wrapping lets the whole list travel as one Serializable argument, which is kept when the
        // fragment is recreated.
        args.putSerializable(ARG_LIST_APPS, new DataWrapper(data));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_application_selection, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);

        builder.setTitle(getActivity().getString(R.string.select_application));
        ListView list = view.findViewById(R.id.available_readers_list);
        listAdapter = new ArrayAdapter<>(getActivity(), R.layout.list_row_application);

        list.setAdapter(listAdapter);
        list.setOnItemClickListener(this);

        builder.setNegativeButton("Cancel", this);
        // Back presses and outside touches do not close the dialog, so the user closes it through
        // Cancel or a row tap.
        setCancelable(false);

        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        // Only the negative button is wired to this listener, so any button click is treated as a
        // cancel and reports null.
        listener.onApplicationSelected(null);
        dialog.dismiss();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The listener comes from the target fragment, not from the host activity passed in.
            this.listener = (Listener)getTargetFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                + " must implement ApplicationSelectionDialog Listener");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clearing first stops rows from doubling when onStart runs again, for example when the
        // app returns to the foreground.
        listAdapter.clear();
        DataWrapper dataWrapper = (DataWrapper) getArguments().getSerializable(ARG_LIST_APPS);
        List<ApplicationIdentifier> applicationIdentifiers = null;
        // Missing arguments or a null list leave the adapter empty.
        if (dataWrapper != null) {
            applicationIdentifiers = dataWrapper.getApplicationIdentifiers();
        }
        if (applicationIdentifiers != null) {
            for (ApplicationIdentifier applicationIdentifier : applicationIdentifiers) {
                listAdapter.add(applicationIdentifier);
            }
        }
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each row's item is one of the ApplicationIdentifier objects added in onStart.
        ApplicationIdentifier applicationIdentifier =
            (ApplicationIdentifier) parent.getItemAtPosition(position);
        listener.onApplicationSelected(applicationIdentifier);
        dismiss();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so that the target fragment is no longer referenced after detach.
        this.listener = null;
    }

    /**
     * Holds the list passed to newInstance by reference, without copying it.
     */
    public static class DataWrapper implements Serializable {
        private final List<ApplicationIdentifier> applicationIdentifiers;

        public DataWrapper(List<ApplicationIdentifier> data) {
            this.applicationIdentifiers = data;
        }

        public List<ApplicationIdentifier> getApplicationIdentifiers() {
            return applicationIdentifiers;
        }
    }
}
