/*
 * Binds the menu screen layout, whose CoordinatorLayout root holds the main list, a search bar,
 * search-result and last-search sections, a progress indicator and several labels. Each of these
 * views is exposed as a non-null final field. Callers obtain the binding through inflate, which
 * inflates the layout and passes the root to bind, or by calling bind on a view they already have.
 * bind looks up sixteen views by ID in a fixed order, takes rootLayout from the root itself, and
 * only then calls the private constructor. The first absent view ends the lookups with a
 * NullPointerException that names its resource ID.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class MenuFragmentBinding implements ViewBinding {
  /**
   * This is the CoordinatorLayout returned by getRoot. It is the same object that bind also stores
   * in rootLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditTextSimple etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout llLastSearchLabelRoot;

  @NonNull
  public final LinearLayout llLastSearchRoot;

  @NonNull
  public final LinearLayout llProgressBarContainer;

  @NonNull
  public final LinearLayout llSearchContent;

  @NonNull
  public final ProgressBar pbIndeterminate;

  /**
   * recyclerView and recyclerViewSearchResults are separate views found under separate IDs. A
   * layout must contain both for bind to succeed.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSearchResults;

  /**
   * rootLayout is not found by ID: bind sets it from the cast root, so it always equals rootView.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final FrameLayout searchLayout2;

  @NonNull
  public final TextViewStyled tvGlobalSearchCancel;

  @NonNull
  public final TextViewStyled tvLastSearchLabel;

  @NonNull
  public final TextViewStyled tvMultiBuyDiscountLabel;

  @NonNull
  public final TextViewStyled tvSearchResultsLabel;

  /**
   * The constructor is private, so bind is the only caller. Its parameter order must match the
   * argument list in bind's return statement, because several neighbouring parameters share a
   * type, such as the two ImageViews, the four LinearLayouts, the two RecyclerViews and the four
   * TextViewStyled labels. Swapped arguments of the same type would still compile but would bind
   * the wrong views.
   */
  private MenuFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditTextSimple etSearch, @NonNull ImageView ivClose,
      @NonNull ImageView ivSearchIcon, @NonNull LinearLayout llLastSearchLabelRoot,
      @NonNull LinearLayout llLastSearchRoot, @NonNull LinearLayout llProgressBarContainer,
      @NonNull LinearLayout llSearchContent, @NonNull ProgressBar pbIndeterminate,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewSearchResults,
      @NonNull CoordinatorLayout rootLayout, @NonNull LinearLayout searchLayout,
      @NonNull FrameLayout searchLayout2, @NonNull TextViewStyled tvGlobalSearchCancel,
      @NonNull TextViewStyled tvLastSearchLabel,
      @NonNull TextViewStyled tvMultiBuyDiscountLabel,
      @NonNull TextViewStyled tvSearchResultsLabel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.ivSearchIcon = ivSearchIcon;
    this.llLastSearchLabelRoot = llLastSearchLabelRoot;
    this.llLastSearchRoot = llLastSearchRoot;
    this.llProgressBarContainer = llProgressBarContainer;
    this.llSearchContent = llSearchContent;
    this.pbIndeterminate = pbIndeterminate;
    this.recyclerView = recyclerView;
    this.recyclerViewSearchResults = recyclerViewSearchResults;
    this.rootLayout = rootLayout;
    this.searchLayout = searchLayout;
    this.searchLayout2 = searchLayout2;
    this.tvGlobalSearchCancel = tvGlobalSearchCancel;
    this.tvLastSearchLabel = tvLastSearchLabel;
    this.tvMultiBuyDiscountLabel = tvMultiBuyDiscountLabel;
    this.tvSearchResultsLabel = tvSearchResultsLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is always the CoordinatorLayout of this layout and bind
    // can cast it. If attachToParent is true, the root is added by hand, and a null parent is not
    // allowed in that case.
    View root = inflater.inflate(R.layout.menu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so when one returns null the break leaves id naming
      // that view. The lookups run in the order written and stop at the first miss. For example, a
      // layout lacking both ivClose and tvSearchResultsLabel reports only ivClose, and none of the
      // later views are searched.
      id = R.id.etSearch;
      EditTextSimple etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.llLastSearchLabelRoot;
      LinearLayout llLastSearchLabelRoot = ViewBindings.findChildViewById(rootView, id);
      if (llLastSearchLabelRoot == null) {
        break missingId;
      }

      id = R.id.llLastSearchRoot;
      LinearLayout llLastSearchRoot = ViewBindings.findChildViewById(rootView, id);
      if (llLastSearchRoot == null) {
        break missingId;
      }

      id = R.id.llProgressBarContainer;
      LinearLayout llProgressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBarContainer == null) {
        break missingId;
      }

      id = R.id.llSearchContent;
      LinearLayout llSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContent == null) {
        break missingId;
      }

      id = R.id.pbIndeterminate;
      ProgressBar pbIndeterminate = ViewBindings.findChildViewById(rootView, id);
      if (pbIndeterminate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearchResults;
      RecyclerView recyclerViewSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearchResults == null) {
        break missingId;
      }

      // rootLayout comes from casting the root, so id is not updated here. The cast fails with
      // ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchLayout2;
      FrameLayout searchLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout2 == null) {
        break missingId;
      }

      id = R.id.tvGlobalSearchCancel;
      TextViewStyled tvGlobalSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalSearchCancel == null) {
        break missingId;
      }

      id = R.id.tvLastSearchLabel;
      TextViewStyled tvLastSearchLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSearchLabel == null) {
        break missingId;
      }

      id = R.id.tvMultiBuyDiscountLabel;
      TextViewStyled tvMultiBuyDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiBuyDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tvSearchResultsLabel;
      TextViewStyled tvSearchResultsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultsLabel == null) {
        break missingId;
      }

      // Construction happens only after all sixteen lookups succeed, which keeps every field
      // non-null. rootView and rootLayout receive the same CoordinatorLayout.
      return new MenuFragmentBinding((CoordinatorLayout) rootView, etSearch, ivClose, ivSearchIcon,
          llLastSearchLabelRoot, llLastSearchRoot, llProgressBarContainer, llSearchContent,
          pbIndeterminate, recyclerView, recyclerViewSearchResults, rootLayout, searchLayout,
          searchLayout2, tvGlobalSearchCancel, tvLastSearchLabel, tvMultiBuyDiscountLabel,
          tvSearchResultsLabel);
    }
    // This is reached only through a break. getResourceName converts the stored ID into its
    // package:type/entry name, which is appended to the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
