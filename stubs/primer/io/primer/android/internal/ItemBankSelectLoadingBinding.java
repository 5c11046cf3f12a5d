// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of the loading bank row (item_bank_select_loading), already looked up. */
public final class ItemBankSelectLoadingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final TextView name;
    public final ProgressBar progressBar;

    /**
     * Unlike a generated view binding, this stub has no inflate or bind; callers pass all four
     * views.
     */
    public ItemBankSelectLoadingBinding(ConstraintLayout rootView, ImageView icon, TextView name, ProgressBar progressBar) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
