// Stand-in for CardEntry of Square In-App Payments (sqip), which no registry serves here. Square's
// servers can't be reached, so card entry gives no card nonce unless a test's own call to
// setTestNonce gave one.
package sqip;

import android.app.Activity;
import android.content.Intent;

public final class CardEntry {
    private static final int REQUEST_CODE = 51789;
    static final String EXTRA_RESULT = "sqip.CardEntry.result";
    static final String EXTRA_NONCE = "sqip.CardEntry.nonce";

    /**
     * Square's CardEntry has no such test nonce: setTestNonce sets it for one card entry, and
     * takeTestNonce then clears it.
     */
    private static String testNonce;

    private CardEntry() {
    }

    /** For tests only: the nonce the next card entry answers with. */
    public static synchronized void setTestNonce(String nonce) {
        testNonce = nonce;
    }

    static synchronized String takeTestNonce() {
        String nonce = testNonce;
        testNonce = null;
        return nonce;
    }

    /** Opens CardEntryActivity; its result comes to the activity's onActivityResult. */
    public static void startCardEntryActivity(Activity activity) {
        if (InAppPaymentsSdk.getSquareApplicationId() == null) {
            throw new IllegalStateException("Call InAppPaymentsSdk.setSquareApplicationId first");
        }
        activity.startActivityForResult(new Intent(activity, CardEntryActivity.class), REQUEST_CODE);
    }

    /** Calls back with the card entry result held in this intent; other intents are ignored. */
    public static void handleActivityResult(Intent data, Callback<CardEntryActivityResult> callback) {
        if (data == null || !data.getBooleanExtra(EXTRA_RESULT, false)) {
            return;
        }
        String nonce = data.getStringExtra(EXTRA_NONCE);
        callback.onResult(new CardEntryActivityResult(nonce == null ? null : new CardDetails(nonce)));
    }
}
