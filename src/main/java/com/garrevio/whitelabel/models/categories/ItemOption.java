/*
 * Holds one configurable option of an item and its selectable values, built from the parsed
 * response and sent between Android components as a Parcelable. The constructor builds each value
 * once and indexes it twice: by value id in a SparseArray and in response order in an array. The
 * parcel constructor reads fields back in the same order that writeToParcel writes them.
 */
package com.garrevio.whitelabel.models.categories;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.garrevio.whitelabel.logic.usecases.items.UCItemGetCategories;

public final class ItemOption implements Parcelable {

    public final int optionId;
    public final String name;
    public final String placeholder;
    public final int instances;
    public final boolean mutuallyExclusive;
    public final boolean is_ingredients;
    public final int minSelected;
    public final int extraCostInstancesThreshold;
    public final boolean displayAsGrid;

    public final SparseArray<ItemOptionValue> valuesMap;
    public final ItemOptionValue[] valuesArray;

    /**
     * Null when the response has no dependency ids, so callers need only a null check rather than
     * a length check.
     */
    public final int[] valueDependencies;

    public ItemOption(UCItemGetCategories.JItemOption jItemOption) {

        this.optionId = jItemOption.id;
        this.name = jItemOption.name;
        this.placeholder = jItemOption.placeholder;
        this.instances = jItemOption.instances;
        this.mutuallyExclusive = jItemOption.mutuallyExclusive;
        this.is_ingredients = jItemOption.is_ingredients;
        this.minSelected = jItemOption.minSelected;
        this.extraCostInstancesThreshold = jItemOption.extraCostInstancesThreshold;
        this.displayAsGrid = jItemOption.displayAsGrid;

        // The response must carry a non-null values array; an empty one yields an empty map and
        // array.
        int valuesLength = jItemOption.values.length;
        this.valuesMap = new SparseArray<>(valuesLength);
        this.valuesArray = new ItemOptionValue[valuesLength];

        ItemOptionValue option;
        for (int idx = 0; idx < valuesLength; ++idx) {
            option = new ItemOptionValue(jItemOption.values[idx]);
            // A repeated value id leaves the last value in the map while the array keeps both, in
            // response order.
            this.valuesMap.put(option.valueId, option);
            this.valuesArray[idx] = option;
        }

        if (jItemOption.dependencies != null && jItemOption.dependencies.length > 0) {
            this.valueDependencies = jItemOption.dependencies;
        } else {
            this.valueDependencies = null;
        }
    }

    @Override
    public String toString() {
        return "{name=" + name + ", id=" + optionId + "}";
    }

    /**
     * True as soon as any value has a default quantity above zero; an option with no values gives
     * false.
     */
    public boolean hasAnyDefaults() {
        if (valuesArray != null) {
            for (ItemOptionValue val : valuesArray) {
                if (val.defaultQuantity > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Parcelable methods
     */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.optionId);
        dest.writeString(this.name);
        dest.writeString(this.placeholder);
        dest.writeInt(this.instances);
        // Booleans travel as single bytes, and the constructor below turns any non-zero byte back
        // into true.
        dest.writeByte(this.mutuallyExclusive ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_ingredients ? (byte) 1 : (byte) 0);
        dest.writeInt(this.minSelected);
        dest.writeInt(this.extraCostInstancesThreshold);
        dest.writeByte(this.displayAsGrid ? (byte) 1 : (byte) 0);
        dest.writeSparseArray(valuesMap);
        dest.writeTypedArray(this.valuesArray, flags);
        dest.writeIntArray(this.valueDependencies);
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them, or every later field is
     * read from the wrong position.
     */
    protected ItemOption(Parcel in) {
        this.optionId = in.readInt();
        this.name = in.readString();
        this.placeholder = in.readString();
        this.instances = in.readInt();
        this.mutuallyExclusive = in.readByte() != 0;
        this.is_ingredients = in.readByte() != 0;
        this.minSelected = in.readInt();
        this.extraCostInstancesThreshold = in.readInt();
        this.displayAsGrid = in.readByte() != 0;
        this.valuesMap = in.readSparseArray(ItemOptionValue.class.getClassLoader());
        this.valuesArray = in.createTypedArray(ItemOptionValue.CREATOR);
        this.valueDependencies = in.createIntArray();
    }

    public static final Creator<ItemOption> CREATOR = new Creator<ItemOption>() {
        @Override
        public ItemOption createFromParcel(Parcel source) {
            return new ItemOption(source);
        }

        @Override
        public ItemOption[] newArray(int size) {
            return new ItemOption[size];
        }
    };
}
