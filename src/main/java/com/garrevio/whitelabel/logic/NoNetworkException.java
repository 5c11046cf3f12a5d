/*
 * Checked exception with a fixed message; code that throws it must declare it and callers must
 * catch it.
 */
package com.garrevio.whitelabel.logic;

/**
 * Raised instead of sending a request when the device has no connection; ErrorHandler shows the
 * "no network" dialog for it.
 */
public class NoNetworkException extends Exception {

    public NoNetworkException() {
        super("no network connection");
    }
}
