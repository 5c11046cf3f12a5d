/*
 * Collects the views of the postcode_search_flow_fragment layout, whose ConstraintLayout root
 * holds the postcode field and several option buttons. The root also holds an autocomplete list
 * with its container, a progress indicator for a store description and a nested store description
 * section. Both inflate overloads build the tree and return bind's result. bind resolves sixteen
 * children by id in alphabetical order, wraps the nested section in its own binding, and only then
 * constructs the instance. A missing child stops the process with a NullPointerException naming
 * its id, so a returned instance has every field set.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class PostcodeSearchFlowFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StyledButton btnCollection;

  @NonNull
  public final StyledButton btnDelivery;

  @NonNull
  public final StyledButton cbClickAndCollect;

  @NonNull
  public final StyledButton cbOrderToYourTable;

  @NonNull
  public final StyledButton cbProceedToMenu;

  @NonNull
  public final StyledButton cbSearch;

  @NonNull
  public final EditTextSimple etPostcode;

  /**
   * A Guideline is a ConstraintLayout positioning helper. It is looked up like the other children,
   * so removing it from the layout makes bind throw even though nothing visible is lost.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageViewStyled ivLocationArrow;

  @NonNull
  public final LinearLayout llAutocompletePlaces;

  @NonNull
  public final LinearLayout llProgressBarStoreDescription;

  @NonNull
  public final ProgressBar pbStoreDescription;

  /**
   * Same object as rootView, assigned from a cast in bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvAutocompletePlaces;

  /**
   * Typed as a nested binding object rather than a View, built in bind from the child with id
   * storeDescriptionLayout.
   */
  @NonNull
  public final ActivityStartF2ConstraintStoreDescriptionBinding storeDescriptionLayout;

  @NonNull
  public final TextViewStyled tvFindNearestTakeaway;

  @NonNull
  public final TextViewStyled tvOrDivider;

  private PostcodeSearchFlowFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull StyledButton btnCollection, @NonNull StyledButton btnDelivery,
      @NonNull StyledButton cbClickAndCollect, @NonNull StyledButton cbOrderToYourTable,
      @NonNull StyledButton cbProceedToMenu, @NonNull StyledButton cbSearch,
      @NonNull EditTextSimple etPostcode, @NonNull Guideline guideline,
      @NonNull ImageViewStyled ivLocationArrow, @NonNull LinearLayout llAutocompletePlaces,
      @NonNull LinearLayout llProgressBarStoreDescription, @NonNull ProgressBar pbStoreDescription,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvAutocompletePlaces,
      @NonNull ActivityStartF2ConstraintStoreDescriptionBinding storeDescriptionLayout,
      @NonNull TextViewStyled tvFindNearestTakeaway, @NonNull TextViewStyled tvOrDivider) {
    this.rootView = rootView;
    this.btnCollection = btnCollection;
    this.btnDelivery = btnDelivery;
    this.cbClickAndCollect = cbClickAndCollect;
    this.cbOrderToYourTable = cbOrderToYourTable;
    this.cbProceedToMenu = cbProceedToMenu;
    this.cbSearch = cbSearch;
    this.etPostcode = etPostcode;
    this.guideline = guideline;
    this.ivLocationArrow = ivLocationArrow;
    this.llAutocompletePlaces = llAutocompletePlaces;
    this.llProgressBarStoreDescription = llProgressBarStoreDescription;
    this.pbStoreDescription = pbStoreDescription;
    this.root = root;
    this.rvAutocompletePlaces = rvAutocompletePlaces;
    this.storeDescriptionLayout = storeDescriptionLayout;
    this.tvFindNearestTakeaway = tvFindNearestTakeaway;
    this.tvOrDivider = tvOrDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcodeSearchFlowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcodeSearchFlowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so parent only provides layout parameters. addView
    // handles attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.postcode_search_flow_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcodeSearchFlowFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break carries the first missing id out of the
    // block. Checking starts at btnCollection, and the message names the earliest absent view in
    // the sixteen-lookup sequence.
    missingId: {
      id = R.id.btnCollection;
      StyledButton btnCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnCollection == null) {
        break missingId;
      }

      id = R.id.btnDelivery;
      StyledButton btnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnDelivery == null) {
        break missingId;
      }

      id = R.id.cbClickAndCollect;
      StyledButton cbClickAndCollect = ViewBindings.findChildViewById(rootView, id);
      if (cbClickAndCollect == null) {
        break missingId;
      }

      id = R.id.cbOrderToYourTable;
      StyledButton cbOrderToYourTable = ViewBindings.findChildViewById(rootView, id);
      if (cbOrderToYourTable == null) {
        break missingId;
      }

      id = R.id.cbProceedToMenu;
      StyledButton cbProceedToMenu = ViewBindings.findChildViewById(rootView, id);
      if (cbProceedToMenu == null) {
        break missingId;
      }

      id = R.id.cbSearch;
      StyledButton cbSearch = ViewBindings.findChildViewById(rootView, id);
      if (cbSearch == null) {
        break missingId;
      }

      id = R.id.etPostcode;
      EditTextSimple etPostcode = ViewBindings.findChildViewById(rootView, id);
      if (etPostcode == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivLocationArrow;
      ImageViewStyled ivLocationArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationArrow == null) {
        break missingId;
      }

      id = R.id.llAutocompletePlaces;
      LinearLayout llAutocompletePlaces = ViewBindings.findChildViewById(rootView, id);
      if (llAutocompletePlaces == null) {
        break missingId;
      }

      id = R.id.llProgressBarStoreDescription;
      LinearLayout llProgressBarStoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBarStoreDescription == null) {
        break missingId;
      }

      id = R.id.pbStoreDescription;
      ProgressBar pbStoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (pbStoreDescription == null) {
        break missingId;
      }

      // Unlike the child lookups, this cast cannot break the block. A root that is not a
      // ConstraintLayout throws ClassCastException, but only once the twelve earlier children have
      // been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvAutocompletePlaces;
      RecyclerView rvAutocompletePlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvAutocompletePlaces == null) {
        break missingId;
      }

      id = R.id.storeDescriptionLayout;
      // Found as a plain View because its type only matters to the nested binding that wraps it
      // next.
      View storeDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeDescriptionLayout == null) {
        break missingId;
      }
      // The nested bind runs before the last two lookups. Any exception it throws propagates out
      // of this method, so tvFindNearestTakeaway and tvOrDivider are not checked in that case.
      ActivityStartF2ConstraintStoreDescriptionBinding binding_storeDescriptionLayout = ActivityStartF2ConstraintStoreDescriptionBinding.bind(storeDescriptionLayout);

      id = R.id.tvFindNearestTakeaway;
      TextViewStyled tvFindNearestTakeaway = ViewBindings.findChildViewById(rootView, id);
      if (tvFindNearestTakeaway == null) {
        break missingId;
      }

      id = R.id.tvOrDivider;
      TextViewStyled tvOrDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvOrDivider == null) {
        break missingId;
      }

      // The same root reference is passed twice: once as the private rootView returned by getRoot
      // and once as the public root field.
      return new PostcodeSearchFlowFragmentBinding((ConstraintLayout) rootView, btnCollection,
          btnDelivery, cbClickAndCollect, cbOrderToYourTable, cbProceedToMenu, cbSearch, etPostcode,
          guideline, ivLocationArrow, llAutocompletePlaces, llProgressBarStoreDescription,
          pbStoreDescription, root, rvAutocompletePlaces, binding_storeDescriptionLayout,
          tvFindNearestTakeaway, tvOrDivider);
    }
    // getResourceName turns the int into a package:type/entry name; if only tvOrDivider is
    // missing, the text ends with id/tvOrDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
