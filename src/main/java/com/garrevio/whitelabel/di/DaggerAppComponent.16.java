package com.garrevio.whitelabel.di;

import android.content.SharedPreferences;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile;
import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCGetLanguage;
import com.garrevio.whitelabel.logic.usecases.UCGetLanguage_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCRestoreSession;
import com.garrevio.whitelabel.logic.usecases.UCRestoreSession_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleCheckUpdate;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleCheckUpdate_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleGet;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleGet_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketApplyCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketApplyCoupon_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeLineQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeLineQuantity_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRedeemLoyaltyPoints;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRedeemLoyaltyPoints_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveCoupon_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLine;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLine_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLoyaltyPoints;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLoyaltyPoints_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveRestrictedItems;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveRestrictedItems_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketToggleSurcharge;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketToggleSurcharge_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.items.UCGetGlobalSearchDetails;
import com.garrevio.whitelabel.logic.usecases.items.UCGetGlobalSearchDetails_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.items.UCGlobalSearch;
import com.garrevio.whitelabel.logic.usecases.items.UCGlobalSearch_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetCategories;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetCategories_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.subscription.UCCancelSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCCancelSubscription_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.subscription.UCRevertToCurrentSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCRevertToCurrentSubscription_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.subscription.UCUpdateSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCUpdateSubscription_MembersInjector;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.appstyle.BrewdogStyle;
import com.garrevio.whitelabel.models.appstyle.db.DBHelper;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.categories.SearchResultsCache;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettingsCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.views.CustomToggleButton;
import com.garrevio.whitelabel.views.CustomToggleButton_MembersInjector;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.EditTextSimple_MembersInjector;
import com.garrevio.whitelabel.views.GrayToggleButton;
import com.garrevio.whitelabel.views.GrayToggleButton_MembersInjector;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.ImageViewStyled_MembersInjector;
import com.garrevio.whitelabel.views.QuantityButtonStyled;
import com.garrevio.whitelabel.views.QuantityButtonStyled_MembersInjector;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.StyledButton_MembersInjector;
import com.garrevio.whitelabel.views.StyledCheckBox;
import com.garrevio.whitelabel.views.StyledCheckBox_MembersInjector;
import com.garrevio.whitelabel.views.StyledHorizontalDivider;
import com.garrevio.whitelabel.views.StyledHorizontalDivider_MembersInjector;
import com.garrevio.whitelabel.views.TintableImageView;
import com.garrevio.whitelabel.views.TintableImageView_MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds the nested component implementation's provider fields and the private helpers that
 * inject dependencies into views and use cases, one helper per type.
 */
public final class DaggerAppComponent {

    /**
     * Implements AppComponent by handing each target to a per-type helper. Every provider field
     * below must be assigned before any helper runs. A helper that reads an unassigned field
     * throws NullPointerException at that get() call, and any members set earlier on the target
     * stay set.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Each helper calls get() once per dependency per target. Whether two targets share one
         * instance therefore depends on how the provider behind the field was built, not on
         * anything in this class.
         */
        private Provider<WhitelabelApp> appProvider;
        private Provider<AppStyle> appStyleProvider;
        private Provider<Basket> basketProvider;
        private Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;
        private Provider<BrewdogStyle> brewdogStyleProvider;
        private Provider<BusinessProfile> businessProfileProvider;
        private Provider<Constants> constantsProvider;
        /**
         * Read only by the two app-style helpers.
         */
        private Provider<DBHelper> dbHelperProvider;
        private Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider;
        private Provider<ItemCache> itemCacheProvider;
        private Provider<SearchResultsCache> searchResultsCacheProvider;
        /**
         * Read only by the basket helpers that take a Session.
         */
        private Provider<Session> sessionProvider;
        private Provider<StoreCache> storeCacheProvider;
        private Provider<StyleConstants> styleConstantsProvider;
        /**
         * Read only through DoubleCheck.lazy in injectUCAppStyleCheckUpdate and never with a
         * direct get().
         */
        private Provider<UCAppStyleGet> ucGetAppStyleProvider;
        /**
         * Despite its name, this field supplies the UserDetailsCache, and every
         * injectUserDetailsCache call below reads it.
         */
        private Provider<UserDetailsCache> userDetailsProvider;
        /**
         * Every injectSharedPreferences call below gets its SharedPreferences from this one field.
         */
        private Provider<SharedPreferences> whitelabelPreferencesProvider;

