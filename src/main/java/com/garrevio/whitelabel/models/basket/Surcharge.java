/*
 * Holds one surcharge line from the basket JSON: name, cost, type id, and whether it can be or has
 * been removed.
 */
package com.garrevio.whitelabel.models.basket;

import com.garrevio.whitelabel.logic.usecases.basket.JBasket;

public final class Surcharge {

    public final String name;
    public final double cost;
    public final int typeId;
    public final boolean canRemove;
    public final boolean removed;

    /**
     * Package-private, so only classes in this package can create surcharges.
     */
    Surcharge(JBasket.JSurchargeLine jSurchargeLine) {
        name = jSurchargeLine.name;
        cost = jSurchargeLine.cost;
        typeId = jSurchargeLine.type_id;
        canRemove = jSurchargeLine.can_remove;
        removed = jSurchargeLine.removed;
    }

}
