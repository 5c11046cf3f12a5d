/*
 * Renders one menu item as a RecyclerView row and forwards the row's add and description taps to
 * an IMenuController. The constructor binds the layout's views and caches the usable screen width.
 * Then bind fills the row from an Item, resetting the parts a reused row might still show:
 * background tint, price, availability text, description, marker and allergen chips, and calories.
 * During bind, the row decides whether the description can expand, based on an estimated text
 * width or the presence of an image. The expanded flag lives on the Item, so it survives
 * rebinding. Both tap handlers read the bound item, so bind must run before either tap.
 */
package com.garrevio.whitelabel.fragments.menu;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.fragments.ImageLoaderHelper;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.categories.ItemMarker;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

@SuppressWarnings("FieldCanBeLocal")
final class ItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Layout resource whose views this holder binds.
     */
    public static final int layout = R.layout.menu_item_viewholder;

    private static final boolean DEBUG = false;
    private final Picasso picasso;
    private final Context context;
    private final StyleConstants styleConstants;
    private final Basket basket;
    private final Store store;
    private final BusinessProfile businessProfile;

    /**
     * Item from the latest bind. The click handlers read it, so it is null until bind runs.
     */
    private Item boundItem;
    /**
     * True while the description is capped to one line. It is set by bindDescription, by bind when
     * there is no description, and by applyItemExpandedMode.
     */
    private boolean itemDescriptionForcedSingleLine = true;
    /**
     * Recomputed on every bind. When false, description taps are ignored.
     */
    private boolean expansionPossible = false;
    /**
     * Screen width in pixels minus 48 dp, computed once in the constructor and used as the
     * overflow threshold in bindDescription.
     */
    private final float adjustedDisplayWidth;
    private final IMenuController controller;

    @BindView(R.id.tvItemName)         TextView     tvItemName;
    @BindView(R.id.tvItemPrice)        TextView     tvItemPrice;
    @BindView(R.id.tvFrom)             TextView     tvFrom;
    @BindView(R.id.tvCompatibleMethod) TextView     tvCompatibleMethod;
    @BindView(R.id.llDescription)      View         llDescription;
    @BindView(R.id.tvDescription)      TextView     tvDescription;
    @BindView(R.id.ivArrow)            ImageView    ivArrow;
           @BindView(R.id.ivMenuItemImage)    ImageView    ivMenuItemImage;
    @BindView(R.id.svItemMarkersContainer) LinearLayout svItemMarkersContainer;
    @BindView(R.id.chipGroupMarkers)       ChipGroup chipGroupMarkers;
    @BindView(R.id.chipGroupAllergens)       ChipGroup chipGroupAllergens;
                @BindView(R.id.btPlus) ImageButton btPlus;
    @BindView(R.id.llPriceHolder) LinearLayout llPriceHolder;
    @BindView(R.id.tvCalories) TextView tvCalories;


    /**
     * Passes false for peer integrity checks and null for both callbacks, which the interface
     * allows.
     */
    @OnClick(R.id.btPlus)
    void onAdd() {
        // add this item to the basket
        controller.onItemAdd(boundItem,
                             false,
                             null,
                                       null);
    }

    @OnClick(R.id.llDescription)
    void onTapOnDescription() {
        // Rows whose description fits on one line and that have no image cannot toggle.
        if (!expansionPossible) return;

        // The state is stored on the Item rather than in the holder, so a holder bound to this
        // item later restores it.
        boolean nowItemExpanded = !boundItem.ifExpanded();
        boundItem.setExpanded(nowItemExpanded);
            applyItemExpandedMode(nowItemExpanded);
    }

    /**
     * Switches between a one-line description (collapsed) and up to 100 lines (expanded), hiding
     * the item image in both cases. Collapsing animates scaleY from -1 to 1, leaving the arrow
     * upright. Expanding goes from 1 to -1, leaving it mirrored vertically.
     */
    public void applyItemExpandedMode(boolean nowItemExpanded) {
        itemDescriptionForcedSingleLine = !nowItemExpanded;

                ivMenuItemImage.setVisibility(View.GONE);

        if (itemDescriptionForcedSingleLine) {
            tvDescription.setMaxLines(1);
            animateArrow(-1f, 1f);
        }else {
            tvDescription.setMaxLines(100);
            animateArrow(1f, -1f);
        }
    }


    private void animateArrow(float ... scale) {
        // Animates the arrow's vertical scale through the given values over 222 ms. Going from -1
        // to 1 passes through 0, so the arrow appears to flip over.
        ValueAnimator animator = ValueAnimator.ofFloat(scale).setDuration(222);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(valueAnimator -> {
            final Float value = (Float) valueAnimator.getAnimatedValue();
            ivArrow.setScaleY(value);
        });
        animator.start();
    }

    /**
     * Fills the row from item. if_multi_user_mode controls the price text and the from label.
     * isHighlighted tints the background only for businesses outside the night-mode list.
     */
    public void bind(@NonNull Item item, boolean if_multi_user_mode, boolean isHighlighted) {

        // if we're in night time re-theme the item
        if (Constants.nightModeBusinesses.contains(businessProfile.businessId)) {
            // this will adjust object styling if we're in some sort of nighttime theme
            adjustForDarkTheme();
        } else {
            // restore default colour - just in case
            if (itemView.getBackground() != null) {
                // Tinting with SRC_IN replaces the background's colour but keeps its shape. The
                // white branch undoes a highlight left from a previous item bound to this reused
                // row.
                final int color;
                if (isHighlighted) {
                    color = styleConstants.HIGHLIGHT_GLOBAL_SEARCH_RESULT_ITEM.get();
                }else{
                    color = 0xFFFFFFFF;
                }
                itemView.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }

        boundItem = item;
        tvItemName.setText(item.name);

        // The from label appears only for variable-price items in multi-user mode. For example,
        // variablePrice true with if_multi_user_mode false hides it.
        tvFrom.setVisibility((boundItem.variablePrice && if_multi_user_mode) ? View.VISIBLE : View.GONE);

        // let the store configuration decide if to hide the price for items which are free
        if (store.isHidePriceForFreeItem(boundItem.price)){
            llPriceHolder.setVisibility(View.GONE);
        }else{
            llPriceHolder.setVisibility(View.VISIBLE);
            // Inside a visible price holder, the price text itself still depends on multi-user
            // mode and shows the formatted menuPrice.
            tvItemPrice.setVisibility(if_multi_user_mode ? View.VISIBLE : View.GONE);
            tvItemPrice.setText(PriceFormatter.format(item.menuPrice));
        }

        if (boundItem.compatibleMethods != null) {
            tvCompatibleMethod.setVisibility(View.VISIBLE);
            // 'collection' and 'delivery' show an only-for label. 'all', any other value, or null
            // hides the label.
            switch (boundItem.compatibleMethods) {
                case "collection": tvCompatibleMethod.setText(R.string.menu_collection_only); break;
                case "delivery": tvCompatibleMethod.setText(R.string.menu_delivery_only); break;
                case "all": // intentional fallthrough
                default: { tvCompatibleMethod.setVisibility(View.GONE); }
            }
        } else {
            tvCompatibleMethod.setVisibility(View.GONE);
        }

        // True only for a non-null, non-empty text, which is then appended to the sold-out or
        // unavailable message.
        final boolean extendedAvailabilityDescriptionApplies = boundItem.availabilityDescription != null && !boundItem.availabilityDescription.isEmpty();

        // sold_out 1 means sold out today and 2 means currently unavailable. Both hide the plus
        // button with INVISIBLE, so the row keeps its layout space. Both also overwrite whatever
        // compatible-method label was set above. Any other value shows the button.
        if (boundItem.sold_out == 1) {

            btPlus.setVisibility(View.INVISIBLE);
            tvCompatibleMethod.setVisibility(View.VISIBLE); // here we will post the "sold out" message instead!
            if (extendedAvailabilityDescriptionApplies) {
                // print out appended text that explains the availability situation
                tvCompatibleMethod.setText(context.getString(R.string.menu_sold_out_today_availability_description, item.availabilityDescription));
            }else {
                tvCompatibleMethod.setText(R.string.menu_sold_out_today);
            }

        }else if (boundItem.sold_out == 2) {

            btPlus.setVisibility(View.INVISIBLE);
            tvCompatibleMethod.setVisibility(View.VISIBLE); // here we will post the "unavailable" message instead!
            if (extendedAvailabilityDescriptionApplies) {
                // print out appended text that explains the availability situation
                tvCompatibleMethod.setText(context.getString(R.string.menu_currently_unavailable_availability_description, item.availabilityDescription));
            }else {
                tvCompatibleMethod.setText(R.string.menu_currently_unavailable);
            }

        } else { btPlus.setVisibility(View.VISIBLE); }

        // The image view starts hidden on every bind, although the image is still loaded into it
        // below.
        ivMenuItemImage.setVisibility(View.GONE);



        // A description counts only when it is non-null and has at least one character.
        final boolean HAS_DESCRIPTION = item.descriptionSpanned != null && item.descriptionSpanned.length() > 0;
        final boolean HAS_IMAGE = item.appImageForScale != null;

        // bindDescription both sets the text and reports overflow. Without a description the text
        // is cleared, so a reused row does not keep the previous item's description.
        boolean itemDescriptionExpandedWasNeeded = HAS_DESCRIPTION ? bindDescription(item) : false;
        if (!HAS_DESCRIPTION) {
            itemDescriptionForcedSingleLine = true;
            tvDescription.setMaxLines(1);
            tvDescription.setText(null);
        }

        // The description area stays visible for an item with an image but no text, since an image
        // alone also makes the row expandable below.
        if (!HAS_DESCRIPTION && !HAS_IMAGE) {
            llDescription.setVisibility(View.GONE);
        }else {
            llDescription.setVisibility(View.VISIBLE);
            // LinkMovementMethod makes links in the spanned description respond to taps.
            tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // For example, a one-line description with no image gives false, so the arrow is hidden
        // and taps do nothing. Any image gives true.
        this.expansionPossible = itemDescriptionExpandedWasNeeded || HAS_IMAGE;

        if (this.expansionPossible) {

            this.ivArrow.setVisibility(View.VISIBLE);
            tvDescription.setEllipsize(TextUtils.TruncateAt.END);
            // Restores an expansion made earlier. Collapsed items already got one line from
            // bindDescription.
            if (boundItem.ifExpanded()) {
                applyItemExpandedMode(true);
            }
        }else {
            this.ivArrow.setVisibility(View.INVISIBLE);
            tvDescription.setEllipsize(null);
        }

        // Async image load from any source
        ImageLoaderHelper.loadImage(picasso, ivMenuItemImage, boundItem.appImageForScale, styleConstants.IMAGE_MULTI_COLUMN_GRID_PLACEHOLDER.get());

        // add any markers (negative) to disclaimer list
        if (item.markers != null) {

            svItemMarkersContainer.setVisibility(View.VISIBLE);

            // Both chip groups are cleared before refilling, since a reused row may still hold the
            // previous item's chips.
            chipGroupMarkers.removeAllViews();

            // The first pass builds chips for non-allergen markers only. The second pass below
            // takes the allergens.
            for (int i = 0; i < item.markers.length; i++) {
                ItemMarker thisMarker = item.markers[i];

                if (thisMarker.allergen) continue;

                Chip chipImage = new Chip(context);
                chipImage.setId(View.generateViewId());
                chipImage.setText(thisMarker.short_name);
                chipImage.setElevation(dpToPx(context, 8));
                chipImage.setChipBackgroundColorResource(R.color.white);
                // The setOnClickListener call below makes the chip clickable again. As a result,
                // only markers with a description respond to taps, opening a dialog with that
                // description.
                chipImage.setClickable(false);

                if (thisMarker.description != null && !thisMarker.description.isEmpty()) {
                    chipImage.setOnClickListener(v -> showMarkerAllergenInfo(context, thisMarker.description, thisMarker.short_name));
                }

                // The icon arrives asynchronously. A failed load leaves the chip with text only.
                picasso.load(thisMarker.imageForScale).into(new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        chipImage.setCheckable(false);
                        chipImage.setChipIcon(new BitmapDrawable(context.getResources(), bitmap));
                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                    }
                });

                chipGroupMarkers.addView(chipImage);
            }

            chipGroupAllergens.removeAllViews();

            // Same chip construction as above, but for allergen markers and without a generated
            // view id.
            for (int i = 0; i < item.markers.length; i++) {
                ItemMarker thisMarker = item.markers[i];

                if (!thisMarker.allergen) continue;

                Chip chipImage = new Chip(context);
                chipImage.setText(thisMarker.short_name);
                chipImage.setElevation(dpToPx(context, 8));
                chipImage.setChipBackgroundColorResource(R.color.white);
                chipImage.setClickable(false);

                if (thisMarker.description != null && !thisMarker.description.isEmpty()) {
                    chipImage.setOnClickListener(v -> showMarkerAllergenInfo(context, thisMarker.description, thisMarker.short_name));
                }

                picasso.load(thisMarker.imageForScale).into(new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        chipImage.setCheckable(false);
                        chipImage.setChipIcon(new BitmapDrawable(context.getResources(), bitmap));
                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                    }
                });

                chipGroupAllergens.addView(chipImage);
            }

        } else {
            svItemMarkersContainer.setVisibility(View.GONE);
        }

        setMacros(item);
    }

    private void setMacros(@NonNull Item item) {

        // Zero or negative calories hide the label. Otherwise the store chooses the format
        // resource, and for example 450 is inserted as the text "450".
        if (item.calories < 1) {
            tvCalories.setVisibility(View.GONE);
            return;
        }

        final String text = context.getString(store.getCaloriesStringResources(), String.valueOf(item.calories));
        tvCalories.setVisibility(View.VISIBLE);
        tvCalories.setText(text);

    }

    /**
     * Collects all adjustments from the Night Theme into the ItemViewHolder
     */
    private void adjustForDarkTheme() {

        // dark (night) theme adjustments
        final int currentNightMode = itemView.getContext().getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        // Only an active system night mode changes the background. Day or unknown modes leave it
        // as is, and the highlight tint is never applied on this path.
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_NO:
                // Night mode is not active, we're in day time
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                // Night mode is active, we're at night!
                final int color = ContextCompat.getColor(itemView.getContext(), R.color.menu_fragment_item_cardview_background_color);
                itemView.setBackgroundColor(color);
                break;
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                // Night mode is not known.
                break;
        }



    }

    /**
     * Shows a marker's description in an alert titled with its short name. The OK button only
     * dismisses it.
     */
    void showMarkerAllergenInfo(Context context, String message, String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);

        builder.setPositiveButton("OK", (dialog, which) -> {
            dialog.dismiss();
        });

        AlertDialog alert = builder.create();

        // Rounded corners and the fade animation are applied only when the dialog has a window.
        if (alert.getWindow() != null) {

            alert.getWindow().setBackgroundDrawableResource(R.drawable.dialog_rounded_corners);
            alert.getWindow().getAttributes().windowAnimations = R.style.AlertDialogFadeInFadeOut;
        }

        alert.show();
    }

    /**
     * Converts dp to pixels using the screen density. For example, 8 dp at density 2.75 gives 22
     * px.
     */
    float dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return dp * density;
    }

    /**
     * Binds the description as a single line and estimates whether the text overflows that line
     */
    private boolean bindDescription(@NonNull Item item) {

        itemDescriptionForcedSingleLine = true;
        tvDescription.setMaxLines(1);
        // The estimate treats an average glyph as 0.43 of the text size. At a 42 px text size, 60
        // characters give 42 × 0.43 × 60 ≈ 1084 px. That exceeds a 936 px usable width, so the row
        // becomes expandable.
        final CharSequence text = item.descriptionSpanned;
        tvDescription.setText(text);

        // rough estimate of the text width compared against the available width
        return tvDescription.getTextSize() * 0.43f * text.length() > this.adjustedDisplayWidth;

    }


    /**
     * The collaborators passed in are held for the holder's whole lifetime and shared by every
     * bind.
     */
    ItemViewHolder(View v, IMenuController controller, @NonNull Picasso picasso, @NonNull Context context, @NonNull StyleConstants styleConstants, @NonNull Basket basket, @NonNull Store store, @NonNull BusinessProfile businessProfile) {
        super(v);

        this.controller = controller;
        this.picasso = picasso;
        this.context = context;
        this.styleConstants = styleConstants;
        this.basket = basket;
        this.store = store;
        this.businessProfile = businessProfile;

        // Binds the annotated view fields and click handlers. It must run before any view field is
        // read.
        ButterKnife.bind(this, v);

        // cache display metrics
        final Resources resources = v.getResources();
        // Usable width is the screen width minus 48 dp. For example, 1080 px at density 3 gives
        // 1080 − 144 = 936 px.
        adjustedDisplayWidth = resources.getDisplayMetrics().widthPixels - resources.getDisplayMetrics().density * 48f;
    }
}
