/*
 * Mutable latitude/longitude pair; the store-change response carries one as its location.
 */
package com.garrevio.whitelabel.logic.usecases.user;

public final class JLocation
{
    public double lat;
    public double lng;
}
