/*
 * Shows one status group of a driver's orders as a section of a sectioned RecyclerView: a header
 * with fixed text and color, followed by rows. setDriverOrders turns the orders into row items,
 * optionally grouped under zone-header rows sorted by zone name, with orders lacking a zone last.
 * onBindItemViewHolder then draws either an order row (status color, shimmer while en route,
 * address, and a delivery-time text chosen by the section's status tag) or a zone header, reusing
 * one layout for both. Each item holder created here is kept so that, when pulsing is on, one
 * endlessly reversing color animator repaints all their backgrounds together.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.Shimmer;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.util.DateUtil;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class OrderItemsSection extends StatelessSection {

    /**
     * One shimmer instance is shared by every en-route row: fully opaque base, highlight at 0.7
     * alpha, one sweep per 1.8 s.
     */
    private final Shimmer shimmer = new Shimmer.AlphaHighlightBuilder()
            .setBaseAlpha(1)
            .setHighlightAlpha(0.7f)
            .setDuration(1800)
            .build();

    /**
     * Flattened rows mixing order items and zone-header items; stays null until setDriverOrders
     * runs.
     */
    private List<DriverOrderVHItem> driverOrderVHItems;

    /**
     * Matched by substring ("pending", "processed") in onBindItemViewHolder to choose how the
     * delivery time is written.
     */
    private String mStatusTag;
    private String mHeaderText;
    private int mHeaderColor;
    private int mItemColor;
    private boolean mItemColorPulsing;
    private boolean mZoneHeadersEnabled;
    /**
     * Null when pulsing is off, so callers of getColorAnimator must check before using it.
     */
    private final ValueAnimator mColorAnimator;

    public String getStatusTag() {
        return mStatusTag;
    }

    /**
     * Scales the HSV brightness by ±30%: a colour with brightness 0.5 pulses between 0.35 and
     * 0.65.
     */
    private static final float COLOR_ALTER_FACTOR = 0.3f;
    private static final int PULSING_ANIMATION_TIME = 1000;

    /**
     * Filled by getItemViewHolder and read by the animator listener; nothing in this class removes
     * entries.
     */
    private List<OrderViewHolder> orderViewHolders;

    private SectionItemOnClickListener mSectionItemOnClickListener;

    public OrderItemsSection(String statusTag, String headerText, int headerColor, int itemColor, boolean itemColorPulsing, boolean zoneHeadersEnabled, SectionItemOnClickListener clickListener) {
        super(new SectionParameters.Builder(R.layout.yms_driver_order_item)
                .headerResourceId(R.layout.yms_driver_header_item)
                .build());
        this.mHeaderText = headerText;
        this.mStatusTag = statusTag;
        this.mHeaderColor = headerColor;
        this.mItemColor = itemColor;
        this.mItemColorPulsing = itemColorPulsing;
        this.mZoneHeadersEnabled = zoneHeadersEnabled;

        orderViewHolders = new ArrayList<>();
        this.mSectionItemOnClickListener = clickListener;
        if (mItemColorPulsing) {
            // Pulse the item background between a darker and a lighter shade of the item color
            int startCanvaColor = alterColor(mItemColor, 1f - COLOR_ALTER_FACTOR);
            int endCanvaColor = alterColor(mItemColor, 1f + COLOR_ALTER_FACTOR);
            ValueAnimator valueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), startCanvaColor, endCanvaColor);
            mColorAnimator = valueAnimator;
            valueAnimator.setDuration(PULSING_ANIMATION_TIME);
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
            // Paints the order-data layout of each registered holder, zone-header rows included,
            // since they share the layout; this is a different view from the shimmer container
            // that gets the status color.
            valueAnimator.addUpdateListener(valueAnimator1 -> {
                for (OrderViewHolder h :
                        orderViewHolders) {
                    if (h != null)
                        h.getLayoutOrderItemData().setBackgroundColor((int) valueAnimator1.getAnimatedValue());
                }
            });
            valueAnimator.start();
        } else {
            mColorAnimator = null;
        }
    }

    public List<DriverOrderVHItem> getDriverOrderVHItems() {
        return driverOrderVHItems;
    }

    /**
     * Replaces the whole row list; null or empty input leaves an empty list rather than null.
     * Example with zone headers on and zones "B", "A", none, "A": header A, both A orders, header
     * B, its order, then the unnamed header and the zoneless order.
     */
    public void setDriverOrders(List<DriverOrder> orders) {
        driverOrderVHItems = new ArrayList<>();
        if (orders == null || orders.isEmpty()) return;

        if (mZoneHeadersEnabled) {
            List<DriverOrderVHItem> unnamedZoneDriverOrders = new ArrayList<>();
            // TreeMap orders zones by case-sensitive String comparison, so "Zone" sorts before
            // "zone".
            Map<String, List<DriverOrderVHItem>> namedZoneDriverOrders = new TreeMap<>();
            for (DriverOrder driverOrder : orders) {
                String zoneName = driverOrder.zoneName;
                if (zoneName == null || zoneName.isEmpty()) {
                    unnamedZoneDriverOrders.add(new DriverOrderVHItem(driverOrder));
                } else {
                    // Creates the zone's list on first sight, so the null check below always
                    // passes.
                    if (!namedZoneDriverOrders.containsKey(zoneName)) {
                        List<DriverOrderVHItem> listForZone = new ArrayList<>();
                        namedZoneDriverOrders.put(zoneName, listForZone);
                    }
                    List<DriverOrderVHItem> listForZone = namedZoneDriverOrders.get(zoneName);
                    if (listForZone != null) {
                        listForZone.add(new DriverOrderVHItem(driverOrder));
                    }
                }
            }

            for (String namedZone : namedZoneDriverOrders.keySet()) {
                List<DriverOrderVHItem> orderItemsForZone = namedZoneDriverOrders.get(namedZone);
                if (orderItemsForZone != null) {
                    driverOrderVHItems.add(new DriverOrderVHItem(namedZone));
                    driverOrderVHItems.addAll(orderItemsForZone);
                }
            }

            if (!unnamedZoneDriverOrders.isEmpty()) {
                driverOrderVHItems.add(new DriverOrderVHItem("- UNNAMED ZONE -"));
                driverOrderVHItems.addAll(unnamedZoneDriverOrders);
            }

        } else {
            // Without zone headers the incoming order is kept unchanged and no header rows are
            // added.
            for (DriverOrder driverOrder:
                    orders) {
                driverOrderVHItems.add(new DriverOrderVHItem(driverOrder));
            }
        }
    }

    @Override
    public int getContentItemsTotal() {
        // Before the first setDriverOrders call the section reports zero rows.
        return driverOrderVHItems != null ? driverOrderVHItems.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        OrderViewHolder orderViewHolder = new OrderViewHolder(view);
        // Registering the holder here is what lets the pulsing animator reach rows created later.
        orderViewHolders.add(orderViewHolder);
        return orderViewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final OrderViewHolder itemHolder = (OrderViewHolder) holder;

        // Recycled views may still carry a previous order's listener; clearing it first leaves
        // zone-header rows unclickable.
        itemHolder.itemView.setOnClickListener(null);

        // One layout serves both row kinds, so each branch toggles the same three views to show
        // its own parts.
        if (getDriverOrderVHItems().get(position).getType() == DriverOrderVHItem.Type.ORDER) {
            itemHolder.getShimmerViewContainer().setVisibility(View.VISIBLE);
            itemHolder.getTvOrderZoneHeader().setVisibility(View.GONE);
            itemHolder.getDivDriverOrderItem().setVisibility(View.VISIBLE);

            DriverOrder driverOrder = getDriverOrderVHItems().get(position).getDriverOrder();

            setItemViewBackgroundColor(driverOrder, itemHolder.getShimmerViewContainer());
            boolean isEnRoute = "enRoute".equals(driverOrder.status);
            itemHolder.getShimmerViewContainer().setShimmer(isEnRoute ? shimmer : null);

            // Non-empty address parts are joined with newlines; if only the first line is empty
            // the text starts with a newline.
            String address = "";

            if (driverOrder.addressLine1 != null && !driverOrder.addressLine1.isEmpty()) {
                address += driverOrder.addressLine1;
            }

            if (driverOrder.addressLine2 != null && !driverOrder.addressLine2.isEmpty()) {
                address += "\n" + driverOrder.addressLine2;
            }

            if (driverOrder.postcode != null && !driverOrder.postcode.isEmpty()) {
                address += "\n" + driverOrder.postcode;
            }


            itemHolder.getTvOrderItemAddress().setText(address);
            DateTimeFormatter formatterDM = DateUtil.Companion.getFormatDayMonthNameHourMinute();

            if (getStatusTag().contains("pending")) {
                // Printing without millis and parsing back truncates the current time to whole
                // seconds.
                DateTime now = new DateTime(ISODateTimeFormat.dateTimeNoMillis().print(new DateTime()));
                // isToday compares against the device's local calendar day.
                if (DateUtils.isToday(driverOrder.estimatedDeliveryTime.getMillis())) {
                    Log.v("alextesting", "it is today");
                    DateTime modNowTime = now.plusHours(1);
                    // ETA strictly within the next hour shows minutes left: now 14:00, ETA 14:25
                    // gives "25 min".
                    if (modNowTime.isAfter(driverOrder.estimatedDeliveryTime) && now.isBefore(driverOrder.estimatedDeliveryTime)) {
                        Duration intervalDur = new Duration(now, driverOrder.estimatedDeliveryTime);
                        itemHolder.getTvOrderItemDeliveryTime().setText(formatterDM.print(driverOrder.estimatedDeliveryTime) + "\n" + intervalDur.getStandardMinutes() + " min");
                    } else {
                        Log.v("alextesting", "it more then hour");
                        Duration intervalDur = new Duration(now, driverOrder.estimatedDeliveryTime);
                        // Integer division by 60 truncates before rounding: 210 minutes gives "3",
                        // shown as "> 3 hrs". A past ETA gives a negative count and falls to the
                        // date branch.
                        String hours = String.valueOf(Math.round(intervalDur.getStandardMinutes() / 60));

                        int hoursCount = Integer.parseInt(hours);

                        if (hoursCount < 1) {
                            itemHolder.getTvOrderItemDeliveryTime().setText(formatterDM.print(driverOrder.estimatedDeliveryTime) + "\n" + DateUtil.Companion.getFormatDayMonthYear().print(driverOrder.estimatedDeliveryTime));
                        } else {
                            // The plural is chosen from the raw minutes being over 120, not from
                            // the hour count.
                            itemHolder.getTvOrderItemDeliveryTime().setText(formatterDM.print(driverOrder.estimatedDeliveryTime) + "\n > " + hours + (intervalDur.getStandardMinutes() > 120 ? " hrs" : " hr"));
                        }
                    }
                } else {
                    // Other days show the date with the year in place of a countdown.
                    itemHolder.getTvOrderItemDeliveryTime().setText(formatterDM.print(driverOrder.estimatedDeliveryTime) + "\n" + DateUtil.Companion.getFormatDayMonthYear().print(driverOrder.estimatedDeliveryTime));
                }
            } else if (getStatusTag().contains("processed")) {
                if (driverOrder.processedEndTime != null) {
                    // Signed lateness, processed time minus ETA: ETA 12:00, done 13:05 gives "+
                    // 1h5m"; done 11:57 gives "- 3 mins".
                    Duration duration = new Duration(driverOrder.estimatedDeliveryTime, driverOrder.processedEndTime);

                    long hours = duration.getStandardHours();
                    long min = duration.getStandardMinutes();

                    long hoursAbs = Math.abs(hours);
                    long minutes = Math.abs(min) % 60;


                    // Differences over 24 hours show only the ETA.
                    if (hoursAbs <= 24) {
                        String message = "";
                        StringBuilder stringBuilderTime = new StringBuilder();
                        stringBuilderTime.append(min > 0 ? "+ " : "- ");
                        if (hoursAbs >= 1) {
                            stringBuilderTime.append(hoursAbs).append("h");
                        }
                        if (minutes > 0) {
                            stringBuilderTime.append(minutes).append(hoursAbs > 0 ? "m" : (minutes > 1 ? " mins" : " min"));
                        }
                        message = formatterDM.print(driverOrder.estimatedDeliveryTime) + "\n" + stringBuilderTime;

                        itemHolder.getTvOrderItemDeliveryTime().setText(message);
                    } else {
                        itemHolder.getTvOrderItemDeliveryTime().setText(formatterDM.print(driverOrder.estimatedDeliveryTime));
                    }
                } else {
                    itemHolder.getTvOrderItemDeliveryTime().setText(formatterDM.print(driverOrder.estimatedDeliveryTime));
                }
            } else {
                itemHolder.getTvOrderItemDeliveryTime().setText(formatterDM.print(driverOrder.estimatedDeliveryTime));
            }

            // Reads the adapter position at click time, so rows shifted since binding still report
            // their current place; the section itself is passed along with it.
            itemHolder.itemView.setOnClickListener((View.OnClickListener) view ->
            {
                if (mSectionItemOnClickListener != null) {
                    mSectionItemOnClickListener.onItemClick(OrderItemsSection.this, itemHolder.getAdapterPosition());
                }
            });
        } else if (getDriverOrderVHItems().get(position).getType() == DriverOrderVHItem.Type.ZONE_HEADER) {
            itemHolder.getShimmerViewContainer().setVisibility(View.GONE);
            itemHolder.getTvOrderZoneHeader().setVisibility(View.VISIBLE);
            itemHolder.getDivDriverOrderItem().setVisibility(View.GONE);
            // Zone headers show their name, or blank if it is null.
            itemHolder.getTvOrderZoneHeader().setText(getDriverOrderVHItems().get(position).zoneName != null ? getDriverOrderVHItems().get(position).zoneName : "");
        }
    }

    /**
     * An unsent local update overrides the status color; a null or unrecognised status keeps the
     * no-status error color, and a null order leaves the background untouched.
     */
    private void setItemViewBackgroundColor(DriverOrder driverOrder, View background) {
        if (driverOrder != null) {
            int colorResId = R.color.ordersListItemNoStatusError;
            if (driverOrder.isUnsentOrderUpdate()) {
                colorResId = R.color.ordersListItemPendingToUpdateServer;
            } else if (driverOrder.status != null) {
                switch (driverOrder.status) {
                    case "pending":
                        colorResId = R.color.ordersListItemPending;
                        break;
                    case "accepted":
                    case "enRoute":
                        colorResId = R.color.ordersListItemAccepted;
                        break;
                    case "processed":
                        colorResId = R.color.ordersListItemProcessed;
                        break;
                    case "unableToDeliver":
                        colorResId = R.color.ordersListItemUnableToDeliver;
                        break;
                }
            }
            int bgColor = ContextCompat.getColor(background.getContext(), colorResId);
            background.setBackgroundColor(bgColor);
        }
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        // The header color is fixed for the section, so it is set once when the header view is
        // created instead of on every bind.
        view.setBackgroundColor(mHeaderColor);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;

        headerHolder.getHeaderTitle().setText(mHeaderText);
    }

    public ValueAnimator getColorAnimator() {
        return mColorAnimator;
    }


    /**
     * Multiplies only the HSV value (brightness), keeping hue and saturation; the source alpha is
     * dropped and the result is opaque. Factor 0.7 on brightness 1.0 gives 0.7.
     */
    public static int alterColor(int sourceColor, float factor) {
        float[] color = new float[3];
        Color.RGBToHSV(Color.red(sourceColor), Color.green(sourceColor), Color.blue(sourceColor), color);
        color[2] *= factor;
        return Color.HSVToColor(color);
    }

}
