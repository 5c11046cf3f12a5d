/*
 * Holds one day's flags from a JSubscriptionDay. Static helpers convert weekday numbers between
 * the app's numbering and the server's, and turn a set of app weekdays into a readable list.
 */
package com.garrevio.whitelabel.models.business;

import com.garrevio.whitelabel.logic.usecases.store.JStoreSubscription;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

import java.util.Set;
import java.util.TreeSet;

/**
 * One weekday of a store's weekday subscription: whether delivery and collection run that day.
 * The app numbers weekdays as Joda does (Monday 1 to Sunday 7); the server numbers them from
 * Sunday 0 to Saturday 6.
 */
public final class SubscriptionDay {

    public final boolean hasDelivery;
    public final boolean hasCollection;

    public SubscriptionDay(JStoreSubscription.JSubscriptionDay json) {
        this.hasDelivery = json.delivery;
        this.hasCollection = json.collection;
    }

    public boolean offers(boolean forDelivery) {
        return forDelivery ? hasDelivery : hasCollection;
    }

    public static int translateDayIndexToServer(int jodaDay) {
        // Monday to Saturday (1-6) keep their number; only Sunday wraps, since 7 % 7 = 0.
        return jodaDay % 7;
    }

    public static Integer translateDayIndexFromServer(Integer serverDay) {
        if (serverDay == null) return null;
        // 0 becomes Sunday (7); 1-6 pass through unchanged, as do values outside 0-6.
        return serverDay == 0 ? DateTimeConstants.SUNDAY : serverDay;
    }

    /**
     * Day names in week order, e.g. "Monday, Thursday"; unknown entries (null) are skipped.
     */
    public static String getDaysLabels(Set<Integer> weekdays) {
        final StringBuilder labels = new StringBuilder();
        final LocalDate today = new LocalDate();
        // withoutNulls returns a TreeSet, so days come out in ascending order, Monday first;
        // weekdays itself must not be null. E.g. {4, null, 1} gives "Monday, Thursday".
        for (Integer day : withoutNulls(weekdays)) {
            if (day < DateTimeConstants.MONDAY || day > DateTimeConstants.SUNDAY) continue;
            if (labels.length() > 0) labels.append(", ");
            // The names come from Joda's getAsText, so they follow the device's default locale.
            labels.append(today.withDayOfWeek(day).dayOfWeek().getAsText());
        }
        return labels.toString();
    }

    private static Set<Integer> withoutNulls(Set<Integer> weekdays) {
        final Set<Integer> result = new TreeSet<>();
        for (Integer day : weekdays) {
            if (day != null) result.add(day);
        }
        return result;
    }
}
