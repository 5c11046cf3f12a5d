/*
 * Finds the view with id btnAccount in a holder's row and stores it in AccountButtonVH.btnAccount,
 * failing at construction if that view is missing or is not a StyledButton; unbind clears the
 * field again.
 */
package com.garrevio.whitelabel.fragments.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.StyledButton;

public final class AccountButtonVH_ViewBinding implements Unbinder {

    private AccountButtonVH target;

    public AccountButtonVH_ViewBinding(AccountButtonVH target, View source) {
        this.target = target;

        target.btnAccount = Utils.findRequiredViewAsType(source, R.id.btnAccount, "field 'btnAccount'",
                StyledButton.class);
    }

    @Override
    public void unbind() {
        AccountButtonVH target = this.target;
        // The first unbind nulls target, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.btnAccount = null;
    }
}
