package com.garrevio.whitelabel.di;
import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.estimote.EstimoteWrapper;
import com.garrevio.whitelabel.fragments.ForgetPasswordFragment;
import com.garrevio.whitelabel.fragments.ForgetPasswordFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.about.AboutFragment;
import com.garrevio.whitelabel.fragments.about.AboutFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.UserDetailsFragment;
import com.garrevio.whitelabel.fragments.checkout.UserDetailsFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper;
import com.garrevio.whitelabel.fragments.complexitem.ComplexItemFragment;
import com.garrevio.whitelabel.fragments.complexitem.ComplexItemFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.complexitem.SteppedOptionsFragment;
import com.garrevio.whitelabel.fragments.complexitem.SteppedOptionsFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.fragments.gallery.GalleryCategoryFragment;
import com.garrevio.whitelabel.fragments.gallery.GalleryCategoryFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.gallery.GalleryImagesFragment;
import com.garrevio.whitelabel.fragments.gallery.GalleryImagesFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.ordercomplete.OrderCompleteFragment;
import com.garrevio.whitelabel.fragments.ordercomplete.OrderCompleteFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.LoginForAccountFragment;
import com.garrevio.whitelabel.fragments.pastorders.LoginForAccountFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDetailsFragment;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDetailsFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDialog;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.refer.ReferFriendInfoFragment;
import com.garrevio.whitelabel.fragments.refer.ReferFriendInfoFragment_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCGalleryGet;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLine;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetPastOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.qr.UCGetQrCodeForOrder;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPasswordReset;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.gallery.GalleryData;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.SegmentationAnalytics;
import com.garrevio.whitelabel.util.ViewModelFactory;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Outer holder for the component implementation. AppComponentImpl is private, so callers reach the
 * graph only through the AppComponent interface.
 */
public final class DaggerAppComponent {

    /**
     * Holds one Provider per binding and one member-injection method per fragment type. Each
     * inject method sets fields on an instance that already exists and returns that same instance.
     * It never creates the fragment.
     */
    private static final class AppComponentImpl implements AppComponent {

        /**
         * Every inject method below calls get() on these fields without a null check. Each field
         * must therefore be assigned before the first injection, or that call throws
         * NullPointerException.
         */
        private Provider<Analytics> analyticsProvider;

        private Provider<WhitelabelApp> appProvider;

        private Provider<AppStyle> appStyleProvider;

        private Provider<Basket> basketProvider;

        private Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

        private Provider<BusinessProfile> businessProfileProvider;

        private Provider<Constants> constantsProvider;

        private Provider<CountryDataHelper> countryDataHelperProvider;

        private Provider<DeliveryLocationCache> deliveryLocationCacheProvider;

        private Provider<EstimoteWrapper> estimoteWrapperProvider;

        private Provider<GalleryData> galleryDataProvider;

        private Provider<ItemCache> itemCacheProvider;

        private Provider<MemberSummaryCache> memberSummaryCacheProvider;

        /**
         * Supplies OrdersCache despite the field name. OrderCompleteFragment,
         * ReferFriendInfoFragment and PastOrderDetailsFragment take it as their orders cache.
         */
        private Provider<OrdersCache> myOrdersDataProvider;

        private Provider<Picasso> picassoProvider;

        /**
         * Supplies the ProgressStack injected into the password-reset, checkout details, item,
         * stepped-options and login fragments.
         */
        private Provider<ProgressStack> providesProgressStackProvider;

        private Provider<SegmentationAnalytics> segmentationAnalyticsProvider;

        private Provider<StoreCache> storeCacheProvider;

        private Provider<StoreHelper> storeHelperProvider;

        private Provider<StyleConstants> styleConstantsProvider;

        private Provider<UCGetQrCodeForOrder> uCGetQrCodeForOrderProvider;

        private Provider<UCAddressLookUp> ucAddressLookUpProvider;

        private Provider<UCBasketChangeItemQuantity> ucBasketChangeItemQuantityProvider;

        private Provider<UCBasketRemoveLine> ucBasketRemoveLineProvider;

        private Provider<UCBasketSetAddress> ucBasketSetAddressProvider;

        private Provider<UCGalleryGet> ucGalleryGetProvider;

        private Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider;

        private Provider<UCGetPastOrder> ucGetPastOrderProvider;

        private Provider<UCItemGetItem> ucItemGetItemProvider;

        private Provider<UCMyOrdersGet> ucMyOrdersGetProvider;

        private Provider<UCUserGetMemberSummary> ucUserGetMemberSummaryProvider;

        private Provider<UCUserLogin> ucUserLoginProvider;

        private Provider<UCUserLogout> ucUserLogoutProvider;

        private Provider<UCUserPasswordReset> ucUserPasswordResetProvider;

