/*
 * Connects the views of the complex_item_fragment layout to typed public fields, so callers reach
 * them without repeated lookups. Both inflate overloads build the layout and pass its top view to
 * bind. bind looks up 22 descendant views by id in a fixed order, casts the root to
 * NestedScrollView, and hands everything to the private constructor. Since bind is the only caller
 * of that constructor, every field holds a view that was found. The first id that cannot be found
 * stops the lookup, and bind throws instead of returning a partial object.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class ComplexItemFragmentBinding implements ViewBinding {
    /**
     * The layout's top view, kept private and exposed only through getRoot; bind casts whatever
     * view it receives to NestedScrollView before it is stored here.
     */
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final StyledButton btnRemoveItem;
    @NonNull
    public final StyledButton cbAddToOrder;
    /**
     * divSizePicker and dividerItemCustomInstructions are typed as plain View, so only View
     * methods are available on them without a cast.
     */
    @NonNull
    public final View divSizePicker;
    @NonNull
    public final View dividerItemCustomInstructions;
    @NonNull
    public final EditTextSimple etItemCustomInstructions;
    @NonNull
    public final ImageView ivItemImage;
    @NonNull
    public final ImageViewStyled ivSizeArrowDown;
    @NonNull
    public final LinearLayout llItemCustomInstructions;
    @NonNull
    public final LinearLayout llQuantityRoot;
    /**
     * llRoot is a LinearLayout found by id below rootView, so it is a different object from the
     * NestedScrollView held in rootView.
     */
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final LinearLayout llSizePicker;
    @NonNull
    public final LinearLayout llSubscriptionDaysRoot;
    @NonNull
    public final RelativeLayout rlItemImageLayout;
    @NonNull
    public final RecyclerView rvOptions;
    @NonNull
    public final TextViewStyled tvItemDescription;
    @NonNull
    public final TextViewStyled tvItemName;
    @NonNull
    public final TextViewStyled tvItemNameGdk;
    @NonNull
    public final TextViewStyled tvPrice;
    @NonNull
    public final TextViewStyled tvQuantityLabel;
    @NonNull
    public final TextViewStyled tvSizeLabel;
    @NonNull
    public final TextViewStyled tvSizeName;
    @NonNull
    public final TextViewStyled tvSizePrice;

    private ComplexItemFragmentBinding(@NonNull NestedScrollView rootView,
            @NonNull StyledButton btnRemoveItem, @NonNull StyledButton cbAddToOrder,
            @NonNull View divSizePicker, @NonNull View dividerItemCustomInstructions,
            @NonNull EditTextSimple etItemCustomInstructions, @NonNull ImageView ivItemImage,
            @NonNull ImageViewStyled ivSizeArrowDown,
            @NonNull LinearLayout llItemCustomInstructions,
            @NonNull LinearLayout llQuantityRoot, @NonNull LinearLayout llRoot,
            @NonNull LinearLayout llSizePicker, @NonNull LinearLayout llSubscriptionDaysRoot,
            @NonNull RelativeLayout rlItemImageLayout, @NonNull RecyclerView rvOptions,
            @NonNull TextViewStyled tvItemDescription, @NonNull TextViewStyled tvItemName,
            @NonNull TextViewStyled tvItemNameGdk, @NonNull TextViewStyled tvPrice,
            @NonNull TextViewStyled tvQuantityLabel, @NonNull TextViewStyled tvSizeLabel,
            @NonNull TextViewStyled tvSizeName, @NonNull TextViewStyled tvSizePrice) {
        this.rootView = rootView;
        this.btnRemoveItem = btnRemoveItem;
        this.cbAddToOrder = cbAddToOrder;
        this.divSizePicker = divSizePicker;
        this.dividerItemCustomInstructions = dividerItemCustomInstructions;
        this.etItemCustomInstructions = etItemCustomInstructions;
        this.ivItemImage = ivItemImage;
        this.ivSizeArrowDown = ivSizeArrowDown;
        this.llItemCustomInstructions = llItemCustomInstructions;
        this.llQuantityRoot = llQuantityRoot;
        this.llRoot = llRoot;
        this.llSizePicker = llSizePicker;
        this.llSubscriptionDaysRoot = llSubscriptionDaysRoot;
        this.rlItemImageLayout = rlItemImageLayout;
        this.rvOptions = rvOptions;
        this.tvItemDescription = tvItemDescription;
        this.tvItemName = tvItemName;
        this.tvItemNameGdk = tvItemNameGdk;
        this.tvPrice = tvPrice;
        this.tvQuantityLabel = tvQuantityLabel;
        this.tvSizeLabel = tvSizeLabel;
        this.tvSizeName = tvSizeName;
        this.tvSizePrice = tvSizePrice;
    }

    /**
     * Returns the NestedScrollView given to the constructor; the covariant return type spares
     * callers a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflater has no container to build layout parameters from, and the
     * root's layout_* attributes from XML are not applied.
     */
    @NonNull
    public static ComplexItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because parent.addView
     * is called on it and a null parent throws NullPointerException there.
     */
    @NonNull
    public static ComplexItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater create matching layout parameters, while false keeps
        // the returned view the layout's own top view rather than parent; bind needs that view for
        // its NestedScrollView cast.
        View root = inflater.inflate(R.layout.complex_item_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a view inflated elsewhere, but rootView must be a NestedScrollView containing
     * every required id, or bind throws.
     */
    @NonNull
    public static ComplexItemFragmentBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after any break it still names the view that
        // was missing.
        int id;
        // A labeled block serves as an early exit: each failed lookup breaks to the throw below,
        // and full success returns from inside, so the code after the block runs only on failure.
        missingId: {
            id = R.id.btnRemoveItem;
            // findChildViewById searches below rootView and returns null when nothing matches;
            // assigning to StyledButton casts the result, so a view with this id but of another
            // class throws ClassCastException here, not through the missing-id path.
            StyledButton btnRemoveItem = ViewBindings.findChildViewById(rootView, id);
            if (btnRemoveItem == null) {
                break missingId;
            }

            id = R.id.cbAddToOrder;
            StyledButton cbAddToOrder = ViewBindings.findChildViewById(rootView, id);
            if (cbAddToOrder == null) {
                break missingId;
            }

            id = R.id.divSizePicker;
            View divSizePicker = ViewBindings.findChildViewById(rootView, id);
            if (divSizePicker == null) {
                break missingId;
            }

            id = R.id.dividerItemCustomInstructions;
            View dividerItemCustomInstructions = ViewBindings.findChildViewById(rootView, id);
            if (dividerItemCustomInstructions == null) {
                break missingId;
            }

            id = R.id.etItemCustomInstructions;
            EditTextSimple etItemCustomInstructions = ViewBindings.findChildViewById(rootView, id);
            if (etItemCustomInstructions == null) {
                break missingId;
            }

            id = R.id.ivItemImage;
            ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
            if (ivItemImage == null) {
                break missingId;
            }

            id = R.id.ivSizeArrowDown;
            ImageViewStyled ivSizeArrowDown = ViewBindings.findChildViewById(rootView, id);
            if (ivSizeArrowDown == null) {
                break missingId;
            }

            id = R.id.llItemCustomInstructions;
            LinearLayout llItemCustomInstructions = ViewBindings.findChildViewById(rootView, id);
            if (llItemCustomInstructions == null) {
                break missingId;
            }

            id = R.id.llQuantityRoot;
            LinearLayout llQuantityRoot = ViewBindings.findChildViewById(rootView, id);
            if (llQuantityRoot == null) {
                break missingId;
            }

            id = R.id.llRoot;
            LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.llSizePicker;
            LinearLayout llSizePicker = ViewBindings.findChildViewById(rootView, id);
            if (llSizePicker == null) {
                break missingId;
            }

            id = R.id.llSubscriptionDaysRoot;
            LinearLayout llSubscriptionDaysRoot = ViewBindings.findChildViewById(rootView, id);
            if (llSubscriptionDaysRoot == null) {
                break missingId;
            }

            id = R.id.rlItemImageLayout;
            RelativeLayout rlItemImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlItemImageLayout == null) {
                break missingId;
            }

            id = R.id.rvOptions;
            RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
            if (rvOptions == null) {
                break missingId;
            }

            id = R.id.tvItemDescription;
            TextViewStyled tvItemDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDescription == null) {
                break missingId;
            }

            id = R.id.tvItemName;
            TextViewStyled tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            id = R.id.tvItemNameGdk;
            TextViewStyled tvItemNameGdk = ViewBindings.findChildViewById(rootView, id);
            if (tvItemNameGdk == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextViewStyled tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvQuantityLabel;
            TextViewStyled tvQuantityLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvQuantityLabel == null) {
                break missingId;
            }

            id = R.id.tvSizeLabel;
            TextViewStyled tvSizeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSizeLabel == null) {
                break missingId;
            }

            id = R.id.tvSizeName;
            TextViewStyled tvSizeName = ViewBindings.findChildViewById(rootView, id);
            if (tvSizeName == null) {
                break missingId;
            }

            id = R.id.tvSizePrice;
            TextViewStyled tvSizePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSizePrice == null) {
                break missingId;
            }

            // Reached only after all 22 lookups succeed; the cast throws ClassCastException if
            // rootView is not a NestedScrollView.
            return new ComplexItemFragmentBinding((NestedScrollView) rootView, btnRemoveItem,
                    cbAddToOrder, divSizePicker, dividerItemCustomInstructions,
                    etItemCustomInstructions, ivItemImage, ivSizeArrowDown,
                    llItemCustomInstructions, llQuantityRoot, llRoot, llSizePicker,
                    llSubscriptionDaysRoot, rlItemImageLayout, rvOptions, tvItemDescription,
                    tvItemName, tvItemNameGdk, tvPrice, tvQuantityLabel, tvSizeLabel, tvSizeName,
                    tvSizePrice);
        }
        // Example: if tvPrice and tvSizePrice are both missing, the break happens at tvPrice and
        // id still holds R.id.tvPrice. getResourceName gives its package:type/entry form ending in
        // id/tvPrice, and the later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure surfaces as a NullPointerException carrying the resource name, so bind and
        // inflate yield either a complete binding or an exception, never null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
