/*
 * Tells the injection component how to build the app-wide objects. Every provider method takes its
 * dependencies as parameters, and the component resolves those parameters from the other methods
 * here, so the order of declaration has no effect. Every binding except the geocoder wrapper is
 * @Singleton, so the caches, basket, session and helpers are each one shared instance per
 * component, holding state common to every screen that injects them. The WhitelabelApp given to
 * the constructor is the root from which the preferences, system services and app-aware objects
 * are made. Chains such as preferences, Constants, StoreCache, Basket and ItemCache form the
 * longest dependency paths.
 */
package com.garrevio.whitelabel.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.estimote.EstimoteWrapper;
import com.garrevio.whitelabel.estimote.EstimoteWrapperImpl;
import com.garrevio.whitelabel.fragments.RefreshContentPresenter;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper;
import com.garrevio.whitelabel.fragments.deeplink.DismissedCampaignProvider;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.logic.Api;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.appstyle.BrewdogStyle;
import com.garrevio.whitelabel.models.appstyle.db.DBHelper;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.categories.SearchResultsCache;
import com.garrevio.whitelabel.models.deeplink.NotificationActionCache;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettingsCache;
import com.garrevio.whitelabel.models.gallery.GalleryData;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.payments.PaymentsMethodsCache;
import com.garrevio.whitelabel.models.subscription.SubscriptionHolidaysCache;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.GeocoderWrapper;
import com.garrevio.whitelabel.util.StripeSCAHelper;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverNotificationCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckPresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckProvider;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.delayedorderupdate.DelayedDriverOrderUpdateProvider;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.DriverOrderNotesCache;
import com.garrevio.whitelabel.youmesushistyling.models.AgeProofCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverLocationUpdatesCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;
import com.garrevio.whitelabel.youmesushistyling.models.OrderStatusCache;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The constructor needs the app, so the component cannot create this module by itself; an instance
 * has to be supplied when the component is built.
 */
@Module
public final class AppModule {
	/**
	 * The single application instance that every app-dependent provider here draws on, either
	 * directly through this field or through a WhitelabelApp parameter that resolves back to
	 * app().
	 */
	private final WhitelabelApp app;

	public AppModule(WhitelabelApp app) {
		this.app = app;
	}

	@Provides
	@Singleton
	WhitelabelApp app() {
		return this.app;
	}

	/**
	 * The only unscoped binding: each injection point gets a fresh GeocoderWrapper built on the
	 * app rather than a shared one.
	 */
	@Provides
	GeocoderWrapper geocoderWrapper(WhitelabelApp app) {
		return new GeocoderWrapper(app);
	}

	@Provides @Singleton
	NetworkStateObservable networkStateObservable() {
		return new NetworkStateObservable();
	}

	/**
	 * Receives the same singleton BusinessProfile that StoreCache gets, so Analytics and the store
	 * cache hold one profile instance.
	 */
	@Provides @Singleton
	Analytics analytics(WhitelabelApp app, BusinessProfile businessProfile) {
		return new Analytics(app, businessProfile);
	}

	/**
	 * One stack typed to ActivityBase; it is also handed to UseCaseDependencies, so use cases see
	 * the same stack as the rest of the app.
	 */
	@Provides @Singleton
	ContextStack<ActivityBase> providesContextStack() {
		return new ContextStack<>();
	}

	@Provides @Singleton
	ProgressStack providesProgressStack(WhitelabelApp app) {
		return new ProgressStack(app);
	}

	/**
	 * Opens the preferences file named after the app's package name in MODE_PRIVATE, so only this
	 * app can read it. Because it is a singleton, the same SharedPreferences goes to Constants,
	 * Session and UserDetailsCache, and keys written through one are visible to the others.
	 */
	@Provides @Singleton
	SharedPreferences whitelabelPreferences(WhitelabelApp app) {
		return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
	}

	/**
	 * Built from the app and the shared preferences above, then fed into StoreCache, Basket and
	 * UseCaseDependencies.
	 */
	@Provides @Singleton
	Constants constants(WhitelabelApp app, SharedPreferences sharedPreferences) {
		return new Constants(app, sharedPreferences);
	}

	@Provides @Singleton
	AppStyle appStyle() {
		return new AppStyle();
	}

	@Provides @Singleton
	StyleConstants styleConstants(WhitelabelApp app, AppStyle style) {
		return new StyleConstants(app, style);
	}

	@Provides @Singleton
	DBHelper dbHelper(WhitelabelApp app) {
		return new DBHelper(app);
	}

	/**
	 * Created empty with no arguments; the one instance is shared by Analytics and StoreCache.
	 */
	@Provides @Singleton
	BusinessProfile businessProfile() {
		return new BusinessProfile();
	}

	/**
	 * Session state comes from the shared preferences; UseCaseDependencies receives it only
	 * through Lazy, as described below.
	 */
	@Provides @Singleton
	Session session(SharedPreferences sharedPreferences) {
		return new Session(sharedPreferences);
	}

	@Provides @Singleton
	UserDetailsCache userDetails(SharedPreferences sharedPreferences) {
		return new UserDetailsCache(sharedPreferences);
	}

	@Provides @Singleton
	BasketUserDetailsCache basketUserDetailsCache() {
		return new BasketUserDetailsCache();
	}

	@Provides @Singleton
	StoreCache storeCache(Constants constants, BusinessProfile businessProfile) {
		return new StoreCache(constants, businessProfile);
	}

