/*
 * Base class for option rows. It keeps the controller that receives taps and the top and bottom
 * divider views, and leaves filling the row to the subclass's bind. setDividers needs divTop and
 * divBottom to be present in the row layout.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;

abstract class OptionViewHolder extends RecyclerView.ViewHolder {

    protected final ComplexItemOptionController controller;

    private final View divTop;

    private final View divBottom;

    OptionViewHolder(final View itemView, final ComplexItemOptionController controller) {
        super(itemView);
        this.controller = controller;

        this.divTop = itemView.findViewById(R.id.divTop);
        this.divBottom = itemView.findViewById(R.id.divBottom);
    }

    /**
     * GONE is used rather than INVISIBLE, so a hidden divider takes up no space in the row.
     */
    final void setDividers(final boolean visibleTop, final boolean visibleBottom) {
        this.divTop.setVisibility(visibleTop ? View.VISIBLE : View.GONE);
        this.divBottom.setVisibility(visibleBottom ? View.VISIBLE : View.GONE);
    }

    abstract void bind(final OptionItemPointer item, final int whichSizeUserSelected, final int[] subsequentChoices);
}
