/*
 * Abstract base that joins the IssuingBankData and JsonSerializable contracts and adds no members.
 */
package io.primer.android.internal;

public abstract class BasePaymentHandler implements IssuingBankData, JsonSerializable {
}