	/**
	 * Needs four singletons, so building the basket first builds BasketUserDetailsCache,
	 * StoreCache (and through it Constants and BusinessProfile), StoreHelper and Constants; each
	 * is the same instance other consumers get.
	 */
	@Provides @Singleton
	Basket basket(BasketUserDetailsCache basketUserDetailsCache, StoreCache storeCache,
				  StoreHelper storeHelper, Constants constants) {
		return new Basket(basketUserDetailsCache, storeCache, storeHelper, constants);
	}

	/**
	 * Depends on Basket, so requesting ItemCache pulls in the whole basket chain, and both hold
	 * the one StoreCache.
	 */
	@Provides @Singleton
	ItemCache itemCache(StoreCache storeCache, Basket basket) {
		return new ItemCache(storeCache, basket);
	}

	@Provides @Singleton
	SearchResultsCache searchResultsCache() {
		return new SearchResultsCache();
	}

	@Provides @Singleton
	GalleryData galleryData() {
		return new GalleryData();
	}

	@Provides @Singleton
	OrdersCache myOrdersData() {
		return new OrdersCache();
	}

	@Provides @Singleton
	MemberSummaryCache memberSummaryCache() {
		return new MemberSummaryCache();
	}

	@Provides @Singleton
	DeliveryLocationCache deliveryLocationCache() {
		return new DeliveryLocationCache();
	}

	@Provides @Singleton
	DriverAppSettingsCache driverAppSettingsCache(WhitelabelApp app) {
		return new DriverAppSettingsCache(app);
	}

	@Provides @Singleton
	DriverNotificationCache driverNotificationCache() {
		return new DriverNotificationCache();
	}

	@Provides @Singleton
	DriverOrdersCache driverOrdersCache() {
		return new DriverOrdersCache();
	}

	@Provides @Singleton
	DriverOrderNotesCache driverOrderNotesCache() {
		return new DriverOrderNotesCache();
	}

	@Provides @Singleton
	DriverLocationUpdatesCache driverLocationUpdatesCache() {
		return new DriverLocationUpdatesCache();
	}

	@Provides @Singleton
	OrderStatusCache orderStatusCache() {
		return new OrderStatusCache();
	}

	@Provides @Singleton
	AgeProofCache ageProofCache() {
		return new AgeProofCache();
	}

	@Provides @Singleton
	NotificationActionCache notificationActionCache() {
		return new NotificationActionCache();
	}

	/**
	 * Looks up the system connectivity service through the stored app and casts it, since
	 * getSystemService returns Object; as a singleton the lookup runs once and the same manager
	 * reaches UseCaseDependencies.
	 */
	@Provides @Singleton
	ConnectivityManager connectivityManager() {
		return (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	/**
	 * Gathers the network, API, JSON, activity-stack, constants and connectivity objects into one
	 * bundle. Session is wrapped in dagger.Lazy, so no Session is built when this bundle is made;
	 * it is created on the first session.get() and the same one is returned after that.
	 */
	@Provides @Singleton
	UseCaseDependencies useCaseDependencies(NetworkStateObservable networkStateObservable,
											Api api, Gson gson, ContextStack<ActivityBase> contextStack,
											Constants constants, Lazy<Session> session,
											ConnectivityManager connectivityManager) {
		return new UseCaseDependencies(networkStateObservable, api, gson, contextStack, constants,
				session, connectivityManager);
	}

	/**
	 * Binds the wrapper interface to its implementation, so injection points ask only for the
	 * interface type.
	 */
	@Provides @Singleton
	EstimoteWrapper estimoteWrapper() {
		return new EstimoteWrapperImpl();
	}

	@Provides @Singleton
	MemberDeliveryAddressesCache memberDeliveryAddressesCache() {
		return new MemberDeliveryAddressesCache();
	}

	@Provides @Singleton
	PaymentsMethodsCache paymentsMethodsCache() {
		return new PaymentsMethodsCache();
	}

	@Provides @Singleton
	SubscriptionHolidaysCache subscriptionHolidaysCache() {
		return new SubscriptionHolidaysCache();
	}

	@Provides @Singleton
	BrewdogStyle brewdogStyle(WhitelabelApp app) {
		return new BrewdogStyle(app);
	}

	@Provides @Singleton
	DismissedCampaignProvider dismissedCampaignProvider() {
		return new DismissedCampaignProvider();
	}

	@Provides @Singleton
	DelayedDriverOrderUpdateProvider delayedDriverOrderUpdateProvider() {
		return new DelayedDriverOrderUpdateProvider();
	}

	@Provides @Singleton
	DriverOrderUpdatePresenter driverOrderUpdatePresenter() {
		return new DriverOrderUpdatePresenter();
	}

	@Provides @Singleton
	EnRouteOrderCheckPresenter enRouteOrderCheckPresenter() {
		return new EnRouteOrderCheckPresenter();
	}

	@Provides @Singleton
	EnRouteOrderCheckProvider enRouteOrderCheckProvider() {
		return new EnRouteOrderCheckProvider();
	}

	@Provides @Singleton
	CountryDataHelper countryDataHelper() {
		return new CountryDataHelper();
	}

	/**
	 * Also injected into Basket, so the basket and every other consumer share this helper.
	 */
	@Provides @Singleton
	StoreHelper storeHelper() {
		return new StoreHelper();
	}

	@Provides @Singleton
	RefreshContentPresenter refreshContentPresenter() {
		return new RefreshContentPresenter();
	}

	@Provides @Singleton
	StripeSCAHelper providesStripeSCAHelper() {
		return new StripeSCAHelper();
	}
}
