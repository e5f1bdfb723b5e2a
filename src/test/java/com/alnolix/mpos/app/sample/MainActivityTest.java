/*
 * Exercises MainActivity and MainFragment under Robolectric: startup wiring, progress and result
 * dialogs, log output, card prompts, application selection, the home arrow and helper edge cases.
 * start() builds and resumes a fresh activity before every test. Its onCreate reconnects a full
 * reader on the shared SDK singleton, so a reader swapped in by one test does not reach the next.
 * Dialogs, toasts and logs are read back through Robolectric shadows.
 */
package com.alnolix.mpos.app.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.alnolix.mpos.sdk.Ingenico;
import com.alnolix.mpos.sdk.constants.CardVerificationMethod;
import com.alnolix.mpos.sdk.constants.POSEntryMode;
import com.alnolix.mpos.sdk.data.TokenResponseParameters.TokenResponseCode;
import com.alnolix.mpos.sdk.response.TransactionResponse;
import com.roam.roamreaderunifiedapi.CardReader;
import com.roam.roamreaderunifiedapi.data.ApplicationIdentifier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private MainFragment fragment;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // MainActivity adds the fragment to android.R.id.content, so it is found by that container
        // id.
        fragment = (MainFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void startShowsFragmentAndConnectsReader() {
        assertTrue(fragment.isResumed());
        // True because onCreate connected a reader whose first flag is true; the helpers test
        // shows that false there makes it false.
        assertTrue(fragment.deviceConnected());
        assertTrue(Ingenico.getInstance().device().allowedPOSEntryModes().contains(POSEntryMode.Swipe));
        assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    @Test
    public void loadingShowsAndHidesProgressDialog() {
        fragment.loadingStart("Loading");
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        fragment.loadingFinish();
        assertFalse(dialog.isShowing());

        // Calls the listener the fragment holds directly, to reach the Cancel-button variant.
        fragment.mProgressDialogListener.showProgressMessageWithCancelButton("Waiting");
        dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Button clicks are delivered as main-looper messages, so the looper must idle before the
        // dismissal is visible.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void hostWithoutProgressListenerIsRefused() {
        FragmentActivity other = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its refusal is thrown inside this
        // lambda and not later.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () ->
                other.getSupportFragmentManager().beginTransaction().add(new MainFragment(), "main").commitNow());
        assertEquals("Activity must implement ProgressDialogListener", e.getMessage());
    }

    @Test
    public void logResultShowsOutcome() {
        // Code 0 gives a Complete title; no message is checked.
        fragment.logResult("Sale", 0, null, true);
        assertDialog("Sale Complete", null);
        // 4926 maps to its own text, while 7000 has none and falls back to the generic error line.
        fragment.logResult("Sale", 4926, null, true);
        assertDialog("Sale Failed", "Found transaction with pending signature");
        fragment.logResult("Sale", 7000, null, true);
        assertDialog("Sale Failed", "Error code : 7000");

        TransactionResponse response = new TransactionResponse(500, "auth", "tx-9", "inv-9", null, null, "clerk",
                null, POSEntryMode.ContactEMV, CardVerificationMethod.Pin);
        // With a response present, the message lists its fields line by line, starting with the
        // declined text for 4940; e.g. 500 and ContactEMV appear.
        fragment.logResult("Sale", 4940, response, true);
        String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(message.startsWith("\nResponse Code : Transaction Declined \nTransactionID : tx-9 \n"));
        assertTrue(message.contains("POSEntryMode : ContactEMV\nAuthorizedAmount : 500\n"));
        // The same text goes to the log under the tag LogResult, as the first entry with that tag
        // in this test.
        assertEquals(message, ShadowLog.getLogsForTag("LogResult").get(0).msg);
    }

    private static void assertDialog(String title, String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        // With a null expected message the comparison is null to null, so only the title and
        // visibility are checked.
        assertEquals(message, message == null ? null : shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void cardPromptFollowsReader() {
        // A full reader allows all three ways of entry, so 1000 gives the combined prompt.
        assertEquals("Please insert/tap/swipe card", fragment.getProgressMessage(1000));
        // Turning the chip flag off drops insert from the prompt.
        Ingenico.getInstance().device().connect(new CardReader(true, false, true, true));
        assertEquals("Please tap or swipe card", fragment.getProgressMessage(1000));
        // Turning the contactless flag off drops tap.
        Ingenico.getInstance().device().connect(new CardReader(true, true, false, true));
        assertEquals("Please insert or swipe card", fragment.getProgressMessage(1000));
        // 1011 gives the remove-card prompt whatever the reader.
        assertEquals("Please Remove Card", fragment.getProgressMessage(1011));
        // Codes without their own text fall back to the prefix plus the number.
        assertEquals("Progress Message:9999", fragment.getProgressMessage(9999));
    }

    @Test
    public void tokenResponseText() {
        assertEquals("Approved", fragment.getTokenResponseString(TokenResponseCode.Approved));
        assertEquals("Error connecting to the tokenization service provider.",
                fragment.getTokenResponseString(TokenResponseCode.CommunicationError));
    }

    @Test
    public void applicationSelectionReportsChoiceOrCancel() {
        ApplicationIdentifier debit = new ApplicationIdentifier("A0000000980840", "US DEBIT");
        ApplicationSelectionDialog dialogFragment = showSelection(debit, new ApplicationIdentifier("A0000000031010", "VISA CREDIT"));
        // A full lifecycle cycle checks that the dialog and its list survive stop and restart.
        controller.pause().stop().start().resume();
        ListView list = dialogFragment.getDialog().findViewById(R.id.available_readers_list);
        assertEquals(2, list.getAdapter().getCount());
        // Picks the first item, the debit entry; idling lets the result reach the target fragment.
        list.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Application selected: US DEBIT (A0000000980840)", ShadowToast.getTextOfLatestToast());
        // The dialog fragment is dismissed after a pick, so it no longer holds a dialog.
        assertNull(dialogFragment.getDialog());

        // A single entry; its negative button reports null, which MainFragment shows as cancelled.
        dialogFragment = showSelection(debit);
        ((AlertDialog) dialogFragment.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Application selection cancelled", ShadowToast.getTextOfLatestToast());
    }

    private ApplicationSelectionDialog showSelection(ApplicationIdentifier... apps) {
        ApplicationSelectionDialog dialogFragment = ApplicationSelectionDialog.newInstance(Arrays.asList(apps));
        // Setting the target fragment is how the dialog reaches MainFragment as its listener.
        dialogFragment.setTargetFragment(fragment, 0);
        dialogFragment.show(activity.getSupportFragmentManager(), "select");
        // Runs the show transaction now, so getDialog is non-null on return.
        activity.getSupportFragmentManager().executePendingTransactions();
        return dialogFragment;
    }

    @Test
    public void homeArrowGoesBack() {
        // The home arrow enabled in onCreate is expected to finish the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void helpersHandleEdgeCases() throws Exception {
        assertEquals(42, fragment.convertStringToInt("42"));
        // Text that is not a number converts to 0 instead of throwing.
        assertEquals(0, fragment.convertStringToInt("abc"));
        assertTrue(fragment.isMainThread());
        AtomicBoolean onMain = new AtomicBoolean(true);
        // On a plain background thread the check must report false.
        Thread thread = new Thread(() -> onMain.set(fragment.isMainThread()));
        thread.start();
        // join makes the thread's write visible here before the assert reads it.
        thread.join();
        assertFalse(onMain.get());

        // A reader whose first flag is false counts as not connected.
        Ingenico.getInstance().device().connect(new CardReader(false, true, true, true));
        assertFalse(fragment.deviceConnected());

        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        // Once removed, the fragment shows no toast.
        fragment.showToast("gone");
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
