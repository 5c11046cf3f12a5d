package com.garrevio.whitelabel.di;

import com.google.gson.Gson;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.activities.ActivityBase_MembersInjector;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.UCRestoreSession;
import com.garrevio.whitelabel.logic.usecases.driver.UCEndDriverShift;
import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverLocation;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.appstyle.db.DBHelper;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettingsCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.LocationUpdatesPresenter;
import com.garrevio.whitelabel.youmesushistyling.LocationUpdatesPresenter_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.activities.DriverActivity;
import com.garrevio.whitelabel.youmesushistyling.activities.DriverActivity_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverNotificationCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverToolbarPresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverToolbarPresenter_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverUnableToDeliverFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverUnableToDeliverFragment_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofBaseFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofBaseFrag_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofCashCollectedFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofDOBFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckPresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckPresenter_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckProvider;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckProvider_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.cashowed.DriverCashOwedFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.cashowed.DriverCashOwedFragment_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.delayedorderupdate.DelayedDriverOrderUpdateProvider;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.delayedorderupdate.DelayedDriverOrderUpdateProvider_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails.DriverOrderDetailsFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails.DriverOrderDetailsFragment_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist.DriverOrderListFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist.DriverOrderListFragment_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.DriverOrderNotesCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.DriverOrderNotesFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.DriverOrderNotesFragment_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.RefundOptionsDialog;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.RefundOptionsDialog_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.quantityupdate.QuantityUpdateFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.quantityupdate.QuantityUpdateFragment_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.location.LocationReceiver;
import com.garrevio.whitelabel.youmesushistyling.location.LocationReceiver_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.models.AgeProofCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverLocationUpdatesCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import javax.inject.Provider;

/**
 * Holds the app's dependency graph. The nested implementation keeps one Provider per binding and
 * fills the fields of objects that are created elsewhere and passed in.
 */
public final class DaggerAppComponent {

  /**
   * Each inject method sets fields on the instance it is given and returns that same reference.
   * Every value is fetched with Provider.get() when the method runs, so whether two targets share
   * an object depends on the binding behind each provider, not on these methods.
   */
  private static final class AppComponentImpl implements AppComponent {

    /**
     * Every Provider field below is dereferenced by the inject methods. Each one must be assigned
     * before any inject method is called, or get() throws a NullPointerException.
     */
    private Provider<BusinessProfile> businessProfileProvider;

    private Provider<StoreCache> storeCacheProvider;

    private Provider<UserDetailsCache> userDetailsProvider;

    private Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider;

    private Provider<DriverOrdersCache> driverOrdersCacheProvider;

    private Provider<AgeProofCache> ageProofCacheProvider;

    private Provider<DriverOrderNotesCache> driverOrderNotesCacheProvider;

    private Provider<DriverNotificationCache> driverNotificationCacheProvider;

    private Provider<DriverLocationUpdatesCache> driverLocationUpdatesCacheProvider;

    private Provider<EnRouteOrderCheckProvider> enRouteOrderCheckProvider;

    private Provider<DriverOrderUpdatePresenter> driverOrderUpdatePresenterProvider;

    private Provider<EnRouteOrderCheckPresenter> enRouteOrderCheckPresenterProvider;

    private Provider<DelayedDriverOrderUpdateProvider> delayedDriverOrderUpdateProvider;

    private Provider<UCGetDriverOrders> ucGetDriverOrdersProvider;

    private Provider<UCRestoreSession> ucRestoreSessionProvider;

    private Provider<UCUpdateDriverLocation> ucUpdateDriverLocationProvider;

    private Provider<UCUpdateDriverOrder> ucUpdateDriverOrderProvider;

    private Provider<UCUserLogout> ucUserLogoutProvider;

    private Provider<UCEndDriverShift> ucEndDriverShiftProvider;

    private Provider<ProgressStack> providesProgressStackProvider;

    private Provider<ContextStack<ActivityBase>> providesContextStackProvider;

    private Provider<NetworkStateObservable> networkStateObservableProvider;

