/*
 * Looks up a MainActivity's logo, toolbar, title view and start-navigation button under a root
 * view, stores them in the activity's fields, and routes button clicks to onNavToStartTapped().
 * unbind() reverses this and can run only once.
 */
package com.garrevio.whitelabel.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.ImageViewStyled;

public final class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * Kept apart from the target's field so unbind() can still detach the listener after that
     * field is nulled.
     */
    private View btnNavToStartActivityView;

    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarLogoView = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'toolbarLogoView'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitleView'", TextView.class);
        // Fetched as a plain View first because the listener is set on it; castView then throws if
        // the view is not an ImageViewStyled.
        view = Utils.findRequiredView(source, R.id.btnNavToStartActivity, "field 'btnNavToStartActivity' and method 'onNavToStartTapped'");
        target.btnNavToStartActivity = Utils.castView(view, R.id.btnNavToStartActivity, "field 'btnNavToStartActivity'", ImageViewStyled.class);
        btnNavToStartActivityView = view;
        // Repeated taps in quick succession are dropped, so onNavToStartTapped() does not run
        // twice for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNavToStartTapped();
            }
        });
    }

    @Override
    public void unbind() {
        final MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarLogoView = null;
        target.toolbar = null;
        target.toolbarTitleView = null;
        target.btnNavToStartActivity = null;

        // Removing the listener drops its reference to the activity, which the anonymous class
        // captured as target.
        btnNavToStartActivityView.setOnClickListener(null);
        btnNavToStartActivityView = null;
    }
}
