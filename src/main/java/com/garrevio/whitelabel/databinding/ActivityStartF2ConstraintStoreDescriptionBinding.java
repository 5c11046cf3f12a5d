/*
 * Wraps the store-description layout so callers reach its widgets through fields instead of
 * repeated lookups. inflate builds the view tree from the layout resource, adds it to the parent
 * only if asked, then passes the new root to bind. bind looks up each required child by ID and
 * casts it to its widget type, then hands all of them to the private constructor. Each binding
 * object belongs to one inflated tree; binding the same root again gives a second object pointing
 * at the same views.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class ActivityStartF2ConstraintStoreDescriptionBinding implements ViewBinding {
    public final Barrier barrierBottomContent;
    public final Guideline guidelineStoreDescriptionEnd;
    public final Guideline guidelineStoreDescriptionStart;
    public final Guideline guidelineStoreDescriptionTop;
    public final ImageView ivStoreLogo;
    public final ImageView ivStorePhone;
    /**
     * Returned by getRoot; it is the object the whole tree hangs from, and the same instance is
     * also stored as storeDetailsContainer.
     */
    private final ConstraintLayout rootView;
    public final Space spaceBottomContent;
    /**
     * Not a separate child: bind passes the cast root in this position, so this field and rootView
     * always refer to the same ConstraintLayout.
     */
    public final ConstraintLayout storeDetailsContainer;
    public final TextViewStyled tvAvailabilityBody;
    public final TextViewStyled tvAvailabilityBodyCentered;
    public final TextViewStyled tvAvailabilityHeader;
    public final TextViewStyled tvAvailabilityHeaderCentered;
    public final TextViewStyled tvLogoDistance;
    public final TextViewStyled tvOrderToYourTable;
    public final TextViewStyled tvViewOtherStores;

    /**
     * Private, so bind is the only way to build a binding; it stores each argument as given
     * without checking it, relying on bind to pass only views it has already found.
     */
    private ActivityStartF2ConstraintStoreDescriptionBinding(ConstraintLayout rootView, Barrier barrierBottomContent, Guideline guidelineStoreDescriptionEnd, Guideline guidelineStoreDescriptionStart, Guideline guidelineStoreDescriptionTop, ImageView ivStoreLogo, ImageView ivStorePhone, Space spaceBottomContent, ConstraintLayout storeDetailsContainer, TextViewStyled tvAvailabilityBody, TextViewStyled tvAvailabilityBodyCentered, TextViewStyled tvAvailabilityHeader, TextViewStyled tvAvailabilityHeaderCentered, TextViewStyled tvLogoDistance, TextViewStyled tvOrderToYourTable, TextViewStyled tvViewOtherStores) {
        this.rootView = rootView;
        this.barrierBottomContent = barrierBottomContent;
        this.guidelineStoreDescriptionEnd = guidelineStoreDescriptionEnd;
        this.guidelineStoreDescriptionStart = guidelineStoreDescriptionStart;
        this.guidelineStoreDescriptionTop = guidelineStoreDescriptionTop;
        this.ivStoreLogo = ivStoreLogo;
        this.ivStorePhone = ivStorePhone;
        this.spaceBottomContent = spaceBottomContent;
        this.storeDetailsContainer = storeDetailsContainer;
        this.tvAvailabilityBody = tvAvailabilityBody;
        this.tvAvailabilityBodyCentered = tvAvailabilityBodyCentered;
        this.tvAvailabilityHeader = tvAvailabilityHeader;
        this.tvAvailabilityHeaderCentered = tvAvailabilityHeaderCentered;
        this.tvLogoDistance = tvLogoDistance;
        this.tvOrderToYourTable = tvOrderToYourTable;
        this.tvViewOtherStores = tvViewOtherStores;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
     * methods without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no layout params from a parent and is left
     * detached.
     */
    public static ActivityStartF2ConstraintStoreDescriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent supplies the root's layout params even when attachToParent is false;
     * attachToParent true needs a non-null parent, since addView is then called on it.
     */
    public static ActivityStartF2ConstraintStoreDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here and the view is added separately, so the returned root
        // is the layout's own root and never the parent, which is what bind expects.
        View root = inflater.inflate(R.layout.activity_start_f2_constraint_store_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the children in a fixed order and stops at the first one missing, so only that one is
     * reported even if several are absent.
     */
    public static ActivityStartF2ConstraintStoreDescriptionBinding bind(View rootView) {
        // id always holds the ID being looked up, so the throw below names the view that failed;
        // for example, if the barrier is found but guidelineStoreDescriptionEnd is not, id still
        // holds guidelineStoreDescriptionEnd's ID when the throw is reached.
        int id = R.id.barrierBottomContent;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.barrierBottomContent);
        if (barrier != null) {
            id = R.id.guidelineStoreDescriptionEnd;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guidelineStoreDescriptionEnd);
            if (guideline != null) {
                id = R.id.guidelineStoreDescriptionStart;
                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guidelineStoreDescriptionStart);
                if (guideline2 != null) {
                    id = R.id.guidelineStoreDescriptionTop;
                    Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guidelineStoreDescriptionTop);
                    if (guideline3 != null) {
                        id = R.id.ivStoreLogo;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivStoreLogo);
                        if (imageView != null) {
                            id = R.id.ivStorePhone;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivStorePhone);
                            if (imageView2 != null) {
                                id = R.id.spaceBottomContent;
                                Space space = (Space) ViewBindings.findChildViewById(rootView, R.id.spaceBottomContent);
                                if (space != null) {
                                    // The root is cast only after the first seven lookups succeed;
                                    // a root that is not a ConstraintLayout fails here with
                                    // ClassCastException rather than the missing-view exception.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                    id = R.id.tvAvailabilityBody;
                                    TextViewStyled textViewStyled = (TextViewStyled) ViewBindings.findChildViewById(rootView, R.id.tvAvailabilityBody);
                                    if (textViewStyled != null) {
                                        id = R.id.tvAvailabilityBodyCentered;
                                        TextViewStyled textViewStyled2 = (TextViewStyled) ViewBindings.findChildViewById(rootView, R.id.tvAvailabilityBodyCentered);
                                        if (textViewStyled2 != null) {
                                            id = R.id.tvAvailabilityHeader;
                                            TextViewStyled textViewStyled3 = (TextViewStyled) ViewBindings.findChildViewById(rootView, R.id.tvAvailabilityHeader);
                                            if (textViewStyled3 != null) {
                                                id = R.id.tvAvailabilityHeaderCentered;
                                                TextViewStyled textViewStyled4 = (TextViewStyled) ViewBindings.findChildViewById(rootView, R.id.tvAvailabilityHeaderCentered);
                                                if (textViewStyled4 != null) {
                                                    id = R.id.tvLogoDistance;
                                                    TextViewStyled textViewStyled5 = (TextViewStyled) ViewBindings.findChildViewById(rootView, R.id.tvLogoDistance);
                                                    if (textViewStyled5 != null) {
                                                        id = R.id.tvOrderToYourTable;
                                                        TextViewStyled textViewStyled6 = (TextViewStyled) ViewBindings.findChildViewById(rootView, R.id.tvOrderToYourTable);
                                                        if (textViewStyled6 != null) {
                                                            id = R.id.tvViewOtherStores;
                                                            TextViewStyled textViewStyled7 = (TextViewStyled) ViewBindings.findChildViewById(rootView, R.id.tvViewOtherStores);
                                                            if (textViewStyled7 != null) {
                                                                // The cast root is passed twice, filling both
                                                                // rootView and storeDetailsContainer.
                                                                return new ActivityStartF2ConstraintStoreDescriptionBinding(constraintLayout, barrier, guideline, guideline2, guideline3, imageView, imageView2, space, constraintLayout, textViewStyled, textViewStyled2, textViewStyled3, textViewStyled4, textViewStyled5, textViewStyled6, textViewStyled7);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any null check above fails; getResourceName turns the numeric ID into
        // its resource name so the message says which view was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
