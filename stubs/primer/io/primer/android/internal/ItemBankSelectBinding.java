// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of a selectable bank row (item_bank_select), already looked up. */
public final class ItemBankSelectBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final TextView name;

    /**
     * Unlike a generated view binding, this stub has no inflate or bind; callers pass views
     * already found.
     */
    public ItemBankSelectBinding(ConstraintLayout rootView, ImageView icon, TextView name) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
