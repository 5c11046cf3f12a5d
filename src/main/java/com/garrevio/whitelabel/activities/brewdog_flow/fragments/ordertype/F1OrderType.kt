/*
 * Plain enum with no fields, so callers tell the choices apart by constant alone.
 */
package com.garrevio.whitelabel.activities.brewdog_flow.fragments.ordertype

/**
 * The ways of ordering the brewdog start flow offers on its order type page.
 */
enum class F1OrderType {
    DELIVERY,
    COLLECTION,
    TABLE_ORDER,
    CUSTOM_PLACE
}
