/*
 * Binds the views of a StoresResultsPresenter layout to the presenter's fields, and clears them
 * again later. The constructor looks up each view by its resource id in the given source view,
 * checks its type, and assigns it to the matching field. unbind later sets every one of those
 * fields to null. The target is kept only so that unbind can reach it, and clearing it makes a
 * second unbind fail.
 */
package com.garrevio.whitelabel.activities.startactivity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.ImageViewStyled;

public class StoresResultsPresenter_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind uses null here to detect that it has
   * already run.
   */
  private StoresResultsPresenter target;

  /**
   * The source view must already contain the inflated layout. findRequiredViewAsType throws
   * IllegalStateException, naming the quoted field in its message, when an id is missing or the
   * view is not of the given class. A layout that drops one of these views therefore fails here
   * rather than later.
   */
  public StoresResultsPresenter_ViewBinding(StoresResultsPresenter target, View source) {
    this.target = target;

    target.storeDescriptionLayout = Utils.findRequiredViewAsType(source, R.id.storeDescriptionLayout, "field 'storeDescriptionLayout'", ViewGroup.class);
    target.ivStoreLogo = Utils.findRequiredViewAsType(source, R.id.ivStoreLogo, "field 'ivStoreLogo'", ImageView.class);
    target.tvLogoDistance = Utils.findRequiredViewAsType(source, R.id.tvLogoDistance, "field 'tvLogoDistance'", TextView.class);
    target.tvAvailabilityHeader = Utils.findRequiredViewAsType(source, R.id.tvAvailabilityHeader, "field 'tvAvailabilityHeader'", TextView.class);
    target.tvAvailabilityBody = Utils.findRequiredViewAsType(source, R.id.tvAvailabilityBody, "field 'tvAvailabilityBody'", TextView.class);
    target.tvAvailabilityHeaderCentered = Utils.findRequiredViewAsType(source, R.id.tvAvailabilityHeaderCentered, "field 'tvAvailabilityHeaderCentered'", TextView.class);
    target.tvAvailabilityBodyCentered = Utils.findRequiredViewAsType(source, R.id.tvAvailabilityBodyCentered, "field 'tvAvailabilityBodyCentered'", TextView.class);
    target.tvViewOtherStores = Utils.findRequiredViewAsType(source, R.id.tvViewOtherStores, "field 'tvViewOtherStores'", TextView.class);
    target.tvOrderToYourTable = Utils.findRequiredViewAsType(source, R.id.tvOrderToYourTable, "field 'tvOrderToYourTable'", TextView.class);
    target.cbProceedToMenu = Utils.findRequiredViewAsType(source, R.id.cbProceedToMenu, "field 'cbProceedToMenu'", Button.class);
    target.btnDelivery = Utils.findRequiredViewAsType(source, R.id.btnDelivery, "field 'btnDelivery'", Button.class);
    target.btnCollection = Utils.findRequiredViewAsType(source, R.id.btnCollection, "field 'btnCollection'", Button.class);
    target.llProgressBarStoreDescription = Utils.findRequiredViewAsType(source, R.id.llProgressBarStoreDescription, "field 'llProgressBarStoreDescription'", ViewGroup.class);
    target.pbStoreDescription = Utils.findRequiredViewAsType(source, R.id.pbStoreDescription, "field 'pbStoreDescription'", ProgressBar.class);
    target.tvFindNearestTakeaway = Utils.findRequiredViewAsType(source, R.id.tvFindNearestTakeaway, "field 'tvFindNearestTakeaway'", TextView.class);
    // etPostcode and ivLocationArrow are bound to the app's own view classes. The layout must use
    // those classes, not a plain EditText or ImageView, or the type check fails.
    target.etPostcode = Utils.findRequiredViewAsType(source, R.id.etPostcode, "field 'etPostcode'", EditTextSimple.class);
    target.ivLocationArrow = Utils.findRequiredViewAsType(source, R.id.ivLocationArrow, "field 'ivLocationArrow'", ImageViewStyled.class);
    target.cbSearch = Utils.findRequiredViewAsType(source, R.id.cbSearch, "field 'cbSearch'", Button.class);
    target.cbClickAndCollect = Utils.findRequiredViewAsType(source, R.id.cbClickAndCollect, "field 'cbClickAndCollect'", Button.class);
    // Bound without a type, so the view with this id only has to exist, and any view class passes.
    target.tvOrDivider = Utils.findRequiredView(source, R.id.tvOrDivider, "field 'tvOrDivider'");
    target.ivStorePhone = Utils.findRequiredViewAsType(source, R.id.ivStorePhone, "field 'ivStorePhone'", ImageView.class);
    // This is the only optional binding. If the layout has no guideline view the field is left
    // null, so code that uses guideline must handle null.
    target.guideline = Utils.findOptionalViewAsType(source, R.id.guideline, "field 'guideline'", Guideline.class);
  }

  @Override
  public void unbind() {
    StoresResultsPresenter target = this.target;
    // The check comes before target is cleared, so a second unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the presenter no longer holds references to these views, and any presenter
    // code that touches these fields sees null.
    target.storeDescriptionLayout = null;
    target.ivStoreLogo = null;
    target.tvLogoDistance = null;
    target.tvAvailabilityHeader = null;
    target.tvAvailabilityBody = null;
    target.tvAvailabilityHeaderCentered = null;
    target.tvAvailabilityBodyCentered = null;
    target.tvViewOtherStores = null;
    target.tvOrderToYourTable = null;
    target.cbProceedToMenu = null;
    target.btnDelivery = null;
    target.btnCollection = null;
    target.llProgressBarStoreDescription = null;
    target.pbStoreDescription = null;
    target.tvFindNearestTakeaway = null;
    target.etPostcode = null;
    target.ivLocationArrow = null;
    target.cbSearch = null;
    target.cbClickAndCollect = null;
    target.tvOrDivider = null;
    target.ivStorePhone = null;
    target.guideline = null;
  }
}
