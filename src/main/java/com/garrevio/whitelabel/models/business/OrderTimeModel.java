/*
 * Lists the ways a store can schedule orders and maps the JSON names onto them.
 */
package com.garrevio.whitelabel.models.business;

public enum OrderTimeModel {

    TIMETABLE_HOURS_ONLY,
    TIMETABLE_HOURS_ONLY_ASAP,
    PREORDER_SAME_DAY,
    PREORDER_NEXT_SEGMENT,
    NEXT_WORKING_DAYS,
    NEXT_WORKING_DAYS_WITHOUT_SELECT,
    SUBSCRIPTION;


    /**
     * Matching is exact and case-sensitive; an unknown name throws
     * EnumConstantNotPresentException, and a null value throws NullPointerException from the
     * switch.
     */
    public static OrderTimeModel fromString(String value) {
        switch (value){

            case "timetable_hours_only": return TIMETABLE_HOURS_ONLY;
            // The JSON name ends in "no_preorder" but maps to the ASAP constant.
            case "timetable_hours_only_no_preorder": return TIMETABLE_HOURS_ONLY_ASAP;
            case "preorder_same_day": return PREORDER_SAME_DAY;
            case "preorder_next_segment": return PREORDER_NEXT_SEGMENT;
            case "next_working_days": return NEXT_WORKING_DAYS;
            case "next_working_days_without_select": return NEXT_WORKING_DAYS_WITHOUT_SELECT;
            case "subscription": return SUBSCRIPTION;
            default: throw new EnumConstantNotPresentException(OrderTimeModel.class, value);

        }
    }
}