    private Provider<DBHelper> dbHelperProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<Constants> constantsProvider;

    private Provider<StyleConstants> styleConstantsProvider;

    /**
     * ActivityBase fields are set before DriverActivity's own, so supertype members are already in
     * place when the subclass fields are filled.
     */
    private DriverActivity injectDriverActivity(DriverActivity instance) {
      ActivityBase_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      ActivityBase_MembersInjector.injectContextStack(instance, providesContextStackProvider.get());
      ActivityBase_MembersInjector.injectNetworkStateObservable(instance, networkStateObservableProvider.get());
      DriverActivity_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
      DriverActivity_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
      DriverActivity_MembersInjector.injectDriverNotificationCache(instance, driverNotificationCacheProvider.get());
      DriverActivity_MembersInjector.injectUcGetDriverOrders(instance, ucGetDriverOrdersProvider.get());
      DriverActivity_MembersInjector.injectUcRestoreSession(instance, ucRestoreSessionProvider.get());
      // This is a second get() for the same type already passed to the ActivityBase injector. The
      // two fields hold one object only if that binding returns the same instance on every call.
      DriverActivity_MembersInjector.injectNetworkStateObservable(instance, networkStateObservableProvider.get());
      DriverActivity_MembersInjector.injectDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
      // The en-route presenter is resolved here for the activity and again in
      // injectLocationReceiver. Those are separate get() calls with the same sharing rule as
      // above.
      DriverActivity_MembersInjector.injectEnRouteOrderCheckPresenter(instance, enRouteOrderCheckPresenterProvider.get());
      return instance;
    }

    /**
     * The receiver gets only these three fields: the location use case, the orders cache and the
     * en-route presenter. Nothing from the ActivityBase or YMSFragmentBase sets is injected.
     */
    private LocationReceiver injectLocationReceiver(LocationReceiver instance) {
      LocationReceiver_MembersInjector.injectUcUpdateDriverLocation(instance, ucUpdateDriverLocationProvider.get());
      LocationReceiver_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
      LocationReceiver_MembersInjector.injectEnRouteOrderCheckPresenter(instance, enRouteOrderCheckPresenterProvider.get());
      return instance;
    }

    private DriverUnableToDeliverFragment injectDriverUnableToDeliverFragment(
        DriverUnableToDeliverFragment instance) {
      // Every fragment method below starts with the YMSFragmentBase presenter before its own
      // fields. A new fragment inject method for a YMSFragmentBase subtype needs the same first
      // line.
      YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
      DriverUnableToDeliverFragment_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
      DriverUnableToDeliverFragment_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
      DriverUnableToDeliverFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      DriverUnableToDeliverFragment_MembersInjector.injectUpdateDriverOrder(instance, ucUpdateDriverOrderProvider.get());
      return instance;
    }

    /**
     * This method sets the widest set of fields of any fragment here, including logout, shift end
     * and Constants. None of these three is passed to any other fragment.
     */
    private DriverOrderListFragment injectDriverOrderListFragment(DriverOrderListFragment instance) {
      YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
      DriverOrderListFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      DriverOrderListFragment_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
      DriverOrderListFragment_MembersInjector.injectDriverNotificationCache(instance, driverNotificationCacheProvider.get());
      DriverOrderListFragment_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
      DriverOrderListFragment_MembersInjector.injectUcUserLogout(instance, ucUserLogoutProvider.get());
      DriverOrderListFragment_MembersInjector.injectUpdateDriverOrder(instance, ucUpdateDriverOrderProvider.get());
      DriverOrderListFragment_MembersInjector.injectUcEndDriverShift(instance, ucEndDriverShiftProvider.get());
      DriverOrderListFragment_MembersInjector.injectConstants(instance, constantsProvider.get());
      return instance;
    }

    /**
     * This fragment takes the order-fetch use case rather than the order-update use case that most
     * other driver fragments receive.
     */
    private DriverCashOwedFragment injectDriverCashOwedFragment(DriverCashOwedFragment instance) {
      YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
      DriverCashOwedFragment_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
      DriverCashOwedFragment_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
      DriverCashOwedFragment_MembersInjector.injectUcGetDriverOrders(instance, ucGetDriverOrdersProvider.get());
      return instance;
    }

