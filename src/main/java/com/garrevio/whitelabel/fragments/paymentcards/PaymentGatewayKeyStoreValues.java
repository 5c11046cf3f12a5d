/*
 * Groups the stores that share one payment gateway key and one card-saving setting. The first
 * store in the list stands in for the whole group when giving the label, store id, currency and
 * sample store. 3-D Secure 2 counts as enabled if any store in the group has it.
 */
package com.garrevio.whitelabel.fragments.paymentcards;

import com.garrevio.whitelabel.models.PaymentCardSaving;
import com.garrevio.whitelabel.models.business.Store;

import java.util.ArrayList;
import java.util.List;

public class PaymentGatewayKeyStoreValues {

    private PaymentCardSaving paymentCardSaving;
    private String paymentGatewayKey;
    private List<Store> stores;

    public PaymentGatewayKeyStoreValues(PaymentCardSaving paymentCardSaving, String paymentGatewayKey) {
        this.paymentCardSaving = paymentCardSaving;
        this.paymentGatewayKey = paymentGatewayKey;
        this.stores = new ArrayList<>();
    }

    public PaymentCardSaving getPaymentCardSaving() {
        return paymentCardSaving;
    }

    /**
     * Inserts at index i and shifts later stores along, so i must be between 0 and the current
     * size or the list throws IndexOutOfBoundsException. The order of insertion decides which
     * store is first.
     */
    public void addStore(int i, Store store) {
        stores.add(i, store);
    }

    public String getPaymentGatewayKey() {
        return paymentGatewayKey;
    }

    /**
     * For three stores whose first is named "Central", the label is "Central (+2 more)", and an
     * empty group gives "N/A".
     */
    public String getLabel() {
        if (stores == null || stores.isEmpty()) {
            return "N/A";
        }
        String storeName = stores.get(0).name;
        int storesCount = stores.size();
        if (storesCount > 1) {
            storeName += " (+" + (storesCount - 1) + " more)";
        }
        return storeName;
    }

    /**
     * Any widget that renders items through toString, such as an ArrayAdapter, shows the label.
     */
    @Override
    public String toString() {
        return getLabel();
    }

    /**
     * -1 is returned for an empty group, so callers must check for it before using it as a real
     * id.
     */
    public int getStoreId() {
        if (stores == null || stores.isEmpty()) {
            return -1;
        }
        return stores.get(0).storeId;
    }

    public String getCurrencyCode() {
        if (stores == null || stores.isEmpty()) {
            return null;
        }
        return stores.get(0).currencyCode;
    }

    public Store getSampleStore() {
        if (stores == null || stores.isEmpty()) {
            return null;
        }
        return stores.get(0);
    }

    /**
     * One enabled store is enough to mark the whole group enabled, and an empty group reports
     * false.
     */
    public boolean isClient3DSecure2Enabled() {
        if (stores == null || stores.isEmpty()) {
            return false;
        }
        for (Store store : stores) {
            if (store.use3DSecure2) {
                return true;
            }
        }
        return false;
    }

}
