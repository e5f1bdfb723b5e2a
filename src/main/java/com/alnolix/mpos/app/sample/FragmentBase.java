/*
 * Serves as the shared base for sample screens and requires the host activity to implement
 * ProgressDialogListener, which it uses to show and hide progress. It turns numeric SDK response
 * codes, device progress event codes and token response codes into readable text. logResult
 * combines these into a log entry and an optional result dialog. Small helpers check the reader
 * connection through the SDK singleton, show toasts only while attached, parse integers with a
 * zero fallback and test for the main thread. Subclasses may override onBackPressed, which the Up
 * button calls before the activity's own back handling.
 */
package com.alnolix.mpos.app.sample;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.widget.Toast;

import com.alnolix.mpos.app.sample.common.logger.Log;
import com.alnolix.mpos.sdk.Ingenico;
import com.alnolix.mpos.sdk.constants.POSEntryMode;
import com.alnolix.mpos.sdk.data.TokenResponseParameters;
import com.alnolix.mpos.sdk.response.TransactionResponse;

import java.util.List;

public abstract class FragmentBase extends Fragment {
    /**
     * Set in onAttach to the host activity. loadingStart and loadingFinish check it for null, but
     * logResult calls it directly, so it needs an attached fragment.
     */
    protected ProgressDialogListener mProgressDialogListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onOptionsItemSelected receives the Up button for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                // The subclass hook runs first, and then the activity performs its normal back
                // navigation.
                onBackPressed();
                getActivity().onBackPressed();
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails at attach time instead of on the first progress call.
        if (!(activity instanceof ProgressDialogListener)) {
            throw new IllegalArgumentException("Activity must implement ProgressDialogListener");
        }

