/*
 * Round-trips the SDK's data, request and response types through a real Robolectric Parcel. It
 * also checks that constructors fill defaults and that toString formats as expected. Each test
 * builds values that differ from one another, so a field written or read out of place shows up as
 * a wrong getter result.
 */
package com.alnolix.mpos.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnolix.mpos.sdk.constants.CardType;
import com.alnolix.mpos.sdk.constants.CardVerificationMethod;
import com.alnolix.mpos.sdk.constants.POSEntryMode;
import com.alnolix.mpos.sdk.constants.TransactionResponseCode;
import com.alnolix.mpos.sdk.constants.TransactionType;
import com.alnolix.mpos.sdk.data.Amount;
import com.alnolix.mpos.sdk.data.EmvData;
import com.alnolix.mpos.sdk.data.EmvOfflineData;
import com.alnolix.mpos.sdk.data.ProcessorInfo;
import com.alnolix.mpos.sdk.data.Product;
import com.alnolix.mpos.sdk.data.TokenRequestParameters;
import com.alnolix.mpos.sdk.data.TokenResponseParameters;
import com.alnolix.mpos.sdk.request.CreditSaleAdjustTransactionRequest;
import com.alnolix.mpos.sdk.response.TransactionResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SdkDataTest {

    /**
     * Writes, rewinds and reads with the given CREATOR, as Android does when passing a Parcelable;
     * the copy is built before the parcel is recycled.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so reading without rewinding would start past
        // the data.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void creditSaleAdjustRequestFillsNullsAndSurvivesParcel() {
        // The short constructor leaves the optional fields null but still sets the type, the
        // invoice and the completion flag.
        CreditSaleAdjustTransactionRequest shortRequest =
                new CreditSaleAdjustTransactionRequest("orig-1", new Amount("USD", 150), "inv-1", true);
        assertEquals(TransactionType.CreditSaleAdjust, shortRequest.getType());
        assertNull(shortRequest.getProducts());
        assertNull(shortRequest.getClerkID());
        assertEquals("inv-1", shortRequest.getMerchantInvoiceID());
        assertEquals(Boolean.TRUE, shortRequest.isCompleted());

        // Every optional field gets a distinct value and isCompleted is null, so both the base
        // class's order and the subclass's own field are checked.
        CreditSaleAdjustTransactionRequest copy = roundTrip(new CreditSaleAdjustTransactionRequest("orig-2",
                new Amount("EUR", 999), Arrays.asList(new Product("Tea", 300, 2)), "clerk", "1.5", "2.5", "group", "notes",
                "inv-2", false, "ref", null), CreditSaleAdjustTransactionRequest.CREATOR);
        assertEquals("orig-2", copy.getOriginalSaleTransactionId());
        assertEquals(TransactionType.CreditSaleAdjust, copy.getType());
        assertEquals(999, copy.getAmount().getTotal());
        assertEquals("Tea", copy.getProducts().get(0).getName());
        assertEquals(2, copy.getProducts().get(0).getQuantity());
        assertEquals("clerk", copy.getClerkID());
        assertEquals("2.5", copy.getGpsLatitude());
        assertEquals("notes", copy.getTransactionNotes());
        assertEquals("inv-2", copy.getMerchantInvoiceID());
        assertEquals(Boolean.FALSE, copy.getShowNotesAndInvoiceOnReceipt());
        assertEquals("ref", copy.getCustomReference());
        // A null Boolean comes back null, not false.
        assertNull(copy.isCompleted());
    }

    @Test
    public void transactionResponseDefaultsParcelAndText() {
        // The short form leaves balance, submitted amount and EMV data null and sets the response
        // and card codes to Unknown.
        TransactionResponse shortResponse = new TransactionResponse(100, "auth", "tx", "inv", "group", "client", "clerk",
                "seq", POSEntryMode.Swipe, CardVerificationMethod.Signature);
        assertNull(shortResponse.getAvailableBalance());
        assertNull(shortResponse.getSubmittedAmount());
        assertNull(shortResponse.getEmvData());
        assertEquals(TransactionResponseCode.Unknown, shortResponse.getTransactionResponseCode());
        assertEquals(CardType.Unknown, shortResponse.getCardType());
        // The text shows the base class's unset code of 0, followed by the authorized amount of
        // 100.
        assertTrue(shortResponse.toString().contains(" responseCode='0'\n authorizedAmount=100\n authCode='auth'\n"));

        // A null authorized amount together with nested Amount, TokenResponseParameters and
        // EmvData values checks nulls and nested Parcelables at once.
        TransactionResponse copy = roundTrip(new TransactionResponse(null, "auth", "tx", "inv", "group", "client", "clerk",
                "seq", POSEntryMode.ContactEMV, CardVerificationMethod.Pin, "4111", "12/30", 50, new Amount("USD", 120),
                new TokenResponseParameters(TokenResponseParameters.TokenResponseCode.Approved, "tok", "src"), "guid",
                TransactionResponseCode.Approved, CardType.Visa, new EmvData("A0000000031010", "VISA", "CRYPT")),
                TransactionResponse.CREATOR);
        // The null first argument survives as null.
        assertNull(copy.getAuthorizedAmount());
        assertEquals("clerk", copy.getClerkDisplay());
        assertEquals("client", copy.getClientTransactionId());
        assertEquals("seq", copy.getSequenceNumber());
        assertEquals(POSEntryMode.ContactEMV, copy.getPosEntryMode());
        assertEquals(CardVerificationMethod.Pin, copy.getCardVerificationMethod());
        assertEquals("12/30", copy.getCardExpirationDate());
        assertEquals(Integer.valueOf(50), copy.getAvailableBalance());
        assertEquals(120, copy.getSubmittedAmount().getTotal());
        assertEquals("tok", copy.getTokenResponseParameters().getTokenIdentifier());
        assertEquals("guid", copy.getTransactionGUID());
        assertEquals(TransactionResponseCode.Approved, copy.getTransactionResponseCode());
        assertEquals(CardType.Visa, copy.getCardType());
        assertEquals("VISA", copy.getEmvData().getApplicationLabel());
    }

    @Test
    public void tokenEnrollmentRequestKeepsNullFeeAndAvsFlag() {
        // The builder method chosen, not a setter, decides the request type; the fee is never set.
        TokenRequestParameters request = new TokenRequestParameters.Builder()
                .setTokenReferenceNumber("ref")
                .setBillToZip("12345")
                .setIgnoreAVSResut(true)
                .createTokenEnrollmentRequestParameters();
        assertEquals(TokenRequestParameters.TokenRequestType.Enroll, request.getRequestType());

        // The request type itself is parcelled, since Enroll is still there after the round trip.
        TokenRequestParameters copy = roundTrip(request, TokenRequestParameters.CREATOR);
        assertEquals(TokenRequestParameters.TokenRequestType.Enroll, copy.getRequestType());
        // An unset fee stays null across the parcel and does not become 0.
        assertNull(copy.getTokenFeeInCents());
        assertEquals("ref", copy.getTokenReferenceNumber());
        assertEquals("12345", copy.getBillToZip());
        assertTrue(copy.getIgnoreAVSResult());
    }

    @Test
    public void emvOfflineDataKeepsEveryValueInPlace() {
        // 28 distinct values, v0 to v27, one per constructor argument, so any swap in write or
        // read order shows up.
        String[] v = new String[28];
        for (int i = 0; i < v.length; i++) {
            v[i] = "v" + i;
        }
        EmvOfflineData copy = roundTrip(new EmvOfflineData(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10],
                v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18], v[19], v[20], v[21], v[22], v[23], v[24], v[25],
                v[26], v[27]), EmvOfflineData.CREATOR);
        String[] read = {copy.getAip(), copy.getAppCryptogram(), copy.getArc(), copy.getAtc(), copy.getAuc(),
                copy.getCid(), copy.getCvmResults(), copy.getIacDefault(), copy.getIacDenial(), copy.getIacOnline(),
                copy.getIad(), copy.getMid(), copy.getPanSeqNum(), copy.getRewards(), copy.getTacDefault(),
                copy.getTacDenial(), copy.getTacOnline(), copy.getTcc(), copy.getTid(), copy.getTrnCurrencyCode(),
                copy.getTrnRef(), copy.getTsi(), copy.getTvr(), copy.getUpn(), copy.getValCode(), copy.getDeclineCode(),
                copy.getDeclineStatement(), copy.getAvsResults()};
        // List equality compares position by position, so the getters must return the arguments in
        // constructor order.
        assertEquals(Arrays.asList(v), Arrays.asList(read));
        // mid and panSeqNum print unquoted while rewards is quoted; the test holds that
        // formatting.
        assertTrue(copy.toString().contains(" mid=v11\n panSeqNum=v12\n rewards='v13'\n"));
        assertTrue(copy.toString().endsWith(" avsResults='v27'}"));
    }

    @Test
    public void processorInfoPrintsEachValueUnderItsName() {
        // Most values are null, so only the first three and the last two are checked by name in
        // the text.
        ProcessorInfo info = new ProcessorInfo("proc", "term", "merch", null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, "pos", "v22");
        // The getter is named getvNumber.
        assertEquals("v22", info.getvNumber());
        String text = info.toString();
        assertTrue(text.startsWith("ProcessorInfo{\n processorName='proc'\n terminalId='term'\n merchantId='merch'\n"));
        assertTrue(text.endsWith(" posId='pos'\n vNumber='v22'\n }"));
    }
}
