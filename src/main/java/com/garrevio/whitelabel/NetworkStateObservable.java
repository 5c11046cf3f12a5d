/*
 * Keeps the latest pushed connectivity state for polling and relays each push to Rx subscribers
 * through a serialized PublishSubject.
 */
package com.garrevio.whitelabel;

import android.net.NetworkInfo;

import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

/**
 * Connectivity changes as an Rx stream. NetworkStateReceiver and the start screen push the active
 * NetworkInfo (null when there is none); subscribers only see changes made after they subscribe.
 */
public final class NetworkStateObservable extends SerializedSubject<NetworkInfo, NetworkInfo> {

    /**
     * Until the first state arrives the network counts as usable, so work is tried rather than
     * held back on a guess.
     */
    private volatile boolean stateKnown;
    private volatile boolean connected;

    public NetworkStateObservable() {
        super(PublishSubject.create());
    }

    @Override
    public void onNext(NetworkInfo networkInfo) {
        connected = networkInfo != null && networkInfo.isConnected();
        // Written after connected, so a reader that sees stateKnown as true also sees the
        // connected value written with it.
        stateKnown = true;
        super.onNext(networkInfo);
    }

    public boolean isNetworkOk() {
        // True before any push, false after a null push, and true again after a connected one.
        return !stateKnown || connected;
    }
}
