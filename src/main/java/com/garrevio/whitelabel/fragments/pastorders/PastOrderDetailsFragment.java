/*
 * Shows one past order, chosen by a position from the arguments bundle out of
 * OrdersCache.myOrders, and hands the layout work to PastOrderDetailsProvider. Before that it
 * works out the order's OrderMethod from the delivery fields. It also tells the provider whether
 * that method equals the store's current one.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.orders.PastOrder;
import com.garrevio.whitelabel.models.user.StoreCache;

import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;

import timber.log.Timber;

public final class PastOrderDetailsFragment extends FragmentBase {
    private static final String ARG_PAST_ORDER_POS = "ARG_PAST_ORDER_POS";
    @Inject Analytics analytics;
    @Inject OrdersCache ordersCache;
    @Inject StoreCache storeCache;
    private PastOrderDetailsProvider pastOrderDetailsProvider;

    /**
     * The position indexes ordersCache.myOrders directly in onViewCreated, so it must still be in
     * range when the fragment is shown.
     */
    public static Bundle prepareBundle(int tabIndex, int pastOrderPos){
        Bundle args = createBaseArgs(tabIndex);
        args.putInt(ARG_PAST_ORDER_POS, pastOrderPos);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.past_order_repeat_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Injection runs here rather than in onCreateView, so the injected fields are null until
        // this point.
        DI.getAppComponent().inject(this);

        final PastOrder[] pastOrders = ordersCache.myOrders;

        // With no cached orders there is nothing to show, so the error is logged and the fragment
        // navigates back.
        if(pastOrders != null) {
            // Assumes arguments were set via prepareBundle; a position outside the array throws
            // ArrayIndexOutOfBoundsException.
            final PastOrder order =
                    pastOrders[getArguments().getInt(ARG_PAST_ORDER_POS)];

            pastOrderDetailsProvider = new PastOrderDetailsProvider();
            // True for a plain table order: a non-empty tableName with neither the room flag nor
            // the custom-place flag set.
            final boolean deliveryPO = order.delivery.tableName != null
                    && !order.delivery.tableName.isEmpty()
                    && !order.delivery.isTableOrderToRoom && !order.delivery.isTableOrderToCustomplace;
            final boolean roomPO = order.delivery.roomName != null
                    && !order.delivery.roomName.isEmpty() && order.delivery.isTableOrderToRoom;
            final boolean cplacePO = order.delivery.customName != null
                    && !order.delivery.customName.isEmpty()
                    && order.delivery.isTableOrderToCustomplace;
            // Collection counts only when none of the three table-style cases matched, so the
            // isCollection flag alone is not enough.
            final boolean collectionPO = !deliveryPO && !roomPO && !cplacePO && order.delivery.isCollection;

            // Checked in order table, room, custom place, collection, else DELIVERY. For example,
            // isCollection true together with a non-empty roomName and isTableOrderToRoom gives
            // ROOM_ORDER.
            final OrderMethod orderMethod = deliveryPO ? OrderMethod.TABLE :
                    roomPO ? OrderMethod.ROOM_ORDER :
                            cplacePO ? OrderMethod.CUSTOM_PLACE_ORDER :
                                    collectionPO ? OrderMethod.COLLECTION : OrderMethod.DELIVERY;

            final boolean isSameOrderMethod = orderMethod == storeCache.orderMethod;

            // onBackPressed is passed as the callback the provider can use to close this screen.
            pastOrderDetailsProvider.initLayout(getActivityBase(), view, order, isSameOrderMethod,
                    this::onBackPressed
            );

            // The title is the order time in the device locale's short date-time form.
            setToolbarTitle(getTabIndex(), DateTimeFormat.shortDateTime().withLocale(Locale.getDefault()).print(order.orderTime));

            analytics.screenHit("Past Order");
        }else{
            Timber.e(new IllegalStateException("past Orders array unexpectedly null!"));
            onBackPressed();
        }
    }
}
