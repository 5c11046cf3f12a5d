/*
 * Describes a store's subscription offer: the repeat cycle, an info text and, for a weekday cycle,
 * which days of the week take delivery or collection. The constructor reads one optional slot per
 * weekday from the JSON into days, keyed by Joda-Time day numbers (Monday 1 to Sunday 7), and
 * counts delivery and collection days. The query methods share one rule: a null cycle answers
 * false, any cycle other than WEEKDAYS accepts every day and order type, and WEEKDAYS consults the
 * day slots. hasDeliveryDays differs, being true only for WEEKDAYS.
 */
package com.garrevio.whitelabel.models.business;

import android.content.Context;
import android.util.SparseArray;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.logic.usecases.store.JStoreSubscription;

import java.util.HashSet;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;

public final class StoreSubscription {

    /**
     * Filled only by the constructor and only for the WEEKDAYS cycle; other cycles leave both
     * counts at 0.
     */
    public int weekdaysCountForDelivery = 0;
    public int weekdaysCountForCollection = 0;

    public enum CycleType{

        /**
         * Has slots for each working day
         */
        WEEKDAYS,
        /**
         * Repeats on a weekly basis
         */
        WEEKLY,
        /**
         * repeats on a fortnightly basis
         */
        FORTNIGHTLY,
        /**
         * repeats on a monthly basis
         */
        MONTHLY;


        /**
         * Exact, case-sensitive match; an unknown name gives null, while a null name throws
         * NullPointerException from the switch.
         */
        public static CycleType fromString(String cycleName){
            switch (cycleName) {

                case "weekdays": return WEEKDAYS;
                case "weekly" : return WEEKLY;
                case "fortnightly" : return FORTNIGHTLY;
                case "monthly" : return MONTHLY;
                default: return null;
            }
        }


        /**
         * Static helper, not an override of Enum.toString; it reverses fromString and gives null
         * for a null cycle.
         */
        public static String toString(CycleType cycleType) {
            if(cycleType != null) {
                switch (cycleType) {
                    case WEEKDAYS: {
                        return "weekdays";
                    }
                    case WEEKLY: {
                        return "weekly";
                    }
                    case FORTNIGHTLY: {
                        return "fortnightly";
                    }
                    case MONTHLY: {
                        return "monthly";
                    }
                }
            }
            return null;
        }


      /**
       * Reads the display label from string resources, so it needs a Context; a null cycle gives
       * null.
       */
      public static String getLabel(Context context, CycleType cycleType) {
          if(cycleType != null) {
              switch (cycleType) {
                  case WEEKDAYS: {
                      return context.getString(R.string.cycle_type_label_weekday);
                  }
                  case WEEKLY: {
                      return context.getString(R.string.cycle_type_label_weekly);
                  }
                  case FORTNIGHTLY: {
                      return context.getString(R.string.cycle_type_label_fortnightly);
                  }
                  case MONTHLY: {
                      return context.getString(R.string.cycle_type_label_monthly);
                  }
              }
          }
          return null;
        }
    }


    public final CycleType cycleType;
    public final String info;

    /**
     * Set of days. Note: this is really only relevant for the  WEEKDAYS cycle.type {@link CycleType} otherwise the field
     * items will not be set within the slot.
     */
    public final SparseArray<SubscriptionDay> days;

