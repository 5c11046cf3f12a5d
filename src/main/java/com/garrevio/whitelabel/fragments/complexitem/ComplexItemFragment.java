/*
 * Shows one menu item so the user can pick size, options, quantity, subscription days and
 * instructions, then either adds it to the basket as a new line or updates an existing line.
 * onCreate reads the arguments built by prepareBundle, and onCreateView creates the options and
 * quantity helpers, hides the root and loads the item from the cache or asynchronously.
 * initializeStateFromItem seeds the state from the basket line in edit mode, or from defaults
 * otherwise, and gives priority to size and option values parked in SteppedOptionsFragment's
 * static fields. updateViews then fills the screen, and updatePrice reveals it. Each change to
 * size, options, days or quantity goes back through updatePrice and calculatePrice, while the add,
 * update and remove buttons send the matching basket use case requests.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.KeyboardHider;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.basket.BasketFragment;
import com.garrevio.whitelabel.fragments.menu.MenuFragment;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLine;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.appstyle.Colour;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.business.StoreSubscription;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.categories.ItemMarker;
import com.garrevio.whitelabel.models.categories.ItemOption;
import com.garrevio.whitelabel.models.categories.ItemOptionValue;
import com.garrevio.whitelabel.models.categories.ItemSize;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.StyledResourceFinder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import javax.inject.Inject;

import rx.functions.Action0;

import timber.log.Timber;

/**
 * Holds per-screen state: mode, ids, quantity and instructions, plus three helpers.
 * optionsStrategy and quantityButtonsStrategy exist from onCreateView on, while
 * subscriptionDayStrategy is set only after an item loads and the selected store has a weekday
 * subscription.
 */
public final class ComplexItemFragment extends FragmentBase {

  private static final boolean DEBUG = false;

  /**
   * Argument keys written by prepareBundle and read back in readArguments, so both sides must use
   * the same constants.
   */
  private static final String ARG_MODE = "EDIT_MODE";
  private static final String ARG_LINE_ID = "LINE_ID";
  private static final String ARG_ITEM_ID = "ITEM_ID";
  private static final String ARG_LOYALTY_REWARDS_MODE = "LOYALTY_REWARDS_MODE";

  /**
   * Values stored under ARG_MODE. readArguments reads the line id only when the mode is MODE_EDIT.
   */
  public static final int MODE_CREATE = 0;
  public static final int MODE_EDIT = 1;

  /**
   * Builds arguments that include a basket line id. An editMode of true stores MODE_EDIT, and a
   * loyaltyRewardsMode above zero switches the screen to reward pricing and hides the quantity
   * row.
   */
  public static Bundle prepareBundle(int tabIndex, boolean editMode, int lineId, int itemId, int loyaltyRewardsMode) {
    Bundle bundle = createBaseArgs(tabIndex);
    bundle.putInt(ARG_MODE, editMode ? MODE_EDIT : MODE_CREATE);
    bundle.putInt(ARG_LINE_ID, lineId);
    bundle.putInt(ARG_ITEM_ID, itemId);
    bundle.putInt(ARG_LOYALTY_REWARDS_MODE, loyaltyRewardsMode);
    return bundle;
  }

  /**
   * Variant without a line id. ARG_LINE_ID is absent, so Bundle.getInt yields 0 for lineId even in
   * MODE_EDIT. That leaves request.lineId unset and skips the basket-membership check in onResume.
   */
  public static Bundle prepareBundle(int tabIndex, boolean editMode, int itemId, int loyaltyRewardsMode) {
    Bundle bundle = createBaseArgs(tabIndex);
    bundle.putInt(ARG_MODE, editMode ? MODE_EDIT : MODE_CREATE);
    bundle.putInt(ARG_ITEM_ID, itemId);
    bundle.putInt(ARG_LOYALTY_REWARDS_MODE, loyaltyRewardsMode);
    return bundle;
  }

