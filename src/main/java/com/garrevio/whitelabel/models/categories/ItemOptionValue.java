/*
 * Represents one selectable value of an item option: its extra cost, default quantity, nutrition
 * details and per-size extra costs. It can be parceled, but the parcel form carries only the id,
 * name, costs and default quantity.
 */
package com.garrevio.whitelabel.models.categories;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.garrevio.whitelabel.logic.usecases.items.UCItemGetCategories;

public final class ItemOptionValue implements Parcelable {

    public final int valueId;

    public final String name;
    public final double extraCost;
    public final int defaultQuantity;
    public final int calories;

    public final String proteinPerGram;

    public final String fatPerGram;

    public final String carbsPerGram;

    /**
     * Size id to extra cost; null when the response lists no per-size costs.
     */
    public final SparseArray<Double> extraSizeCosts;

    ItemOptionValue(UCItemGetCategories.JOptionValue jOptionValue) {
        this.valueId = jOptionValue.id;
        this.name = jOptionValue.name;
        this.extraCost = jOptionValue.extraCost;
        this.defaultQuantity = jOptionValue.defaultQuantity;
        this.calories = jOptionValue.calories;
        this.proteinPerGram = jOptionValue.proteinPerGrams;
        this.fatPerGram = jOptionValue.fatPerGrams;
        this.carbsPerGram = jOptionValue.carbsPerGrams;

        if (jOptionValue.extraSizeCosts != null && jOptionValue.extraSizeCosts.length > 0) {
            int extraCostsLength = jOptionValue.extraSizeCosts.length;
            this.extraSizeCosts = new SparseArray<>(extraCostsLength);
            UCItemGetCategories.JExtraSizeCost jExtraSizeCost;
            for (int sizeIndex = 0; sizeIndex < extraCostsLength; ++sizeIndex) {
                jExtraSizeCost = jOptionValue.extraSizeCosts[sizeIndex];
                // A size listed twice keeps its last cost. For example, size 3 given costs 0.5 and
                // then 0.75 stores 0.75.
                this.extraSizeCosts.put(jExtraSizeCost.sizeId, jExtraSizeCost.extraCost);
            }
        } else {
            this.extraSizeCosts = null;
        }
    }

    @Override
    public String toString() {
        return "{name=" + name + ", id=" + valueId + "}";
    }

    /**
     * Parcelable stuff
     */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.valueId);
        dest.writeString(this.name);
        dest.writeDouble(this.extraCost);
        // Calories and the per-gram nutrition strings are not written, so a value rebuilt from a
        // parcel lacks them.
        dest.writeSparseArray(this.extraSizeCosts);
        dest.writeInt(this.defaultQuantity);
    }

    /**
     * Reads the five written fields in write order, then fills the unparceled fields with 0 and
     * null.
     */
    ItemOptionValue(Parcel in) {
        this.valueId = in.readInt();
        this.name = in.readString();
        this.extraCost = in.readDouble();
        this.extraSizeCosts = in.readSparseArray(Double.class.getClassLoader());
        this.defaultQuantity = in.readInt();
        this.calories = 0;
        this.proteinPerGram = null;
        this.fatPerGram = null;
        this.carbsPerGram = null;
    }

    public static final Creator<ItemOptionValue> CREATOR = new Creator<ItemOptionValue>() {
        @Override
        public ItemOptionValue createFromParcel(Parcel source) {
            return new ItemOptionValue(source);
        }

        @Override
        public ItemOptionValue[] newArray(int size) {
            return new ItemOptionValue[size];
        }
    };
}
