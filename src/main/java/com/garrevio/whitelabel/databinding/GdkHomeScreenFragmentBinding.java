/*
 * Binds the GDK home screen layout, a CoordinatorLayout root, and exposes thirteen of its
 * descendant views as typed final fields, among them a toolbar, a fragment container and a
 * GDKWebView. Callers go through inflate or bind. Bind looks up each view in a fixed order and
 * only calls the private constructor once every lookup has succeeded, so no field can hold null.
 * The views are the binding's only state. They are assigned once and never replaced, so the
 * binding stays valid as long as its view tree does.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.activities.startactivity.fragments.gdk.GDKWebView;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class GdkHomeScreenFragmentBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ImageView ivBusinessLogo;

    @NonNull
    public final LinearLayout llBottomPartToolbar;

    @NonNull
    public final LinearLayout llWelcomeBackContainer;

    @NonNull
    public final ImageView profilePicture;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextViewStyled tvHomeScreenToolbarSub;

    @NonNull
    public final TextViewStyled tvLoggedUserName;

    @NonNull
    public final TextViewStyled tvUserGreeting;

    @NonNull
    public final GDKWebView webViewGDK;

    /**
     * Private, so instances come only from bind. Several arguments share a type (two ImageViews,
     * two LinearLayouts, three TextViewStyled), so swapping two of them would still compile but
     * would bind the wrong views. The order here must match the call in bind.
     */
    private GdkHomeScreenFragmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull ImageView ivBusinessLogo,
            @NonNull LinearLayout llBottomPartToolbar,
            @NonNull LinearLayout llWelcomeBackContainer,
            @NonNull ImageView profilePicture,
            @NonNull ProgressBar progressBar,
            @NonNull Toolbar toolbar,
            @NonNull TextViewStyled tvHomeScreenToolbarSub,
            @NonNull TextViewStyled tvLoggedUserName,
            @NonNull TextViewStyled tvUserGreeting,
            @NonNull GDKWebView webViewGDK) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.collapsingToolbar = collapsingToolbar;
        this.fragmentContainer = fragmentContainer;
        this.ivBusinessLogo = ivBusinessLogo;
        this.llBottomPartToolbar = llBottomPartToolbar;
        this.llWelcomeBackContainer = llWelcomeBackContainer;
        this.profilePicture = profilePicture;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.tvHomeScreenToolbarSub = tvHomeScreenToolbarSub;
        this.tvLoggedUserName = tvLoggedUserName;
        this.tvUserGreeting = tvUserGreeting;
        this.webViewGDK = webViewGDK;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GdkHomeScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout parameters declared on the root are not applied
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GdkHomeScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; attaching is done by addView below. With attachToParent
        // true and a null parent, addView throws NullPointerException. If bind later fails, the
        // view stays added to the parent.
        View root = inflater.inflate(R.layout.gdk_home_screen_fragment, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GdkHomeScreenFragmentBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below.
        int id;
        missingId: {
            // Lookups run in this fixed order and stop at the first absent id. For example, if
            // both appbar and toolbar are missing, only appbar appears in the error.
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.collapsingToolbar;
            // findChildViewById searches descendants of the root as well as direct children, so
            // this view does not need to sit directly under the CoordinatorLayout.
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.fragmentContainer;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.ivBusinessLogo;
            ImageView ivBusinessLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivBusinessLogo == null) {
                break missingId;
            }

            id = R.id.llBottomPartToolbar;
            LinearLayout llBottomPartToolbar = ViewBindings.findChildViewById(rootView, id);
            if (llBottomPartToolbar == null) {
                break missingId;
            }

            id = R.id.llWelcomeBackContainer;
            LinearLayout llWelcomeBackContainer = ViewBindings.findChildViewById(rootView, id);
            if (llWelcomeBackContainer == null) {
                break missingId;
            }

            // Paired by id with its field. Because ivBusinessLogo has the same type, using the
            // wrong id here would still compile and silently show the wrong image view.
            id = R.id.profilePicture;
            ImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
            if (profilePicture == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvHomeScreenToolbarSub;
            TextViewStyled tvHomeScreenToolbarSub = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeScreenToolbarSub == null) {
                break missingId;
            }

            id = R.id.tvLoggedUserName;
            TextViewStyled tvLoggedUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvLoggedUserName == null) {
                break missingId;
            }

            id = R.id.tvUserGreeting;
            TextViewStyled tvUserGreeting = ViewBindings.findChildViewById(rootView, id);
            if (tvUserGreeting == null) {
                break missingId;
            }

            id = R.id.webViewGDK;
            // The generic result of findChildViewById is cast to GDKWebView on assignment. A view
            // with this id but of another class throws ClassCastException here instead of
            // producing the missing-view error.
            GDKWebView webViewGDK = ViewBindings.findChildViewById(rootView, id);
            if (webViewGDK == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed. The cast throws ClassCastException
            // if the inflated root is not a CoordinatorLayout.
            return new GdkHomeScreenFragmentBinding((CoordinatorLayout) rootView, appbar,
                    collapsingToolbar, fragmentContainer, ivBusinessLogo, llBottomPartToolbar,
                    llWelcomeBackContainer, profilePicture, progressBar, toolbar,
                    tvHomeScreenToolbarSub, tvLoggedUserName, tvUserGreeting, webViewGDK);
        }
        // getResourceName turns the numeric id into a name of the form package:id/name, such as
        // one ending in id/appbar, so the message points to the layout entry rather than a raw
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown from bind and so from both inflate overloads. Callers that handle only cast
        // errors will not catch a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
