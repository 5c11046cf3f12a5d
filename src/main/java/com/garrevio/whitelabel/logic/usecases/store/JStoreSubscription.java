package com.garrevio.whitelabel.logic.usecases.store;

//Java representation of the store record of availability for orders
public final class JStoreSubscription {
    /**
     * Display name of cycle
     * e.g. Mon-Sun
     */
    public String cycle;

    /**
     * Free text shown alongside the cycle.
     */
    public String info;


    /**
     * Field names must match the JSON day keys exactly; any day may be null if omitted.
     */
    public JSubscriptionDay Mon;
    public JSubscriptionDay Tue;
    public JSubscriptionDay Wed;
    public JSubscriptionDay Thu;
    public JSubscriptionDay Fri;
    public JSubscriptionDay Sat;
    public JSubscriptionDay Sun;


    /**
     * Whether delivery and collection are available on that day.
     */
    public static final class JSubscriptionDay {
        public boolean delivery;
        public boolean collection;
    }
}
