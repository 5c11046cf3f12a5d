/*
 * Row holder that only writes the option's name into a text label; it keeps no other state,
 * installs no click listener and ignores the size and choice arguments of bind.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.view.View;
import android.widget.TextView;

import com.garrevio.whitelabel.R;

/**
 * Name label for an option that is drawn with {@link MultiInstanceValueHolder} rows.
 */
final class MultiInstanceNameHolder extends OptionViewHolder {

    static final int layout = R.layout.complex_item_multi_name_holder;

    private final TextView nameView;

    public MultiInstanceNameHolder(final View itemView, final ComplexItemOptionController controller) {
        super(itemView, controller);
        this.nameView = itemView.findViewById(R.id.tvName);
    }

    /**
     * Only itemOption.name is read; the remaining parameters exist to match the shared bind
     * signature.
     */
    @Override
    void bind(final OptionItemPointer item, final int whichSizeUserSelected, final int[] subsequentChoices) {
        this.nameView.setText(item.itemOption.name);
    }
}