        /**
         * Supplies UserDetailsCache. This is separate from basketUserDetailsCacheProvider, and
         * UserDetailsFragment receives both.
         */
        private Provider<UserDetailsCache> userDetailsProvider;

        private Provider<ViewModelFactory> viewModelFactoryProvider;

        /**
         * Base-class members (BProfile, ViewModelFactory) are set first, then this fragment's own
         * members. Each value comes from a separate get() call, so whether it is shared with other
         * fragments depends on how the provider is scoped.
         */
        private ForgetPasswordFragment injectForgetPasswordFragment(ForgetPasswordFragment instance) {
            FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
            FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            ForgetPasswordFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
            ForgetPasswordFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
            ForgetPasswordFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
            ForgetPasswordFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
            ForgetPasswordFragment_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
            ForgetPasswordFragment_MembersInjector.injectPicasso(instance, picassoProvider.get());
            ForgetPasswordFragment_MembersInjector.injectUcUserPasswordReset(instance, ucUserPasswordResetProvider.get());
            return instance;
        }

        /**
         * This fragment receives the largest set of members, including WhitelabelApp itself. The
         * business profile is fetched twice, once for the base field and once for this class's own
         * field.
         */
        private UserDetailsFragment injectUserDetailsFragment(UserDetailsFragment instance) {
            FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
            FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            UserDetailsFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
            UserDetailsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
            UserDetailsFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
            UserDetailsFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
            UserDetailsFragment_MembersInjector.injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
            UserDetailsFragment_MembersInjector.injectBasket(instance, basketProvider.get());
            UserDetailsFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
            UserDetailsFragment_MembersInjector.injectAddressLookUp(instance, ucAddressLookUpProvider.get());
            UserDetailsFragment_MembersInjector.injectConstants(instance, constantsProvider.get());
            UserDetailsFragment_MembersInjector.injectUcUserLogout(instance, ucUserLogoutProvider.get());
            UserDetailsFragment_MembersInjector.injectUcBasketSetAddress(instance, ucBasketSetAddressProvider.get());
            UserDetailsFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
            UserDetailsFragment_MembersInjector.injectCountryDataHelper(instance, countryDataHelperProvider.get());
            UserDetailsFragment_MembersInjector.injectWhitelabelApp(instance, appProvider.get());
            UserDetailsFragment_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
            return instance;
        }

        /**
         * Takes the same item, basket and store members as SteppedOptionsFragment. It also gets
         * the use cases for removing a basket line and changing item quantity, which
         * SteppedOptionsFragment does not get.
         */
        private ComplexItemFragment injectComplexItemFragment(ComplexItemFragment instance) {
            FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
            FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            ComplexItemFragment_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
            ComplexItemFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
            ComplexItemFragment_MembersInjector.injectPicasso(instance, picassoProvider.get());
            ComplexItemFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
            ComplexItemFragment_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
            ComplexItemFragment_MembersInjector.injectBasket(instance, basketProvider.get());
            ComplexItemFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
            ComplexItemFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
            ComplexItemFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
            ComplexItemFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
            ComplexItemFragment_MembersInjector.injectConstants(instance, constantsProvider.get());
            ComplexItemFragment_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
            ComplexItemFragment_MembersInjector.injectUcItemGetItem(instance, ucItemGetItemProvider.get());
            ComplexItemFragment_MembersInjector.injectUcBasketRemoveLine(instance, ucBasketRemoveLineProvider.get());
            ComplexItemFragment_MembersInjector.injectUcBasketChangeItemQuantity(instance, ucBasketChangeItemQuantityProvider.get());
            return instance;
        }

        private SteppedOptionsFragment injectSteppedOptionsFragment(SteppedOptionsFragment instance) {
            FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
            FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            SteppedOptionsFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
            SteppedOptionsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
            SteppedOptionsFragment_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
            SteppedOptionsFragment_MembersInjector.injectBasket(instance, basketProvider.get());
            SteppedOptionsFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
            SteppedOptionsFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
            SteppedOptionsFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
            SteppedOptionsFragment_MembersInjector.injectUcItemGetItem(instance, ucItemGetItemProvider.get());
            return instance;
        }

        /**
         * The only fragment here that takes some members as Lazy. All its other members are
         * resolved eagerly during injection.
         */
        private AboutFragment injectAboutFragment(AboutFragment instance) {
            FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
            FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            AboutFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
            AboutFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
            AboutFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
            AboutFragment_MembersInjector.injectAppStyle(instance, appStyleProvider.get());
            AboutFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
            // Picasso is wrapped in a Lazy, so picassoProvider.get() is not called during
            // injection. The first Lazy.get() from the fragment calls the provider, and later
            // calls on that same Lazy return the cached result, even across threads.
            AboutFragment_MembersInjector.injectPicassoLazy(instance, DoubleCheck.lazy(picassoProvider));
            // StyleConstants follows the same lazy rule. Each injected AboutFragment gets its own
            // Lazy, so two fragments can each trigger one provider call.
            AboutFragment_MembersInjector.injectStyleConstantsLazy(instance, DoubleCheck.lazy(styleConstantsProvider));
            return instance;
        }

