/*
 * Basket list layout for weekday subscriptions: items are grouped by weekday into one
 * BasketItemsSection per day, Monday to Sunday, inside a SectionedRecyclerViewAdapter.
 * updateBasketItems rebuilds every section from basket.basketItemsArray and must run after the
 * basket changes. getBasketItemsBySubscriptionDay filters the array reference stored during that
 * call. Only days with at least one item get a section, and items without a weekday never appear.
 * Header updates are delegated to SubscriptionHeaderHelper, and the cycle picker is hidden.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.views.GrayToggleButton;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class BasketListStrategySubscriptionWeekdays extends BasketListStrategy {
  private Context context;
  private BasketController controller;
  private SectionedRecyclerViewAdapter mSectionAdapter;
  /**
   * Array reference taken from the basket at the last updateBasketItems; it stays null until then,
   * and the day filter returns empty lists in that state.
   */
  private BasketItem[] basketCopy;
  private SubscriptionHeaderHelper subscriptionHeaderHelper ;
  private Basket basket ;

  public BasketListStrategySubscriptionWeekdays(Context context, Basket basket, BasketController controller, StyleConstants styleConstants) {
    this.context = context;
    this.controller = controller;
    this.basket = basket;
    mSectionAdapter = new SectionedRecyclerViewAdapter();
    subscriptionHeaderHelper = new SubscriptionHeaderHelper(context, styleConstants) ;
  }

  @Override
  public RecyclerView.Adapter getAdapter() {
    return mSectionAdapter;
  }

  @Override
  public void updateBasketItems() {
    // Stored before the loop, because each section's items are filtered from this reference.
    basketCopy = basket.basketItemsArray;
    // Old sections are removed first so that repeated updates don't stack duplicate days.
    mSectionAdapter.removeAllSections();
    // Days 1 to 6 are Monday to Saturday in Joda numbering; Sunday (7) is added afterwards, which
    // keeps a Monday-first order.
    for(int i = 1; i <= 6; i++) {
      BasketItemsSection section = new BasketItemsSection(context, basket, i,
        getBasketItemsBySubscriptionDay(i), controller);
      // Empty days are dropped, e.g. a basket with items only on days 2 and 5 yields two sections,
      // headed Tuesday and Friday.
      if (section.getContentItemsTotal() > 0) {
        mSectionAdapter.addSection(section);
      }
    }

    /*Sunday */
    BasketItemsSection sundaySection = new BasketItemsSection(context, basket, 7,
      getBasketItemsBySubscriptionDay(7), controller);

    if  (sundaySection.getContentItemsTotal() > 0) {
      mSectionAdapter.addSection(sundaySection);
    }


    // Full refresh, since both the set and the count of sections may have changed.
    mSectionAdapter.notifyDataSetChanged();
  }

  @Override
  public boolean isViewLocationDividerEnabled() {
    return false;
  }

  @Override
  public boolean showDividerAfterBasketItems() {
    return true;
  }
  /**
   * @return List containing the elements in basketCopy with the same weekday as the
   * @param subscriptionDay argument
   */
  public List<BasketItem> getBasketItemsBySubscriptionDay(int subscriptionDay) {
    List<BasketItem> list = new ArrayList<>();
    // An out-of-range day, no stored array, or an empty array gives an empty list rather than an
    // error.
    if (subscriptionDay<1 || subscriptionDay > 7 || basketCopy ==null || basketCopy.length < 1) {
      return list ;
    }
    for (BasketItem item :basketCopy) {
      // The null check comes first, so items without a weekday are skipped instead of failing in
      // the numeric comparison.
      if (item.weekday!=null && item.weekday == subscriptionDay){
        list.add(item) ;
      }
    }
    return list ;
  }


  @Override
  public void updateSubscriptionHeader(boolean basketUsesFreeToken, boolean isSubscriptionBasket, boolean weekdayCasual,
                                       View labelPickSubscriptionCycle, TextView tvSubscriptionHint,
                                       Button btnHeaderLinkAction) {

    subscriptionHeaderHelper.updateSubscriptionHeader(basketUsesFreeToken, isSubscriptionBasket, weekdayCasual,
      labelPickSubscriptionCycle, tvSubscriptionHint, btnHeaderLinkAction);
  }

  @Override
  public void updateSubscriptionCyclePicker(Store selStore, StoreHelper selStoreHelper,
                                            Basket basket, View labelPickSubscriptionCycle,
                                            GrayToggleButton btnWeek1, GrayToggleButton btnWeek2, GrayToggleButton btnWeek3){
    // This layout hides the cycle picker label and ignores the store and week buttons.
    labelPickSubscriptionCycle.setVisibility(View.GONE);
  }

}