        mProgressDialogListener = (ProgressDialogListener) activity;
    }

    public void onBackPressed(){}

    /**
     * Hides any progress, then builds a title from action and the outcome, and a message that
     * depends on the code and on status. For example, action "Sale" with code 4926 and a null
     * status gives the title "Sale Failed" and the pending-signature message. With code 0 and a
     * null status, the message stays null. The dialog appears only when showDialog is true.
     */
    protected void logResult(String action, int responseCode, TransactionResponse status, boolean showDialog) {
        mProgressDialogListener.hideProgress();
        
        String title = null;
        String message = null;

        if (responseCode == 0) {
            title = action + " Complete";
        } else {
            title = action + " Failed";
            if (responseCode == 4926) {
                message = "Found transaction with pending signature";
            } else {
                message = "Error code : " + responseCode;
            }
        }

        // A non-null status replaces any earlier error message with a field-by-field summary. Its
        // first line is the readable name of responseCode, for example "Transaction Declined" for
        // 4940. Only this summary is logged.
        if (status != null) {
            message = String.format("\nResponse Code : %s \n" +
                        "TransactionID : %s \n" +
                        "ClerkDisplay : %s\n" +
                        "POSEntryMode : %s\n" +
                        "AuthorizedAmount : %s\n" +
                        "InvoiceID : %s\n" +
                        "Available Balance: %s\n",
                        getResponseCodeString(responseCode),
                        status.getTransactionId(),
                        status.getClerkDisplay(),
                        status.getPosEntryMode(),
                        status.getAuthorizedAmount(),
                        status.getInvoiceId(),
                        status.getAvailableBalance());
            Log.v("LogResult", message);
        }

        if (showDialog) {
            Utils.newDialog(getActivity(), title, message).show();
        }
    }

    /**
     * Any code not listed falls back to its decimal text, so 1234 becomes "1234".
     */
    String getResponseCodeString(int responseCode) {
        String responseCodeString;
        switch (responseCode) {
            case 0:
                responseCodeString = "Success";
                break;
            case 4926:
                responseCodeString = "Transaction Refused Because Of Transaction With Pending Signature";
                break;
            case 4932:
                responseCodeString = "Transaction Reversal Card Removed Failed";
                break;
            case 4933:
                responseCodeString = "Transaction Reversal Card Removed Success";
                break;
            case 4936:
                responseCodeString = "Transaction Reversal Chip Decline  Failed";
                break;
            case 4937:
                responseCodeString = "Transaction Reversal Chip Decline Success";
                break;
            case 4940:
                responseCodeString = "Transaction Declined";
                break;
            case 4945:
                responseCodeString = "Transaction Cancelled";
                break;
            case 4983:
                responseCodeString = "Invalid Card Application";
                break;
            case 4991:
                responseCodeString = "Invalid Card";
                break;
            case 6001:
                responseCodeString = "Payment Device Not Available";
                break;
            case 6002:
                responseCodeString = "Payment Device Timeouts";
                break;
            case 6003:
                responseCodeString = "Not Supported by Payment Device";
                break;
            case 6004:
                responseCodeString = "Payment Device Not Error";
                break;
            case 6005:
                responseCodeString = "Card Blocked";
                break;
            case 6006:
                responseCodeString = "Card Reader General Error";
                break;
            case 6007:
                responseCodeString = "Bad Card Swipe";
                break;
            case 6008:
                responseCodeString = "Application Blocked";
                break;
            case 6009:
                responseCodeString = "Card Not Accepted";
                break;
            case 6010:
                responseCodeString = "Battery Too Low";
                break;
            case 6013:
                responseCodeString = "Unsupported Card";
                break;
            default:
                responseCodeString = String.valueOf(responseCode);
                break;
        }

        return responseCodeString;
    }

    // Maps device and transaction progress event codes to a user prompt
    protected String getProgressMessage(int message){
        String prompt;
        switch(message){
            case 1000:
            {
                // For code 1000, the prompt follows the reader's allowed entry modes. Contactless
                // together with contact EMV asks to insert, tap or swipe. Contactless without
                // contact EMV asks to tap or swipe. No contactless mode asks to insert or swipe.
                List<POSEntryMode> posList = Ingenico.getInstance().device().allowedPOSEntryModes();
                if(posList.contains(POSEntryMode.ContactlessEMV) || posList.contains(POSEntryMode.ContactlessMSR)){
                    if(posList.contains(POSEntryMode.ContactEMV))
                        prompt = "Please insert/tap/swipe card";
                    else
                        prompt = "Please tap or swipe card";
                } else {
                    prompt = "Please insert or swipe card";
                }
                break;
            }
            case 1001:
                prompt = "Card Inserted";
                break;
            case 1002:
                prompt = "ICC Error Swipe Card";
                break;
            case 1003:
                prompt = "Application Selection Started";
                break;
            case 1004:
                prompt = "Application Selection Completed";
                break;
            case 1005:
                prompt = "First Pin Entry Prompt";
                break;
            case 1006:
                prompt = "Last Pin Entry Prompt";
                break;
            case 1007:
                prompt = "Pin Entry Failed";
                break;
            case 1008:
                prompt = "Pin Entry In Progress";
                break;
            case 1009:
                prompt = "Pin Entry Successful";
                break;
            case 1010:
                prompt = "Retry Pin Entry";
                break;
            case 1011:
                prompt = "Please Remove Card";
                break;
            case 1012:
                prompt = "Please Present Card Again";
                break;
            case 1013:
                prompt = "Card Removed";
                break;
            case 1100:
                prompt = "Waiting for Card Swipe";
                break;
            case 1101:
                prompt = "Swipe Detected";
                break;
            case 1102:
                prompt = "Swipe Error Re-swipe MagStripe";
                break;
            case 1200:
                prompt = "Tap Detected";
                break;
            case 1201:
                prompt = "Use Contact Interface Instead Of Contactless";
                break;
            case 1202:
                prompt = "Error Reading Contactless Card";
                break;
            case 1203:
                prompt = "Restarting Contactless Interface";
                break;
            case 1204:
                prompt = "Try Contact Interface";
                break;
            case 1205:
                prompt = "Please See Phone";
                break;
            case 1206:
                prompt = "Please Present One Card Only";
                break;
            case 1300:
                prompt = "Device Busy";
                break;
            case 1301:
                prompt = "Card Holder Pressed Cancel Key";
                break;
            case 1400:
                prompt = "Recording Transaction";
                break;
            case 1401:
                prompt = "Updating Transaction";
                break;
            case 1402:
                prompt = "Getting Payment Authorization";
                break;
            case 1403:
                prompt = "Sending Reversal";
                break;
            case 1404:
                prompt = "Getting Card Verification";
                break;
            default:
                // Unlisted codes still produce text, for example 1500 gives "Progress
                // Message:1500".
                prompt = "Progress Message:" + message;
                break;
        }

        return prompt;
    }

    /**
     * Any constant other than the four listed maps to "Unknown".
     */
    String getTokenResponseString(TokenResponseParameters.TokenResponseCode responseCode) {
        String responseCodeString;
        switch(responseCode) {
            case Approved:
                responseCodeString = "Approved";
                break;
            case Declined:
                responseCodeString = "Token not requested because the transaction authorization was declined";
                break;
            case Error:
                responseCodeString = "Service provider error. See TokenSourceData for details.";
                break;
            case CommunicationError:
                responseCodeString = "Error connecting to the tokenization service provider.";
                break;
            default:
                responseCodeString = "Unknown";
                break;
        }

        return responseCodeString;
    }

    boolean deviceConnected() {
        // Queries the SDK singleton's device on every call; nothing is cached here.
        return Ingenico.getInstance().device().connected();
    }

    void showToast(String message) {
        // Skips the toast while the fragment is not added, since getActivity may be null then.
        if (isAdded()) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    protected void loadingStart(String message) {
        if (mProgressDialogListener != null) {
            mProgressDialogListener.showProgressMessage(message);
        }
    }

    protected void loadingFinish() {
        if (mProgressDialogListener != null) {
            mProgressDialogListener.hideProgress();
        }
    }

    /**
     * Returns 0 for null, empty or non-numeric input and for values outside the int range, so a
     * real 0 cannot be told apart from a failed parse.
     */
    protected int convertStringToInt(String value) {
        int amount = 0;
        try {
            amount = Integer.parseInt(value);
        } catch (NumberFormatException ignore) {
        }

        return amount;
    }

    protected boolean isMainThread() {
        // Compares the calling thread's looper with the main looper. A thread without a looper
        // gets null and so returns false.
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
