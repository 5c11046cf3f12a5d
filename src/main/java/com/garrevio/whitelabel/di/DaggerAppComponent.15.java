package com.garrevio.whitelabel.di;

import com.google.gson.Gson;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.PreForgetPasswordController;
import com.garrevio.whitelabel.fragments.PreForgetPasswordController_MembersInjector;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.StoreHelper_MembersInjector;
import com.garrevio.whitelabel.fragments.ToolbarForDialogHelper;
import com.garrevio.whitelabel.fragments.ToolbarForDialogHelper_MembersInjector;
import com.garrevio.whitelabel.fragments.basket.DiscountsAdapter;
import com.garrevio.whitelabel.fragments.basket.DiscountsAdapter_MembersInjector;
import com.garrevio.whitelabel.fragments.basket.SurchargesAdapter;
import com.garrevio.whitelabel.fragments.basket.SurchargesAdapter_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper;
import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.address.RVCountriesAdapter;
import com.garrevio.whitelabel.fragments.checkout.address.RVCountriesAdapter_MembersInjector;
import com.garrevio.whitelabel.fragments.complexitem.QuantityButtonsStrategy;
import com.garrevio.whitelabel.fragments.complexitem.QuantityButtonsStrategy_MembersInjector;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache_MembersInjector;
import com.garrevio.whitelabel.fragments.driverlocation.DriverLocationDialog;
import com.garrevio.whitelabel.fragments.driverlocation.DriverLocationDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.loyalty.LoyaltyDrawingsProvider;
import com.garrevio.whitelabel.fragments.loyalty.LoyaltyDrawingsProvider_MembersInjector;
import com.garrevio.whitelabel.fragments.menu.MenuListAdapter;
import com.garrevio.whitelabel.fragments.menu.MenuListAdapter_MembersInjector;
import com.garrevio.whitelabel.fragments.menu.grid.MenuGridAdapter;
import com.garrevio.whitelabel.fragments.menu.grid.MenuGridAdapter_MembersInjector;
import com.garrevio.whitelabel.fragments.menu.searchresults.SearchResultsAdapter;
import com.garrevio.whitelabel.fragments.menu.searchresults.SearchResultsAdapter_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDiscountsAdapter;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDiscountsAdapter_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderOptionsDialog;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderOptionsDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.storepicker.StoreAdapter;
import com.garrevio.whitelabel.fragments.storepicker.StoreAdapterForTable;
import com.garrevio.whitelabel.fragments.storepicker.StoreAdapterForTable_MembersInjector;
import com.garrevio.whitelabel.fragments.storepicker.StoreAdapterForTable_StoreHolderForTable_MembersInjector;
import com.garrevio.whitelabel.fragments.storepicker.StoreAdapter_MembersInjector;
import com.garrevio.whitelabel.fragments.storepicker.StoreAdapter_StoreHolderWithLogo_MembersInjector;
import com.garrevio.whitelabel.fragments.storereview.StoreReviewDialog;
import com.garrevio.whitelabel.fragments.storereview.StoreReviewDialog_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCRecordPopupDisplay;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSendPasswordResetCode;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.appstyle.BrewdogStyle;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.categories.SearchResultsCache;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.views.AutofitTextViewStyled;
import com.garrevio.whitelabel.views.AutofitTextViewStyled_MembersInjector;
import com.garrevio.whitelabel.views.ButtonMinus;
import com.garrevio.whitelabel.views.ButtonMinus_MembersInjector;
import com.garrevio.whitelabel.views.ButtonPlus;
import com.garrevio.whitelabel.views.ButtonPlus_MembersInjector;
import com.garrevio.whitelabel.views.TextViewStyled;
import com.garrevio.whitelabel.views.TextViewStyled_MembersInjector;
import com.garrevio.whitelabel.views.TextViewTwoLabels;
import com.garrevio.whitelabel.views.TextViewTwoLabels_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverEnRouteWarningDialog;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverEnRouteWarningDialog_MembersInjector;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

/**
 * Holds the Dagger component for the app. All dependency wiring goes through the nested
 * AppComponentImpl; this outer class only encloses it.
 */
public final class DaggerAppComponent {

