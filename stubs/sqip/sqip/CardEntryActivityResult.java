// Stand-in for CardEntryActivityResult of Square In-App Payments (sqip), which no registry serves
// here.
package sqip;

/** How card entry ended: a success carrying the card's nonce, or a cancel. */
public final class CardEntryActivityResult {
    private final CardDetails successValue;

    CardEntryActivityResult(CardDetails successValue) {
        this.successValue = successValue;
    }

    /**
     * Square's result also offers isCanceled; here a cancel shows only as isSuccess returning
     * false.
     */
    public boolean isSuccess() {
        return successValue != null;
    }

    /** @throws IllegalStateException when the entry was cancelled */
    public CardDetails getSuccessValue() {
        if (successValue == null) {
            throw new IllegalStateException("Card entry was cancelled");
        }
        return successValue;
    }
}