        /**
         * Sets the style-related members on a toggle button and returns the same instance, so a
         * caller can inject and use the view in one expression. Like every helper here, none of
         * its calls uses another's result.
         */
        private CustomToggleButton injectCustomToggleButton(CustomToggleButton customToggleButton) {
            CustomToggleButton_MembersInjector.injectBrewdogStyle(customToggleButton, brewdogStyleProvider.get());
            CustomToggleButton_MembersInjector.injectBusinessProfile(customToggleButton, businessProfileProvider.get());
            CustomToggleButton_MembersInjector.injectConstants(customToggleButton, constantsProvider.get());
            return customToggleButton;
        }

        private TintableImageView injectTintableImageView(TintableImageView tintableImageView) {
            TintableImageView_MembersInjector.injectAppStyle(tintableImageView, appStyleProvider.get());
            return tintableImageView;
        }

        /**
         * Takes all four style sources plus the business profile, the most of any view here.
         */
        private StyledButton injectStyledButton(StyledButton styledButton) {
            StyledButton_MembersInjector.injectAppStyle(styledButton, appStyleProvider.get());
            StyledButton_MembersInjector.injectBrewdogStyle(styledButton, brewdogStyleProvider.get());
            StyledButton_MembersInjector.injectConstants(styledButton, constantsProvider.get());
            StyledButton_MembersInjector.injectStyleConstants(styledButton, styleConstantsProvider.get());
            StyledButton_MembersInjector.injectBusinessProfile(styledButton, businessProfileProvider.get());
            return styledButton;
        }

        /**
         * Same sources as StyledButton except BusinessProfile.
         */
        private StyledCheckBox injectStyledCheckBox(StyledCheckBox styledCheckBox) {
            StyledCheckBox_MembersInjector.injectAppStyle(styledCheckBox, appStyleProvider.get());
            StyledCheckBox_MembersInjector.injectBrewdogStyle(styledCheckBox, brewdogStyleProvider.get());
            StyledCheckBox_MembersInjector.injectConstants(styledCheckBox, constantsProvider.get());
            StyledCheckBox_MembersInjector.injectStyleConstants(styledCheckBox, styleConstantsProvider.get());
            return styledCheckBox;
        }

        private ImageViewStyled injectImageViewStyled(ImageViewStyled imageViewStyled) {
            ImageViewStyled_MembersInjector.injectAppStyle(imageViewStyled, appStyleProvider.get());
            ImageViewStyled_MembersInjector.injectBrewdogStyle(imageViewStyled, brewdogStyleProvider.get());
            ImageViewStyled_MembersInjector.injectConstants(imageViewStyled, constantsProvider.get());
            return imageViewStyled;
        }

        private QuantityButtonStyled injectQuantityButtonStyled(QuantityButtonStyled quantityButtonStyled) {
            QuantityButtonStyled_MembersInjector.injectStyleConstants(quantityButtonStyled, styleConstantsProvider.get());
            return quantityButtonStyled;
        }

        private StyledHorizontalDivider injectStyledHorizontalDivider(StyledHorizontalDivider styledHorizontalDivider) {
            StyledHorizontalDivider_MembersInjector.injectAppStyle(styledHorizontalDivider, appStyleProvider.get());
            return styledHorizontalDivider;
        }

