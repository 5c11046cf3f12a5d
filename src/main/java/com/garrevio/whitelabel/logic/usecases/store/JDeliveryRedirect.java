/*
 * Holds a delivery redirect's name and URL as plain fields.
 */
package com.garrevio.whitelabel.logic.usecases.store;

public final class JDeliveryRedirect {
    public String name;
    public String url;
}
