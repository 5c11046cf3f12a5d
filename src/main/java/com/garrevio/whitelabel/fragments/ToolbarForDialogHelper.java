/*
 * Used by a FragmentBase shown as a dialog: construct it with the fragment, call onCreate from the
 * fragment's onCreate, call initLayout once the view exists, and forward onOptionsItemSelected.
 * Dependencies are injected in the constructor, while the view fields stay null until initLayout
 * binds them. Closing always goes through onBackPressed, which pops the fragment's named
 * back-stack entry.
 */
package com.garrevio.whitelabel.fragments;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.util.Util;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

/**
 * The toolbar of a fragment shown as a full-screen dialog over the activity's content: the
 * business logo or a title, an up arrow that closes the dialog, and a strip as tall as the status
 * bar above it.
 */
public class ToolbarForDialogHelper {

    /** Index of the toolbar logo in the app style's image list, as the main toolbar uses it. */
    private static final int TOOLBAR_LOGO_IMAGE_INDEX = 4;

    @Inject AppStyle appStyle;
    @Inject Picasso picasso;
    @Inject StyleConstants styleConstants;

    /**
     * Bound by ButterKnife.bind in initLayout; null before then.
     */
    @BindView(R.id.statusBarHeightAdjustment) View statusBarHeightAdjustment;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.ivLogo) ImageView toolbarLogoView;
    @BindView(R.id.toolbarTitle) TextView toolbarTitleView;

    private final FragmentBase owner;
    /**
     * Set by initLayout; until then onBackPressed skips hiding the keyboard.
     */
    private ActivityBase activity;

    public ToolbarForDialogHelper(FragmentBase owner) {
        DI.getAppComponent().inject(this);
        this.owner = owner;
    }

    /** Call from the owner's onCreate, so the up arrow reaches onOptionsItemSelected. */
    public void onCreate() {
        owner.setHasOptionsMenu(true);
    }

    /**
     * Binds and styles the toolbar inside toolbarForDialog. A null or empty title shows the logo
     * instead; showBack adds the up arrow.
     */
    public void initLayout(ActivityBase activity, View toolbarForDialog, String title, boolean showBack) {
        this.activity = activity;
        ButterKnife.bind(this, toolbarForDialog);
        toolbarForDialog.setVisibility(View.VISIBLE);

        // The strip takes the platform status bar height, so the toolbar starts just below the
        // status bar.
        ViewGroup.LayoutParams params = statusBarHeightAdjustment.getLayoutParams();
        params.height = getStatusBarHeight(toolbarForDialog);
        statusBarHeightAdjustment.setLayoutParams(params);

        // The strip and the toolbar share the dark base colour, so they read as one bar.
        int color = styleConstants.COLOR_BASE_DARK.get();
        statusBarHeightAdjustment.setBackgroundColor(color);
        toolbar.setBackgroundColor(color);

        if (title == null || title.isEmpty()) {
            toolbarTitleView.setVisibility(View.INVISIBLE);
            toolbarLogoView.setVisibility(View.VISIBLE);
            // The logo needs at least five scaled paths; with fewer or none the logo view is still
            // shown but nothing is loaded into it.
            if (appStyle.imageScaledPaths != null && appStyle.imageScaledPaths.size() > TOOLBAR_LOGO_IMAGE_INDEX)
                picasso.load(appStyle.imageScaledPaths.get(TOOLBAR_LOGO_IMAGE_INDEX)).into(toolbarLogoView);
        } else {
            toolbarTitleView.setText(title);
            toolbarTitleView.setVisibility(View.VISIBLE);
            toolbarLogoView.setVisibility(View.INVISIBLE);
        }

        if (showBack) {
            toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_ios_24);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        } else {
            // Clearing both keeps a reused toolbar from keeping an earlier arrow or listener.
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    /** Closes the dialog by popping the owner's entry off the back stack it was added with. */
    public void onBackPressed() {
        // The keyboard is hidden first, while the owner's view still exists.
        if (activity != null && owner.getView() != null)
            Util.hideKeyboard(activity, owner.getView());

        if (!owner.isAdded())
            return;

        FragmentManager fragmentManager = owner.getParentFragmentManager();
        // Popping after the state is saved would throw, so the tap is then ignored;
        // POP_BACK_STACK_INCLUSIVE removes the entry named after the owner's class and every entry
        // above it, which requires the dialog to have been added to the back stack under that
        // name.
        if (!fragmentManager.isStateSaved())
            fragmentManager.popBackStack(owner.getClass().getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    private int getStatusBarHeight(View view) {
        // getIdentifier returns 0 when the platform has no such dimen, giving a zero-height strip.
        int resourceId = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? view.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
