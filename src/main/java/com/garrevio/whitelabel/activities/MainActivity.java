/*
 * Hosts the main tabbed screen: a view pager of menu, basket, account, optional gallery and
 * optional about fragments, plus a styled toolbar and status bar. onCreate either sends the user
 * back to StartActivity when no business profile is loaded, or injects dependencies, builds the
 * tabs and then applies login state, deep links and store dialogs. onResume subscribes to basket,
 * login-state and content-refresh streams, and their callbacks rebuild tab roots, show store-pause
 * or removed-item dialogs, or return to the start screen. Tab, toolbar and payment-page events
 * from fragments go through fragmentAdapter, which owns the per-tab fragment histories.
 * fragmentAdapter must exist before any of these callbacks run.
 */
package com.garrevio.whitelabel.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.ColorUtils;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.iid.FirebaseInstanceId;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.activities.brewdog_flow.F1StartActivity;
import com.garrevio.whitelabel.activities.startactivity.StartActivity;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.dialogs.NatashaLawDialog;
import com.garrevio.whitelabel.estimote.EstimoteWrapper;
import com.garrevio.whitelabel.events.TabFragmentEvent;
import com.garrevio.whitelabel.events.ToolbarEvent;
import com.garrevio.whitelabel.fcm.PlayServicesUtil;
import com.garrevio.whitelabel.fragmentadapter.TabFragmentAdapter;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.RefreshContentPresenter;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.about.AboutFragment;
import com.garrevio.whitelabel.fragments.account.AccountFragment;
import com.garrevio.whitelabel.fragments.basket.BasketFragment;
import com.garrevio.whitelabel.fragments.deeplink.DeepLink;
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkDialog;
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkPresenter;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.fragments.gallery.GalleryCategoryFragment;
import com.garrevio.whitelabel.fragments.menu.MenuFragment;
import com.garrevio.whitelabel.fragments.ordercomplete.OrderCompleteFragment;
import com.garrevio.whitelabel.fragments.pastorders.LoginForAccountFragment;
import com.garrevio.whitelabel.fragments.realex.IRealexHPPResponseListener;
import com.garrevio.whitelabel.fragments.refer.ReferFriendPresenter;
import com.garrevio.whitelabel.fragments.storereview.StoreReviewDialog;
import com.garrevio.whitelabel.fragments.storereview.StoreReviewNotification;
import com.garrevio.whitelabel.fragments.storereview.StoreReviewPresenter;
import com.garrevio.whitelabel.logic.ErrorHandler;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary;
import com.garrevio.whitelabel.logic.usecases.user.UCUserRegisterFCM;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.OrderTimeModel;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.deeplink.NotificationActionCache;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.DateUtil;
import com.garrevio.whitelabel.views.BasketBadgeObserver;
import com.garrevio.whitelabel.views.CustomToggleButton;
import com.garrevio.whitelabel.views.DialogHelper;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.youmesushistyling.activities.DriverActivity;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist.OrderItemsSection;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.realexpayments.hpp.HPPError;
import com.realexpayments.hpp.HPPManagerListener;
import com.squareup.picasso.Picasso;

import dagger.Lazy;

import java.util.Arrays;
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;

import timber.log.Timber;

public final class MainActivity extends ActivityBase implements HPPManagerListener<Map<String, String>>, DeepLinkDialog.DialogRequestedListener, StoreReviewDialog.DialogRequestedListener {
    /**
     * Built per instance from the runtime class name and used only for the FCM failure log.
     */
    private final String TAG = getClass().getSimpleName();
    private static final boolean DEBUG_TABS = false;

