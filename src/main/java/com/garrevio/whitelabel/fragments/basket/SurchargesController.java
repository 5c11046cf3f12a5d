/*
 * Callback for surcharge rows: the implementer receives the tapped surcharge and the on or off
 * state the user wants.
 */
package com.garrevio.whitelabel.fragments.basket;

import com.garrevio.whitelabel.models.basket.Surcharge;

/**
 * Receives a tap on an optional surcharge row; selected is the state the user asks for.
 */
public interface SurchargesController {
    void onSurchargeTapped(Surcharge surcharge, boolean selected);
}
