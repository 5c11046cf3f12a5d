package com.garrevio.whitelabel.di;

import android.content.SharedPreferences;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.activities.privacy_disclosure.PrivacyPolicyFlags;
import com.garrevio.whitelabel.activities.startactivity.fragments.store_list_first.StoresAdapter;
import com.garrevio.whitelabel.fragments.tables.presenter.TablePresenter;
import com.garrevio.whitelabel.logic.usecases.UCCreateStripeSubscription;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTables;
import com.garrevio.whitelabel.logic.usecases.UCRestoreSession;
import com.garrevio.whitelabel.logic.usecases.UCSelectTable;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.addresses.UCUpdateUserAddress;
import com.garrevio.whitelabel.logic.usecases.basket.UCSetDriverTip;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCRecordPopupDisplay;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverLocation;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;
import com.garrevio.whitelabel.logic.usecases.get_custom_places.UCGetSubCustomPlaces;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderVerifyPayment;
import com.garrevio.whitelabel.logic.usecases.paypal.UCConfirmPayPalPayment;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexAddCard;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexDeleteCard;
import com.garrevio.whitelabel.logic.usecases.refer.UCRequestVerificationCode;
import com.garrevio.whitelabel.logic.usecases.square.UCSquareAddCard;
import com.garrevio.whitelabel.logic.usecases.square.UCSquareDeleteCard;
import com.garrevio.whitelabel.logic.usecases.storereview.UCSubmitStoreReview;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripePaymentMethod;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripeSource;
import com.garrevio.whitelabel.logic.usecases.subscription.UCRevertToCurrentSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCUpdateSubscription;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateProfile;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateSubscriptionPaymentCard;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPasswordReset;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPickBestStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserRegisterFCM;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSendPasswordResetCode;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.GeocoderWrapper;
import com.garrevio.whitelabel.util.ViewModelFactory;

import javax.inject.Provider;

public final class DaggerAppComponent {

  /**
   * Holds the provider fields and builds objects from the logic, networking and app modules. Its
   * constructor is private, so only DaggerAppComponent can create it.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Final self-reference that always equals this.
     */
    private final AppComponentImpl appComponentImpl = this;

    private final AppModule appModule;

    /**
     * Provider fields are non-final and start null. The helpers below call get() on them with no
     * null check, so a helper invoked before its field is assigned throws NullPointerException.
     */
    private Provider<WhitelabelApp> appProvider;

    private Provider<SharedPreferences> whitelabelPreferencesProvider;

    private Provider<AppStyle> appStyleProvider;

    private Provider<BusinessProfile> businessProfileProvider;

    private Provider<UserDetailsCache> userDetailsProvider;

    private Provider<Constants> constantsProvider;

    private Provider<UseCaseDependencies> useCaseDependenciesProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<UCRecordPopupDisplay> ucRecordPopupDisplayProvider;

    private Provider<UCRestoreSession> ucRestoreSessionProvider;

    private Provider<UCUserLogin> ucUserLoginProvider;

    private Provider<UCUserLogout> ucUserLogoutProvider;

    private Provider<UCUserSetLocation> ucUserSetLocationProvider;

    private Provider<UCUserPickBestStore> ucUserPickBestStoreProvider;

    private Provider<UCUserRegisterFCM> ucUserRegisterFCMProvider;

    private Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider;

    private Provider<UCUserPasswordReset> ucUserPasswordResetProvider;

    private Provider<UCUserSendPasswordResetCode> ucUserSendPasswordResetCodeProvider;

    private Provider<UCUpdateProfile> ucUpdateProfileProvider;

    private Provider<UCUpdateUserAddress> ucUpdateUserAddressProvider;

    private Provider<UCUserGetMemberSummary> ucUserGetMemberSummaryProvider;

    private Provider<UCUpdateSubscriptionPaymentCard> ucUpdateSubscriptionPaymentCardProvider;

    private Provider<UCRequestVerificationCode> ucRequestVerificationCodeProvider;

    private Provider<UCGetStoreTables> ucGetStoreTablesProvider;

    private Provider<UCSelectTable> uCSelectTableProvider;

    private Provider<UCUpdateStripePaymentMethod> ucUpdateStripePaymentMethodProvider;

    private Provider<UCUpdateStripeSource> ucUpdateStripeSourceProvider;

    private Provider<UCRealexAddCard> ucRealexAddCardProvider;

    private Provider<UCSquareAddCard> ucSquareAddCardProvider;

    private Provider<UCSquareDeleteCard> ucSquareDeleteCardProvider;

    private Provider<UCRealexDeleteCard> ucRealexDeleteCardProvider;

    private Provider<UCUpdateSubscription> ucUpdateSubscriptionProvider;

    private Provider<UCRevertToCurrentSubscription> ucRevertToCurrentSubscriptionProvider;

    private Provider<UCUpdateDriverOrder> ucUpdateDriverOrderProvider;

    private Provider<UCUpdateDriverLocation> ucUpdateDriverLocationProvider;

    private Provider<UCSubmitStoreReview> ucSubmitStoreReviewProvider;

    private Provider<UCSetDriverTip> ucSetDriverTipProvider;

    private Provider<UCOrderVerifyPayment> ucOrderVerifyPaymentProvider;

    private AppComponentImpl(LogicModule logicModuleParam,
        NetworkingModule networkingModuleParam, AppModule appModuleParam) {

      // appModule is assigned before either initialize call, so anything those calls build that
      // reads this field sees it set. geocoderWrapper below also reads it on every call.
      this.appModule = appModuleParam;
      // initialize always runs before initialize2, and both get the same three modules. Keep this
      // order when moving bindings between them.
      initialize(logicModuleParam, networkingModuleParam, appModuleParam);
      initialize2(logicModuleParam, networkingModuleParam, appModuleParam);

    }

    /**
     * Each helper here builds a new object on every call instead of caching one, and reads its
     * dependencies from the providers at call time. This one wraps the whitelabel
     * SharedPreferences.
     */
    private PrivacyPolicyFlags privacyPolicyFlags() {
      return new PrivacyPolicyFlags(whitelabelPreferencesProvider.get());
    }

    /**
     * Passes the store-tables use case before the select-table one, matching the constructor's
     * parameter order.
     */
    private TablePresenter tablePresenter() {
      return new TablePresenter(ucGetStoreTablesProvider.get(), uCSelectTableProvider.get());
    }

    /**
     * The use cases built by this helper and the two below like it take only the shared
     * UseCaseDependencies, and each call yields a new instance.
     */
    private UCGetSubCustomPlaces uCGetSubCustomPlaces() {
      return new UCGetSubCustomPlaces(useCaseDependenciesProvider.get());
    }

    private UCConfirmPayPalPayment uCConfirmPayPalPayment() {
      return new UCConfirmPayPalPayment(useCaseDependenciesProvider.get());
    }

    private GeocoderWrapper geocoderWrapper() {
      // Delegates to the AppModule factory with the app instance, so the wrapper is built by the
      // module rather than by a constructor here.
      return AppModule_GeocoderWrapperFactory.geocoderWrapper(appModule, appProvider.get());
    }

    private UCCreateStripeSubscription uCCreateStripeSubscription() {
      return new UCCreateStripeSubscription(useCaseDependenciesProvider.get());
    }

    /**
     * Each call returns a new adapter built from the current style, constants and business
     * profile.
     */
    private StoresAdapter storesAdapter() {
      return new StoresAdapter(appStyleProvider.get(), constantsProvider.get(), businessProfileProvider.get());
    }
  }
}