  @BindView(R.id.llRoot)
  View layoutRoot;
  @BindView(R.id.llQuantityRoot)
  LinearLayout llQuantityRoot;
  @BindView(R.id.llSubscriptionDaysRoot)
  ViewGroup llSubscriptionDaysRoot;
  @BindView(R.id.rlItemImageLayout)
  View itemImageLayout;
  @BindView(R.id.ivItemImage)
  ImageView itemImageView;
  @BindView(R.id.tvItemName)
  TextView itemNameView;
  @BindView(R.id.tvItemNameGdk)
  TextView itemNameViewGdk;
  @BindView(R.id.tvItemDescription)
  TextView itemDescription;
  @BindView(R.id.cbAddToOrder)
  StyledButton addToOrderButton;
  @BindView(R.id.btnRemoveItem)
  StyledButton btnRemoveItem;
  @BindView(R.id.tvPrice)
  TextView priceView;
  @BindView(R.id.svItemMarkersContainer)
  LinearLayout svItemMarkersContainer;
  @BindView(R.id.chipGroupMarkers)
  ChipGroup chipGroupMarkers;
  @BindView(R.id.chipGroupAllergens)
  ChipGroup chipGroupAllergens;
  @BindView(R.id.rvOptions)
  RecyclerView rvOptions;
  @BindView(R.id.llSizePicker)
  View sizePickerLayout;
  @BindView(R.id.divSizePicker)
  View sizePickerDivider;
  @BindView(R.id.etItemCustomInstructions)
  EditTextSimple etItemCustomInstructions;
  @BindView(R.id.dividerItemCustomInstructions)
  View dividerItemCustomInstructions;
  @BindView(R.id.llItemCustomInstructions)
  LinearLayout llItemCustomInstructions;

  @Inject
  ProgressStack progressStack;
  @Inject
  Constants constants;
  @Inject
  Picasso picasso;
  @Inject
  ItemCache itemCache;
  @Inject
  BusinessProfile businessProfile;
  @Inject
  UCBasketRemoveLine ucBasketRemoveLine;
  @Inject
  UCBasketChangeItemQuantity ucBasketChangeItemQuantity;
  @Inject
  UCItemGetItem ucItemGetItem;
  @Inject
  Basket basket;
  @Inject
  StoreCache storeCache;
  @Inject
  UserDetailsCache userDetailsCache;
  @Inject
  StoreHelper storeHelper;
  @Inject
  Analytics analytics;
  @Inject
  AppStyle appStyle;
  @Inject
  StyleConstants styleConstants;

  @BindView(R.id.tvSizeName)
  TextView tvSizeName;
  @BindView(R.id.tvSizePrice)
  TextView tvSizePrice;

  @BindView(R.id.tvSizeLabel)
  TextView tvSizeLabel;
  @BindView(R.id.tvQuantityLabel)
  TextView tvQuantityLabel;

  @BindView(R.id.ivSizeArrowDown)
  ImageViewStyled ivSizeArrowDown;

  /**
   * Filled from the arguments in onCreate. lineId stays 0 in create mode.
   */
  private int mode;
  private int itemId;
  private int loyaltyRewardsMode;
  private int lineId;

  /**
   * Null until the item loads, and reset to null in edit mode when the line has left the basket.
   * updateViews returns early on null.
   */
  private Item item;

  /**
   * Starts at 1 and is overwritten from the basket line in edit mode. onQuantityMinus keeps it at
   * 1 or more.
   */
  private int quantity = 1;

  /**
   * Only seeds the instructions field. sendItemChangeRequest reads the field's current text
   * instead.
   */
  private String itemCustomInstructions;

