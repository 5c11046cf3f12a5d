/*
 * Uses ButterKnife to bind DriverActivity's layout views to its fields and to wire the settings
 * button to openSettings. unbind undoes each of these steps so that the activity keeps no view
 * references afterwards.
 */
package com.garrevio.whitelabel.youmesushistyling.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class DriverActivity_ViewBinding implements Unbinder {
    private DriverActivity target;

    private View view7f0900f6;

    public DriverActivity_ViewBinding(final DriverActivity target) {
        // Uses the window's decor view as the root for lookups, so the activity's content view
        // must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public DriverActivity_ViewBinding(final DriverActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at once if the id is missing or the view has another type; the quoted
        // text names the field in that error message.
        target.mainContent = Utils.findRequiredViewAsType(source, R.id.mainContent, "field 'mainContent'", LinearLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.llPermissions = Utils.findRequiredViewAsType(source, R.id.llPermissions, "field 'llPermissions'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btnSettings, "method 'openSettings'");
        view7f0900f6 = view;
        // The debouncing listener drops rapid repeated clicks, so a double tap does not run
        // openSettings twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openSettings();
            }
        });
    }

    @Override
    public void unbind() {
        DriverActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainContent = null;
        target.viewpager = null;
        target.llPermissions = null;

        view7f0900f6.setOnClickListener(null);
        view7f0900f6 = null;
    }
}
