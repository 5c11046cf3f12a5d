/*
 * Runs the host screen's startup sequence and reports each stage to the view through one LiveData
 * of F1HostFragmentViewState. A first start goes through the version URL, then the app style
 * check, then the business profile, and only then into doInBackground. doInBackground works
 * through session restore, FCM, root categories and the gallery, one step at a time. It keeps its
 * progress in StartupChecklist flags and private booleans, and calls itself again after each
 * finished step. calculateInSampleSize is a separate helper that picks a power-of-two image
 * downscale factor.
 */
package com.garrevio.whitelabel.activities.brewdog_flow.fragments.hostfragment

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.iid.FirebaseInstanceId
import com.garrevio.whitelabel.Analytics
import com.garrevio.whitelabel.activities.StartupChecklist
import com.garrevio.whitelabel.logic.usecases.UCGalleryGet
import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile
import com.garrevio.whitelabel.logic.usecases.UCGetVersionUrl
import com.garrevio.whitelabel.logic.usecases.UCRestoreSession
import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleCheckUpdate
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetCategories
import com.garrevio.whitelabel.logic.usecases.user.UCUserRegisterFCM
import com.garrevio.whitelabel.models.business.BusinessProfile
import dagger.Lazy
import javax.inject.Inject
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class F1HostFragmentVM @Inject constructor(
    private val businessProfileLazy: Lazy<BusinessProfile>,
    private val ucGetBusinessProfile: UCGetBusinessProfile,
    private val ucAppStyleCheckUpdateLazy: Lazy<UCAppStyleCheckUpdate>,
    private val ucRestoreSessionLazy: Lazy<UCRestoreSession>,
    private val ucItemGetCategoriesLazy: Lazy<UCItemGetCategories>,
    private val ucGalleryGetLazy: Lazy<UCGalleryGet>,
    private val ucUserRegisterFCM: Lazy<UCUserRegisterFCM>,
    private val ucGetVersionUrlLazy: Lazy<UCGetVersionUrl>,
    private val analytics: Analytics,
    private val sharedPreferences: SharedPreferences
) : ViewModel() {

    /**
     * Makes sure the Play Services check is requested at most once per ViewModel, so a failed FCM
     * registration does not stop later doInBackground calls from moving on.
     */
    private var fcmAttemptedOnce = false
    private var getGallery = false
    private var getRootCategories: Boolean = false
    /**
     * When true, startInitialization skips the network chain and posts a ready state at once; this
     * class only reads it.
     */
    var viewsInitialized = false
    private val TAG_SHOW_INTRODUCTION_SLIDES = "TAG_SHOW_INTRODUCTION_SLIDES"

    var orderType = ""

    private val fragmentState = MutableLiveData<F1HostFragmentViewState>()

    fun startInitialization() {
        setAnalyticsFirstRun()
        // Analytics are sent on every call, whether or not the views were already set up.
        if (viewsInitialized) {
            fragmentState.postValue(F1HostFragmentViewState(loadBusinessBackground = true, initView = true, loading = false))
        } else {
            fragmentState.postValue(F1HostFragmentViewState(loading = true))
            getVersionURL()
        }
    }

    private fun setAnalyticsFirstRun() {
        // A missing key reads as true, so the very first launch is tagged "first_run"; the flag is
        // then stored as false, and every later launch reports "user_returned".
        val firstRun: Boolean = sharedPreferences.getBoolean("isFirstRun", true)
        val adjustTag = if (firstRun) "first_run" else "user_returned"
        if (firstRun) {
            // The first opening
            sharedPreferences.edit().putBoolean("isFirstRun", false).apply()
        }
        analytics.actionHit("app_action", "app_opened", adjustTag, null)
        analytics.screenHit("Find nearest store");
    }

    /**
     * The version URL request must succeed before anything else loads; on error, the view gets a
     * fetchingVersionUrlFailed state and the chain stops.
     */
    fun getVersionURL() {

        Single
            .fromCallable { ucGetVersionUrlLazy.get() }
            .subscribeOn(Schedulers.io())
            .flatMap { it.requestRaw(null) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({ performStartupProper() }, { fragmentState.postValue(F1HostFragmentViewState(fetchingVersionUrlFailed = true)) })

    }

    private fun performStartupProper() {
        // The business profile is fetched only when the style check reports true; a false result
        // ends startup here.
        ucAppStyleCheckUpdateLazy.get().requestAsync(null).subscribe({ b ->
            if (b) getBusinessProfile()
        }, true) {
        }
    }

    private fun getBusinessProfile() {
        ucGetBusinessProfile.requestAsync(null).subscribe({ b ->
            if (b) {
                // Slides are shown only if the profile has them and the stored flag allows it; the
                // stored flag defaults to true until setStartIntroductionFlag writes it.
                val showIntroductionSlides = businessProfileLazy.get().hasIntroductionSlides && sharedPreferences.getBoolean(TAG_SHOW_INTRODUCTION_SLIDES, true)
                fragmentState.postValue(F1HostFragmentViewState(loading = false, loadBusinessBackground = true, showWelcomeSlides = showIntroductionSlides, initView = true))
                checkReadiness()
            }
        }, true) {
        }
    }

    private fun checkReadiness() {
        // Background work starts only once both the profile and the app style are marked done and
        // the views are not yet set up.
        if (!viewsInitialized && StartupChecklist.businessProfile && StartupChecklist.appStyle) {
            doInBackground()
        }
    }

    /**
     * Each call runs the first unfinished step, and every finished step except the gallery calls
     * back into this method. The order is session restore, then the Play Services/FCM request,
     * then root categories, then the gallery; menu-group profiles skip the categories step.
     */
    fun doInBackground() {
        val businessProfile = businessProfileLazy.get()
        if (!StartupChecklist.restoreSession) {
            ucRestoreSessionLazy.get().requestAsync(true).subscribe({ b ->
                if (b) {
                    StartupChecklist.restoreSession = true
                    // session restored, continue with the next startup step
                    doInBackground()
                } else {
                    // ask to clear
                    Timber.e("server does not want to give us session, force clearing")
                    // When the server rejects the session, a second request with false is made,
                    // and the step counts as done whatever it returns, so startup can go on.
                    ucRestoreSessionLazy.get().requestAsync(false).subscribe({
                        StartupChecklist.restoreSession = true;
                        doInBackground()
                    }, false) {
                    }
                }

            }, false) {
            }
        } else if (!StartupChecklist.registerFCM && !fcmAttemptedOnce) {
            fragmentState.postValue(F1HostFragmentViewState(checkIfPlayServicesArePresent = true))
            fcmAttemptedOnce = true
        } else if (getRootCategories || businessProfile.useMenuGroups) {

            if (!getGallery) {
                if (businessProfileLazy.get().hasGallery) {
                    ucGalleryGetLazy.get().requestAsync(null).subscribe({
                        // The gallery use case's boolean result is stored, so a false result
                        // leaves the gallery step open for a later call.
                        getGallery = it
                    }, false) {
                    }
                } else {
                    getGallery = true
                }
            }

        } else {
            // Sent without an order method, as this view model knows none.
            ucItemGetCategoriesLazy.get().requestAsync(UCItemGetCategories.createRequest(0, null)).subscribe({
                getRootCategories = true
                doInBackground()
            }, false) {
            }
        }
    }

    fun fcmRegistration() {
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener { task ->
                StartupChecklist.registerFCM = task.isSuccessful
                if (!task.isSuccessful) {
                    Timber.w("FCM registration failed, going forward, will retry later.")
                    Log.w("FCM", "getInstanceId failed", task.exception)
                    return@addOnCompleteListener
                }
                val token = task.result?.token
                // The chain moves on only after the token has been sent; a null token ends it
                // silently.
                if (token != null) {
                    // sending this token to server
                    ucUserRegisterFCM.get().requestAsync(token).subscribe({
                        doInBackground()
                    }, false) {
                    }
                }
            }
    }

    fun setStartIntroductionFlag(introFlag: Boolean) {
        sharedPreferences.edit().putBoolean(TAG_SHOW_INTRODUCTION_SLIDES, introFlag).apply()
    }

    /**
     * Doubles the factor while the halved dimensions divided by it still meet both required sizes.
     * For example, with a required 100x100 and an 800x600 source, the halves are 400 and 300; the
     * factor grows 1→2→4 and stops when 300/8 drops below 100, returning 4. A zero or negative
     * required size returns 1.
     */
    fun calculateInSampleSize(
        reqWidth: Int,
        reqHeight: Int,
        width: Int,
        height: Int
    ): Int {
        Timber.w("reqWidth=%s, reqHeight=%s, width=%s, height=%s", reqWidth, reqHeight, width, height)
        var inSampleSize = 1
        if (reqWidth > 0 && reqHeight > 0) {
            if (height > reqHeight || width > reqWidth) {

                val halfHeight: Int = height / 2
                val halfWidth: Int = width / 2

                while (halfHeight / inSampleSize >= reqHeight &&
                    halfWidth / inSampleSize >= reqWidth
                ) {
                    inSampleSize *= 2
                    Timber.w("inSampleSize=%s", inSampleSize)
                }
            }
        }
        return inSampleSize;
    }

    internal fun observeFragmentState(): LiveData<F1HostFragmentViewState> {
        return fragmentState
    }

    fun resetLayout() {
        // Posts a state built only from F1HostFragmentViewState's defaults.
        fragmentState.postValue(F1HostFragmentViewState())
    }
}
