/*
 * Wraps one Realex stored card, copied from its JSON form, so it can be shown as a DisplayableCard
 * and passed between Android components as a Parcelable. Each JSON value is copied into a final
 * field. The Parcel constructor rebuilds the fields in the same order that writeToParcel wrote
 * them. Expiry month and year are derived on each call from the expiry_date string. Selection is
 * matched on card_ref, not on the numeric id.
 */
package com.garrevio.whitelabel.models.payments;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrevio.whitelabel.logic.usecases.realex.UCGetRealexCards;

public final class RealexCard implements DisplayableCard {

    public static final Parcelable.Creator<RealexCard> CREATOR = new Parcelable.Creator<RealexCard>() {
        @Override
        public RealexCard createFromParcel(Parcel source) {
            return new RealexCard(source);
        }

        @Override
        public RealexCard[] newArray(int size) {
            return new RealexCard[size];
        }
    };

    public final int id;
    public final int member_id;
    public final String merchant_id;
    public final String account;
    public final String card_ref;
    public final String brand;
    public final String last_digits;
    public final String expiry_date;
    public final String realex_merchant_id;
    public final String address1;
    public final String postcode;
    public final String country_code;
    public final String created_at;
    public final String updated_at;

    public RealexCard(UCGetRealexCards.JRealexCard jRealexCard) {
        this.id = jRealexCard.id;
        this.member_id = jRealexCard.member_id;
        this.merchant_id = jRealexCard.merchant_id;
        this.account = jRealexCard.account;
        this.card_ref = jRealexCard.card_ref;
        this.brand = jRealexCard.brand;
        this.last_digits = jRealexCard.last_digits;
        this.expiry_date = jRealexCard.expiry_date;
        this.realex_merchant_id = jRealexCard.realex_merchant_id;
        this.address1 = jRealexCard.address1;
        this.postcode = jRealexCard.postcode;
        this.country_code = jRealexCard.country_code;
        this.created_at = jRealexCard.created_at;
        this.updated_at = jRealexCard.updated_at;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the wire format. The Parcel constructor must read the same types in
        // the same order, or every later field shifts.
        dest.writeInt(this.id);
        dest.writeInt(this.member_id);
        dest.writeString(this.merchant_id);
        dest.writeString(this.account);
        dest.writeString(this.card_ref);
        dest.writeString(this.brand);
        dest.writeString(this.last_digits);
        dest.writeString(this.expiry_date);
        dest.writeString(this.realex_merchant_id);
        dest.writeString(this.address1);
        dest.writeString(this.postcode);
        dest.writeString(this.country_code);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
    }

    /**
     * CREATOR calls this. It reads each field back in exactly the order writeToParcel wrote it.
     */
    protected RealexCard(Parcel in) {
        this.id = in.readInt();
        this.member_id = in.readInt();
        this.merchant_id = in.readString();
        this.account = in.readString();
        this.card_ref = in.readString();
        this.brand = in.readString();
        this.last_digits = in.readString();
        this.expiry_date = in.readString();
        this.realex_merchant_id = in.readString();
        this.address1 = in.readString();
        this.postcode = in.readString();
        this.country_code = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
    }

    @Override
    public String getBrand() {
        return brand;
    }

    @Override
    public String getLast4() {
        return last_digits;
    }

    @Override
    public int getExpMonth() {
        try {
            // Takes the first slash-separated piece, so an expiry_date of "07/25" gives 7. A null
            // date or a non-numeric piece throws, is caught, and yields -1.
            return Integer.valueOf(expiry_date.split("/")[0]);
        } catch (Exception ex) {

        }

        return -1;
    }

    @Override
    public int getExpYear() {
        try {
            // Takes the second slash-separated piece, so "07/25" gives 25. The number is returned
            // as parsed, with no century added. A missing piece or any other failure yields -1.
            return Integer.valueOf(expiry_date.split("/")[1]);
        } catch (Exception ex) {

        }

        return -1;
    }

    @Override
    public boolean isSelected(String primarySourceId) {
        // Compares card_ref, the same value getCardSourceId returns. A null card_ref is never
        // selected.
        return card_ref != null && card_ref.equals(primarySourceId);
    }

    @Override
    public String getCardSourceId() {
        return card_ref;
    }
}