    @BindView(R.id.btnNavToStartActivity)
    ImageViewStyled btnNavToStartActivity;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivLogo)
    ImageView toolbarLogoView;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitleView;

    @Inject AppStyle appStyle;
    @Inject Basket basket;
    @Inject BusinessProfile businessProfile;
    @Inject OrdersCache ordersCache;
    @Inject Picasso picasso;
    @Inject StyleConstants styleConstants;
    @Inject UserDetailsCache userDetailsCache;
    @Inject UCMyOrdersGet ucMyOrdersGet;
    @Inject Lazy<UCUserRegisterFCM> ucUserRegisterFCM;
    @Inject RefreshContentPresenter refreshContentPresenter;
    @Inject ItemCache itemCache;
    @Inject StoreCache storeCache;
    @Inject UCBasketClear ucBasketClear;
    @Inject UCBasketGet ucBasketGet;
    @Inject UCGetDriverLocationForOrder ucGetDriverLocationForOrder;
    @Inject UCUserSetLocation ucUserSetLocation;
    @Inject DeliveryLocationCache deliveryLocationCache;
    @Inject NotificationActionCache notificationActionCache;
    @Inject UCUserGetMemberSummary ucUserGetMemberSummary;
    @Inject MemberSummaryCache memberSummaryCache;
    @Inject Lazy<SharedPreferences> sharedPreferencesLazy;
    @Inject EstimoteWrapper estimoteWrapper;
    @Inject Constants constants;
    @Inject StoreHelper storeHelper;

    /**
     * Read once in onCreate from the style constants; the default tab styling uses it to pick
     * alternate icons and a checkout label for the basket tab.
     */
    private boolean mBrewdogStyleTabs;

    /**
     * Created in setupTabs; nearly every navigation path reads its TAB_INDEX_* constants or asks
     * it for the fragment at a tab, so it must be set before those paths run.
     */
    public
    TabFragmentAdapter fragmentAdapter;
    private MainActivityViewPager viewPager;
    /**
     * Last page reported by onPageSelected, starting at 0; the tab click listener compares against
     * it to tell a re-tap of the open tab from a switch.
     */
    private int currentTabPosition;

    /**
     * Assigned when the custom tab view for the basket position is inflated, which happens inside
     * setViewPager in onCreate, so it is set by the time onResume builds the badge observer.
     */
    private CustomToggleButton badge;

    private ReferFriendPresenter referFriendPresenter;
    private DeepLinkPresenter deepLinkPresenter;
    private StoreReviewPresenter storeReviewPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // With no business name loaded, the screen cannot be built, so the activity finishes and
        // StartActivity is opened with CLEAR_TOP; super.onCreate still has to run, and null is
        // passed so no saved fragment state is restored.
        if (DI.getAppComponent().businessProfile().businessName == null) {
            super.onCreate(null);
            finish();
            Intent intent = new Intent(this, StartActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            // Injection happens before super.onCreate and before any use of the injected fields
            // below.
            DI.getAppComponent().inject(this);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.main_activity);

            ButterKnife.bind(this);

            mBrewdogStyleTabs = styleConstants.useBrewdogStyleTabs();

            // The callbacks clear fragments stacked on top, move to the basket tab and post it
            // back to BasketFragment, or move to the menu tab; they read fragmentAdapter only when
            // they run, after setupTabs has created it.
            deepLinkPresenter = new DeepLinkPresenter(false, this::removeAllFragmentsOnTop, index -> {
                progressToScreen(fragmentAdapter.TAB_INDEX_BASKET);
                goBackToBasketScreen();
            }, (basketIndex, showSubscriptionDialog) -> progressToScreen(fragmentAdapter.TAB_INDEX_MENU), index -> progressToScreen(fragmentAdapter.TAB_INDEX_MENU));
            referFriendPresenter = new ReferFriendPresenter(this);
            storeReviewPresenter = new StoreReviewPresenter(this);

            // Example: if the base dark color were pure white, its contrast against white would be
            // 1.0, below 4, so it goes through alterColor with factor 0.5; the result colors both
            // the status bar and the toolbar.
            int color = styleConstants.COLOR_BASE_DARK.get();
            //if its too light
            if (ColorUtils.calculateContrast(Color.WHITE, color) < 4) // 4 is the minimum contrast threshold
            {
                color = OrderItemsSection.alterColor(color, 0.5f);
            }

            // setStatusBarColor exists from API 21 on, and the status bar color only takes effect
            // when the window draws the system bar backgrounds itself.
            if (Build.VERSION.SDK_INT >= 21) {
                // Applies the monochrome color for the status bar.
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(color);
            }

            btnNavToStartActivity.setCustomIcon(R.drawable.ic_orderwithjo_home_btn, true);

            SmartTabLayout smartTabLayout = (SmartTabLayout) findViewById(R.id.viewpagertab);
            viewPager = (MainActivityViewPager) findViewById(R.id.viewpager);

            // setupTabs must run before setupToolbar's callers and before invalidateLoginState and
            // invalidateAboutPage, because those go through fragmentAdapter, which setupTabs
            // creates.
            setupTabs(smartTabLayout, viewPager);
            setupToolbar(color);

            finishStartupInBackground();

            estimoteWrapper.start(this);

            invalidateLoginState(userDetailsCache.isLoggedIn());
            invalidateAboutPage();

            // A pending notification action takes priority; only without one does a non-empty
            // basket send the user straight to the basket tab.
            if (deepLinkPresenter.requiresNotificationAction()) {
                deepLinkPresenter.onNewNotificationAction();
            } else {
                proceedToBasketScreen();
            }
            trackAndTrace();
            natashasLawDialog();
        }
    }

    /**
     * Shows NatashaLawDialog for the selected store unless the business id equals
     * Constants.BIZ_GERMAN_DONER_KEBAB or the store has the dialog turned off.
     */
    private void natashasLawDialog() {
        if (businessProfile.businessId == Constants.BIZ_GERMAN_DONER_KEBAB){
            return;
        }
        Store store = storeCache.getSelectedStore();
        if (!store.isNatashaLawDialogEnabled()){
            return;
        }
        new NatashaLawDialog(this,storeCache.getSelectedStore(),styleConstants).show();
    }

    /**
     * Shows the track-and-trace prompt once per install: the "trackAndTrace" preference starts
     * false, and both dialog callbacks set it to true, so later launches skip the dialog once
     * either has run.
     */
    private void trackAndTrace() {
        SharedPreferences sharedPreferences = sharedPreferencesLazy.get();
        boolean isTracked = sharedPreferences.getBoolean("trackAndTrace", false);
        Store Currentstore = storeCache.getSelectedStore();

        if (Currentstore.hasTrackAndTrace() && !isTracked) {
            // The first callback also opens the store's trackAndTraceLink in a viewer activity;
            // the second only records that the prompt was seen.
            showAnimatedDialog("Track And Trace", Currentstore.trackAndTraceText, "Check-in", "Close", negativeListener -> {
                sharedPreferences.edit().putBoolean("trackAndTrace", true).apply();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Currentstore.trackAndTraceLink)));
            }, positiveListener -> sharedPreferences.edit().putBoolean("trackAndTrace", true).apply());
        }
    }

    /**
     * StartupChecklist.registerFCM gates the registration, so once a token request has succeeded,
     * later onCreate calls skip it.
     */
    private void finishStartupInBackground() {
        if (!StartupChecklist.registerFCM)
            fcmRegistration();
    }

    private void fcmRegistration() {
        // Without Play Services nothing is requested and the flag stays as it was.
        if (PlayServicesUtil.checkPlayServices(this)) {
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(task -> {
                        // A failed request leaves the flag false, so this callback makes no retry
                        // itself, but the next onCreate will try again.
                        StartupChecklist.registerFCM = task.isSuccessful();
                        if (!task.isSuccessful()) {
                            Timber.w("FCM registration failed, going forward, no more retries");
                            Log.w(TAG, "getInstanceId failed", task.getException());
                            return;
                        }

                        // Get new Instance ID token
                        String token;
                        // Only a non-null result with a non-null token is sent; the lazily
                        // injected use case is first created here, and a failure from it is passed
                        // to ErrorHandler without a retry.
                        if (task.getResult() != null && task.getResult().getToken() != null) {
                            token = task.getResult().getToken();
                            ucUserRegisterFCM.get().requestAsyncWeak(token)
                                    .subscribe(voidResponse -> {
                                        // nothing
                                    }, throwable -> {
                                        new ErrorHandler(DI.getAppComponent().contextStack(), false, null);
                                    });
                        }
                    });
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // A new observer is built on every resume from the badge view made in setupTabs and the
        // currently selected store; the explicit update applies the badge styles before the basket
        // stream first emits.
        BasketBadgeObserver basketBadgeObserver = new BasketBadgeObserver(badge, basket, businessProfile, storeCache.getSelectedStore(), businessProfile.useGdkStyle);
        compositeSubscription.add(basketBadgeObserver);
        basketBadgeObserver.update(basket); // This call sets the styles

        // On every basket emission the start-screen button is hidden for subscription baskets, and
        // the store-pause and removed-item checks run again.
        compositeSubscription.add(basket.obsOnMain().subscribe(basket1 -> {
            btnNavToStartActivity.setVisibility(this.basket.hasSubscription ? View.GONE : View.VISIBLE);
            checkForStorePauseMessage();
            checkForBasketItemRemoved();
        }));

        // Applies the same visibility rule at once, without waiting for the first emission.
        btnNavToStartActivity.setVisibility(basket.hasSubscription ? View.GONE : View.VISIBLE);

        compositeSubscription.add(userDetailsCache.loggedInStateObservableOnMain()
                .subscribe(onSuccess -> {
                    ucBasketGet.requestAsync(null)
                            .subscribe(voidResponse -> {
                                // All done
                            }, false, null);

                    invalidateLoginState(userDetailsCache.isLoggedIn(), true);
                    invalidateAboutPage();
                }));

        deepLinkPresenter.onResume(compositeSubscription, true);

        referFriendPresenter.onResume(compositeSubscription);

        compositeSubscription.add(refreshContentPresenter.observableOnMain()
                .subscribe(this::onContentRefreshed));
    }

    /**
     * Runs on each content refresh: clears cached items, resets the menu tab (directly if
     * MenuFragment is on top, otherwise by walking back to it), then decides whether the user must
     * pick a store again.
     */
    private void onContentRefreshed(boolean significantChange) {
        itemCache.clear();
        FragmentBase fragmentToHandle = fragmentAdapter.getItem(fragmentAdapter.TAB_INDEX_MENU);
        if (fragmentToHandle instanceof MenuFragment){
            ((MenuFragment) fragmentToHandle).requestMenuReset();
        } else {
            fragmentToHandle.performUiEventToHistoryFrag(MenuFragment.class);
        }

        // With no selected store, isOpen stays true; otherwise the basket's delivery flag picks
        // DELIVERY or COLLECTION, and the store helper checks that method against the current
        // time.
        Store store = storeCache.getSelectedStore();
        boolean isOpen = true;

        if (store != null) {
            OrderMethod orderMethod = OrderMethod.DELIVERY;
            if (!basket.deliveryInformation.isForDelivery) {
                orderMethod = OrderMethod.COLLECTION;
            }
            isOpen = storeHelper.acceptsOrders(store,
                    orderMethod,
                    DateUtil.Companion.getCurrentTime());
        }

        // Returns quietly only when both significantChange and isOpen are true; any other
        // combination shows the dismissable dialog whose dismissal goes to StartActivity.
        if (significantChange && isOpen) {
            return;
        } else {
            String storeName = getString(businessProfile.getStoreNamePerNameModel(false));
            String significantChangeBody = getString(R.string.store_select_significant_change_message, storeName);
            showDismissableInfoDialog(getString(R.string.store_select_significant_change_title), significantChangeBody, this::goToStartActivity);
        }
    }

    private void invalidateLoginState(boolean isLoggedIn) {
        invalidateLoginState(isLoggedIn, false);
    }

    /**
     * Replaces the account tab root with history cleared: AccountFragment when logged in,
     * LoginForAccountFragment otherwise.
     */
    private void invalidateLoginState(boolean isLoggedIn, boolean requestDriverActivity) {
        if (isLoggedIn) {
            fragmentAdapter.process(new TabFragmentEvent()
                    .setTabIndex(fragmentAdapter.TAB_INDEX_ACCOUNT)
                    .setArgs(FragmentBase.createBaseArgs(fragmentAdapter.TAB_INDEX_ACCOUNT))
                    .historyClear().setTargetFragmentClass(AccountFragment.class));
            // For a driver login, a driver-only build goes straight to DriverActivity, while other
            // builds ask first and redirect only on the positive button.
            if (userDetailsCache.isDriverLoggedIn() && requestDriverActivity) {
                if (constants.isDriverOnlyBuild) {
                    DriverActivity.redirect(this);
                } else {
                    DialogHelper.showInfoDialogWithTwoButtons(this, getString(R.string.start_screen_driver_detected_header),
                            getString(R.string.start_screen_driver_detected_content), getString(R.string.yes), getString(R.string.no), new MaterialDialog.ButtonCallback() {
                                @Override
                                public void onPositive(MaterialDialog dialog) {
                                    super.onPositive(dialog);
                                    DriverActivity.redirect(MainActivity.this);
                                }
                            });
                }
            }
        } else {
            fragmentAdapter.process(new TabFragmentEvent()
                    .setTabIndex(fragmentAdapter.TAB_INDEX_ACCOUNT)
                    .setArgs(FragmentBase.createBaseArgs(fragmentAdapter.TAB_INDEX_ACCOUNT))
                    .historyClear().setTargetFragmentClass(LoginForAccountFragment.class));
        }
    }

    /**
     * The about tab is only rebuilt when useGdkStyle is off, because setupTabs drops the last
     * fragment in that style.
     */
    private void invalidateAboutPage() {
        if (!businessProfile.useGdkStyle) {
            fragmentAdapter.process(new TabFragmentEvent()
                    .setTabIndex(fragmentAdapter.TAB_INDEX_ABOUT)
                    .setArgs(FragmentBase.createBaseArgs(fragmentAdapter.TAB_INDEX_ABOUT))
                    .historyClear().setTargetFragmentClass(AboutFragment.class));
        }
    }

    /**
     * The menu tab is refreshed on every pending removal, but the flag is cleared and the dialog
     * shown only when the pager is off index 1, the basket position in setupTabs; while on that
     * page the flag stays pending for a later basket emission.
     */
    public void checkForBasketItemRemoved() {
        if (basket.getItemRemovedInfoPending()) {
            FragmentBase fragment = fragmentAdapter.getItem(fragmentAdapter.TAB_INDEX_MENU);
            if (fragment instanceof MenuFragment) {
                ((MenuFragment) fragment).invalidateData();
            }
            if (viewPager != null && viewPager.getCurrentItem() != 1) {
                basket.setItemRemovedInfoPending(false);
                showInfoDialog(R.string.basket_dialog_item_removed_title, R.string.basket_dialog_item_removed_body, null);
                // Posted so the page change runs after the dialog call and the current message
                // have finished.
                viewPager.post(() -> viewPager.setCurrentItem(fragmentAdapter.TAB_INDEX_BASKET));
            }
        }
    }

    /**
     * A non-empty pause message from the basket marks the selected store paused and copies the
     * message in as its holiday message; the dialog appears only when the store was not already
     * paused, so repeated emissions show it once.
     */
    public void checkForStorePauseMessage() {
        Store store = storeCache.getSelectedStore();
        if (store != null) {
            boolean shouldShowDialog = false;
            if (basket.storePauseMessage != null && !basket.storePauseMessage.isEmpty()) {
                shouldShowDialog = !store.orderPause;
                store.orderPause = true;
                store.setHolidayMessage(basket.storePauseMessage);
            } else {
                // Doesn't get set to false, local stores will not change when clock is updated, so
                // reloading fixes any set as orderPause = true
                if (store.orderPause)
                    refreshContentPresenter.requestContentRefresh();
            }

            if (shouldShowDialog) {
                showDismissableInfoDialog(store.name, basket.storePauseMessage, this::goToStartActivity);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null-checked because the no-business-profile branch of onCreate finishes before
        // injection, so the field is never set there.
        if (estimoteWrapper != null) {
            estimoteWrapper.destroy();
        }
    }

    /**
     * Builds the fragment list for the pager. Indices 0 to 2 are always menu, basket and account;
     * gallery takes index 3 when present, pushing about to 4. The account slot depends on login
     * state at creation time.
     */
    private void setupTabs(SmartTabLayout smartTabLayout, MainActivityViewPager viewPager) {
        boolean hasGallery = businessProfile.hasGallery;

        FragmentBase[] fragments;

        smartTabLayout.setSelectedIndicatorColors(styleConstants.COLOR_TABBAR_SELECTED.get());
        smartTabLayout.setBackgroundColor(styleConstants.COLOR_TABBAR_BACKGROUND.get());

        // Installs the tab view factory before the adapter exists; the factory only runs inside
        // setViewPager below, after fragmentAdapter is assigned.
        setupTabLayout(smartTabLayout, hasGallery);

        if (hasGallery) {
            fragments = new FragmentBase[]{
                    MenuFragment.getInstance(0),
                    BasketFragment.getInstance(1),
                    userDetailsCache.isLoggedIn() ? AccountFragment.getInstance(2) : LoginForAccountFragment.getInstance(2),
                    GalleryCategoryFragment.getInstance(3),
                    AboutFragment.getInstance(4)
            };
        } else {
            fragments = new FragmentBase[]{
                    MenuFragment.getInstance(0),
                    BasketFragment.getInstance(1),
                    userDetailsCache.isLoggedIn() ? AccountFragment.getInstance(2) : LoginForAccountFragment.getInstance(2),
                    AboutFragment.getInstance(3)
            };
        }

        // useGdkStyle drops the last entry, which is always the about fragment, so the about tab
        // disappears in that style.
        if (businessProfile.useGdkStyle) {
            fragments = Arrays.copyOf(fragments, fragments.length - 1);
        }

        fragmentAdapter = new TabFragmentAdapter(this, fragments, businessProfile.useGdkStyle);

        viewPager.setAdapter(fragmentAdapter);
        // With at most five pages, a limit of 4 keeps every tab's fragment alive while any other
        // tab is shown.
        viewPager.setOffscreenPageLimit(4);

        smartTabLayout.setViewPager(viewPager);
    }

    /**
     * Only in useGdkStyle is the pager moved, to page 1.
     */
    public void scrollToMenuFromHome() {
        if (businessProfile.useGdkStyle)
            viewPager.setCurrentItem(1);
    }

    /**
     * Sets up each tab's view, tracks the selected page, and handles re-taps on the current tab.
     */
    private void setupTabLayout(SmartTabLayout smartTabLayout, boolean hasGallery) {
        final LayoutInflater layoutInflater = LayoutInflater.from(this);
        smartTabLayout.setCustomTabView((container, position, t1) -> {
            View inflatedView;
            // Only the basket position gets the layout with a badge, and that inflation also
            // stores the badge view for onResume.
            if (position != fragmentAdapter.TAB_INDEX_BASKET) {
                inflatedView = layoutInflater.inflate(R.layout.tab_icon, container, false);
            } else {
                inflatedView = layoutInflater.inflate(R.layout.tab_icon_with_badge, container, false);
                badge = (CustomToggleButton) inflatedView.findViewById(R.id.basketBadge);
            }

            ImageView icon = (ImageView) inflatedView.findViewById(R.id.ivIcon);
            TextView text = (TextView) inflatedView.findViewById(R.id.tvTabName);

            if (businessProfile.useGdkStyle) {
                setTabsForGdkStyle(position, icon, text, hasGallery);
            } else {
                setTabsDefaultHungrrr(position, icon, text, hasGallery);
            }

            return inflatedView;
        });

        smartTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {

                // When the user moves to a different page while the basket tab shows
                // OrderCompleteFragment, that tab is walked back to BasketFragment after 300 ms.
                final FragmentBase fragment = fragmentAdapter.getItem(fragmentAdapter.TAB_INDEX_BASKET);

                if (currentTabPosition != position && fragment instanceof OrderCompleteFragment) {
                    mHandler.postDelayed(() -> fragment.performUiEventToHistoryFrag(BasketFragment.class), 300);
                }

                currentTabPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A re-tap on the open tab returns that tab to its root fragment; taps that switch tabs
        // return at once, and nothing happens while the order-complete screen is shown.
        smartTabLayout.setOnTabClickListener(position -> {
            // only react to a tap on the tab that is already selected
            if (currentTabPosition != position)
                return;

            FragmentBase currentFragment = fragmentAdapter.getItem(position);
            if (currentFragment instanceof OrderCompleteFragment)
                return;

            Class fragmentClass;
            boolean isMenuFragment = false;

            switch (position) {
                case 0:
                    fragmentClass = MenuFragment.class;
                    isMenuFragment = true;
                    break;
                case 1:
                    fragmentClass = BasketFragment.class;
                    break;
                case 2:
                    fragmentClass = userDetailsCache.isLoggedIn() ? AccountFragment.class : LoginForAccountFragment.class;
                    break;
                // Without a gallery, case 3 falls through to case 4, since about then sits at
                // index 3; for example, a re-tap on tab 3 with no gallery resolves to
                // AboutFragment.
                case 3:
                    if (hasGallery) {
                        fragmentClass = GalleryCategoryFragment.class;
                        break;
                    }
                case 4:
                    fragmentClass = AboutFragment.class;
                    break;
                default:
                    Timber.e("click on impossible tab position: %s", position);
                    return;
            }

            // the menu tab is always reset, even when its title already matches
            if (!fragmentAdapter.getPageTitle(position).equals(fragmentClass.getName()) || isMenuFragment) {
                fragmentAdapter.process(new TabFragmentEvent().historyClear().setTargetFragmentClass(fragmentClass).setArgs(FragmentBase.createBaseArgs(position)).setTabIndex(position));
            }
        });
    }

    /**
     * Position 0 and any position without a case use the menu icon and label. In this style,
     * position 3 is labelled only when a gallery exists.
     */
    private void setTabsForGdkStyle(int position, ImageView icon, TextView text, boolean hasGallery) {
        switch (position) {
            default:
                icon.setImageResource(R.drawable.ic_gdk_menu_new);
                text.setText(R.string.tab_menu);
                break;
            case 1:
                icon.setImageResource(R.drawable.ic_gdk_checkout_new);
                text.setText(R.string.tab_checkout);
                break;
            case 2:
                icon.setImageResource(R.drawable.ic_gdk_account_new);
                text.setText(R.string.tab_account);
                break;
            case 3:
                if (hasGallery) {
                    icon.setImageResource(R.drawable.vector_tab_gallery);
                    text.setText(R.string.tab_gallery);
                }
                break;
        }
    }

    /**
     * Position 3 without a gallery falls through to the about case, matching the fragment order in
     * setupTabs.
     */
    private void setTabsDefaultHungrrr(int position, ImageView icon, TextView text, boolean hasGallery) {
        switch (position) {
            default: // Menu
                icon.setImageResource(mBrewdogStyleTabs ? R.drawable.brewdog_menu : R.drawable.vector_tab_menu);
                text.setText(R.string.tab_menu);
                break;
            case 1:
                icon.setImageResource(mBrewdogStyleTabs ? R.drawable.brewdog_basket : R.drawable.vector_tab_basket);
                // The basket tab is labelled as a subscription only when the business order time
                // model is SUBSCRIPTION and the alternate tab style is off; the alternate style
                // always shows the checkout label.
                boolean isSubOrder = businessProfile.orderTimeModel != null && businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION;
                if (mBrewdogStyleTabs) {
                    text.setText(R.string.tab_checkout);
                } else {
                    text.setText(isSubOrder ? R.string.tab_subscription : R.string.tab_basket);
                }
                break;
            case 2:
                icon.setImageResource(mBrewdogStyleTabs ? R.drawable.brewdog_account : R.drawable.vector_tab_account);
                text.setText(R.string.tab_account);
                break;
            case 3:
                if (hasGallery) {
                    icon.setImageResource(R.drawable.vector_tab_gallery);
                    text.setText(R.string.tab_gallery);
                    break;
                }
            case 4: // About
                icon.setImageResource(mBrewdogStyleTabs ? R.drawable.brewdog_about : R.drawable.vector_tab_about);
                text.setText(R.string.tab_about);
                break;
        }
    }

    /**
     * The logo comes from entry 4 of the style's scaled image paths; the toolbar shares the
     * contrast-adjusted color used for the status bar.
     */
    private void setupToolbar(@ColorInt int color) {
        loadStyleImageInto(4, toolbarLogoView);
        toolbar.setBackgroundColor(color);
        setSupportActionBar(toolbar);
    }


    /**
     * Swaps the logo for a text title and shows the up arrow; the logo is set INVISIBLE rather
     * than GONE so the toolbar keeps its layout.
     */
    private void enableToolbarUp(String title) {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            toolbarTitleView.setText(title);
            toolbarTitleView.setVisibility(View.VISIBLE);
            toolbarLogoView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reverts to the logo only when the toolbar reports a non-null title; otherwise nothing
     * changes.
     */
    private void disableToolbarUp() {
        if (toolbar.getTitle() != null) {
            toolbarTitleView.setText(null);
            toolbarTitleView.setVisibility(View.INVISIBLE);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                //noinspection ConstantConditions
                actionBar.setDisplayHomeAsUpEnabled(false);
            }
            toolbarLogoView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves exactly like the system back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadStyleImageInto(final int indexInStylingArray, final ImageView imageView) {
        final String path = appStyle.imageScaledPaths.get(indexInStylingArray);
        picasso.load(path).into(imageView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The primary fragment sees the result before the base activity does.
        if (fragmentAdapter.getPrimaryFragment() != null) {
            fragmentAdapter.getPrimaryFragment().onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.btnNavToStartActivity)
    public void onNavToStartTapped() {

        // The abandon-basket prompt appears only when menu groups are used, the business clears
        // the basket on a new postcode, and the basket holds at least one item; any other case
        // goes straight to StartActivity.
        BasketItem[] items = basket.basketItemsArray;
        if (!businessProfile.useMenuGroups
                || !businessProfile.clearBasketForNewPostcodeRestart
                || items == null
                || items.length <= 0) {
            goToStartActivity();
        } else {
            String abandonBody = getString(R.string.menu_groups_abandon_basket_body, getString(businessProfile.getStoreNamePerNameModel(false)), getString(businessProfile.getResID(R.string.startup_postcode_UK, R.string.startup_postcode_CA, R.string.startup_postcode_US)).toLowerCase());
            DialogHelper.builderWithAppStyle(this)
                    .title(R.string.menu_groups_abandon_basket)
                    .content(abandonBody)
                    .positiveText(R.string.menu_groups_abandon_basket_clear_basket)
                    .onPositive((dialog, which) -> {
                        wipeBasket();
                        dialog.dismiss();
                    })
                    .negativeText(R.string.txt_cancel)
                    .onNegative((dialog, which) -> dialog.dismiss())
                    .cancelable(true)
                    .canceledOnTouchOutside(true)
                    .show();
        }
    }

    /**
     * The same progress key is used for the add and both removals; the trailing lambda removes it
     * too, covering the path where the success callback does not run. Item cache clearing and
     * navigation happen only after the clear succeeds.
     */
    void wipeBasket() {
        progressStack.add(R.string.progress_basket_change, "wipinBasketBoyz");
        ucBasketClear.requestAsync(null).subscribe(
                aVoid -> {
                    progressStack.remove("wipinBasketBoyz");
                    itemCache.clear();
                    goToStartActivity();
                }, true, () -> progressStack.remove("wipinBasketBoyz"));
    }

    /**
     * Opens StartActivity with FRESH false and the searched postcode, clearing activities above it
     * and finishing this one. If that activity cannot be found, F1StartActivity is opened with the
     * same extras.
     */
    void goToStartActivity() {
        try {
            Intent intent = new Intent(this, StartActivity.class);
            intent.putExtra("FRESH", false);
            intent.putExtra("POSTCODE", userDetailsCache.postcodeForSearching);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(this, F1StartActivity.class);
            intent.putExtra("FRESH", false);
            intent.putExtra("POSTCODE", userDetailsCache.postcodeForSearching);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // When the current tab's fragment does not handle back, the start-screen button is
        // clicked, so back can lead to the abandon-basket prompt. performClick fires the handler
        // even while the button is hidden for subscription baskets.
        if (!fragmentAdapter.getPrimaryFragment().onBackPressed()) {
            btnNavToStartActivity.performClick();
        }
    }

    @Override
    public void processUIEvent(final TabFragmentEvent event) {
        // Posted to the handler so the adapter applies the event on a later main-thread turn,
        // after the caller's own code has returned.
        mHandler.post(() -> fragmentAdapter.process(event));
    }

    @Override
    public void processUIEvent(final ToolbarEvent event) {
        mHandler.post(() -> fragmentAdapter.process(event));
    }

    @Override
    public void handleToolbarEvent(ToolbarEvent event) {
        if (event.getResetToolbar()) {
            disableToolbarUp();
        } else {
            String toolbarTitle = event.getToolbarTitle();
            enableToolbarUp(toolbarTitle);
        }
    }

    /**
     * Moves to the basket tab only when a basket exists and holds items.
     */
    public void proceedToBasketScreen() {
        if (basket != null
                && basket.isNotEmpty()) {
            progressToScreen(fragmentAdapter.TAB_INDEX_BASKET);
        }
    }

    /**
     * Skipped when the pager or adapter are not ready or the target page is already shown; the
     * change is posted so it runs after the current layout pass.
     */
    private void progressToScreen(int screenIndex) {
        if (fragmentAdapter != null
                && viewPager != null
                && viewPager.getCurrentItem() != screenIndex) {
            viewPager.post(() -> viewPager.setCurrentItem(screenIndex));
        }
    }

    @Override
    public void onDeepLinkDialogRequested(DeepLink deepLink) {
        deepLinkPresenter.onDeepLinkDialogRequested(this, deepLink);
    }

    @Override
    public void onStoreReviewDialogRequested(StoreReviewNotification notification) {
        storeReviewPresenter.onStoreReviewDialogRequested(notification);
    }

    public void goBackToBasketScreen() {
        // Guarded against a null fragment at the basket index; the walk back to BasketFragment is
        // posted to the handler.
        FragmentBase fragment = fragmentAdapter.getItem(fragmentAdapter.TAB_INDEX_BASKET);
        if (fragment != null) {
            mHandler.post(() -> fragment.performUiEventToHistoryFrag(BasketFragment.class));
        }
    }

    @Override
    public void hppManagerCompletedWithResult(Map<String, String> hppResponse) {
        processRealexHPPResponse(iRealexHPPResponseListener -> iRealexHPPResponseListener.hppManagerCompletedWithResult(hppResponse));
    }

    @Override
    public void hppManagerFailedWithError(HPPError hppError) {
        processRealexHPPResponse(iRealexHPPResponseListener -> iRealexHPPResponseListener.hppManagerFailedWithError(hppError));
    }

    @Override
    public void hppManagerCancelled() {
        processRealexHPPResponse(IRealexHPPResponseListener::hppManagerCancelled);
    }

    /**
     * Payment page outcomes go only to the primary fragment, and only if it implements
     * IRealexHPPResponseListener; otherwise the outcome is dropped.
     */
    private void processRealexHPPResponse(Action1<IRealexHPPResponseListener> action) {
        FragmentBase currentFragment = fragmentAdapter.getPrimaryFragment();
        if (currentFragment instanceof IRealexHPPResponseListener) {
            action.call((IRealexHPPResponseListener) currentFragment);
        }
    }
}
