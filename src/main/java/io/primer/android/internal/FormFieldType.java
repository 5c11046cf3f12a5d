/*
 * Lists the kinds of form field, from IBAN and customer details to address and summary.
 */
package io.primer.android.internal;

public enum FormFieldType {
    IBAN,
    CUSTOMER_NAME,
    CUSTOMER_EMAIL,
    ADDRESS,
    SUMMARY
}