    /**
     * Each inject method fills the fields of an instance that something else has already built,
     * such as a view, adapter or dialog. It then returns that same instance so the call can be
     * chained. It never builds a new one.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * None of these provider fields is final or assigned in this class body. Each must be set
         * before any inject method runs, or the get() call on it throws NullPointerException.
         */
        private Provider<WhitelabelApp> appProvider;
        private Provider<AppStyle> appStyleProvider;
        private Provider<Basket> basketProvider;
        private Provider<BrewdogStyle> brewdogStyleProvider;
        private Provider<BusinessProfile> businessProfileProvider;
        private Provider<Constants> constantsProvider;
        private Provider<CountryDataHelper> countryDataHelperProvider;
        private Provider<DeliveryLocationCache> deliveryLocationCacheProvider;
        private Provider<ItemCache> itemCacheProvider;
        /**
         * This field supplies OrdersCache, not a type its name suggests. The surcharge and
         * discount adapters receive it through injectOrdersCache.
         */
        private Provider<OrdersCache> myOrdersDataProvider;
        private Provider<Picasso> picassoProvider;
        private Provider<Gson> provideGsonProvider;
        private Provider<ContextStack<ActivityBase>> providesContextStackProvider;
        private Provider<ProgressStack> providesProgressStackProvider;
        private Provider<SearchResultsCache> searchResultsCacheProvider;
        private Provider<StoreCache> storeCacheProvider;
        private Provider<StoreHelper> storeHelperProvider;
        private Provider<StyleConstants> styleConstantsProvider;
        private Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider;
        private Provider<UCRecordPopupDisplay> ucRecordPopupDisplayProvider;
        private Provider<UCUserSendPasswordResetCode> ucUserSendPasswordResetCodeProvider;

        /**
         * get() is called once for each dependency, at the moment of injection. Whether repeated
         * calls return the same DeliveryLocationCache, BusinessProfile or context stack depends on
         * how each provider is bound, not on anything here.
         */
        private DeliveryLocationCache injectDeliveryLocationCache(DeliveryLocationCache instance) {
            DeliveryLocationCache_MembersInjector.injectApp(instance, appProvider.get());
            DeliveryLocationCache_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
            // The context stack is typed to ActivityBase, so only a ContextStack<ActivityBase>
            // binding can satisfy this call.
            DeliveryLocationCache_MembersInjector.injectContextStack(instance, providesContextStackProvider.get());
            return instance;
        }

        /**
         * Dependencies are fetched and injected in the order listed. If one get() throws, the
         * adapter is left with the earlier fields set and the later ones untouched.
         */
        private MenuListAdapter injectMenuListAdapter(MenuListAdapter instance) {
            MenuListAdapter_MembersInjector.injectBasket(instance, basketProvider.get());
            MenuListAdapter_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
            MenuListAdapter_MembersInjector.injectPicasso(instance, picassoProvider.get());
            MenuListAdapter_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
            MenuListAdapter_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
            MenuListAdapter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
            MenuListAdapter_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
            MenuListAdapter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
            MenuListAdapter_MembersInjector.injectSearchResultsCache(instance, searchResultsCacheProvider.get());
            return instance;
        }

        private MenuGridAdapter injectMenuGridAdapter(MenuGridAdapter instance) {
            MenuGridAdapter_MembersInjector.injectConstants(instance, constantsProvider.get());
            MenuGridAdapter_MembersInjector.injectPicasso(instance, picassoProvider.get());
            MenuGridAdapter_MembersInjector.injectBasket(instance, basketProvider.get());
            MenuGridAdapter_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
            MenuGridAdapter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
            MenuGridAdapter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
            MenuGridAdapter_MembersInjector.injectSearchResultsCache(instance, searchResultsCacheProvider.get());
            MenuGridAdapter_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
            return instance;
        }

        private QuantityButtonsStrategy injectQuantityButtonsStrategy(QuantityButtonsStrategy instance) {
            QuantityButtonsStrategy_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
            QuantityButtonsStrategy_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
            QuantityButtonsStrategy_MembersInjector.injectConstants(instance, constantsProvider.get());
            return instance;
        }

        /**
         * PastOrderOptionsDialog receives only BusinessProfile. DriverEnRouteWarningDialog below
         * gets the same single dependency.
         */
        private PastOrderOptionsDialog injectPastOrderOptionsDialog(PastOrderOptionsDialog instance) {
            PastOrderOptionsDialog_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
            return instance;
        }

        /**
         * DriverLocationDialog receives DeliveryLocationCache through its provider. That cache has
         * its own injectDeliveryLocationCache method above, but nothing in this method calls it.
         * Whether the provider's instance is injected depends on how deliveryLocationCacheProvider
         * is bound.
         */
        private DriverLocationDialog injectDriverLocationDialog(DriverLocationDialog instance) {
            DriverLocationDialog_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
            DriverLocationDialog_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
            DriverLocationDialog_MembersInjector.injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
            DriverLocationDialog_MembersInjector.injectPicasso(instance, picassoProvider.get());
            // The use case is resolved when the dialog is injected, not when a location is first
            // requested. Its provider therefore has to be usable at that point.
            DriverLocationDialog_MembersInjector.injectUcGetDriverLocationForOrder(instance, ucGetDriverLocationForOrderProvider.get());
            DriverLocationDialog_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
            DriverLocationDialog_MembersInjector.injectGson(instance, provideGsonProvider.get());
            DriverLocationDialog_MembersInjector.injectConstants(instance, constantsProvider.get());
            return instance;
        }

