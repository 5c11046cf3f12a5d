/*
 * Builds a table once, at class load, that maps each PaymentMethodType ordinal to a case number
 * from 1 to 24 for a switch over payment method types. Each listed constant gets its own number,
 * including UNKNOWN. Any constant not listed here reads 0.
 */
package io.primer.android.internal;

import io.primer.android.data.configuration.models.PaymentMethodType;

// Ordinal lookup table used by switches over PaymentMethodType
public abstract class PaymentMethodTypeSwitchMap {
    public static final int[] $SwitchMap$io$primer$android$data$configuration$models$PaymentMethodType;

    static {
        // The length follows values(), so indexing by ordinal() stays in range for every constant.
        int[] ordinals = new int[PaymentMethodType.values().length];
        ordinals[PaymentMethodType.PAYMENT_CARD.ordinal()] = 1;
        ordinals[PaymentMethodType.PRIMER_TEST_KLARNA.ordinal()] = 2;
        ordinals[PaymentMethodType.KLARNA.ordinal()] = 3;
        ordinals[PaymentMethodType.GOOGLE_PAY.ordinal()] = 4;
        ordinals[PaymentMethodType.PRIMER_TEST_PAYPAL.ordinal()] = 5;
        ordinals[PaymentMethodType.PAYPAL.ordinal()] = 6;
        ordinals[PaymentMethodType.GOCARDLESS.ordinal()] = 7;
        ordinals[PaymentMethodType.APAYA.ordinal()] = 8;
        ordinals[PaymentMethodType.IPAY88_CARD.ordinal()] = 9;
        // The numbering differs from AlternativePaymentSwitchMap's: PRIMER_TEST_SOFORT is 10 here
        // but 1 there.
        ordinals[PaymentMethodType.PRIMER_TEST_SOFORT.ordinal()] = 10;
        ordinals[PaymentMethodType.ADYEN_IDEAL.ordinal()] = 11;
        ordinals[PaymentMethodType.ADYEN_DOTPAY.ordinal()] = 12;
        ordinals[PaymentMethodType.ADYEN_BLIK.ordinal()] = 13;
        ordinals[PaymentMethodType.XFERS_PAYNOW.ordinal()] = 14;
        ordinals[PaymentMethodType.ADYEN_MBWAY.ordinal()] = 15;
        ordinals[PaymentMethodType.RAPYD_FAST.ordinal()] = 16;
        ordinals[PaymentMethodType.ADYEN_MULTIBANCO.ordinal()] = 17;
        ordinals[PaymentMethodType.RAPYD_PROMPTPAY.ordinal()] = 18;
        ordinals[PaymentMethodType.OMISE_PROMPTPAY.ordinal()] = 19;
        ordinals[PaymentMethodType.ADYEN_BANCONTACT_CARD.ordinal()] = 20;
        ordinals[PaymentMethodType.XENDIT_RETAIL_OUTLETS.ordinal()] = 21;
        ordinals[PaymentMethodType.XENDIT_OVO.ordinal()] = 22;
        ordinals[PaymentMethodType.ADYEN_BANK_TRANSFER.ordinal()] = 23;
        // UNKNOWN gets its own case, 24, so it stays distinct from an unset 0 entry.
        ordinals[PaymentMethodType.UNKNOWN.ordinal()] = 24;
        $SwitchMap$io$primer$android$data$configuration$models$PaymentMethodType = ordinals;
        int[] categoryOrdinals = new int[PaymentMethodCategory.values().length];
        categoryOrdinals[0] = 1;
        categoryOrdinals[1] = 2;
        categoryOrdinals[2] = 3;
    }
}
