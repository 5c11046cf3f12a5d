/*
 * Turns taps on menu categories, promo banners, items, basket lines and search results into basket
 * changes or screen navigation for a host fragment. Item actions first check whether the selected
 * store has several subscription days and whether the item is quickAdd. Quick items change
 * quantity by one through a server use case; other items open the complex item screen through
 * postComplexItemFragmentEvent. Adds pass a time-of-sale check and an age prompt, and a confirmed
 * age is stored in the shared Session. Constructor callbacks let the host react to request start,
 * finish and quantity changes, and services are field-injected at the start of the constructor.
 */
package com.garrevio.whitelabel.fragments.menu;

import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.complexitem.ComplexItemFragment;
import com.garrevio.whitelabel.fragments.tables.TableOrderDialog;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTables;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketApplyCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeLineQuantity;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketCoupon;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.business.StoreSubscription;
import com.garrevio.whitelabel.models.business.StoreTimeSegment;
import com.garrevio.whitelabel.models.business.SubscriptionDay;
import com.garrevio.whitelabel.models.categories.Category;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.categories.SearchResult;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.DateUtil;
import com.garrevio.whitelabel.views.DialogHelper;

import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import rx.functions.Action0;
import rx.functions.Action1;

/*
    Contains helpful methods for menu actions
 */
public class MenuController implements IMenuController {
    /**
     * Host fragment, used for strings, dialogs, the tab index and posting UI events.
     */
    private final FragmentBase fragmentBase;
    /**
     * Controller-level start and finish actions; when non-null they override the per-call actions
     * given to sendItemQuantityChangeRequest.
     */
    private final Action0 customOnItemAddStarted, customOnItemAddFinished;
    private final Action1<Category> onCategoryTapped;
    private final Action1<Item> onItemOverlayTapped;
    private final Action0 onBasketItemQuantityChanged;
    private final Action0 onComplexItemFragmentEventPosted;
    private final Action0 onRecommendedItemQuantityChangeRequested;
    /**
     * Supplies extra Bundle arguments sent with each complex-item event; may be null, in which
     * case null is passed.
     */
    private final BundleArgsProvider bundleArgsProvider;
    /**
     * Loyalty mode forwarded to item bundles, quantity requests and analytics; a null constructor
     * argument becomes 0.
     */
    private final int loyaltyRewardsMode;

    /**
     * userAgeKnownMin is read by the age checks and raised when the user confirms, so later items
     * with an equal or lower age limit skip the prompt.
     */
    @Inject Session session;
    @Inject Analytics analytics;
    @Inject StoreCache storeCache;
    @Inject ProgressStack progressStack;
    @Inject StoreHelper storeHelper;
    @Inject Basket basket;
    @Inject ItemCache itemCache;
    @Inject UCBasketChangeItemQuantity ucBasketChangeItemQuantity;
    @Inject UCBasketChangeLineQuantity ucBasketChangeLineQuantity;
    @Inject UCItemGetItem ucItemGetItem;
    @Inject UCGetStoreTables ucGetStoreTables;
    @Inject UCBasketApplyCoupon ucBasketApplyCoupon;

    public MenuController(FragmentBase fragmentBase, Integer loyaltyRewardsMode, BundleArgsProvider bundleArgsProvider, Action0 onBasketItemQuantityChanged, Action0 onComplexItemFragmentEventPosted,
                          Action1<Category> onCategoryTapped, Action1<Item> onItemOverlayTapped, Action0 customOnItemAddStarted, Action0 customOnItemAddFinished, Action0 onRecommendedItemQuantityChangeRequested) {
        // Injection runs first so the @Inject fields are filled before any tap handler can use
        // them.
        DI.getAppComponent().inject(this);
        this.fragmentBase = fragmentBase;
        // Unboxing a null Integer would throw, so null is mapped to 0 here.
        this.loyaltyRewardsMode = loyaltyRewardsMode == null ? 0 : loyaltyRewardsMode;
        this.bundleArgsProvider = bundleArgsProvider;
        this.onBasketItemQuantityChanged = onBasketItemQuantityChanged;
        this.onComplexItemFragmentEventPosted = onComplexItemFragmentEventPosted;
        this.onCategoryTapped = onCategoryTapped;
        this.onItemOverlayTapped = onItemOverlayTapped;
        this.customOnItemAddStarted = customOnItemAddStarted;
        this.customOnItemAddFinished = customOnItemAddFinished;
        this.onRecommendedItemQuantityChangeRequested = onRecommendedItemQuantityChangeRequested;
    }