        private DriverEnRouteWarningDialog injectDriverEnRouteWarningDialog(DriverEnRouteWarningDialog instance) {
            DriverEnRouteWarningDialog_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
            return instance;
        }

        private SearchResultsAdapter injectSearchResultsAdapter(SearchResultsAdapter instance) {
            SearchResultsAdapter_MembersInjector.injectPicasso(instance, picassoProvider.get());
            SearchResultsAdapter_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
            SearchResultsAdapter_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
            return instance;
        }

        private StoreReviewDialog injectStoreReviewDialog(StoreReviewDialog instance) {
            StoreReviewDialog_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
            StoreReviewDialog_MembersInjector.injectPicasso(instance, picassoProvider.get());
            StoreReviewDialog_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
            StoreReviewDialog_MembersInjector.injectConstants(instance, constantsProvider.get());
            StoreReviewDialog_MembersInjector.injectUcRecordPopupDisplay(instance, ucRecordPopupDisplayProvider.get());
            return instance;
        }

        /**
         * RVCountriesAdapter gets CountryDataHelper from a provider. injectCountryDataHelper,
         * which fills that helper's BusinessProfile and StoreCache, is not called from this
         * method.
         */
        private RVCountriesAdapter injectRVCountriesAdapter(RVCountriesAdapter instance) {
            RVCountriesAdapter_MembersInjector.injectCountryDataHelper(instance, countryDataHelperProvider.get());
            RVCountriesAdapter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
            return instance;
        }

        private CountryDataHelper injectCountryDataHelper(CountryDataHelper instance) {
            CountryDataHelper_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
            CountryDataHelper_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
            return instance;
        }

        /**
         * StoreHelper is both member-injected here and supplied by storeHelperProvider to adapters
         * and holders. Nothing in this method ties the two paths together, so they need not yield
         * the same object.
         */
        private StoreHelper injectStoreHelper(StoreHelper instance) {
            StoreHelper_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
            return instance;
        }

        /**
         * StoreAdapter and StoreAdapterForTable take the same five dependencies in a different
         * order. Only the set matters to the result, unless a get() throws partway.
         */
        private StoreAdapter injectStoreAdapter(StoreAdapter instance) {
            StoreAdapter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
            StoreAdapter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
            StoreAdapter_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
            StoreAdapter_MembersInjector.injectBasket(instance, basketProvider.get());
            StoreAdapter_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
            return instance;
        }

        private StoreAdapterForTable injectStoreAdapterForTable(StoreAdapterForTable instance) {
            StoreAdapterForTable_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
            StoreAdapterForTable_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
            StoreAdapterForTable_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
            StoreAdapterForTable_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
            StoreAdapterForTable_MembersInjector.injectBasket(instance, basketProvider.get());
            return instance;
        }

        /**
         * SurchargesAdapter, DiscountsAdapter and PastOrderDiscountsAdapter receive the same five
         * dependencies: basket, style constants, orders cache, business profile and store cache. A
         * binding added for one of them does not reach the other two unless it is added to each
         * method.
         */
        private SurchargesAdapter injectSurchargesAdapter(SurchargesAdapter instance) {
            SurchargesAdapter_MembersInjector.injectBasket(instance, basketProvider.get());
            SurchargesAdapter_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
            SurchargesAdapter_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
            SurchargesAdapter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
            SurchargesAdapter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
            return instance;
        }

        private DiscountsAdapter injectDiscountsAdapter(DiscountsAdapter instance) {
            DiscountsAdapter_MembersInjector.injectBasket(instance, basketProvider.get());
            DiscountsAdapter_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
            DiscountsAdapter_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
            DiscountsAdapter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
            DiscountsAdapter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
            return instance;
        }

        private PastOrderDiscountsAdapter injectPastOrderDiscountsAdapter(PastOrderDiscountsAdapter instance) {
            PastOrderDiscountsAdapter_MembersInjector.injectBasket(instance, basketProvider.get());
            PastOrderDiscountsAdapter_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
            PastOrderDiscountsAdapter_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
            PastOrderDiscountsAdapter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
            PastOrderDiscountsAdapter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
            return instance;
        }

        /**
         * Only the progress stack and the password reset use case are injected. Neither
         * BusinessProfile nor StyleConstants reaches this controller through this component.
         */
        private PreForgetPasswordController injectPreForgetPasswordController(PreForgetPasswordController instance) {
            PreForgetPasswordController_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
            PreForgetPasswordController_MembersInjector.injectUcUserSendPasswordResetCode(instance, ucUserSendPasswordResetCodeProvider.get());
            return instance;
        }