    private DriverOrderDetailsFragment injectDriverOrderDetailsFragment(
        DriverOrderDetailsFragment instance) {
      // This fragment takes the settings, age-proof and order-notes caches but no update use case.
      // It differs from the notes fragment, which takes both.
      YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
      DriverOrderDetailsFragment_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
      DriverOrderDetailsFragment_MembersInjector.injectDriverAppSettingsCache(instance, driverAppSettingsCacheProvider.get());
      DriverOrderDetailsFragment_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
      DriverOrderDetailsFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      DriverOrderDetailsFragment_MembersInjector.injectAgeProofCache(instance, ageProofCacheProvider.get());
      DriverOrderDetailsFragment_MembersInjector.injectDriverOrderNotesCache(instance, driverOrderNotesCacheProvider.get());
      return instance;
    }

    private DriverOrderNotesFragment injectDriverOrderNotesFragment(
        DriverOrderNotesFragment instance) {
      YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
      DriverOrderNotesFragment_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
      DriverOrderNotesFragment_MembersInjector.injectDriverOrderNotesCache(instance, driverOrderNotesCacheProvider.get());
      DriverOrderNotesFragment_MembersInjector.injectDriverAppSettingsCache(instance, driverAppSettingsCacheProvider.get());
      DriverOrderNotesFragment_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
      DriverOrderNotesFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      DriverOrderNotesFragment_MembersInjector.injectUpdateDriverOrder(instance, ucUpdateDriverOrderProvider.get());
      DriverOrderNotesFragment_MembersInjector.injectAgeProofCache(instance, ageProofCacheProvider.get());
      return instance;
    }

    /**
     * Only the orders and notes caches follow the base presenter. There is no user details,
     * progress stack or update use case.
     */
    private QuantityUpdateFragment injectQuantityUpdateFragment(QuantityUpdateFragment instance) {
      YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
      QuantityUpdateFragment_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
      QuantityUpdateFragment_MembersInjector.injectDriverOrderNotesCache(instance, driverOrderNotesCacheProvider.get());
      return instance;
    }

    /**
     * Only these two fields are set. No YMSFragmentBase presenter and no driver caches are
     * injected into this dialog.
     */
    private RefundOptionsDialog injectRefundOptionsDialog(RefundOptionsDialog instance) {
      RefundOptionsDialog_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
      RefundOptionsDialog_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
      return instance;
    }

    /**
     * This presenter receives only the user details cache.
     */
    private DriverToolbarPresenter injectDriverToolbarPresenter(DriverToolbarPresenter instance) {
      DriverToolbarPresenter_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      return instance;
    }

    /**
     * This presenter receives only the location-updates cache.
     */
    private LocationUpdatesPresenter injectLocationUpdatesPresenter(
        LocationUpdatesPresenter instance) {
      LocationUpdatesPresenter_MembersInjector.injectDriverLocationUpdatesCache(instance, driverLocationUpdatesCacheProvider.get());
      return instance;
    }

    /**
     * The delayed-update provider fetched below depends on DBHelper and Gson through
     * injectDelayedDriverOrderUpdateProvider. Obtaining this presenter therefore reaches the
     * database helper and JSON setup.
     */
    private DriverOrderUpdatePresenter injectDriverOrderUpdatePresenter(
        DriverOrderUpdatePresenter instance) {
      DriverOrderUpdatePresenter_MembersInjector.injectUpdateDriverOrder(instance, ucUpdateDriverOrderProvider.get());
      DriverOrderUpdatePresenter_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      DriverOrderUpdatePresenter_MembersInjector.injectNetworkStateObservable(instance, networkStateObservableProvider.get());
      // This value comes from delayedDriverOrderUpdateProvider.get(). It is filled by whatever
      // binding backs that provider, not by a direct call to the inject method below.
      DriverOrderUpdatePresenter_MembersInjector.injectDelayedDriverOrderUpdateProvider(instance, delayedDriverOrderUpdateProvider.get());
      DriverOrderUpdatePresenter_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
      return instance;
    }

