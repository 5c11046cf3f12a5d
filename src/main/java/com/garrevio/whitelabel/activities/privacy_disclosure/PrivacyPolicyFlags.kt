/*
 * Reads and writes privacy onboarding flags in the injected SharedPreferences under fixed keys.
 * Every read defaults to false when its key is absent, and only the onboarded flag has a setter
 * here.
 */
package com.garrevio.whitelabel.activities.privacy_disclosure

import android.content.SharedPreferences

import javax.inject.Inject

class PrivacyPolicyFlags @Inject constructor(
    private val prefs: SharedPreferences
){

    /**
     * These getters read preferences on each access, so they return the current stored value
     * rather than a snapshot.
     */
    val isShowedLocationPermissions get() = prefs.getBoolean(SHOWED_LOCATION_PERMISSIONS, false)
    val isShowedAnalyticsAndCrashlytics get() = prefs.getBoolean(SHOWED_ANALYTICS_AND_CRASHLYTICS, false)
    val isShowedNotifications get() = prefs.getBoolean(SHOWED_NOTIFICATIONS, false)

    /**
     * Support methods for setting onboarding progress/state.
     */
    fun setUserOnboarded() = prefs.edit().putBoolean(USER_ONBOARDED, true).apply()
    fun getUserOnboarded(): Boolean{
       return prefs.getBoolean(USER_ONBOARDED, false)
    }

    companion object{
        private const val SHOWED_LOCATION_PERMISSIONS     = "policy.locationPermissions"
        private const val SHOWED_ANALYTICS_AND_CRASHLYTICS      = "policy.analyticsAndCrashlytics"
        private const val SHOWED_NOTIFICATIONS = "policy.notifications"
        private const val USER_ONBOARDED = "policy.userOnBoarded"
    }
}