    public StoreSubscription(JStoreSubscription jSubscription) {

        // May be null when the JSON names an unknown cycle; every query below checks for that.
        cycleType = CycleType.fromString(jSubscription.cycle);
        info = jSubscription.info;

        days = new SparseArray<>();

        // Days absent from the JSON are never put into the array, so days.get returns null for
        // them.
        if(jSubscription.Mon != null) {
            days.put(DateTimeConstants.MONDAY, new SubscriptionDay(jSubscription.Mon));

        }

        if(jSubscription.Tue != null) {
            days.put(DateTimeConstants.TUESDAY, new SubscriptionDay(jSubscription.Tue));
        }

        if(jSubscription.Wed != null) {
            days.put(DateTimeConstants.WEDNESDAY, new SubscriptionDay(jSubscription.Wed));
        }

        if(jSubscription.Thu != null) {
            days.put(DateTimeConstants.THURSDAY, new SubscriptionDay(jSubscription.Thu));
        }

        if(jSubscription.Fri != null) {
            days.put(DateTimeConstants.FRIDAY, new SubscriptionDay(jSubscription.Fri));
        }

        if(jSubscription.Sat != null) {
            days.put(DateTimeConstants.SATURDAY, new SubscriptionDay(jSubscription.Sat));
        }

        if(jSubscription.Sun != null) {
            days.put(DateTimeConstants.SUNDAY, new SubscriptionDay(jSubscription.Sun));
        }

        // Example: Mon offering delivery and Tue offering both gives weekdaysCountForDelivery 2
        // and weekdaysCountForCollection 1.
        if(cycleType !=null && cycleType == CycleType.WEEKDAYS && days.size() > 0) {

            for (int i = 0; i < days.size(); i++) {

                SubscriptionDay daySlot = days.valueAt(i);

                if (daySlot.hasDelivery) {
                    weekdaysCountForDelivery++;
                }

                if (daySlot.hasCollection) {
                    weekdaysCountForCollection++;
                }
            }

        }
    }


    /**
     * Returns the Joda day numbers offering the requested order type; Mon with delivery and Wed
     * with collection give {1} for delivery and {3} for collection. Other cycles return an empty
     * set.
     */
    public Set<Integer> getDaysIndexes(boolean forDelivery) {
        Set<Integer> validIndexes = new HashSet<>();

        if(cycleType !=null && cycleType == CycleType.WEEKDAYS && days.size() > 0) {
            for(int i = 0; i < days.size(); i++) {
                Integer key = days.keyAt(i);
                SubscriptionDay daySlot = days.valueAt(i);

                if (forDelivery && daySlot.hasDelivery) {
                    validIndexes.add(key);
                }

                if(!forDelivery && daySlot.hasCollection){
                    validIndexes.add(key);
                }
            }
        }

        return validIndexes;
    }

    public boolean hasCycleType(CycleType otherCycle) {
       return (cycleType != null && cycleType == otherCycle);
    }

    /**
     * Any non-null cycle other than WEEKDAYS is valid; WEEKDAYS needs at least one day with
     * delivery or collection.
     */
    public boolean hasValidSubscriptionCycle() {
        if(cycleType != null) {
            if(cycleType != CycleType.WEEKDAYS) {
                return true;
            } else {
                for(int i = 0; i < days.size(); i++) {
                    SubscriptionDay daySlot = days.valueAt(i);
                    if(daySlot.hasCollection || daySlot.hasDelivery) return true;
                }
            }
        }

        return false;
    }

    /**
     * time.getDayOfWeek() returns the same 1 to 7 numbers used as keys, so a Wednesday looks up
     * key 3; a day without a slot gives false.
     */
    public boolean isOpenFor(boolean isForDelivery, DateTime time) {
        if(cycleType != null) {
            if(cycleType != CycleType.WEEKDAYS) return true;
            SubscriptionDay daySlot = days.get(time.getDayOfWeek());
            if(daySlot != null && daySlot.offers(isForDelivery)) {
               return true;
            } else {
               return false;
            }
        }

        return false;
    }


    /**
     * Like hasValidSubscriptionCycle, but checks one order type through each slot's offers.
     */
    public boolean hasOrderType(boolean forDelivery) {
        if(cycleType !=null) {
            if(cycleType != CycleType.WEEKDAYS) return true;
            for(int i = 0; i < days.size(); i++) {
                SubscriptionDay daySlot = days.valueAt(i);
                if(daySlot.offers(forDelivery)){
                    return true;
                }
            }

            return false;
        }

        return false;
    }

    /**
     * Returns false for every cycle other than WEEKDAYS, even where hasOrderType(true) would
     * return true.
     */
    public boolean hasDeliveryDays(){
        if(cycleType !=null && cycleType == CycleType.WEEKDAYS){
            for(int i = 0; i < days.size(); i++) {
                SubscriptionDay daySlot = days.valueAt(i);
                if(daySlot.offers(true)){
                    return true;
                }
            }
        }

        return false;
    }
}