    /*
        Simple item tap
        Changes the item quantity by one directly on the server
     */
    public void onSimpleItemTap(Item item, boolean add, boolean isRecommendedItem, Action0 customOnItemAddStarted, Action0 customOnItemAddFinished) {
        // The time and age gates apply only to adds; removes always go straight to the request.
        if (add && isItemRestrictedToSellNow(item))
            return; //ignore tap, cant sell now

        // Example: ageRestriction 18 with userAgeKnownMin 0 shows the prompt; after confirming,
        // the minimum becomes 18, so a second 18+ item adds directly while a 21+ item prompts
        // again.
        if (add && item.ageRestriction > 0 && session.userAgeKnownMin < item.ageRestriction) {
            showAgeRestrictedDialog(item, (dialog, which) -> {
                dialog.dismiss();        //save user min age
                session.userAgeKnownMin = item.ageRestriction;   //proceed as normal
                // This branch is only reached when add is true, so the add is sent as true.
                sendItemQuantityChangeRequest(item.itemId, true, isRecommendedItem, customOnItemAddStarted, customOnItemAddFinished);
                analytics.actionHit("menu_quick_add", 1);
            });
        } else {
            //NORMAL
            sendItemQuantityChangeRequest(item.itemId, add, isRecommendedItem, customOnItemAddStarted, customOnItemAddFinished);
            analytics.actionHit("menu_quick_add", 1);
        }
    }

    /*
        Complex item
        Open full item page for user to add/edit details
     */
    public void onComplexItemAddTap(Item item) {
        // Called for complex adds, details, banners and search results, so all of them get the
        // same time and age gates.
        if (isItemRestrictedToSellNow(item))
            return; //ignore tap, cant sell now
        if (item.ageRestriction > 0 && session.userAgeKnownMin < item.ageRestriction) {
            showAgeRestrictedDialog(item, (dialog, which) -> {
                dialog.dismiss();        //save user min age
                session.userAgeKnownMin = item.ageRestriction;   //proceed as normal
                // The false flag and item id build a bundle for a new item, matching the
                // non-prompt branch below.
                Bundle bundle = ComplexItemFragment.prepareBundle(fragmentBase.getTabIndex(), false, item.itemId, loyaltyRewardsMode);
                postComplexItemFragmentEvent(bundle);
            });
        } else {
            //NORMal
            Bundle bundle = ComplexItemFragment.prepareBundle(fragmentBase.getTabIndex(), false, item.itemId, loyaltyRewardsMode);
            postComplexItemFragmentEvent(bundle);
        }
    }

    private void postComplexItemFragmentEvent(Bundle executorArgs) {
        // The provider's current args are read before the host callback runs and are passed with
        // the bundle when the event is performed.
        Bundle execArgs = bundleArgsProvider != null ? bundleArgsProvider.getCurrentBundleArgs() : null;
        if (onComplexItemFragmentEventPosted != null)
            onComplexItemFragmentEventPosted.call();
        fragmentBase.performUiEvent(ComplexItemFragment.class, executorArgs, execArgs);
    }

