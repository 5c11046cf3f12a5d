// Stand-in for CardDetails of Square In-App Payments (sqip), which no registry serves here.
package sqip;

/** A card entered in CardEntryActivity, known to the app only by its one-time nonce. */
public final class CardDetails {
    /**
     * Only the nonce is kept here; Square's CardDetails also gives the entered card through
     * getCard.
     */
    private final String nonce;

    CardDetails(String nonce) {
        this.nonce = nonce;
    }

    public String getNonce() {
        return nonce;
    }
}
