package com.garrevio.whitelabel.youmesushistyling.models;

import android.util.SparseArray;

import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class DriverOrder {

    public static final String STATUS_PENDING = "pending";
    public static final String STATUS_EN_ROUTE = "enRoute";
    public static final String STATUS_PROCESSED = "processed";
    public static final String STATUS_ACCEPTED = "accepted";
    public static final String STATUS_UNABLE_TO_DELIVER = "unableToDeliver";

    public static final String PAYMENT_TYPE_CASH = "cash";

    public final int id;
    public final int businessOrderId;
    /**
     * Not final, because markUnsentOrderUpdate overwrites it with a locally captured status.
     */
    public String status;
    public final String message;
    public final String paymentType;
    public final String lastUpdatedTime;
    public final String requestedDeliveryTime;
    public final String email;
    public final String contactNumber;
    public final String storeContactNumber;
    public final float latitude;
    public final float longitude;
    public final float totalCost;
    @Deprecated public final float cashToReturn;
    public final String firstname;
    public final String lastname;
    public final String addressLine1;
    public final String addressLine2;
    public final String city;
    public final String postcode;
    public final String undeliveredType;
    public final String undeliveredNotes;
    public final String storeName;
    public final OrderedItem[] items;
    public final DriverNote orderNote;
    /**
     * Ids of the lines that some item substitutes; the constructor fills this list and
     * isSubstituted reads it.
     */
    public List<Integer> substitutedLinesIds;
    public final DateTime estimatedDeliveryTime;
    /**
     * Not final, because markSent replaces it with the captured timestamp.
     */
    public DateTime processedEndTime;
    public final int storeId;
    /**
     * Set by markUnsentOrderUpdate and cleared by markSent; the constructor always starts with no
     * pending update.
     */
    private boolean unsentOrderUpdate;
    private String unsentOrderUpdateCaptureTimestamp;
    public final Integer zoneId;
    public final String zoneName;

    public DriverOrder(UCGetDriverOrders.JDriverOrder apiItem) {
        id = apiItem.id;
        this.businessOrderId = apiItem.businessOrderId;
        this.status = apiItem.status;
        this.message = apiItem.message;
        this.paymentType = apiItem.paymentType;
        this.lastUpdatedTime = apiItem.lastUpdatedTime;
        this.requestedDeliveryTime = apiItem.requestedDeliveryTime;
        this.email = apiItem.email;
        this.contactNumber = apiItem.contactNumber;
        this.storeContactNumber = apiItem.storeContactNumber;
        this.latitude = apiItem.latitude;
        this.longitude = apiItem.longitude;
        this.totalCost = apiItem.totalCost;
        this.cashToReturn = apiItem.cashToReturn;
        this.firstname = apiItem.firstname;
        this.lastname = apiItem.lastname;
        this.addressLine1 = apiItem.addressLine1;
        this.addressLine2 = apiItem.addressLine2;
        this.city = apiItem.city;
        this.postcode = apiItem.postcode;
        this.undeliveredType = apiItem.undeliveredType;
        this.undeliveredNotes = apiItem.undeliveredNotes;
        this.storeName = apiItem.storeName;
        // Notes without a line id are dropped. If two notes share a line id, the later one
        // replaces the earlier, since SparseArray.put overwrites.
        SparseArray<DriverNote> driverNotesMap = new SparseArray<>();
        if (apiItem.driverNotes != null && apiItem.driverNotes.length > 0) {
            for (UCGetDriverOrders.JDriverNote driverNote : apiItem.driverNotes) {
                if (driverNote.lineId != null) {
                    driverNotesMap.put(driverNote.lineId, new DriverNote(driverNote));
                }
            }
        }
        // Line id 0 holds the note for the whole order; get returns null when there is no such
        // note.
        orderNote = driverNotesMap.get(0);
        substitutedLinesIds = new ArrayList<>();
        // An empty items array is stored as null, which is why every reader below checks for null.
        if (apiItem.items != null && apiItem.items.length > 0) {
            this.items = new OrderedItem[apiItem.items.length];
            for (int i = 0; i < apiItem.items.length; i++) {
                // The note is looked up by the item's own id, and an item with no note gets null.
                DriverNote itemDriverNote = driverNotesMap.get(apiItem.items[i].id);
                items[i] = new OrderedItem(apiItem.items[i], itemDriverNote);
                // Records the line that this item replaces, so isSubstituted can answer for that
                // parent line without scanning the items again.
                if (items[i].getSubstitutesLineId() != null) {
                    substitutedLinesIds.add(items[i].getSubstitutesLineId());
                }
            }
        } else {
            this.items = null;
        }
        // Copies the UTC year, month, day and time of day onto a DateTime in the default zone.
        // This keeps the wall-clock digits rather than the instant: 14:30 UTC becomes 14:30 device
        // time, not 14:30 converted into the device's zone.
        if (apiItem.estimatedDeliveryTime != null) {
            DateTime processedEndTimeDt = new DateTime(apiItem.estimatedDeliveryTime, DateTimeZone.UTC);
            this.estimatedDeliveryTime = new DateTime().withYear(processedEndTimeDt.getYear()).withMonthOfYear(processedEndTimeDt.getMonthOfYear()).withDayOfMonth(processedEndTimeDt.getDayOfMonth()).withTime(processedEndTimeDt.toLocalTime());
        } else {
            this.estimatedDeliveryTime = null;
        }
        // Uses the same wall-clock copy as the estimated delivery time.
        if (apiItem.processedEndTime != null) {
            DateTime processedEndTimeDt = new DateTime(apiItem.processedEndTime, DateTimeZone.UTC);
            this.processedEndTime = new DateTime().withYear(processedEndTimeDt.getYear()).withMonthOfYear(processedEndTimeDt.getMonthOfYear()).withDayOfMonth(processedEndTimeDt.getDayOfMonth()).withTime(processedEndTimeDt.toLocalTime());
        } else {
            this.processedEndTime = null;
        }
        this.storeId = apiItem.storeId;
        this.unsentOrderUpdate = false;
        this.unsentOrderUpdateCaptureTimestamp = null;
        this.zoneId = apiItem.zoneId;
        this.zoneName = apiItem.zoneName;
    }

    public boolean hasAgeRestriction() {
        if (items != null && items.length > 0) {
            for (OrderedItem orderedItem : items) {
                if (orderedItem.needToCheckAgeRequirement()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the highest age requirement among lines that need a check, or 0 if there are none.
     * Lines needing 18 and 21 give 21, and a line whose check flag is off is ignored whatever its
     * requirement.
     */
    public int getMinAgeRestriction() {
        int minAge = 0;
        if (items != null && items.length > 0) {
            for (OrderedItem orderedItem : items) {
                if (orderedItem.needToCheckAgeRequirement()) {
                    if (orderedItem.getAgeRequirement() > minAge) {
                        minAge = orderedItem.getAgeRequirement();
                    }
                }
            }
        }
        return minAge;
    }

    /**
     * Adds only positive refund amounts, so refunds of 2.50, 0 and -1 sum to 2.50.
     */
    public double getTotalRefund() {
        double total = 0;
        if (items != null && items.length > 0) {
            for (OrderedItem orderedItem : items) {
                if (orderedItem.getRefundAmount() > 0) {
                    total += orderedItem.getRefundAmount();
                }
            }
        }
        return total;
    }

    /**
     * Returns the lines that are not substitutes, in array order; getSubstitutesForParentLine
     * supplies the substitutes for each one.
     */
    public List<OrderedItem> getParentLines() {
        List<OrderedItem> parentLines = new ArrayList<>();
        if (items != null && items.length > 0) {
            for (OrderedItem orderedItem : items) {
                if (!orderedItem.isSubstitute()) {
                    parentLines.add(orderedItem);
                }
            }
        }
        return parentLines;
    }

    /**
     * Returns the substitute lines whose substitutes-line id equals parentId, or an empty list
     * when none match.
     */
    public List<OrderedItem> getSubstitutesForParentLine(int parentId) {
        List<OrderedItem> substitutes = new ArrayList<>();
        if (items != null && items.length > 0) {
            for (OrderedItem substitute : items) {
                if (substitute.isSubstitute() && substitute.getSubstitutesLineId() == parentId) {
                    substitutes.add(substitute);
                }
            }
        }
        return substitutes;
    }

    /**
     * Answers from the ids gathered in the constructor: true when some item names this line as the
     * one it replaces.
     */
    public boolean isSubstituted(OrderedItem orderedItem) {
        return substitutedLinesIds.contains(orderedItem.getId());
    }

    /**
     * Returns a new list on each call, empty when there are no items, so callers may change the
     * list without touching the items array. The OrderedItem objects themselves are shared.
     */
    public List<OrderedItem> getOrderedItems() {
        List<OrderedItem> result = new ArrayList<>();
        if (items != null && items.length > 0) {
            result.addAll(Arrays.asList(items));
        }
        return result;
    }

    public OrderedItem getOrderedItem(int lineId) {
        if (items != null && items.length > 0) {
            for (OrderedItem item : items) {
                if (item.getId() == lineId) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Uses the same search as getOrderedItem: the first line whose id equals lineId, or null.
     */
    public OrderedItem getSubstitutedItem(int lineId) {
        if (items != null && items.length > 0) {
            for (OrderedItem item : items) {
                if (item.getId() == lineId) {
                    return item;
                }
            }
        }
        return null;
    }

    public DriverNote getOrderNote() {
        return orderNote;
    }

    /**
     * Counts the lines whose picker state is AVAILABLE; the count is 0 when the order has no
     * items.
     */
    public int getAvailableItemsCount() {
        List<OrderedItem> itemsList = getOrderedItems();
        int count = 0;
        if (itemsList != null && !itemsList.isEmpty()) {
            for (OrderedItem orderedItem : itemsList) {
                if (orderedItem.getPickerState() == OrderItemPickerState.AVAILABLE) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Changes the status at once and keeps the capture timestamp as a string until markSent parses
     * it.
     */
    public void markUnsentOrderUpdate(String status, String captureTimestamp) {
        this.unsentOrderUpdate = true;
        this.status = status;
        this.unsentOrderUpdateCaptureTimestamp = captureTimestamp;
    }

    /**
     * Turns the stored capture timestamp into processedEndTime and then clears it. The string is
     * parsed as it is, without the wall-clock copy the constructor applies. Called with no prior
     * markUnsentOrderUpdate, the timestamp is null, and Joda reads a null instant as the current
     * time.
     */
    public void markSent() {
        unsentOrderUpdate = false;
        this.processedEndTime = new DateTime(unsentOrderUpdateCaptureTimestamp);
        unsentOrderUpdateCaptureTimestamp = null;
    }

    public boolean isUnsentOrderUpdate() {
        return unsentOrderUpdate;
    }

    public String getUnsentOrderUpdateCaptureTimestamp() {
        return unsentOrderUpdateCaptureTimestamp;
    }
}