    /* If item is restricted to be sold during a specific time segment AND current segment falls outside, then cacnot add to basket */
    private boolean isItemRestrictedToSellNow(Item item) {
        // Returns false, allowing the add, when the item is unrestricted, no store is selected or
        // the store has no restricted segment.
        if (!item.timeSaleRestriction)
            return false;
        Store store = storeCache.getSelectedStore();
        if (store == null)
            return false;
        StoreTimeSegment restrictedTimeSlot = store.restrictedItemSaleSegment;
        if (restrictedTimeSlot == null)
            return false;
        // When outside the segment, the method both shows the info dialog and returns true, so
        // callers only need to return.
        boolean outside = !restrictedTimeSlot.isDateWithInSegment(DateUtil.Companion.getCurrentTime());
        if (outside) {
            //alert user
            String title = fragmentBase.getString(R.string.basket_restricted_items_title);
            // The format string receives the segment end time as its first argument and the start
            // time as its second, both printed as short times.
            String body = String.format(Locale.getDefault(), fragmentBase.getString(R.string.basket_restricted_items_add_body), DateUtil.Companion.getFormatShortTime().print(restrictedTimeSlot.endTime), DateUtil.Companion.getFormatShortTime().print(restrictedTimeSlot.startTime));
            fragmentBase.showInfoDialog(title, body, null);
        }
        return outside;
    }

    private void showAgeRestrictedDialog(Item restrictedItem, MaterialDialog.SingleButtonCallback yesCallback) {
        // Items with a limit above 25 use age_restricted_item_body, others body2, with the age as
        // format argument; cancelling only dismisses, leaving the Session unchanged.
        DialogHelper.builderWithAppStyle(fragmentBase.getContext())
                .title(R.string.age_restricted_item)
                .content(restrictedItem.ageRestriction > 25 ? R.string.age_restricted_item_body : R.string.age_restricted_item_body2, restrictedItem.ageRestriction)
                .positiveText(fragmentBase.getString(R.string.i_am_at_least, restrictedItem.ageRestriction))
                .onPositive(yesCallback)
                .negativeText(R.string.txt_cancel)
                .onNegative((dialog, which) -> dialog.dismiss())
                .cancelable(true)
                .canceledOnTouchOutside(true).show();
    }

    /*
        Sends ChangeItemQuantit request to server
     */
    private void sendItemQuantityChangeRequest(int itemId, boolean add, boolean isRecommendedItem, Action0 customOnItemAddStarted, Action0 customOnItemAddFinished) {
        // The quantity delta is +1 for an add and -1 for a remove.
        UCBasketChangeItemQuantity.Request request = new UCBasketChangeItemQuantity.Request(itemId, add ? 1 : -1, loyaltyRewardsMode);

        Store selStore = storeCache.getSelectedStore();
        if (selStore != null) {
            // The weekday is set only for a WEEKDAYS subscription with days whose indexes match
            // the delivery mode; otherwise it is left as the request built it.
            StoreSubscription storeSub = storeHelper.getStoreSubscription(selStore, StoreSubscription.CycleType.WEEKDAYS);
            if (storeSub != null && storeSub.days.size() > 0) {
                Set<Integer> subsDays = storeSub.getDaysIndexes(basket.isForDelivery());   // gets only days tht matched location
                if (subsDays.size() > 0) {
                    // Only the first index the set's iterator yields is sent, converted to the
                    // server's day numbering.
                    request.weekday = SubscriptionDay.translateDayIndexToServer(subsDays.iterator().next());
                }
            }
        }

        // The recommended-item callback fires before the request is sent, not when it completes.
        if (isRecommendedItem) {
            if (onRecommendedItemQuantityChangeRequested != null)
                onRecommendedItemQuantityChangeRequested.call();
        }

        // actions given to the controller take precedence over the ones passed in
        Action0 startAction = this.customOnItemAddStarted != null ? this.customOnItemAddStarted : customOnItemAddStarted;
        Action0 endAction = this.customOnItemAddFinished != null ? this.customOnItemAddFinished : customOnItemAddFinished;
        // The start action runs synchronously, and both lambdas below call the end action, so a
        // started indicator is finished on either path.
        if (startAction != null)
            startAction.call();

        ucBasketChangeItemQuantity.requestAsync(request).subscribe((aboolean) -> {
            if (endAction != null)
                endAction.call();
            // Analytics is recorded only for a true result with the item in the cache, while the
            // quantity-changed callback fires whatever the result.
            if (aboolean) {
                Item item = itemCache.getItem(itemId);
                if (item != null)
                    analytics.addToCartEventChangeItemQuantity(item, add ? 1 : -1, storeCache.getSelectedStore(), loyaltyRewardsMode, item.price);
            }
            if (onBasketItemQuantityChanged != null)
                onBasketItemQuantityChanged.call();
        }, true, () -> {
            if (endAction != null)
                endAction.call();
        });
    }

