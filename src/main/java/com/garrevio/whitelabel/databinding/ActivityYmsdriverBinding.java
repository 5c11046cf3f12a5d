/*
 * Wraps a layout with a FrameLayout root holding a settings button, a divider, two LinearLayouts
 * and a ViewPager. inflate builds the tree, adds it to the parent only when attachToParent is
 * true, and passes the root to bind. bind finds each child by ID in a fixed order and builds the
 * binding only when all five are present.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garrevio.whitelabel.R;

public final class ActivityYmsdriverBinding implements ViewBinding {
    /**
     * Same instance as rootView: bind passes the cast root in both positions.
     */
    public final FrameLayout activityYmsdriver;
    public final Button btnSettings;
    /**
     * Typed as plain View, so any widget carrying this ID is accepted without a cast.
     */
    public final View divider;
    public final LinearLayout llPermissions;
    public final LinearLayout mainContent;
    private final FrameLayout rootView;
    public final ViewPager viewpager;

    private ActivityYmsdriverBinding(FrameLayout rootView, FrameLayout activityYmsdriver, Button btnSettings, View divider, LinearLayout llPermissions, LinearLayout mainContent, ViewPager viewpager) {
        this.rootView = rootView;
        this.activityYmsdriver = activityYmsdriver;
        this.btnSettings = btnSettings;
        this.divider = divider;
        this.llPermissions = llPermissions;
        this.mainContent = mainContent;
        this.viewpager = viewpager;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityYmsdriverBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityYmsdriverBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ymsdriver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityYmsdriverBinding bind(View rootView) {
        // Here the root is cast before any child lookup, so a root of the wrong type fails with
        // ClassCastException even when every child is present.
        FrameLayout frameLayout = (FrameLayout) rootView;
        // id follows each lookup so the exception below names the first child that was not found;
        // if btnSettings is present but divider is not, the message names divider.
        int id = R.id.btnSettings;
        Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.btnSettings);
        if (button != null) {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
            if (divider != null) {
                id = R.id.llPermissions;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llPermissions);
                if (linearLayout != null) {
                    id = R.id.mainContent;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.mainContent);
                    if (linearLayout2 != null) {
                        id = R.id.viewpager;
                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.viewpager);
                        if (viewPager != null) {
                            // frameLayout fills both rootView and activityYmsdriver.
                            return new ActivityYmsdriverBinding(frameLayout, frameLayout, button, divider, linearLayout, linearLayout2, viewPager);
                        }
                    }
                }
            }
        }
        // Reached through any failed null check; the resource name of the last ID tried goes into
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
