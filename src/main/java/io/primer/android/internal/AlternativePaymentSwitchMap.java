/*
 * Builds a table once, at class load, that maps each PaymentMethodType ordinal to a small case
 * number that a switch over payment method types can branch on. Only the fifteen constants listed
 * get a nonzero number; every other constant keeps 0.
 */
package io.primer.android.internal;

import io.primer.android.data.configuration.models.PaymentMethodType;

// Ordinal lookup table used by switches over PaymentMethodType
public abstract class AlternativePaymentSwitchMap {
    public static final int[] $SwitchMap$io$primer$android$data$configuration$models$PaymentMethodType;

    static {
        // Sized from values(), so every ordinal is a valid index. Entries that are not set stay 0.
        // For example, PAYMENT_CARD reads 0 here, while PRIMER_TEST_SOFORT reads 1.
        int[] ordinals = new int[PaymentMethodType.values().length];
        ordinals[PaymentMethodType.PRIMER_TEST_SOFORT.ordinal()] = 1;
        ordinals[PaymentMethodType.ADYEN_IDEAL.ordinal()] = 2;
        ordinals[PaymentMethodType.ADYEN_DOTPAY.ordinal()] = 3;
        ordinals[PaymentMethodType.ADYEN_BLIK.ordinal()] = 4;
        ordinals[PaymentMethodType.ADYEN_MBWAY.ordinal()] = 5;
        ordinals[PaymentMethodType.ADYEN_BANK_TRANSFER.ordinal()] = 6;
        ordinals[PaymentMethodType.XFERS_PAYNOW.ordinal()] = 7;
        ordinals[PaymentMethodType.RAPYD_FAST.ordinal()] = 8;
        ordinals[PaymentMethodType.RAPYD_PROMPTPAY.ordinal()] = 9;
        ordinals[PaymentMethodType.OMISE_PROMPTPAY.ordinal()] = 10;
        ordinals[PaymentMethodType.XENDIT_OVO.ordinal()] = 11;
        ordinals[PaymentMethodType.ADYEN_MULTIBANCO.ordinal()] = 12;
        ordinals[PaymentMethodType.ADYEN_BANCONTACT_CARD.ordinal()] = 13;
        ordinals[PaymentMethodType.XENDIT_RETAIL_OUTLETS.ordinal()] = 14;
        ordinals[PaymentMethodType.IPAY88_CARD.ordinal()] = 15;
        // Assigned only after all entries are filled; the final field reference never changes
        // afterwards.
        $SwitchMap$io$primer$android$data$configuration$models$PaymentMethodType = ordinals;
        int[] categoryOrdinals = new int[PaymentMethodCategory.values().length];
        categoryOrdinals[0] = 1;
        categoryOrdinals[1] = 2;
        categoryOrdinals[2] = 3;
    }
}