    /**
     * Changes one basket line by one; the progress entry keyed "basket" is removed in both
     * lambdas, so the key must stay the same in all three places.
     */
    private void sendBasketLineChangeRequest(int basketLineId, boolean add) {
        UCBasketChangeLineQuantity.Request request = new UCBasketChangeLineQuantity.Request();
        request.basketLineId = basketLineId;
        request.quantityChange = add ? 1 : -1;

        progressStack.add(R.string.progress_basket_change, "basket");
        ucBasketChangeLineQuantity.requestAsync(request).subscribe((aboolean) -> {
            if (aboolean)
                analytics.addToCartEventChangeBasketLineQuantity(basket.getItemForLineId(basketLineId), request.quantityChange, storeCache.getSelectedStore());
            progressStack.remove("basket");
        }, true, () -> progressStack.remove("basket"));
    }

    @Override
    public void onCategoryTap(Category category) {
        //check special
        if (category.pushForBeer) {
            TableOrderDialog dialog = new TableOrderDialog();
            dialog.show(fragmentBase.getActivity().getSupportFragmentManager(), "TableOrderDialog");
        } else if (category.showAsBanner && (!category.bannerClickable || (category.bannerItemId != 0 || category.bannerVoucherCode != null))) {
            //it is a promo banner
            if (category.bannerClickable) {
                if (category.bannerItemId != 0) {
                    //clicking item
                    Item item = itemCache.getItem(category.bannerItemId);
                    if (item != null) {
                        onComplexItemAddTap(item);
                    } else {
                        progressStack.add(R.string.progress_fetching_item, "fetchanItem");
                        ucItemGetItem.requestAsync(category.bannerItemId).subscribe((item2) -> {
                            progressStack.remove("fetchanItem");
                            // The fetched item goes through onComplexItemAddTap, so the time and
                            // age gates still apply.
                            onComplexItemAddTap(item2);
                        }, true, () -> progressStack.remove("fetchanItem"));
                    }
                } else {
                    //its a voucher
                    //check if basket empty
                    if (basket.isNotEmpty()) {
                        //check if voucher already applied
                        BasketCoupon coupon = basket.getBasketCoupon();
                        if (coupon != null && coupon.code.equals(category.bannerVoucherCode)) {
                            fragmentBase.showInfoDialog(R.string.banner_voucher_already_applied, R.string.banner_voucher_already_applied_body);
                        } else {
                            progressStack.add(R.string.progress_basket_change, "applyingDatVoucher");
                            ucBasketApplyCoupon.requestAsync(category.bannerVoucherCode).subscribe((aBoolean -> {
                                progressStack.remove("applyingDatVoucher");
                                fragmentBase.showInfoDialog(R.string.banner_voucher_applied, R.string.banner_voucher_applied_body);
                            }), true, () -> progressStack.remove("applyingDatVoucher"));
                        }
                    } else {
                        //tell user to go to cart first
                        fragmentBase.showInfoDialog(R.string.banner_voucher_empty_basket, R.string.banner_voucher_empty_basket_body);
                    }
                }
            } //not clickable - dont react
        } else {
            //NORMAL
            if (onCategoryTapped != null)
                onCategoryTapped.call(category);
        }
    }

