/*
 * Turns one basket line from a server response into a model for display and comparison. The
 * constructor renders HTML descriptions into text, copies option values into a SparseArray, turns
 * the loosely typed reward into an int and maps the server weekday through SubscriptionDay. Helper
 * methods then answer whether the line suits the basket's delivery method, whether it is a
 * check-in ticket and which day name it is delivered on, while equals compares lines by identity,
 * price, quantity, size and options.
 */
package com.garrevio.whitelabel.models.basket;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseArray;

import com.garrevio.whitelabel.logic.usecases.basket.JBasket;
import com.garrevio.whitelabel.models.business.SubscriptionDay;
import com.garrevio.whitelabel.util.html.HtmlTagHandler;

import java.util.Arrays;
import java.util.Map;

import org.joda.time.LocalDate;

/**
 * Orderline in the basket
 */
public final class BasketItem implements BasketItemDisplayable {

    /**
     * One builder held in a static field, shared by every instance and reset to length zero before
     * each description is built.
     */
    private static final StringBuilder sb = new StringBuilder();

    public String eposCode;

    public final int lineId;
    public final String shortDescription;
    public final Spanned descriptionSpanned;
    public final double unitPrice;
    public final double pricePaid;
    public final int itemId;
    public final int sizeId;
    public final String size;
    public final int quantity;
    public final boolean allowSubstitution;
    public final boolean timeSaleRestriction;
    public final SparseArray<int[]> optionValues;
    public final String compatibleMethods;
    public final String customerInstructions;
    public final int reward;
    public final Integer weekday;

    public boolean isComplex(){
        // Complex when a size name is set or option values exist; size must be non-null here.
        return !size.isEmpty() ||  optionValues != null;
    }

    public BasketItem(final JBasket.JLine jLine) {
        this.lineId = jLine.id;
        this.shortDescription = Html.fromHtml(jLine.shortDescription, null, HtmlTagHandler.instance).toString();

        if(jLine.arrayDescription != null && jLine.arrayDescription.length > 0) {
            sb.setLength(0);
            final int len = jLine.arrayDescription.length;

            // The loop starts at index 1, so the first element of arrayDescription never appears
            // in descriptionSpanned; the rest are joined with the break separator, with none after
            // the last. A one-element array leaves the builder empty and gives null.
            for(int i=1; i<len; i++) {
                sb.append(jLine.arrayDescription[i]);

                if (i + 1 != len) {
                    sb.append("<br\\/>");
                }
            }

            if(sb.length() > 0) {
                this.descriptionSpanned = Html.fromHtml(sb.toString(), null, HtmlTagHandler.instance);
            } else {
                this.descriptionSpanned = null;
            }
        } else {
            this.descriptionSpanned = null;
        }

        this.unitPrice = jLine.unitPrice;
        this.pricePaid = jLine.pricePaid;
        this.itemId = jLine.itemId;
        this.sizeId = jLine.sizeId;
        this.size = jLine.size;
        this.quantity = jLine.quantity;
        this.allowSubstitution = jLine.allowSubstitution;
        this.timeSaleRestriction = jLine.timeSaleRestriction;

        // A missing or empty option map becomes null rather than an empty SparseArray, which
        // isComplex and sameOptions rely on.
        if(jLine.optionValues != null && jLine.optionValues.size() > 0) {
            this.optionValues = new SparseArray<>(jLine.optionValues.size());

            for(Map.Entry<Integer, int[]> entry : jLine.optionValues.entrySet()) {
                this.optionValues.put(entry.getKey(), entry.getValue());
            }
        } else {
            this.optionValues = null;
        }
        this.compatibleMethods = jLine.compatibleMethods;
        this.customerInstructions = jLine.customerInstructions;

        // The reward arrives as an untyped value: whole and fractional numbers are truncated
        // toward zero (2.9 gives 2), booleans become 1 or 0, and anything else, null included,
        // gives 0.
        if(jLine.reward instanceof Integer) {
            this.reward = (Integer) jLine.reward;
        }
        else if(jLine.reward instanceof Double) {
            this.reward = ((Double) jLine.reward).intValue();
        }
        else if(jLine.reward instanceof Float) {
            this.reward = ((Float) jLine.reward).intValue();
        }
        else if(jLine.reward instanceof Boolean) {
            this.reward = ((Boolean) jLine.reward) ? 1 : 0;
        }
        else {
            this.reward = 0;
        }

        this.weekday = SubscriptionDay.translateDayIndexFromServer(jLine.weekday);
        this.eposCode = jLine.eposCode;
    }

    public boolean isCompatibleWith(DeliveryInformation deliveryInformation) {
        // returns true if the compatible methods is null (not set on backend) or returns delivery 
        // compatible and deliveryInformation is for delivery, or if it returns takeaway and the 
        // deliveryInformation is takeaway.
        return this.compatibleMethods == null ||
               this.compatibleMethods.equals("all") ||
               this.compatibleMethods.equals("delivery") == deliveryInformation.isForDelivery;
    }

    @Override
    public boolean equals(final Object o) {
        // Lines are equal when line ID, unit price, item ID, quantity, size ID and options all
        // match; descriptions, price paid and flags are not compared.
        if(o != null && o instanceof BasketItem) {
            final BasketItem item = (BasketItem) o;
            return this.lineId == item.lineId &&
                    this.unitPrice == item.unitPrice &&
                    this.itemId == item.itemId &&
                    this.quantity == item.quantity &&
                    this.sizeId == item.sizeId &&
                    sameOptions(this.optionValues, item.optionValues);
        }

        return false;
    }

    private static boolean sameOptions(final SparseArray<int[]> a, final SparseArray<int[]> b) {
        // Compares options position by position, which works because SparseArray keeps its keys in
        // ascending order; int arrays are compared by content, two nulls are equal and a single
        // null is not.
        if (a == b) return true;
        if (a == null || b == null || a.size() != b.size()) return false;
        for (int i = 0; i < a.size(); i++) {
            if (a.keyAt(i) != b.keyAt(i) || !Arrays.equals(a.valueAt(i), b.valueAt(i))) return false;
        }
        return true;
    }

    public String getDeliveryDayLabel() {
        // Weekday 1 to 7 follows Joda ISO numbering, Monday as 1 and Sunday as 7; the name comes
        // from that day in the current week in the default locale, and any other value gives null.
        if (weekday != null && weekday >= 1 && weekday <= 7) {
            return new LocalDate().withDayOfWeek(weekday).dayOfWeek().getAsText();
        } else {
            return null;
        }
    }

    public boolean isCheckInItem() {
        // Only the exact, case-sensitive code CHECKIN_TICKET marks a check-in line.
        return eposCode != null &&
                eposCode.length() > 0 &&
                eposCode.equals("CHECKIN_TICKET");
    }
}
