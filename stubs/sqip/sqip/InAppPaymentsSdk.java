// Stand-in for InAppPaymentsSdk of Square In-App Payments (sqip), which no registry serves here.
package sqip;

public final class InAppPaymentsSdk {
    /**
     * Only setSquareApplicationId fills this here; Square's SDK can also read the id from the
     * manifest meta-data sqip.SQUARE_APPLICATION_ID.
     */
    private static String squareApplicationId;

    private InAppPaymentsSdk() {
    }

    public static synchronized void setSquareApplicationId(String applicationId) {
        squareApplicationId = applicationId;
    }

    static synchronized String getSquareApplicationId() {
        return squareApplicationId;
    }
}
