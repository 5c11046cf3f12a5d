/*
 * Wraps one Square stored card, copied from its JSON form, as a Parcelable DisplayableCard with
 * four string fields. Expiry month and year are parsed from expiry_date on each call. The string
 * id serves both as the source id and as the key for selection matching.
 */
package com.garrevio.whitelabel.models.payments;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrevio.whitelabel.logic.usecases.square.UCGetSquareCards;

public final class SquareCard implements DisplayableCard {

    public static final Parcelable.Creator<SquareCard> CREATOR = new Parcelable.Creator<SquareCard>() {
        @Override
        public SquareCard createFromParcel(Parcel source) {
            return new SquareCard(source);
        }

        @Override
        public SquareCard[] newArray(int size) {
            return new SquareCard[size];
        }
    };

    public final String brand;
    public final String expiry_date;
    public final String id;
    public final String last_digits;

    public SquareCard(UCGetSquareCards.JSquareCard jSquareCard) {
        this.brand = jSquareCard.brand;
        this.expiry_date = jSquareCard.expiry_date;
        this.id = jSquareCard.id;
        this.last_digits = jSquareCard.last_digits;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these four strings back in the same order. Changing only
        // one side silently swaps field values.
        dest.writeString(this.brand);
        dest.writeString(this.expiry_date);
        dest.writeString(this.id);
        dest.writeString(this.last_digits);
    }

    protected SquareCard(Parcel in) {
        this.brand = in.readString();
        this.expiry_date = in.readString();
        this.id = in.readString();
        this.last_digits = in.readString();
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
            // Parses the first slash-separated piece, so "12/2026" gives 12. A null, missing or
            // non-numeric piece returns -1.
            return Integer.valueOf(expiry_date.split("/")[0]);
        } catch (Exception ex) {

        }

        return -1;
    }

    @Override
    public int getExpYear() {
        try {
            // Parses the second piece, so "12/2026" gives 2026. Any failure returns -1.
            return Integer.valueOf(expiry_date.split("/")[1]);
        } catch (Exception ex) {

        }

        return -1;
    }

    @Override
    public boolean isSelected(String primarySourceId) {
        // A null id or a null primarySourceId never counts as selected.
        return id != null && id.equals(primarySourceId);
    }

    @Override
    public String getCardSourceId() {
        return id;
    }
}