        /**
         * Receives the same five dependencies as StyledButton.
         */
        private EditTextSimple injectEditTextSimple(EditTextSimple editTextSimple) {
            EditTextSimple_MembersInjector.injectAppStyle(editTextSimple, appStyleProvider.get());
            EditTextSimple_MembersInjector.injectBrewdogStyle(editTextSimple, brewdogStyleProvider.get());
            EditTextSimple_MembersInjector.injectConstants(editTextSimple, constantsProvider.get());
            EditTextSimple_MembersInjector.injectStyleConstants(editTextSimple, styleConstantsProvider.get());
            EditTextSimple_MembersInjector.injectBusinessProfile(editTextSimple, businessProfileProvider.get());
            return editTextSimple;
        }

        /**
         * Sets StyleConstants first, unlike the other views. The order has no effect on what ends
         * up injected, because no call reads another's result.
         */
        private GrayToggleButton injectGrayToggleButton(GrayToggleButton grayToggleButton) {
            GrayToggleButton_MembersInjector.injectStyleConstants(grayToggleButton, styleConstantsProvider.get());
            GrayToggleButton_MembersInjector.injectAppStyle(grayToggleButton, appStyleProvider.get());
            GrayToggleButton_MembersInjector.injectBrewdogStyle(grayToggleButton, brewdogStyleProvider.get());
            GrayToggleButton_MembersInjector.injectConstants(grayToggleButton, constantsProvider.get());
            return grayToggleButton;
        }

        /**
         * Receives the same app, style, database helper and preferences as UCAppStyleGet, plus a
         * deferred handle to a UCAppStyleGet itself.
         */
        private UCAppStyleCheckUpdate injectUCAppStyleCheckUpdate(UCAppStyleCheckUpdate uCAppStyleCheckUpdate) {
            UCAppStyleCheckUpdate_MembersInjector.injectApp(uCAppStyleCheckUpdate, appProvider.get());
            UCAppStyleCheckUpdate_MembersInjector.injectAppStyle(uCAppStyleCheckUpdate, appStyleProvider.get());
            UCAppStyleCheckUpdate_MembersInjector.injectDbHelper(uCAppStyleCheckUpdate, dbHelperProvider.get());
            UCAppStyleCheckUpdate_MembersInjector.injectSharedPreferences(uCAppStyleCheckUpdate, whitelabelPreferencesProvider.get());
            // DoubleCheck.lazy wraps the provider, so no UCAppStyleGet is obtained while this use
            // case is injected. The first get() on the Lazy fetches one from
            // ucGetAppStyleProvider, and later calls on that same Lazy return that same object. A
            // new Lazy is built on every injection, so two UCAppStyleCheckUpdate instances do not
            // share it.
            UCAppStyleCheckUpdate_MembersInjector.injectUcGetAppStyleLazy(uCAppStyleCheckUpdate, DoubleCheck.lazy(ucGetAppStyleProvider));
            return uCAppStyleCheckUpdate;
        }

        /**
         * Among the helpers here, only injectUCAppStyleCheckUpdate depends on UCAppStyleGet, and
         * it does so lazily.
         */
        private UCAppStyleGet injectUCAppStyleGet(UCAppStyleGet uCAppStyleGet) {
            UCAppStyleGet_MembersInjector.injectApp(uCAppStyleGet, appProvider.get());
            UCAppStyleGet_MembersInjector.injectAppStyle(uCAppStyleGet, appStyleProvider.get());
            UCAppStyleGet_MembersInjector.injectDbHelper(uCAppStyleGet, dbHelperProvider.get());
            UCAppStyleGet_MembersInjector.injectSharedPreferences(uCAppStyleGet, whitelabelPreferencesProvider.get());
            return uCAppStyleGet;
        }