    /**
     * Needs both a DBHelper and a Gson. A change to either binding reaches every
     * DriverOrderUpdatePresenter through this provider.
     */
    private DelayedDriverOrderUpdateProvider injectDelayedDriverOrderUpdateProvider(
        DelayedDriverOrderUpdateProvider instance) {
      DelayedDriverOrderUpdateProvider_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
      DelayedDriverOrderUpdateProvider_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    /**
     * Unlike the delayed-update provider, this one takes only the DBHelper and no Gson.
     */
    private EnRouteOrderCheckProvider injectEnRouteOrderCheckProvider(
        EnRouteOrderCheckProvider instance) {
      EnRouteOrderCheckProvider_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
      return instance;
    }

    /**
     * The check provider comes from enRouteOrderCheckProvider.get(). It is set alongside the
     * orders, store and user caches that this presenter reads.
     */
    private EnRouteOrderCheckPresenter injectEnRouteOrderCheckPresenter(
        EnRouteOrderCheckPresenter instance) {
      EnRouteOrderCheckPresenter_MembersInjector.injectEnRouteOrderCheckProvider(instance, enRouteOrderCheckProvider.get());
      EnRouteOrderCheckPresenter_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
      EnRouteOrderCheckPresenter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
      EnRouteOrderCheckPresenter_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
      return instance;
    }

    /**
     * Sets the full AgeProofBaseFrag field set. The two subclass methods below repeat these exact
     * calls, so a field added to the base set must be added in all three places.
     */
    private AgeProofBaseFrag injectAgeProofBaseFrag(AgeProofBaseFrag instance) {
      YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
      AgeProofBaseFrag_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
      AgeProofBaseFrag_MembersInjector.injectDriverAppSettingsCache(instance, driverAppSettingsCacheProvider.get());
      AgeProofBaseFrag_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
      AgeProofBaseFrag_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      AgeProofBaseFrag_MembersInjector.injectUpdateDriverOrder(instance, ucUpdateDriverOrderProvider.get());
      AgeProofBaseFrag_MembersInjector.injectAgeProofCache(instance, ageProofCacheProvider.get());
      return instance;
    }

    /**
     * This subclass is filled only through the AgeProofBaseFrag and YMSFragmentBase injectors. It
     * receives exactly the base fields and nothing of its own.
     */
    private AgeProofCashCollectedFrag injectAgeProofCashCollectedFrag(
        AgeProofCashCollectedFrag instance) {
      YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
      AgeProofBaseFrag_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
      AgeProofBaseFrag_MembersInjector.injectDriverAppSettingsCache(instance, driverAppSettingsCacheProvider.get());
      AgeProofBaseFrag_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
      AgeProofBaseFrag_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      AgeProofBaseFrag_MembersInjector.injectUpdateDriverOrder(instance, ucUpdateDriverOrderProvider.get());
      AgeProofBaseFrag_MembersInjector.injectAgeProofCache(instance, ageProofCacheProvider.get());
      return instance;
    }

    /**
     * The same base-only injection as AgeProofCashCollectedFrag. Keep the calls identical to
     * injectAgeProofBaseFrag.
     */
    private AgeProofDOBFrag injectAgeProofDOBFrag(AgeProofDOBFrag instance) {
      YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
      AgeProofBaseFrag_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
      AgeProofBaseFrag_MembersInjector.injectDriverAppSettingsCache(instance, driverAppSettingsCacheProvider.get());
      AgeProofBaseFrag_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
      AgeProofBaseFrag_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
      AgeProofBaseFrag_MembersInjector.injectUpdateDriverOrder(instance, ucUpdateDriverOrderProvider.get());
      AgeProofBaseFrag_MembersInjector.injectAgeProofCache(instance, ageProofCacheProvider.get());
      return instance;
    }
  }
}
