/*
 * Holds one ready-built row of the order notes list: the order, its line, the styled name,
 * quantity, cost and notes text, an edit state and two flags. Every field is set only in the
 * constructor and read through getters.
 */
package com.garrevio.whitelabel.youmesushistyling.models;

import android.text.SpannableStringBuilder;

public class DriverOrderNotesItem {

    private DriverOrder driverOrder;
    private OrderedItem orderedItem;
    private SpannableStringBuilder name;
    private SpannableStringBuilder quantity;
    private SpannableStringBuilder cost;
    private SpannableStringBuilder notes;
    private DriverOrderNotesItemEditState editState;
    private boolean hasAgeRestriction;
    private boolean isSubstitute;

    /**
     * References are stored as passed. The SpannableStringBuilder objects are not copied, so
     * changes made to them elsewhere show through the getters. The two flags are taken as given,
     * not derived from orderedItem.
     */
    public DriverOrderNotesItem(DriverOrder driverOrder, OrderedItem orderedItem, SpannableStringBuilder name, SpannableStringBuilder quantity, SpannableStringBuilder cost, SpannableStringBuilder notes, DriverOrderNotesItemEditState editState, boolean hasAgeRestriction, boolean isSubstitute) {
        this.driverOrder = driverOrder;
        this.orderedItem = orderedItem;
        this.name = name;
        this.quantity = quantity;
        this.cost = cost;
        this.notes = notes;
        this.editState = editState;
        this.hasAgeRestriction = hasAgeRestriction;
        this.isSubstitute = isSubstitute;
    }

    public DriverOrder getDriverOrder() {
        return driverOrder;
    }

    public OrderedItem getOrderedItem() {
        return orderedItem;
    }

    public SpannableStringBuilder getName() {
        return name;
    }

    public SpannableStringBuilder getQuantity() {
        return quantity;
    }

    public SpannableStringBuilder getCost() {
        return cost;
    }

    public SpannableStringBuilder getNotes() {
        return notes;
    }

    public DriverOrderNotesItemEditState getEditState() {
        return editState;
    }

    public boolean hasAgeRestriction() {
        return hasAgeRestriction;
    }

    public boolean isSubstitute() {
        return isSubstitute;
    }
}