        /**
         * Takes the preferences alongside the business profile and store cache.
         */
        private UCGetLanguage injectUCGetLanguage(UCGetLanguage uCGetLanguage) {
            UCGetLanguage_MembersInjector.injectConstants(uCGetLanguage, constantsProvider.get());
            UCGetLanguage_MembersInjector.injectBusinessProfile(uCGetLanguage, businessProfileProvider.get());
            UCGetLanguage_MembersInjector.injectStoreCache(uCGetLanguage, storeCacheProvider.get());
            UCGetLanguage_MembersInjector.injectSharedPreferences(uCGetLanguage, whitelabelPreferencesProvider.get());
            return uCGetLanguage;
        }

        private UCGetBusinessProfile injectUCGetBusinessProfile(UCGetBusinessProfile uCGetBusinessProfile) {
            UCGetBusinessProfile_MembersInjector.injectBusinessProfile(uCGetBusinessProfile, businessProfileProvider.get());
            UCGetBusinessProfile_MembersInjector.injectStoreCache(uCGetBusinessProfile, storeCacheProvider.get());
            return uCGetBusinessProfile;
        }

        /**
         * Takes six cached models: basket, business profile, both user-details caches, driver app
         * settings and store. If any get() fails, the members set before it stay set and the rest
         * stay unset.
         */
        private UCRestoreSession injectUCRestoreSession(UCRestoreSession uCRestoreSession) {
            UCRestoreSession_MembersInjector.injectBasket(uCRestoreSession, basketProvider.get());
            UCRestoreSession_MembersInjector.injectBusinessProfile(uCRestoreSession, businessProfileProvider.get());
            UCRestoreSession_MembersInjector.injectBasketUserDetailsCache(uCRestoreSession, basketUserDetailsCacheProvider.get());
            UCRestoreSession_MembersInjector.injectUserDetailsCache(uCRestoreSession, userDetailsProvider.get());
            // driverAppSettingsCacheProvider is read only here.
            UCRestoreSession_MembersInjector.injectDriverAppSettingsCache(uCRestoreSession, driverAppSettingsCacheProvider.get());
            UCRestoreSession_MembersInjector.injectStoreCache(uCRestoreSession, storeCacheProvider.get());
            return uCRestoreSession;
        }

        /**
         * Categories and single items share the ItemCache. Only the categories helper also takes
         * the store cache.
         */
        private UCItemGetCategories injectUCItemGetCategories(UCItemGetCategories uCItemGetCategories) {
            UCItemGetCategories_MembersInjector.injectBusinessProfile(uCItemGetCategories, businessProfileProvider.get());
            UCItemGetCategories_MembersInjector.injectItemCache(uCItemGetCategories, itemCacheProvider.get());
            UCItemGetCategories_MembersInjector.injectStoreCache(uCItemGetCategories, storeCacheProvider.get());
            return uCItemGetCategories;
        }

        private UCItemGetItem injectUCItemGetItem(UCItemGetItem uCItemGetItem) {
            UCItemGetItem_MembersInjector.injectBusinessProfile(uCItemGetItem, businessProfileProvider.get());
            UCItemGetItem_MembersInjector.injectItemCache(uCItemGetItem, itemCacheProvider.get());
            return uCItemGetItem;
        }

        private UCGlobalSearch injectUCGlobalSearch(UCGlobalSearch uCGlobalSearch) {
            UCGlobalSearch_MembersInjector.injectBusinessProfile(uCGlobalSearch, businessProfileProvider.get());
            UCGlobalSearch_MembersInjector.injectStoreCache(uCGlobalSearch, storeCacheProvider.get());
            // searchResultsCacheProvider is read only here. The follow-up details helper gets
            // ItemCache instead.
            UCGlobalSearch_MembersInjector.injectSearchResultsCache(uCGlobalSearch, searchResultsCacheProvider.get());
            return uCGlobalSearch;
        }

        private UCGetGlobalSearchDetails injectUCGetGlobalSearchDetails(UCGetGlobalSearchDetails uCGetGlobalSearchDetails) {
            UCGetGlobalSearchDetails_MembersInjector.injectBusinessProfile(uCGetGlobalSearchDetails, businessProfileProvider.get());
            UCGetGlobalSearchDetails_MembersInjector.injectStoreCache(uCGetGlobalSearchDetails, storeCacheProvider.get());
            UCGetGlobalSearchDetails_MembersInjector.injectItemCache(uCGetGlobalSearchDetails, itemCacheProvider.get());
            return uCGetGlobalSearchDetails;
        }

