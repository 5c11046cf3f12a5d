/*
 * Holds, as compile-time constants, the string keys under which settings are saved and read back,
 * such as the session token, email, FCM token, first-run flags and policy consents. Because every
 * caller names a setting through these constants, changing a value here leaves any data already
 * saved under the old string unreachable.
 */
package com.garrevio.whitelabel.models

object SharedPreferenceVariables {
    const val PREF_BUSINESS_ID = "constantBusinessId"
    const val PREF_SERVER_URL_BASE = "constantServerUrl"
    /**
     * Unlike most entries, these two values are locale names, "Base" and the en_GB language-region
     * tag, rather than key strings.
     */
    const val PREF_LOCALIZATION_BASE = "Base"
    const val PREF_LOCALIZATION_UK = "en_GB"
    const val PREF_PREVIOUSLY_ORDERED = "previouslyOrdered"
    const val PREF_IS_FIRST_RUN = "isFirstRun"
    const val PREF_SHOW_INTRODUCTION_VIDEO = "showIntroductionVideo"
    const val PREF_SHOW_INTRODUCTION_SLIDES = "showIntroductionSlides"
    const val PREF_SHOW_DESIGNER_APP_SCREEN = "showDesignerAppScreen"
    const val PREF_EMAIL = "userEmail"
    const val PREF_PASSWORD = "userPassword"
    const val PREF_FB_TOKEN = "userFacebookToken"
    const val PREF_INSTANCE_UUID = "userUUID"
    const val PREF_SESSION_TOKEN = "userSessionToken"
    const val PREF_MEMBER_TYPE = "userType"
    const val PREF_TRACK_AND_TRACE = "trackAndTrace"
    const val PREF_NOTIFICATION_COLOR = "notificationColor"
    const val PREF_FCM_TOKEN = "notificationFCMToken"
    const val PREF_FCM_TOKEN_IS_REGISTERED = "notificationFCMTokenIsRegistered"
    const val PREF_LAST_DATABASE_VERSION = "styleDatabaseVersion"
    const val PREF_LAST_UPDATED_STYLES = "styleLastUpdated"
    const val PREF_LAST_SEARCHED_POSTCODE = "userLastSearchedPostCode"
    const val PREF_REQUESTING_LOCATION_UPDATES = "requestingLocationUpdates"
    const val PREF_CALL_FOR_BEER_TIME = "callForBeerTime"
    /**
     * The consent keys share the dotted "policy." prefix, so they can be picked out from the other
     * entries by that prefix.
     */
    const val PREF_POLICY_USER_ONBOARDED = "policy.userOnBoarded"
    const val PREF_POLICY_LOCATION_PERMISSIONS = "policy.locationPermissions"
    const val PREF_POLICY_NOTIFICATIONS = "policy.notifications"
    const val PREF_POLICY_ANALYTICS_CRASHLYTICS = "policy.analyticsAndCrashlytics"
    const val PREF_USER_MAGENTO_ID = "userMagentoId"
    const val PREF_USER_ACCEPTED_TERMS = "userHasAcceptedTermsAndConditions"
}
