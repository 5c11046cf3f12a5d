/*
 * Wraps a date-of-birth entry screen with a LinearLayout root. The screen has a DatePicker, a
 * header text view, a divider view, and an included toolbar that gets its own nested binding. Both
 * inflate methods end in bind, which resolves the four children by id in order and constructs the
 * binding only once all of them are present.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class YmsFragmentAgeProofDobFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker dpDateOfBirth;

  /**
   * Holds the binding built by YmsToolbarBinding.bind from the included toolbar view, not the view
   * itself.
   */
  @NonNull
  public final YmsToolbarBinding toolbar;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextViewStyled tvHeader;

  private YmsFragmentAgeProofDobFragBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker dpDateOfBirth, @NonNull YmsToolbarBinding toolbar,
      @NonNull View toolbarDivider, @NonNull TextViewStyled tvHeader) {
    this.rootView = rootView;
    this.dpDateOfBirth = dpDateOfBirth;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmsFragmentAgeProofDobFragBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no generated layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsFragmentAgeProofDobFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.yms_fragment_age_proof_dob_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsFragmentAgeProofDobFragBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing child; the exception names its id.
    int id;
    // The order decides which id is reported. With dpDateOfBirth present but both toolbarDivider
    // and tvHeader absent, the break fires at toolbarDivider and the message names it.
    missingId: {
      id = R.id.dpDateOfBirth;
      DatePicker dpDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dpDateOfBirth == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before toolbarDivider and tvHeader are checked, so anything it throws
      // comes out ahead of their missing-id errors.
      YmsToolbarBinding binding_toolbar = YmsToolbarBinding.bind(toolbar);

      id = R.id.toolbarDivider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextViewStyled tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even after all
      // four children were found.
      return new YmsFragmentAgeProofDobFragBinding((LinearLayout) rootView, dpDateOfBirth,
          binding_toolbar, toolbarDivider, tvHeader);
    }
    // getResourceName yields a name of the form package:id/entry, which is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
