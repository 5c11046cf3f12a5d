/*
 * Names the loyalty scheme types and maps the JSON's lowercase names onto them.
 */
package com.garrevio.whitelabel.models.basket;

public enum LoyaltySystem {

    NONE("none"),
    POINTS("points"),
    ORDERS("orders"),
    REFER("refer");

    public final String stringForm;


    LoyaltySystem(String stringForm)
    {
        this.stringForm = stringForm;
    }


    /**
     * Matching is exact and case-sensitive, so "Points", null or an unknown name all give NONE.
     */
    public static LoyaltySystem fromString(String value){
        for (LoyaltySystem item : LoyaltySystem.values()) {
            if (item.stringForm.equals(value)) {
                return item;
            }
        }
        return NONE;
    }
}