        private GalleryCategoryFragment injectGalleryCategoryFragment(GalleryCategoryFragment instance) {
            FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
            FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            GalleryCategoryFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
            GalleryCategoryFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
            GalleryCategoryFragment_MembersInjector.injectGalleryData(instance, galleryDataProvider.get());
            GalleryCategoryFragment_MembersInjector.injectUcGalleryGet(instance, ucGalleryGetProvider.get());
            return instance;
        }

        /**
         * Beyond the base members it receives only gallery data and Picasso, with no analytics or
         * style members.
         */
        private GalleryImagesFragment injectGalleryImagesFragment(GalleryImagesFragment instance) {
            FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
            FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            GalleryImagesFragment_MembersInjector.injectGalleryData(instance, galleryDataProvider.get());
            GalleryImagesFragment_MembersInjector.injectPicasso(instance, picassoProvider.get());
            return instance;
        }

        private OrderCompleteFragment injectOrderCompleteFragment(OrderCompleteFragment instance) {
            FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
            FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            // businessProfileProvider.get() is called a second time here for the subclass field,
            // after the base-class call above. Both fields hold the same object only if that
            // provider returns one shared instance.
            OrderCompleteFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
            OrderCompleteFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
            OrderCompleteFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
            OrderCompleteFragment_MembersInjector.injectBasket(instance, basketProvider.get());
            OrderCompleteFragment_MembersInjector.injectConstants(instance, constantsProvider.get());
            OrderCompleteFragment_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
            OrderCompleteFragment_MembersInjector.injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
            OrderCompleteFragment_MembersInjector.injectUcMyOrdersGet(instance, ucMyOrdersGetProvider.get());
            OrderCompleteFragment_MembersInjector.injectUcGetDriverLocationForOrder(instance, ucGetDriverLocationForOrderProvider.get());
            OrderCompleteFragment_MembersInjector.injectEstimoteWrapper(instance, estimoteWrapperProvider.get());
            OrderCompleteFragment_MembersInjector.injectSegmentationAnalytics(instance, segmentationAnalyticsProvider.get());
            OrderCompleteFragment_MembersInjector.injectUCGetQrCodeForOrder(instance, uCGetQrCodeForOrderProvider.get());
            OrderCompleteFragment_MembersInjector.injectPicasso(instance, picassoProvider.get());
            OrderCompleteFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
            return instance;
        }

        private LoginForAccountFragment injectLoginForAccountFragment(LoginForAccountFragment instance) {
            FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
            FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            LoginForAccountFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
            LoginForAccountFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
            LoginForAccountFragment_MembersInjector.injectConstants(instance, constantsProvider.get());
            LoginForAccountFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
            LoginForAccountFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
            LoginForAccountFragment_MembersInjector.injectUcUserLogin(instance, ucUserLoginProvider.get());
            LoginForAccountFragment_MembersInjector.injectSegmentationAnalytics(instance, segmentationAnalyticsProvider.get());
            return instance;
        }

        private ReferFriendInfoFragment injectReferFriendInfoFragment(ReferFriendInfoFragment instance) {
            FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
            FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            ReferFriendInfoFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
            ReferFriendInfoFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
            ReferFriendInfoFragment_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
            ReferFriendInfoFragment_MembersInjector.injectUcUserGetMemberSummary(instance, ucUserGetMemberSummaryProvider.get());
            ReferFriendInfoFragment_MembersInjector.injectMemberSummaryCache(instance, memberSummaryCacheProvider.get());
            ReferFriendInfoFragment_MembersInjector.injectPicasso(instance, picassoProvider.get());
            ReferFriendInfoFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
            return instance;
        }

        /**
         * Takes no use case and receives only the orders cache, analytics and the store cache.
         */
        private PastOrderDetailsFragment injectPastOrderDetailsFragment(PastOrderDetailsFragment instance) {
            FragmentBase_MembersInjector.injectBProfile(instance, businessProfileProvider.get());
            FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            PastOrderDetailsFragment_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
            PastOrderDetailsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
            PastOrderDetailsFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
            return instance;
        }

        /**
         * PastOrderDialog does not go through FragmentBase_MembersInjector, so it receives no
         * BProfile or ViewModelFactory here. Only its own three members are set.
         */
        private PastOrderDialog injectPastOrderDialog(PastOrderDialog instance) {
            PastOrderDialog_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
            PastOrderDialog_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
            PastOrderDialog_MembersInjector.injectUcGetPastOrder(instance, ucGetPastOrderProvider.get());
            return instance;
        }
    }
}