        /**
         * View holders are injected separately from their adapters. The logo holder gets the app,
         * constants and StoreHelper on top of Picasso and BusinessProfile. The table holder below
         * gets only Picasso and BusinessProfile.
         */
        private StoreAdapter.StoreHolderWithLogo injectStoreHolderWithLogo(StoreAdapter.StoreHolderWithLogo instance) {
            StoreAdapter_StoreHolderWithLogo_MembersInjector.injectPicasso(instance, picassoProvider.get());
            StoreAdapter_StoreHolderWithLogo_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
            StoreAdapter_StoreHolderWithLogo_MembersInjector.injectApp(instance, appProvider.get());
            StoreAdapter_StoreHolderWithLogo_MembersInjector.injectConstants(instance, constantsProvider.get());
            StoreAdapter_StoreHolderWithLogo_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
            return instance;
        }

        /**
         * The table holder does not get StoreHelper, unlike StoreHolderWithLogo. Code in this
         * holder cannot rely on a StoreHelper from this component.
         */
        private StoreAdapterForTable.StoreHolderForTable injectStoreHolderForTable(StoreAdapterForTable.StoreHolderForTable instance) {
            StoreAdapterForTable_StoreHolderForTable_MembersInjector.injectPicasso(instance, picassoProvider.get());
            StoreAdapterForTable_StoreHolderForTable_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
            return instance;
        }

        /**
         * LoyaltyDrawingsProvider is a plain injection target here, despite its name. No Provider
         * field supplies it.
         */
        private LoyaltyDrawingsProvider injectLoyaltyDrawingsProvider(LoyaltyDrawingsProvider instance) {
            LoyaltyDrawingsProvider_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
            LoyaltyDrawingsProvider_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
            return instance;
        }

        private ToolbarForDialogHelper injectToolbarForDialogHelper(ToolbarForDialogHelper instance) {
            ToolbarForDialogHelper_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
            ToolbarForDialogHelper_MembersInjector.injectPicasso(instance, picassoProvider.get());
            ToolbarForDialogHelper_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
            return instance;
        }

        /**
         * TextViewStyled, TextViewTwoLabels and AutofitTextViewStyled all receive StyleConstants,
         * AppStyle, BrewdogStyle and Constants, in that order. They are the only targets here that
         * use brewdogStyleProvider.
         */
        private TextViewStyled injectTextViewStyled(TextViewStyled instance) {
            TextViewStyled_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
            TextViewStyled_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
            // BrewdogStyle comes from its own provider, separate from appStyleProvider. Both are
            // fetched, so both bindings must resolve for these views to inject.
            TextViewStyled_MembersInjector.injectBrewdogStyle(instance, brewdogStyleProvider.get());
            TextViewStyled_MembersInjector.injectConstants(instance, constantsProvider.get());
            return instance;
        }

        /**
         * ButtonPlus takes BusinessProfile as well as StyleConstants. ButtonMinus below takes
         * StyleConstants only, so the two buttons do not receive matching dependency sets.
         */
        private ButtonPlus injectButtonPlus(ButtonPlus instance) {
            ButtonPlus_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
            ButtonPlus_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
            return instance;
        }

        /**
         * Only StyleConstants is injected. Any other field ButtonMinus declares for injection
         * stays unset by this component.
         */
        private ButtonMinus injectButtonMinus(ButtonMinus instance) {
            ButtonMinus_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
            return instance;
        }

        /**
         * Same dependency set and order as TextViewStyled. Changes to one styled view's bindings
         * have to be repeated here to keep them aligned.
         */
        private TextViewTwoLabels injectTextViewTwoLabels(TextViewTwoLabels instance) {
            TextViewTwoLabels_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
            TextViewTwoLabels_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
            TextViewTwoLabels_MembersInjector.injectBrewdogStyle(instance, brewdogStyleProvider.get());
            TextViewTwoLabels_MembersInjector.injectConstants(instance, constantsProvider.get());
            return instance;
        }

        /**
         * Same four dependencies as the other styled text views. A failure in brewdogStyleProvider
         * stops injection after StyleConstants and AppStyle are already set.
         */
        private AutofitTextViewStyled injectAutofitTextViewStyled(AutofitTextViewStyled instance) {
            AutofitTextViewStyled_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
            AutofitTextViewStyled_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
            AutofitTextViewStyled_MembersInjector.injectBrewdogStyle(instance, brewdogStyleProvider.get());
            AutofitTextViewStyled_MembersInjector.injectConstants(instance, constantsProvider.get());
            return instance;
        }
    }
}