        /**
         * Coupon application and address setting are the only basket use cases given WhitelabelApp
         * and BusinessProfile.
         */
        private UCBasketApplyCoupon injectUCBasketApplyCoupon(UCBasketApplyCoupon uCBasketApplyCoupon) {
            UCBasketApplyCoupon_MembersInjector.injectSession(uCBasketApplyCoupon, sessionProvider.get());
            UCBasketApplyCoupon_MembersInjector.injectBasket(uCBasketApplyCoupon, basketProvider.get());
            UCBasketApplyCoupon_MembersInjector.injectApp(uCBasketApplyCoupon, appProvider.get());
            UCBasketApplyCoupon_MembersInjector.injectStoreCache(uCBasketApplyCoupon, storeCacheProvider.get());
            UCBasketApplyCoupon_MembersInjector.injectBusinessProfile(uCBasketApplyCoupon, businessProfileProvider.get());
            UCBasketApplyCoupon_MembersInjector.injectUserDetailsCache(uCBasketApplyCoupon, userDetailsProvider.get());
            return uCBasketApplyCoupon;
        }

        /**
         * Takes Session plus Basket. Compare injectUCBasketChangeItemQuantity, which takes user
         * details and the store cache instead of the session.
         */
        private UCBasketChangeLineQuantity injectUCBasketChangeLineQuantity(UCBasketChangeLineQuantity uCBasketChangeLineQuantity) {
            UCBasketChangeLineQuantity_MembersInjector.injectSession(uCBasketChangeLineQuantity, sessionProvider.get());
            UCBasketChangeLineQuantity_MembersInjector.injectBasket(uCBasketChangeLineQuantity, basketProvider.get());
            return uCBasketChangeLineQuantity;
        }

        /**
         * Surcharge toggling, restricted-item removal and loyalty redemption take the Basket
         * alone.
         */
        private UCBasketToggleSurcharge injectUCBasketToggleSurcharge(UCBasketToggleSurcharge uCBasketToggleSurcharge) {
            UCBasketToggleSurcharge_MembersInjector.injectBasket(uCBasketToggleSurcharge, basketProvider.get());
            return uCBasketToggleSurcharge;
        }

        private UCBasketSetAddress injectUCBasketSetAddress(UCBasketSetAddress uCBasketSetAddress) {
            UCBasketSetAddress_MembersInjector.injectSession(uCBasketSetAddress, sessionProvider.get());
            UCBasketSetAddress_MembersInjector.injectBasket(uCBasketSetAddress, basketProvider.get());
            // Takes both the basket's user-details cache and the general UserDetailsCache. They
            // come from separate provider fields.
            UCBasketSetAddress_MembersInjector.injectBasketUserDetailsCache(uCBasketSetAddress, basketUserDetailsCacheProvider.get());
            UCBasketSetAddress_MembersInjector.injectUserDetailsCache(uCBasketSetAddress, userDetailsProvider.get());
            UCBasketSetAddress_MembersInjector.injectBusinessProfile(uCBasketSetAddress, businessProfileProvider.get());
            UCBasketSetAddress_MembersInjector.injectApp(uCBasketSetAddress, appProvider.get());
            return uCBasketSetAddress;
        }

        private UCBasketRemoveRestrictedItems injectUCBasketRemoveRestrictedItems(UCBasketRemoveRestrictedItems uCBasketRemoveRestrictedItems) {
            UCBasketRemoveRestrictedItems_MembersInjector.injectBasket(uCBasketRemoveRestrictedItems, basketProvider.get());
            return uCBasketRemoveRestrictedItems;
        }

