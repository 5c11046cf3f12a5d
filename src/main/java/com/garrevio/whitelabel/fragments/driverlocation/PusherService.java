/*
 * Opens a push connection with the given app key and cluster and subscribes to a per-order
 * channel: order 42 uses the channel "order_42". Each "driver_location_update" event has its JSON
 * payload decoded with Gson into a PusherEvent and handed to the listener. Connection errors, and
 * any change into the DISCONNECTED state, are reported as onPusherConnectionFailed. disconnect
 * leaves the channel and closes the connection.
 */
package com.garrevio.whitelabel.fragments.driverlocation;

import com.google.gson.Gson;
import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.Channel;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.connection.ConnectionStateChange;

public class PusherService {
    private static final String CHANNEL_NAME_PREFIX = "order_";
    private static final String EVENT_NAME = "driver_location_update";

    private Pusher mPusher;

    private String mChannelName;

    private ActionListener actionListener;

    public PusherService(int orderId, String cluster, String key, ActionListener actionListener) {
        this.actionListener = actionListener;

        this.mChannelName = CHANNEL_NAME_PREFIX + orderId;

        PusherOptions options = new PusherOptions();
        options.setCluster(cluster);

        mPusher = new Pusher(key, options);
        mPusher.connect(new ConnectionEventListener() {
            @Override
            public void onConnectionStateChange(ConnectionStateChange change) {
                // Only the DISCONNECTED state counts as a failure; connecting and reconnecting
                // states are not reported.
                if (change.getCurrentState() == ConnectionState.DISCONNECTED) {
                    if (actionListener != null) {
                        actionListener.onPusherConnectionFailed();
                    }
                }
            }

            @Override
            public void onError(String message, String code, Exception e) {
                if (actionListener != null) {
                    actionListener.onPusherConnectionFailed();
                }
            }
        });

        // The channel is subscribed right after connect is requested, without waiting for the
        // connection to open.
        Channel channel = mPusher.subscribe(mChannelName);

        channel.bind(EVENT_NAME, (channelName, eventName, data) -> {
            // A fresh Gson decodes each payload; fields of PusherEvent that are missing from the
            // JSON keep their default values.
            PusherEvent event = new Gson().fromJson(data, PusherEvent.class);

            if (actionListener != null) {
                actionListener.onPusherEvent(event);
            }
        });
    }

    /**
     * Unsubscribes before disconnecting; mPusher is set in the constructor and never cleared, so
     * calling this twice repeats both calls.
     */
    public void disconnect() {
        if (mPusher != null) {
            mPusher.unsubscribe(mChannelName);
            mPusher.disconnect();
        }
    }

    interface ActionListener {
        void onPusherConnectionFailed();

        void onPusherEvent(PusherEvent event);
    }
}
