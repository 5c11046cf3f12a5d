/*
 * Reacts to edits of the card number field. After each change it looks up a card network from the
 * text and refreshes the input's state. It swaps in the new network, icon and field setup only
 * when the detected type differs from the one the owning fragment already holds.
 */
package io.primer.android.internal;

import android.text.Editable;
import android.text.TextWatcher;

import io.primer.android.ui.CardNetwork;

public final class CardNumberTextWatcher implements TextWatcher {
    public final CardFormFragment owner;

    public CardNumberTextWatcher(CardFormFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable cardNumber) {
        CardFormFragment owner = this.owner;
        PlaceholderHolder source = CardFormFragment.holder;

        // String.valueOf turns a null Editable into the text "null" rather than throwing.
        CardNetworkDescriptor detectedNetworkType = CardNetwork.Companion.lookup(String.valueOf(cardNumber));

        CardNetworkDescriptor current = owner.currentNetwork;
        // A null current network or null current type counts as a change, so the first edit with
        // no network stored yet always runs the update below.
        boolean isSameType = (current != null && current.type != null) && current.type.equals(detectedNetworkType.type);

        owner.getBinding().cardNumberInput.updateState();
        if (!isSameType) {
            owner.currentNetwork = detectedNetworkType;
            owner.updateNetworkIcon();
            owner.updateInputFields();
        }
    }
}