        /**
         * Injects Basket before Session, the reverse of the other session-using helpers. The order
         * has no effect, because neither call reads the other's result.
         */
        private UCBasketRemoveLine injectUCBasketRemoveLine(UCBasketRemoveLine uCBasketRemoveLine) {
            UCBasketRemoveLine_MembersInjector.injectBasket(uCBasketRemoveLine, basketProvider.get());
            UCBasketRemoveLine_MembersInjector.injectSession(uCBasketRemoveLine, sessionProvider.get());
            return uCBasketRemoveLine;
        }

        /**
         * Takes no Session, unlike injectUCBasketChangeLineQuantity.
         */
        private UCBasketChangeItemQuantity injectUCBasketChangeItemQuantity(UCBasketChangeItemQuantity uCBasketChangeItemQuantity) {
            UCBasketChangeItemQuantity_MembersInjector.injectBasket(uCBasketChangeItemQuantity, basketProvider.get());
            UCBasketChangeItemQuantity_MembersInjector.injectUserDetailsCache(uCBasketChangeItemQuantity, userDetailsProvider.get());
            UCBasketChangeItemQuantity_MembersInjector.injectStoreCache(uCBasketChangeItemQuantity, storeCacheProvider.get());
            return uCBasketChangeItemQuantity;
        }

        private UCBasketRedeemLoyaltyPoints injectUCBasketRedeemLoyaltyPoints(UCBasketRedeemLoyaltyPoints uCBasketRedeemLoyaltyPoints) {
            UCBasketRedeemLoyaltyPoints_MembersInjector.injectBasket(uCBasketRedeemLoyaltyPoints, basketProvider.get());
            return uCBasketRedeemLoyaltyPoints;
        }

        /**
         * This helper and the three after it pass only the Basket.
         */
        private UCBasketRemoveCoupon injectUCBasketRemoveCoupon(UCBasketRemoveCoupon uCBasketRemoveCoupon) {
            UCBasketRemoveCoupon_MembersInjector.injectBasket(uCBasketRemoveCoupon, basketProvider.get());
            return uCBasketRemoveCoupon;
        }

        private UCBasketGet injectUCBasketGet(UCBasketGet uCBasketGet) {
            UCBasketGet_MembersInjector.injectBasket(uCBasketGet, basketProvider.get());
            return uCBasketGet;
        }

        private UCBasketRemoveLoyaltyPoints injectUCBasketRemoveLoyaltyPoints(UCBasketRemoveLoyaltyPoints uCBasketRemoveLoyaltyPoints) {
            UCBasketRemoveLoyaltyPoints_MembersInjector.injectBasket(uCBasketRemoveLoyaltyPoints, basketProvider.get());
            return uCBasketRemoveLoyaltyPoints;
        }

        private UCBasketClear injectUCBasketClear(UCBasketClear uCBasketClear) {
            UCBasketClear_MembersInjector.injectBasket(uCBasketClear, basketProvider.get());
            return uCBasketClear;
        }

        /**
         * The three subscription use cases receive only the Basket.
         */
        private UCRevertToCurrentSubscription injectUCRevertToCurrentSubscription(UCRevertToCurrentSubscription uCRevertToCurrentSubscription) {
            UCRevertToCurrentSubscription_MembersInjector.injectBasket(uCRevertToCurrentSubscription, basketProvider.get());
            return uCRevertToCurrentSubscription;
        }

        private UCCancelSubscription injectUCCancelSubscription(UCCancelSubscription uCCancelSubscription) {
            UCCancelSubscription_MembersInjector.injectBasket(uCCancelSubscription, basketProvider.get());
            return uCCancelSubscription;
        }

        private UCUpdateSubscription injectUCUpdateSubscription(UCUpdateSubscription uCUpdateSubscription) {
            UCUpdateSubscription_MembersInjector.injectBasket(uCUpdateSubscription, basketProvider.get());
            return uCUpdateSubscription;
        }
    }
}
