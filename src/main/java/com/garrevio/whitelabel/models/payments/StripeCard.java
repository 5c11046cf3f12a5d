/*
 * Represents a Stripe card as a Parcelable DisplayableCard, built from one of two sources: a
 * Stripe SDK PaymentMethod or a customer source parsed from JSON. The isStripePaymentMethod flag
 * records which constructor was used, and it travels through the parcel with the other fields.
 * Unlike the Realex and Square cards, expiry month and year are stored as integers and returned
 * directly. The string id drives both selection and the source id.
 */
package com.garrevio.whitelabel.models.payments;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrevio.whitelabel.logic.usecases.stripe.UCGetStripeCustomer;
import com.stripe.android.model.PaymentMethod;

public final class StripeCard implements DisplayableCard {
    public static String CASH_SELECTED = "cashSelected";

    public static final Parcelable.Creator<StripeCard> CREATOR = new Parcelable.Creator<StripeCard>() {
        @Override
        public StripeCard createFromParcel(Parcel source) {
            return new StripeCard(source);
        }

        @Override
        public StripeCard[] newArray(int size) {
            return new StripeCard[size];
        }
    };

    /**
     * True when built from a PaymentMethod and false when built from a JSON source. When read from
     * a Parcel, it is restored exactly as written.
     */
    public final boolean isStripePaymentMethod;

    public final String id;
    public final String type;
    public final String brand;
    public final String last4;
    public final int exp_month;
    public final int exp_year;
    public final String country;
    public final String line1;
    public final String postal_code;

    public StripeCard(PaymentMethod paymentMethod) {
        this.id = paymentMethod.id;
        // Stores the name of the SDK enum constant as the type string.
        this.type = paymentMethod.type.name();

        // A payment method with no card details keeps null brand and last4 and 0 for both expiry
        // values. Callers therefore see month 0, not the -1 that the other card types return.
        if (paymentMethod.card != null) {
            this.brand = paymentMethod.card.brand.name();
            this.last4 = paymentMethod.card.last4;
            this.exp_month = paymentMethod.card.expiryMonth;
            this.exp_year = paymentMethod.card.expiryYear;
        } else {
            this.brand = null;
            this.last4 = null;
            this.exp_month = 0;
            this.exp_year = 0;
        }

        // Address fields default to empty strings only when the billing details or the address
        // object is missing. Otherwise each getter's result is stored as returned.
        if (paymentMethod.billingDetails != null && paymentMethod.billingDetails.address != null) {
            this.country = paymentMethod.billingDetails.address.getCountry();
            this.line1 = paymentMethod.billingDetails.address.getLine1();
            this.postal_code = paymentMethod.billingDetails.address.getPostalCode();
        } else {
            this.country = "";
            this.line1 = "";
            this.postal_code = "";
        }

        this.isStripePaymentMethod = true;
    }

    /**
     * The nested card is read without a null check, so the source must carry card data. Only owner
     * and address are optional.
     */
    public StripeCard(UCGetStripeCustomer.JSourcesData jStripeCardSource) {
        this.id = jStripeCardSource.id;
        this.type = jStripeCardSource.type;
        this.brand = jStripeCardSource.card.brand;
        this.last4 = jStripeCardSource.card.last4;
        this.exp_month = jStripeCardSource.card.exp_month;
        this.exp_year = jStripeCardSource.card.exp_year;

        if (jStripeCardSource.owner != null && jStripeCardSource.owner.address != null) {
            this.country = jStripeCardSource.owner.address.country;
            this.line1 = jStripeCardSource.owner.address.line1;
            this.postal_code = jStripeCardSource.owner.address.postal_code;
        } else {
            this.country = "";
            this.line1 = "";
            this.postal_code = "";
        }

        this.isStripePaymentMethod = false;
    }

    public boolean isStripePaymentMethod() {
        return isStripePaymentMethod;
    }

    @Override
    public String getBrand() {
        return brand;
    }

    @Override
    public String getLast4() {
        return last4;
    }

    @Override
    public int getExpMonth() {
        return exp_month;
    }

    @Override
    public int getExpYear() {
        return exp_year;
    }

    @Override
    public boolean isSelected(String primarySourceId) {
        return id != null && id.equals(primarySourceId);
    }

    @Override
    public String getCardSourceId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as one byte, 1 or 0, and the Parcel constructor turns any
        // non-zero byte back into true. It must stay the first value written.
        dest.writeByte(this.isStripePaymentMethod ? (byte) 1 : (byte) 0);
        dest.writeString(this.id);
        dest.writeString(this.type);
        dest.writeString(this.brand);
        dest.writeString(this.last4);
        dest.writeInt(this.exp_month);
        dest.writeInt(this.exp_year);
        dest.writeString(this.country);
        dest.writeString(this.line1);
        dest.writeString(this.postal_code);
    }

    protected StripeCard(Parcel in) {
        this.isStripePaymentMethod = in.readByte() != 0;
        this.id = in.readString();
        this.type = in.readString();
        this.brand = in.readString();
        this.last4 = in.readString();
        this.exp_month = in.readInt();
        this.exp_year = in.readInt();
        this.country = in.readString();
        this.line1 = in.readString();
        this.postal_code = in.readString();
    }
}