  private StandardOptionsStrategy optionsStrategy;
  private QuantityButtonsStrategy quantityButtonsStrategy;
  private SubscriptionDayStrategy subscriptionDayStrategy;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DI.getAppComponent().inject(this);
    readArguments();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.complex_item_fragment, container, false);

    // Binding must come before any bound view is touched below.
    ButterKnife.bind(this, root);
    KeyboardHider hider = new KeyboardHider(getContext());
    hider.setupKeyboardHidingFor(etItemCustomInstructions);

    setBackgroundForViews(root, new int[]{R.id.llRoot});

    // The callbacks let the options helper refresh the price and size row, show info dialogs and
    // open the stepped customisation screen. It captures the store selected at this moment.
    optionsStrategy = new StandardOptionsStrategy(getContext(),
        rvOptions,
        sizePickerLayout,
        storeCache.getSelectedStore(),
        this::updatePrice,
        this::updateSizeView,
        this::showInfoDialog,
        this::onOptionCustomiseTapped);
        
    quantityButtonsStrategy = new QuantityButtonsStrategy(root, this::onQuantityPlus, this::onQuantityMinus);

    btnRemoveItem.applyBackgroundTint(styleConstants.REMOVE_ITEM_BUTTON.get());

    tvQuantityLabel.setText(R.string.complex_item_fragment_quantity);
    tvSizeLabel.setText(R.string.complex_item_fragment_size);
    
    ivSizeArrowDown.setCustomIcon(R.drawable.vector_down_arrow, true);
    String defaultHint = getString(R.string.complex_item_fragment_custom_instructions_default_hint);
    etItemCustomInstructions.setHint(defaultHint, true);
  
    // Stays hidden until updatePrice runs after a successful load, so a failed or cleared load
    // never shows a half-filled screen.
    layoutRoot.setVisibility(View.GONE);

    // Runs last because initializeStateFromItem uses optionsStrategy, which is created above.
    requestItemData();

    return root;
  }

    /**
     * Opens SteppedOptionsFragment for one option value. The current option values and size are
     * parked in its static fields so that initializeStateFromItem restores them, instead of the
     * defaults, when this screen is rebuilt. A null value means nothing is chosen yet, so only a
     * toast is shown.
     */
    public void onOptionCustomiseTapped(ItemOption itemOption, ItemOptionValue value, int position) {
      if (value != null) {
          SteppedOptionsFragment.setOptionValues(optionsStrategy.getSelectedOptionValues());
          SteppedOptionsFragment.setRetainedSizeId(optionsStrategy.getSizeId());
          
          performUiEvent(SteppedOptionsFragment.class, SteppedOptionsFragment.fillBundle(getArguments(), getTabIndex(), itemOption, value, position, itemId, optionsStrategy.getSizeId(), lineId));
      } else {
          Toast.makeText(getContext(), "Please select option to customize", Toast.LENGTH_SHORT).show();
      }
    }

  @Override
  public void onResume() {
    super.onResume();
    // In edit mode (lineId above 0), if the line disappears from the basket, the screen returns to
    // MenuFragment in history.
    compositeSubscription.add(basket.obsOnMain().subscribe(b -> {
      if (lineId > 0) {
        if (!b.containsBasketItem(lineId)) {
          performUiEventToHistoryFrag(MenuFragment.class);
          return;
        }
      }
    }));
    // Any login-state emission sends reward screens on tab index 1 back to BasketFragment. The
    // emitted value itself is ignored.
    compositeSubscription.add(userDetailsCache.loggedInStateObservableOnMain().subscribe(__ -> {
      if (loyaltyRewardsMode > 0 && getTabIndex() == 1) {
        performUiEventToHistoryFrag(BasketFragment.class);
      }
    }));
  }

  @OnClick(R.id.btnRemoveItem)
  void onRemoveItem() {
    // Success and error paths both remove the same "updatingBasket" key. The screen goes back only
    // when the result is true. The analytics hit fires right away without waiting for the result.
    progressStack.add(R.string.progress_basket_change, "updatingBasket");
    ucBasketRemoveLine.requestAsync(lineId).subscribe(result -> {
      progressStack.remove("updatingBasket");
      if (result) onBackPressed();
    }, true, () -> progressStack.remove("updatingBasket"));
    analytics.actionHit("remove_from_basket");
  }

  @OnClick(R.id.cbAddToOrder)
  void onAddToOrder() {
    // The callback shows a dialog for a minimum that has not been met. This check runs first, then
    // the days check may show its own dialog and return. The request is sent only when both pass.
    boolean minOptionsFine = optionsStrategy.minimumOptionsChosen(item, (optionName, optionMinimum) -> {
      // -- show minimum applicable dialog
      showInfoDialog(getString(R.string.complex_item_options_min),
        getString(R.string.complex_item_options_min_body, optionName, optionMinimum),
        null);
    });

    if (subscriptionDayStrategy != null && !subscriptionDayStrategy.minimumDaysSelected()) {
      // -- show missing day selection dialog
      showInfoDialog(R.string.subscription_missing_day_selection_title,
              R.string.subscription_missing_day_selection_message,
              null);
      return;
    }

    if (minOptionsFine) {
      sendItemChangeRequest();
      analytics.actionHit(mode == MODE_CREATE ? "add_item_to_basket" : "update_item_in_basket");
    }
  }

  private void readArguments() {
    Bundle args = getArguments();
    mode = args.getInt(ARG_MODE);
    itemId = args.getInt(ARG_ITEM_ID);
    // Defaults to 0, meaning no reward mode, when the key is missing.
    loyaltyRewardsMode = args.getInt(ARG_LOYALTY_REWARDS_MODE, 0);

    if (mode == MODE_EDIT) {
      lineId = args.getInt(ARG_LINE_ID);
    }
  }

  private void requestItemData() {
    // Cache first. On a miss, the item is fetched asynchronously, and a null result or an error
    // both log and go back through FAILURE_ACTION.
    Item item = itemCache.getItem(itemId);
    if (item != null) {
      initializeStateFromItem(item);
      updateViews();
    } else {
      final Action0 FAILURE_ACTION = () -> {
        Timber.e("no item was retrieved for the given itemId[%d]!", itemId);
        onBackPressed();
      };
      ucItemGetItem.requestAsync(itemId).subscribe(item2 -> {
        if (item2 != null) {
          initializeStateFromItem(item2);
          updateViews();
        } else FAILURE_ACTION.call();
      }, true, FAILURE_ACTION);
    }
  }

  private void initializeStateFromItem(Item item) {
    // setItem runs before any size or option call so those act on this item.
    this.item = item;

    //-- state initialization / copying from "mode" or "retained data" conditionals
    optionsStrategy.setItem(item);

    // Set up subscription days if applicable
    Store store = storeCache.getSelectedStore();
    StoreSubscription subscription = null;
    if (store != null) {
      // Only a WEEKDAYS cycle subscription enables day picking. Without a selected store or such a
      // subscription the day helper is null, and every later use checks for that.
      subscription = storeHelper.getStoreSubscription(store, StoreSubscription.CycleType.WEEKDAYS);
    }

    if (subscription != null) {
      subscriptionDayStrategy = new SubscriptionDayStrategy(
              getContext(),
              subscription,
              basket.isForDelivery(),
              mode == MODE_EDIT,
              llSubscriptionDaysRoot,
              this::updatePrice
      );
    } else {
      subscriptionDayStrategy = null;
    }

    if (mode == MODE_EDIT) {
      // The line may have left the basket while the item loaded. Then the item is cleared so
      // updateViews does nothing and the screen stays hidden.
      BasketItem basketItem = basket.getItemForLineId(lineId);
      if (basketItem == null) {
        this.item = null;
        return;
      }
      this.quantity = basketItem.quantity;
      this.itemCustomInstructions = basketItem.customerInstructions;

      // A retained size id above 0 from the stepped screen wins over the line's own size. It is
      // reset to 0 so it applies once. Retained option values work the same way and are cleared to
      // null.
      if (SteppedOptionsFragment.getRetainedSizeId() > 0) {
        optionsStrategy.setSizeId(SteppedOptionsFragment.getRetainedSizeId());
        SteppedOptionsFragment.setRetainedSizeId(0);
      } else {
          optionsStrategy.setSizeId(basketItem.sizeId);
      }

      if (SteppedOptionsFragment.getOptionValues() != null) {
          optionsStrategy.setOptionValues(SteppedOptionsFragment.getOptionValues());
          SteppedOptionsFragment.setOptionValues(null);
      } else {
          optionsStrategy.initOptionValues(basketItem);
      }

      if (subscriptionDayStrategy != null) {
        subscriptionDayStrategy.initSubscriptionDay(basketItem);
      }

    } else {
      // Create mode starts with no instructions, and with default size and options unless values
      // were retained by the stepped screen.
      itemCustomInstructions = null;

      if (SteppedOptionsFragment.getRetainedSizeId() > 0) {
          optionsStrategy.setSizeId(SteppedOptionsFragment.getRetainedSizeId());
          SteppedOptionsFragment.setRetainedSizeId(0);
      } else {
          optionsStrategy.initializeSizeId();
      }

      if (SteppedOptionsFragment.getOptionValues() != null) {
          optionsStrategy.setOptionValues(SteppedOptionsFragment.getOptionValues());
          SteppedOptionsFragment.setOptionValues(null);
      } else {
          optionsStrategy.initOptionValues();
      }
    }

    // Runs after both branches, once size and options are final. The early return for a vanished
    // line skips it.
    optionsStrategy.ensureDependencies();
  }

  private void updateViews() {
    if (item == null) return;

    // The screen hit is recorded only while the fragment reports itself visible to the user.
    if (getUserVisibleHint()) {
      analytics.screenHit("Menu item: " + item.name);
    }

    if(businessProfile.useGdkStyle){
      setToolbarTitle(getTabIndex(), item.name.toUpperCase());
    } else {
      setToolbarTitle(getTabIndex(), item.name);
    }
    btnRemoveItem.setVisibility(mode == MODE_EDIT ? View.VISIBLE : View.GONE);
    addToOrderButton.setText(mode == MODE_EDIT ?
        R.string.complex_item_fragment_update_order :
        R.string.edit_complex_item_fragment_button_add);

    boolean isLoyaltyReward = loyaltyRewardsMode > 0;
    // The quantity row is hidden for rewards and for new items spread over more than one
    // subscription day. For example, 3 days in create mode hides it, while edit mode keeps it
    // whatever the day count.
    boolean hasMultipleSubscriptionDays = (mode == MODE_CREATE
            && subscriptionDayStrategy != null
            && subscriptionDayStrategy.getSubscriptionDaysCount() > 1);
    llQuantityRoot.setVisibility((isLoyaltyReward || hasMultipleSubscriptionDays) ? View.GONE : View.VISIBLE);
    quantityButtonsStrategy.setQuantityValue(quantity);
    // Minus is enabled only above 1.
    quantityButtonsStrategy.setMinusButtonState(quantity > 1);

    if (item.appImageForScale != null) {
      itemImageLayout.setVisibility(View.VISIBLE);
      picasso.load(item.appImageForScale).into(itemImageView);
      itemNameView.setText(item.name);
    } else {
      itemImageLayout.setVisibility(View.GONE);
    }

    // In GDK style the name moves to a banner tinted with the business colour parsed from hex, and
    // the plain name view is hidden and cleared.
    if(businessProfile.useGdkStyle){
      final String hexColor = constants.overridingBusinessColor(constants.BUSINESS_ID);
      final int color = Color.parseColor(hexColor);
      itemImageView.setForeground(null);
      itemNameViewGdk.setBackgroundColor(color);
      itemNameViewGdk.setVisibility(View.VISIBLE);
      itemNameViewGdk.setTextColor(Color.BLACK);
      itemNameViewGdk.setText(item.name);
      itemNameViewGdk.setAllCaps(true);
      final Typeface font = StyledResourceFinder.getFont(6, getContext());
      itemNameViewGdk.setTypeface(font);

      itemNameView.setVisibility(View.GONE);
      itemNameView.setText(null);
    }

    if(item.descriptionSpanned != null && item.descriptionSpanned.length() > 0) {
      itemDescription.setText(item.descriptionSpanned);
      itemDescription.setMovementMethod(LinkMovementMethod.getInstance());
      itemDescription.setVisibility(View.VISIBLE);
    } else {
      itemDescription.setVisibility(View.GONE);
    }

    // Each marker becomes a chip. setClickable(false) is later overridden for markers with a
    // description, because setOnClickListener makes the view clickable again, so only those chips
    // open the info dialog.
    if (item.markers != null) {
      svItemMarkersContainer.setVisibility(View.VISIBLE);
      chipGroupMarkers.removeAllViews();
      for (int i = 0; i < item.markers.length; i++) {

        ItemMarker item_markers = item.markers[i];
        final Chip chip = new Chip(requireContext());
        chip.setId(View.generateViewId());
        chip.setText(item_markers.short_name);

        chip.setElevation(dpToPx(requireContext(),8));

        // Check for gdkStyle and load colour from app style if needed
        Colour chipColour = appStyle.colours.get(2);
        int colorInt = Color.WHITE;
        if (chipColour != null && businessProfile.useGdkStyle) {
          colorInt = chipColour.color;
          chip.setChipBackgroundColor(ColorStateList.valueOf(colorInt));
        } else {
          chip.setChipBackgroundColorResource(R.color.white);
        }

        chip.setClickable(false);

        if (item_markers.description != null && !item_markers.description.isEmpty()) {
          chip.setOnClickListener(v -> showMarkerAllergenInfo(requireContext(), item_markers.description, item_markers.short_name));
        }

          // The icon arrives asynchronously through a Picasso Target. A failed load leaves the
          // chip without an icon, and in GDK style the icon is tinted black.
          picasso.load(item_markers.imageForScale).into(new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
              chip.setCheckable(false);

              Drawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);

              if(businessProfile.useGdkStyle){
                bitmapDrawable.setTint(Color.BLACK);
              }

              chip.setChipIcon(bitmapDrawable);
            }
            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
              // not required
            }
            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
              // not required
            }
          });

          // The allergen flag decides which chip group receives the chip.
          if (!item_markers.allergen) {
            chipGroupMarkers.addView(chip);
          } else if (item_markers.allergen) {
            chipGroupAllergens.addView(chip);
          }
        }
        } else {
          svItemMarkersContainer.setVisibility(View.GONE);
        }

    // Day, size and option views are refreshed after the header so they reflect the state set in
    // initializeStateFromItem.
    if (subscriptionDayStrategy != null) {
      subscriptionDayStrategy.invalidateLayout();
    }
    updateSizeView();
    optionsStrategy.updateOptionViews();

    // The instructions area appears only when the item accepts instructions. A non-empty store
    // placeholder replaces the default hint, and saved text is filled in only when it is
    // non-empty.
    if(item.acceptInstructions) {
      llItemCustomInstructions.setVisibility(View.VISIBLE);
      dividerItemCustomInstructions.setVisibility(View.VISIBLE);
      Store store = storeCache.getSelectedStore();
      if (store != null) {
        String customInstructionsHint = store.customerItemInstructionsPlaceholderText;
        if (customInstructionsHint != null && !customInstructionsHint.isEmpty()){
          etItemCustomInstructions.setHint(customInstructionsHint, true);
        }
      }

      if (itemCustomInstructions != null && !itemCustomInstructions.isEmpty() ) {
        etItemCustomInstructions.setText(itemCustomInstructions);
      }
    }
    else{
      llItemCustomInstructions.setVisibility(View.GONE);
      dividerItemCustomInstructions.setVisibility(View.GONE);   
    }

    // Runs last. It also makes the root visible.
    updatePrice();
  }
  
  /**
   * Shows a marker's description in a simple dialog. The rounded background and fade animation are
   * applied only when the dialog has a window.
   */
  void showMarkerAllergenInfo(Context context, String descriptionText, String shortname) {

    // Create an alert builder to show allergen info to user
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(shortname);
    builder.setMessage(descriptionText);
    builder.setPositiveButton("OK",
            new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
              }
            });

    AlertDialog alertDialog = builder.create();
    if(alertDialog.getWindow() != null){
      alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_rounded_corners);
      alertDialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogFadeInFadeOut;
    }
    alertDialog.show();
  }
  
  /**
   * Multiplies by screen density. For example, 8 dp at density 2.0 gives 16 px.
   */
  float dpToPx(Context context, int dp) {
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    return dp * metrics.density;
  }

  /**
   * The size row and its divider are shown only when the options helper reports a current size,
   * with the size price put into the plus-price string.
   */
  private void updateSizeView() {
      ItemSize item_size = optionsStrategy.getCurrentItemSize();
      if (item_size != null) {
          sizePickerLayout.setVisibility(View.VISIBLE);
          sizePickerDivider.setVisibility(View.VISIBLE);
          this.tvSizeName.setText(item_size.name);
          this.tvSizePrice.setText(getString(R.string.price_item_plus_price, PriceFormatter.format(item_size.price)));
      } else {
          sizePickerLayout.setVisibility(View.GONE);
          sizePickerDivider.setVisibility(View.GONE);
      }
  }

  /**
   * In reward mode only the surcharge above the item's minimal base price is shown, or "REWARD"
   * when there is none. For example, a base of 5.00 and a total of 6.50 show 1.50, while a total
   * of 5.00 shows REWARD. The store decides visibility from the full calculated total.
   */
  private void updatePrice() {
    layoutRoot.setVisibility(View.VISIBLE);

    String priceText;
    if (loyaltyRewardsMode > 0) {
      double itemBasePrice = item.getMinimalBasePrice();
      double totalPrice = calculatePrice();
      priceText = totalPrice > itemBasePrice ? PriceFormatter.format(totalPrice - itemBasePrice) : "REWARD";
    } else {
      priceText = PriceFormatter.format(calculatePrice());
    }
    // getSelectedStore is used here without a null check. The price view is shown again whenever
    // the price is no longer hidden.
    if (storeCache.getSelectedStore().isHidePriceForFreeItem(calculatePrice())) {
      priceView.setVisibility(View.GONE);
    } else {
      priceView.setVisibility(View.VISIBLE);
      priceView.setText(priceText);
    }
  }

  /**
   * Multiplies quantity by the base price for the chosen size plus the options total, then by the
   * day multiplier when a day helper exists. For example, 2 × (4.00 + 1.50) = 11.00, and with a
   * multiplier of 3 that becomes 33.00. The item must already be loaded.
   */
  private double calculatePrice() {
    double value = quantity * (
        item.getCurrentBasePrice(optionsStrategy.getSizeId()) +
        optionsStrategy.getOptionsValue()
                               );

    if (subscriptionDayStrategy != null) {
      value *= subscriptionDayStrategy.getPriceMultiplier();
    }

    return value;
  }

  /**
   * Clamps at 1 and disables the minus button once it reaches 1.
   */
  void onQuantityMinus() {
    if (--quantity < 1) quantity = 1;
    if(quantity == 1) quantityButtonsStrategy.setMinusButtonState(false);
    quantityButtonsStrategy.setQuantityValue(quantity);
    updatePrice();
    analytics.actionHit("item_quantity", -1);
  }

  /**
   * No upper bound is applied here. Minus is re-enabled because quantity is now at least 2.
   */
  void onQuantityPlus() {
    ++quantity;
    quantityButtonsStrategy.setMinusButtonState(true);
    quantityButtonsStrategy.setQuantityValue(quantity);
    updatePrice();
    analytics.actionHit("item_quantity", +1);
  }

  /**
   * Builds the request from the current screen state. lineId is set only when non-zero, so create
   * mode adds a new line. Empty instruction text leaves the instructions unset, and the day helper
   * adds its own fields.
   */
  private void sendItemChangeRequest() {
    UCBasketChangeItemQuantity.Request request = new UCBasketChangeItemQuantity.Request(itemId, quantity, loyaltyRewardsMode);
    request.sizeId = optionsStrategy.getSizeIdForRequest();
    request.options = optionsStrategy.getTrimmedOptionValues(item);
    if (lineId != 0) request.lineId = lineId;

    String itemInstructionText = etItemCustomInstructions.getText().toString();
    if (itemInstructionText != null && !itemInstructionText.isEmpty()) {
      request.instructions = itemInstructionText;
    }

    if (subscriptionDayStrategy != null) {
      subscriptionDayStrategy.fillRequest(request);
    }

    progressStack.add(R.string.progress_basket_change, "basket");
    // On success, analytics records the price calculated at that moment. Reward screens on tab 1
    // go to the basket, and all others go back. Failure only clears the progress entry.
    ucBasketChangeItemQuantity.requestAsync(request).subscribe(success -> {
      progressStack.remove("basket");
      if (success) {
        analytics.addToCartEventChangeItemQuantity(item, quantity, storeCache.getSelectedStore(), loyaltyRewardsMode, calculatePrice());
        if (loyaltyRewardsMode > 0 && getTabIndex() == 1) {
          performUiEventToHistoryFrag(BasketFragment.class);
        } else {
          onBackPressed();
        }
      }
    }, true, () -> progressStack.remove("basket"));
  }

}
