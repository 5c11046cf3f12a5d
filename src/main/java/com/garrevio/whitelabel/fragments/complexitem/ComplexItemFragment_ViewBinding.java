/*
 * Connects ComplexItemFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's field, and hooks the add-to-order and remove-item buttons to the
 * fragment's handlers. unbind reverses this once: it nulls every field and removes both click
 * listeners, so the fragment stops referencing the views. Bind when the view is created and unbind
 * when it is torn down; a second unbind throws.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.StyledButton;
import com.google.android.material.chip.ChipGroup;

/**
 * Binds the views and click handlers of ComplexItemFragment (its @BindView fields and its two @OnClick
 * methods); the fields and methods it reaches must stay non-private.
 */
public final class ComplexItemFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private ComplexItemFragment target;

    /**
     * Kept only so unbind can remove this view's click listener; the matching field on the
     * fragment is nulled separately.
     */
    private View addToOrderView;

    private View removeItemView;

    /**
     * Each findRequiredView call throws if the id is absent from source. The AsType variants also
     * throw if the view has a different class. The quoted string names the field or method in that
     * error message.
     */
    public ComplexItemFragment_ViewBinding(ComplexItemFragment target, View source) {
        this.target = target;

        target.layoutRoot = Utils.findRequiredView(source, R.id.llRoot, "field 'layoutRoot'");
        target.llQuantityRoot = Utils.findRequiredViewAsType(source, R.id.llQuantityRoot, "field 'llQuantityRoot'", LinearLayout.class);
        target.llSubscriptionDaysRoot = Utils.findRequiredViewAsType(source, R.id.llSubscriptionDaysRoot, "field 'llSubscriptionDaysRoot'", ViewGroup.class);
        target.itemImageLayout = Utils.findRequiredView(source, R.id.rlItemImageLayout, "field 'itemImageLayout'");
        target.itemImageView = Utils.findRequiredViewAsType(source, R.id.ivItemImage, "field 'itemImageView'", ImageView.class);
        target.itemNameView = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'itemNameView'", TextView.class);
        target.itemNameViewGdk = Utils.findRequiredViewAsType(source, R.id.tvItemNameGdk, "field 'itemNameViewGdk'", TextView.class);
        target.itemDescription = Utils.findRequiredViewAsType(source, R.id.tvItemDescription, "field 'itemDescription'", TextView.class);
        // One lookup serves both the field and the click handler, which is why the description
        // names both.
        View view = Utils.findRequiredView(source, R.id.cbAddToOrder, "field 'addToOrderButton' and method 'onAddToOrder'");
        target.addToOrderButton = Utils.castView(view, R.id.cbAddToOrder, "field 'addToOrderButton'", StyledButton.class);
        addToOrderView = view;
        // DebouncingOnClickListener drops taps that arrive before the previous one has been
        // handled, so a quick double tap calls onAddToOrder once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the constructor's target parameter, not this.target. Clearing
                // this.target in unbind does not stop the listener; only removing the listener
                // does.
                target.onAddToOrder();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnRemoveItem, "field 'btnRemoveItem' and method 'onRemoveItem'");
        target.btnRemoveItem = Utils.castView(view, R.id.btnRemoveItem, "field 'btnRemoveItem'", StyledButton.class);
        removeItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRemoveItem();
            }
        });
        target.priceView = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'priceView'", TextView.class);
        target.svItemMarkersContainer = Utils.findRequiredViewAsType(source, R.id.svItemMarkersContainer, "field 'svItemMarkersContainer'", LinearLayout.class);
        target.chipGroupMarkers = Utils.findRequiredViewAsType(source, R.id.chipGroupMarkers, "field 'chipGroupMarkers'", ChipGroup.class);
        target.chipGroupAllergens = Utils.findRequiredViewAsType(source, R.id.chipGroupAllergens, "field 'chipGroupAllergens'", ChipGroup.class);
        target.rvOptions = Utils.findRequiredViewAsType(source, R.id.rvOptions, "field 'rvOptions'", RecyclerView.class);
        target.sizePickerLayout = Utils.findRequiredView(source, R.id.llSizePicker, "field 'sizePickerLayout'");
        target.sizePickerDivider = Utils.findRequiredView(source, R.id.divSizePicker, "field 'sizePickerDivider'");
        target.etItemCustomInstructions = Utils.findRequiredViewAsType(source, R.id.etItemCustomInstructions, "field 'etItemCustomInstructions'", EditTextSimple.class);
        target.dividerItemCustomInstructions = Utils.findRequiredView(source, R.id.dividerItemCustomInstructions, "field 'dividerItemCustomInstructions'");
        target.llItemCustomInstructions = Utils.findRequiredViewAsType(source, R.id.llItemCustomInstructions, "field 'llItemCustomInstructions'", LinearLayout.class);
        target.tvSizeName = Utils.findRequiredViewAsType(source, R.id.tvSizeName, "field 'tvSizeName'", TextView.class);
        target.tvSizePrice = Utils.findRequiredViewAsType(source, R.id.tvSizePrice, "field 'tvSizePrice'", TextView.class);
        target.tvSizeLabel = Utils.findRequiredViewAsType(source, R.id.tvSizeLabel, "field 'tvSizeLabel'", TextView.class);
        target.tvQuantityLabel = Utils.findRequiredViewAsType(source, R.id.tvQuantityLabel, "field 'tvQuantityLabel'", TextView.class);
        target.ivSizeArrowDown = Utils.findRequiredViewAsType(source, R.id.ivSizeArrowDown, "field 'ivSizeArrowDown'", ImageViewStyled.class);
    }

    /**
     * Throws IllegalStateException on a second call.
     */
    @Override
    public void unbind() {
        ComplexItemFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind fails at the check above.
        this.target = null;

        target.layoutRoot = null;
        target.llQuantityRoot = null;
        target.llSubscriptionDaysRoot = null;
        target.itemImageLayout = null;
        target.itemImageView = null;
        target.itemNameView = null;
        target.itemNameViewGdk = null;
        target.itemDescription = null;
        target.addToOrderButton = null;
        target.btnRemoveItem = null;
        target.priceView = null;
        target.svItemMarkersContainer = null;
        target.chipGroupMarkers = null;
        target.chipGroupAllergens = null;
        target.rvOptions = null;
        target.sizePickerLayout = null;
        target.sizePickerDivider = null;
        target.etItemCustomInstructions = null;
        target.dividerItemCustomInstructions = null;
        target.llItemCustomInstructions = null;
        target.tvSizeName = null;
        target.tvSizePrice = null;
        target.tvSizeLabel = null;
        target.tvQuantityLabel = null;
        target.ivSizeArrowDown = null;

        // The anonymous listeners hold the fragment, so they are detached here as well as the
        // fields being nulled.
        addToOrderView.setOnClickListener(null);
        addToOrderView = null;
        removeItemView.setOnClickListener(null);
        removeItemView = null;
    }
}
