/*
 * Binds the dialog's seven view fields to views found by ID in the inflated form, and clears them
 * again in unbind. findRequiredViewAsType throws if an ID is missing or the view has a different
 * type. The string argument names the field in that error.
 */
package com.garrevio.whitelabel.fragments.tables;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.fragments.tables.view.GifImageView;
import com.garrevio.whitelabel.views.TextViewStyled;

public class TableOrderDialog_ViewBinding implements Unbinder {
  private TableOrderDialog target;

  /**
   * ButterKnife.bind(this, orderForm) in the dialog creates this binding, so every lookup runs
   * against the inflated fragment_table layout.
   */
  public TableOrderDialog_ViewBinding(TableOrderDialog target, View source) {
    this.target = target;

    target.spinnerTables = Utils.findRequiredViewAsType(source, R.id.spinner_tables, "field 'spinnerTables'", Spinner.class);
    target.btnCallForBeer = Utils.findRequiredViewAsType(source, R.id.btn_call_for_beer, "field 'btnCallForBeer'", Button.class);
    target.onWay = Utils.findRequiredViewAsType(source, R.id.on_way, "field 'onWay'", TextView.class);
    target.ivCross = Utils.findRequiredViewAsType(source, R.id.ivCross, "field 'ivCross'", ImageView.class);
    target.waitingImage = Utils.findRequiredViewAsType(source, R.id.waiting_image, "field 'waitingImage'", GifImageView.class);
    target.llSelectTable = Utils.findRequiredViewAsType(source, R.id.ll_select_table, "field 'llSelectTable'", LinearLayout.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextViewStyled.class);
  }

  @Override
  public void unbind() {
    TableOrderDialog target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to the views; any later use of them in the
    // dialog would hit null.
    target.spinnerTables = null;
    target.btnCallForBeer = null;
    target.onWay = null;
    target.ivCross = null;
    target.waitingImage = null;
    target.llSelectTable = null;
    target.subtitle = null;
  }
}
