/*
 * Binds the views of the checkout order-time layout resource to typed fields, so callers reach
 * each child view without looking it up themselves. Callers either inflate the layout through one
 * of the two inflate methods, both of which end in bind, or pass an already inflated root view
 * straight to bind. bind looks up each required child by its resource id under the root. On the
 * first one not found, it throws a NullPointerException naming that id; otherwise it hands every
 * view to the private constructor. An instance holds only final references, and getRoot returns
 * the root ScrollView.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.StyledCheckBox;
import com.garrevio.whitelabel.views.TextViewStyled;

/**
 * Instances come only from bind, since the constructor is private. Every field is final and set
 * once, so a binding stays tied to the one view tree it was built from.
 */
public final class CheckoutOrderTimeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind fills it with the same cast root that also goes
   * into checkOutScrollView, so both refer to one object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final StyledCheckBox cbAllowSubstitutions;

  /**
   * Not looked up by id: bind takes it from the root view itself, so it is never null when the
   * root is a ScrollView.
   */
  @NonNull
  public final ScrollView checkOutScrollView;

  /**
   * Fields typed as plain View, like this divider, impose no class beyond View, so bind accepts
   * any view found under the id and fails only when it is absent.
   */
  @NonNull
  public final View divAdditionalInfo;

  @NonNull
  public final View divDatePicker;

  @NonNull
  public final EditTextSimple etAdditionalInformation;

  @NonNull
  public final ImageViewStyled ivDatePickerArrow;

  @NonNull
  public final ImageViewStyled ivTimePickerArrow;

  @NonNull
  public final LinearLayout llAdditionalInfoContainer;

  @NonNull
  public final LinearLayout llAllowSubstitutions;

  @NonNull
  public final LinearLayout llDatePicker;

  @NonNull
  public final LinearLayout llDateProgressBarContainer;

  @NonNull
  public final LinearLayout llOrderPrepTimeContainer;

  @NonNull
  public final LinearLayout llProgressBarContainer;

  @NonNull
  public final LinearLayout llSubscriptionContainer;

  @NonNull
  public final LinearLayout llTimeAndDatePickers;

  @NonNull
  public final LinearLayout llTimePeriod;

  @NonNull
  public final ProgressBar pbIndeterminate;

  @NonNull
  public final RecyclerView rvSubscriptionItems;

  @NonNull
  public final TextViewStyled tvAllowSubstitutions;

  @NonNull
  public final TextViewStyled tvBasketNotePlaceholderLabel;

  @NonNull
  public final TextViewStyled tvOrderEstimateTitle;

  @NonNull
  public final TextViewStyled tvOrderPrepMessage;

  @NonNull
  public final TextViewStyled tvSelectTime;

  @NonNull
  public final TextViewStyled tvSelectedDate;

  @NonNull
  public final TextViewStyled tvSubscriptionInfoContent;

  @NonNull
  public final TextViewStyled tvSubscriptionInfoHeader;

  /**
   * Declared as a plain TextView rather than the styled text view used for its neighbours, so bind
   * accepts any TextView subclass carrying this id.
   */
  @NonNull
  public final TextView tvSubscriptionText1;

  @NonNull
  public final TextView tvSubscriptionText2;

  @NonNull
  public final TextViewStyled tvTimePeriod;

  @NonNull
  public final LinearLayout vgSubscriptionInfoRoot;

  @NonNull
  public final View viewDeliveryMessageSpacing;

  @NonNull
  public final View viewOrderPrepTimeDivider;

  /**
   * Only stores the references it is given and performs no null checks of its own. It relies on
   * bind having rejected every missing view first. The argument order must match the call in bind
   * exactly, because many parameters share a type and a swap would still compile.
   */
  private CheckoutOrderTimeBinding(@NonNull ScrollView rootView,
      @NonNull StyledCheckBox cbAllowSubstitutions, @NonNull ScrollView checkOutScrollView,
      @NonNull View divAdditionalInfo, @NonNull View divDatePicker,
      @NonNull EditTextSimple etAdditionalInformation, @NonNull ImageViewStyled ivDatePickerArrow,
      @NonNull ImageViewStyled ivTimePickerArrow, @NonNull LinearLayout llAdditionalInfoContainer,
      @NonNull LinearLayout llAllowSubstitutions, @NonNull LinearLayout llDatePicker,
      @NonNull LinearLayout llDateProgressBarContainer,
      @NonNull LinearLayout llOrderPrepTimeContainer,
      @NonNull LinearLayout llProgressBarContainer,
      @NonNull LinearLayout llSubscriptionContainer,
      @NonNull LinearLayout llTimeAndDatePickers, @NonNull LinearLayout llTimePeriod,
      @NonNull ProgressBar pbIndeterminate, @NonNull RecyclerView rvSubscriptionItems,
      @NonNull TextViewStyled tvAllowSubstitutions,
      @NonNull TextViewStyled tvBasketNotePlaceholderLabel,
      @NonNull TextViewStyled tvOrderEstimateTitle, @NonNull TextViewStyled tvOrderPrepMessage,
      @NonNull TextViewStyled tvSelectTime, @NonNull TextViewStyled tvSelectedDate,
      @NonNull TextViewStyled tvSubscriptionInfoContent,
      @NonNull TextViewStyled tvSubscriptionInfoHeader, @NonNull TextView tvSubscriptionText1,
      @NonNull TextView tvSubscriptionText2, @NonNull TextViewStyled tvTimePeriod,
      @NonNull LinearLayout vgSubscriptionInfoRoot,
      @NonNull View viewDeliveryMessageSpacing, @NonNull View viewOrderPrepTimeDivider) {
    this.rootView = rootView;
    this.cbAllowSubstitutions = cbAllowSubstitutions;
    this.checkOutScrollView = checkOutScrollView;
    this.divAdditionalInfo = divAdditionalInfo;
    this.divDatePicker = divDatePicker;
    this.etAdditionalInformation = etAdditionalInformation;
    this.ivDatePickerArrow = ivDatePickerArrow;
    this.ivTimePickerArrow = ivTimePickerArrow;
    this.llAdditionalInfoContainer = llAdditionalInfoContainer;
    this.llAllowSubstitutions = llAllowSubstitutions;
    this.llDatePicker = llDatePicker;
    this.llDateProgressBarContainer = llDateProgressBarContainer;
    this.llOrderPrepTimeContainer = llOrderPrepTimeContainer;
    this.llProgressBarContainer = llProgressBarContainer;
    this.llSubscriptionContainer = llSubscriptionContainer;
    this.llTimeAndDatePickers = llTimeAndDatePickers;
    this.llTimePeriod = llTimePeriod;
    this.pbIndeterminate = pbIndeterminate;
    this.rvSubscriptionItems = rvSubscriptionItems;
    this.tvAllowSubstitutions = tvAllowSubstitutions;
    this.tvBasketNotePlaceholderLabel = tvBasketNotePlaceholderLabel;
    this.tvOrderEstimateTitle = tvOrderEstimateTitle;
    this.tvOrderPrepMessage = tvOrderPrepMessage;
    this.tvSelectTime = tvSelectTime;
    this.tvSelectedDate = tvSelectedDate;
    this.tvSubscriptionInfoContent = tvSubscriptionInfoContent;
    this.tvSubscriptionInfoHeader = tvSubscriptionInfoHeader;
    this.tvSubscriptionText1 = tvSubscriptionText1;
    this.tvSubscriptionText2 = tvSubscriptionText2;
    this.tvTimePeriod = tvTimePeriod;
    this.vgSubscriptionInfoRoot = vgSubscriptionInfoRoot;
    this.viewDeliveryMessageSpacing = viewDeliveryMessageSpacing;
    this.viewOrderPrepTimeDivider = viewOrderPrepTimeDivider;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the outermost view of the inflated layout, the one to place in a window or parent.
    // It is the same object held in checkOutScrollView.
    return rootView;
  }

  @NonNull
  public static CheckoutOrderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent. The root's layout parameters are
    // therefore not resolved against any container, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed at false, so the root gets the parent's layout parameters
    // but is not yet added. With true, LayoutInflater would return the parent instead of the
    // layout root, so the separate addView below keeps the layout root as the value handed to
    // bind.
    View root = inflater.inflate(R.layout.checkout_order_time, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView above. If a child view is missing, the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, and that root must be a ScrollView, or the cast
   * inside fails with ClassCastException. Lookups run in a fixed order and stop at the first
   * absent id. If several views are missing, the exception names only the earliest one in this
   * order.
   */
  @NonNull
  public static CheckoutOrderTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    // A labeled block. Each failed lookup breaks out of it to the error path, and the success path
    // returns from inside it, so code after the block is reached only when a view was missing.
    missingId: {
      id = R.id.cbAllowSubstitutions;
      // findChildViewById looks up the view with this id under rootView. The result is cast to the
      // local's declared type, so a view with this id but an unrelated class raises
      // ClassCastException instead of returning null.
      StyledCheckBox cbAllowSubstitutions = ViewBindings.findChildViewById(rootView, id);
      if (cbAllowSubstitutions == null) {
        break missingId;
      }

      // The root itself is the scroll view, so it needs no lookup and no missing-id check. The
      // cast throws ClassCastException if bind is given a root of another class.
      ScrollView checkOutScrollView = (ScrollView) rootView;

      id = R.id.divAdditionalInfo;
      View divAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (divAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.divDatePicker;
      View divDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (divDatePicker == null) {
        break missingId;
      }

      id = R.id.etAdditionalInformation;
      EditTextSimple etAdditionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (etAdditionalInformation == null) {
        break missingId;
      }

      id = R.id.ivDatePickerArrow;
      ImageViewStyled ivDatePickerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDatePickerArrow == null) {
        break missingId;
      }

      id = R.id.ivTimePickerArrow;
      ImageViewStyled ivTimePickerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTimePickerArrow == null) {
        break missingId;
      }

      id = R.id.llAdditionalInfoContainer;
      LinearLayout llAdditionalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAdditionalInfoContainer == null) {
        break missingId;
      }

      id = R.id.llAllowSubstitutions;
      LinearLayout llAllowSubstitutions = ViewBindings.findChildViewById(rootView, id);
      if (llAllowSubstitutions == null) {
        break missingId;
      }

      id = R.id.llDatePicker;
      LinearLayout llDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (llDatePicker == null) {
        break missingId;
      }

      id = R.id.llDateProgressBarContainer;
      LinearLayout llDateProgressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDateProgressBarContainer == null) {
        break missingId;
      }

      id = R.id.llOrderPrepTimeContainer;
      LinearLayout llOrderPrepTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOrderPrepTimeContainer == null) {
        break missingId;
      }

      id = R.id.llProgressBarContainer;
      LinearLayout llProgressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBarContainer == null) {
        break missingId;
      }

      id = R.id.llSubscriptionContainer;
      LinearLayout llSubscriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSubscriptionContainer == null) {
        break missingId;
      }

      id = R.id.llTimeAndDatePickers;
      LinearLayout llTimeAndDatePickers = ViewBindings.findChildViewById(rootView, id);
      if (llTimeAndDatePickers == null) {
        break missingId;
      }

      id = R.id.llTimePeriod;
      LinearLayout llTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (llTimePeriod == null) {
        break missingId;
      }

      id = R.id.pbIndeterminate;
      // Same pattern as every lookup here: id is set before the search, so if this returns null
      // the error path reports R.id.pbIndeterminate.
      ProgressBar pbIndeterminate = ViewBindings.findChildViewById(rootView, id);
      if (pbIndeterminate == null) {
        break missingId;
      }

      id = R.id.rvSubscriptionItems;
      RecyclerView rvSubscriptionItems = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptionItems == null) {
        break missingId;
      }

      id = R.id.tvAllowSubstitutions;
      TextViewStyled tvAllowSubstitutions = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowSubstitutions == null) {
        break missingId;
      }

      id = R.id.tvBasketNotePlaceholderLabel;
      TextViewStyled tvBasketNotePlaceholderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketNotePlaceholderLabel == null) {
        break missingId;
      }

      id = R.id.tvOrderEstimateTitle;
      TextViewStyled tvOrderEstimateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEstimateTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderPrepMessage;
      TextViewStyled tvOrderPrepMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrepMessage == null) {
        break missingId;
      }

      id = R.id.tvSelectTime;
      TextViewStyled tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tvSelectedDate;
      TextViewStyled tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionInfoContent;
      TextViewStyled tvSubscriptionInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionInfoContent == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionInfoHeader;
      TextViewStyled tvSubscriptionInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionInfoHeader == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionText1;
      TextView tvSubscriptionText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionText1 == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionText2;
      TextView tvSubscriptionText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionText2 == null) {
        break missingId;
      }

      id = R.id.tvTimePeriod;
      TextViewStyled tvTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePeriod == null) {
        break missingId;
      }

      id = R.id.vgSubscriptionInfoRoot;
      LinearLayout vgSubscriptionInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (vgSubscriptionInfoRoot == null) {
        break missingId;
      }

      id = R.id.viewDeliveryMessageSpacing;
      // This and the next lookup are the last two checks. Only after both pass is every
      // constructor argument known to be non-null.
      View viewDeliveryMessageSpacing = ViewBindings.findChildViewById(rootView, id);
      if (viewDeliveryMessageSpacing == null) {
        break missingId;
      }

      id = R.id.viewOrderPrepTimeDivider;
      View viewOrderPrepTimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderPrepTimeDivider == null) {
        break missingId;
      }

      // Reached only when every lookup in the block succeeded. rootView is cast again here; it is
      // the same object as checkOutScrollView, and it fills both the private root and the public
      // field.
      return new CheckoutOrderTimeBinding((ScrollView) rootView, cbAllowSubstitutions,
          checkOutScrollView, divAdditionalInfo, divDatePicker, etAdditionalInformation,
          ivDatePickerArrow, ivTimePickerArrow, llAdditionalInfoContainer, llAllowSubstitutions,
          llDatePicker, llDateProgressBarContainer, llOrderPrepTimeContainer, llProgressBarContainer,
          llSubscriptionContainer, llTimeAndDatePickers, llTimePeriod, pbIndeterminate,
          rvSubscriptionItems, tvAllowSubstitutions, tvBasketNotePlaceholderLabel,
          tvOrderEstimateTitle, tvOrderPrepMessage, tvSelectTime, tvSelectedDate,
          tvSubscriptionInfoContent, tvSubscriptionInfoHeader, tvSubscriptionText1,
          tvSubscriptionText2, tvTimePeriod, vgSubscriptionInfoRoot, viewDeliveryMessageSpacing,
          viewOrderPrepTimeDivider);
    }
    // id still holds the last value assigned before the break, which is the one whose lookup
    // returned null. For example, if llDatePicker is absent, id is R.id.llDatePicker, and
    // getResourceName turns it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends here with a NullPointerException whose message is the fixed prefix
    // joined to that resource name. Nothing is caught, so the failure reaches whoever called bind
    // or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