    /*
        User pressed item add in menu
        For Item we may need to check
            < if subscription store is of weekday type and has more than 1 weekday
     */
    @Override
    public void onItemAdd(Item item, boolean isRecommendedItem, Action0 customOnItemAddStarted, Action0 customOnItemAddFinished) {
        // Several subscription days force the complex page so the user can pick a day; otherwise
        // quickAdd decides between a direct add and the item page.
        if (storeHelper.hasMultipleSubscriptionDays(storeCache.getSelectedStore(), basket.isForDelivery())) {
            onComplexItemAddTap(item);
        } else {
            if (item.quickAdd)
                onSimpleItemTap(item, true, isRecommendedItem, customOnItemAddStarted, customOnItemAddFinished);
            else
                onComplexItemAddTap(item);
        }
    }

    @Override
    public void onItemDetailsScreen(Item item) {
        // Details always open the complex page, through the same gates as a complex add.
        onComplexItemAddTap(item);
    }

    /*
        Quick items are removed directly, other items only if they have a single basket line
     */
    @Override
    public void onItemRemove(Item item, boolean isRecommendedItem) {
        // The quick path passes no per-call actions, so only the controller-level start and finish
        // actions can run.
        if (item.quickAdd && !storeHelper.hasMultipleSubscriptionDays(storeCache.getSelectedStore(), basket.isForDelivery()))
            onSimpleItemTap(item, false, isRecommendedItem, null, null);
        else {
            BasketItem[] basketItems = basket.getBasketItemsForId(item.itemId);
            // Exactly one basket line is decremented directly; a null result or several lines show
            // an info dialog instead.
            if (basketItems != null && basketItems.length == 1) {
                sendBasketLineChangeRequest(basketItems[0].lineId, false);
                analytics.actionHit("menu_quick_remove", -1);
            } else {
                DialogHelper.showInfoDialog(fragmentBase.getContext(), fragmentBase.getString(R.string.menu_multiple_item_variations_dialog_title),
                        fragmentBase.getString(R.string.menu_multiple_item_variations_dialog_body), null, null);
            }
        }
    }

    @Override
    public void onBasketItemRemove(Item item, BasketItem basketItem) {
        // Non-quick items, or stores with several subscription days, open the editor for this
        // specific line (true flag plus lineId) instead of decrementing.
        if (!item.quickAdd || storeHelper.hasMultipleSubscriptionDays(storeCache.getSelectedStore(), basket.isForDelivery())) {
            Bundle bundle = ComplexItemFragment.prepareBundle(fragmentBase.getTabIndex(), true, basketItem.lineId, basketItem.itemId, loyaltyRewardsMode);
            postComplexItemFragmentEvent(bundle);
        } else {
            sendBasketLineChangeRequest(basketItem.lineId, false);
            analytics.actionHit("menu_quick_remove", -1);
        }
    }

    @Override
    public void onItemOverlayTap(Item item) {
        // The overlay callback fires only for items with a positive discountId.
        if (onItemOverlayTapped != null && item.discountId != null && item.discountId > 0)
            onItemOverlayTapped.call(item);
    }

    /**
     * Opens the item page for a search result when it can't be handled as a quick add
     */
    public void onSearchResultFound(SearchResult result) {
        // A result whose item is not cached is ignored.
        Item item = itemCache.getItem(result.itemId);

        //rules
        //if !quickadd and not in basket - open complex item page
        //if store has multiple subscription days - always open complex item page
        boolean isInBasket = basket.isNotEmpty() && basket.getBasketItemsForId(result.itemId) != null;
        // Example: a quickAdd item already in the basket opens the page only when the store has
        // several subscription days; otherwise nothing happens here.
        if (item != null) {
            if (!item.quickAdd && !isInBasket)
                onComplexItemAddTap(item);
            else {
                if (storeHelper.hasMultipleSubscriptionDays(storeCache.getSelectedStore(), basket.isForDelivery()))
                    onComplexItemAddTap(item);
            }
        }
    }

    /**
     * Queried each time a complex-item event is posted, so it can return arguments that reflect
     * the host's current state.
     */
    public interface BundleArgsProvider {
        Bundle getCurrentBundleArgs();
    }
}
