/*
 * Runs the startup sequence and the first-run privacy disclosure pager. onCreate inflates the
 * layout, injects dependencies and calls setVersionURL. That step chains on success to
 * updateAppStyles, which chains to updateLanguages. A network failure at either of the first two
 * steps shows a retry-or-exit dialog that restarts only that step. Once languages are handled, an
 * already onboarded user goes straight to StartActivity. Otherwise initPager builds five
 * disclosure pages, and the adapter callbacks move one page forward per user choice until
 * onboarding launches StartActivity.
 */
package com.garrevio.whitelabel.activities.privacy_disclosure

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CompoundButton

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate

import com.google.firebase.analytics.FirebaseAnalytics
import com.garrevio.whitelabel.Constants
import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.activities.ActivityBase
import com.garrevio.whitelabel.activities.startactivity.StartActivity
import com.garrevio.whitelabel.databinding.PrivacyDisclosureActivityBinding
import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.logic.usecases.UCGetLanguage
import com.garrevio.whitelabel.logic.usecases.UCGetVersionUrl
import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleCheckUpdate

import javax.inject.Inject

class PrivacyDisclosureActivity : ActivityBase() {

    /**
     * Each injected field is lateinit and is filled by DI.getAppComponent().inject(this) in
     * onCreate, so reading one before that call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var constants: Constants
    @Inject
    lateinit var privacyPolicyFlags: PrivacyPolicyFlags
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    @Inject
    lateinit var useCaseGetLanguage: UCGetLanguage
    @Inject
    lateinit var ucGetAppStyles: UCAppStyleCheckUpdate
    @Inject
    lateinit var ucGetVersionUrl: UCGetVersionUrl

    private lateinit var binding: PrivacyDisclosureActivityBinding
    /**
     * Created empty with the activity; pages are only added in initPager, so its itemCount is zero
     * until then.
     */
    private val adapter = PagerAdapter()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PrivacyDisclosureActivityBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        // Injection has to happen before setVersionURL, because that chain reads constants, the
        // use cases and privacyPolicyFlags.
        DI.getAppComponent().inject(this)
        // Hidden here and shown again at once by setVersionURL, so the bar is visible only while a
        // request is running.
        binding.progressBar.visibility = View.GONE
        setVersionURL()
    }


    /** Stores whether the designer app screen should be shown. */
    private fun onCreateDesignerScreenChanged(button: CompoundButton, tick: Boolean) {
        // The stored value is the negation of the check state: ticking the box (tick = true)
        // stores false under this key.
        sharedPreferences.edit().putBoolean("showDesignerAppScreen", !tick).apply()
    }

    /**
     * Reads the business id with toInt, so empty or non-numeric text in etBusinessId throws
     * NumberFormatException before anything is saved.
     */
    private fun onCreateSaveSettings(v: View) {
        val TAG = packageName
        Log.e(TAG, binding.spinnerUrls.selectedItem.toString() + "")
        // The values are updated in memory for this run and then persisted under
        // constantBusinessId and constantServerUrl, and setVersionURL restarts the startup chain
        // with them.
        constants.SERVER_URL_BASE = binding.spinnerUrls.selectedItem.toString()
        constants.BUSINESS_ID = binding.etBusinessId.text.toString().toInt()
        sharedPreferences
            .edit()
            .putInt("constantBusinessId", Integer.parseInt(binding.etBusinessId.text.toString()))
            .apply()
        sharedPreferences.edit().putString("constantServerUrl", binding.spinnerUrls.selectedItem.toString()).apply()
        setVersionURL()
    }

    /**
     * Requests the version URL, then continues with the app styles.
     */
    private fun setVersionURL() {
        // Hides the settings panel so it cannot be edited while the version request is in flight.
        binding.llSelectBusinessSettings.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        ucGetVersionUrl
            .requestAsync(null)
            .subscribe(
                {
                    // The night mode is set from the business settings after the version response
                    // and before the styles are requested.
                    if (constants.isNightModeBusiness()) {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    } else {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    }
                    updateAppStyles()
                },
                true, {
                    // On error the bar is hidden and the dialog's retry action re-enters
                    // setVersionURL, while exit closes this activity.
                    binding.progressBar.visibility = View.GONE
                    showAnimatedDialog(
                        getString(R.string.error_network_title),
                        getString(R.string.error_network_startup),
                        getString(R.string.retry),
                        { setVersionURL() },
                        getString(R.string.exit),
                        { finish() },
                        false,
                    )
                }
            )
    }

    /**
     * Checks for an app style update; on success continues with the languages.
     */
    private fun updateAppStyles() {
        binding.progressBar.visibility = View.VISIBLE
        ucGetAppStyles
            .requestAsync(null)
            .subscribe(
                {
                    // A false result is handled like a network error, and retry calls only
                    // updateAppStyles, because the version URL step has already succeeded.
                    if (it) {
                        updateLanguages()
                    } else {
                        binding.progressBar.visibility = View.GONE
                        showAnimatedDialog(
                            getString(R.string.error_network_title),
                            getString(R.string.error_network_startup),
                            getString(R.string.retry),
                            { updateAppStyles() },
                            getString(R.string.exit),
                            { finish() },
                            false,
                        )
                    }
                },
                true, {
                    binding.progressBar.visibility = View.GONE
                    showAnimatedDialog(
                        getString(R.string.error_network_title),
                        getString(R.string.error_network_startup),
                        getString(R.string.retry),
                        { updateAppStyles() },
                        getString(R.string.exit),
                        { finish() },
                        false,
                    )
                }
            )
    }

    /** Get current languages and strings. */
    private fun updateLanguages() {
        binding.progressBar.visibility = View.VISIBLE
        // The onboarded shortcut skips the language request, and the progress bar stays visible
        // until this activity finishes.
        if (privacyPolicyFlags.getUserOnboarded()) {
            //the user already onboarded, so skip the disclosure screens.
            launchStartActivity()
        } else {
            useCaseGetLanguage
                .requestAsync(Unit)
                .subscribe(
                    {
                        // Both the success path and the error path build the pager, so a failed
                        // language fetch never blocks the disclosure screens.
                        initPager()
                    },
                    true,
                    {
                        /** On error, still show the disclosure screens. */
                        initPager()
                    },
                )
        }
    }

    /**
     * Page order fixes the indices (Welcome 0, Location 1, Analytics 2, Notifications 3, Privacy
     * 4), and every callback below moves forward with currentItem + 1, so reordering these calls
     * changes which page follows each choice.
     */
    private fun initPager() {
        binding.progressBar.visibility = View.GONE
        val companyName = getString(R.string.app_name)
        adapter.setAppName(companyName)
        adapter.addFragment(PrivacyPolicyScreenType.Welcome)
        adapter.addFragment(PrivacyPolicyScreenType.Location)
        adapter.addFragment(PrivacyPolicyScreenType.Analytics)
        adapter.addFragment(PrivacyPolicyScreenType.Notifications)
        adapter.addFragment(PrivacyPolicyScreenType.Privacy)
        adapter.setOnRequestLocationPermissions(::onRequestLocationPermissions)
        adapter.setOnSkipRequestLocationPermissions(::onSkipRequestLocationPermissions)
        adapter.setOnAnalyticsAccepted(::setOnAnalyticsAccepted)
        adapter.setOnAnalyticsSkipped(::onAnalyticsSkipped)
        adapter.setOnEnableNotifications(::setOnEnableNotifications)
        adapter.setOnSkipNotifications(::onSkipNotifications)
        adapter.setOnUserOnboarded(::launchStartActivity)
        adapter.setOnNext(::onNext)
        adapter.setOnPrivacyPolicy(::onPrivacyPolicy)
        binding.vpPrivacyPolicies.setPageTransformer(PrivacyDisclosureViewPagerTransformer())
        // Swiping is disabled, so the page only changes through the adapter callbacks wired above.
        binding.vpPrivacyPolicies.isUserInputEnabled = false
        // This is read after the five addFragment calls, so the limit is 5.
        binding.vpPrivacyPolicies.offscreenPageLimit = adapter.itemCount //keep all fragments alive.
        binding.vpPrivacyPolicies.adapter = adapter
    }

    /**
     * The flag is set before StartActivity is launched so that the next startup takes the shortcut
     * in updateLanguages. finish removes this screen from the back stack.
     */
    private fun launchStartActivity() {
        privacyPolicyFlags.setUserOnboarded()
        startActivity(Intent(this, StartActivity::class.java))
        finish()
    }

    /**
     * Opens the policy in an external viewer with the current business id as the query value. For
     * example, BUSINESS_ID 42 gives id=42.
     */
    fun onPrivacyPolicy() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://privacy.example/shop/privacy-policy/?id=${constants.BUSINESS_ID}"))
        startActivity(intent)
    }
    
    fun onAnalyticsSkipped() {
        privacyPolicyFlags.isShowedAnalyticsAndCrashlytics
        // Turns off Firebase Analytics collection, then advances from Analytics (2) to
        // Notifications (3).
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(false) //set user consent.
        binding.vpPrivacyPolicies.currentItem = binding.vpPrivacyPolicies.currentItem + 1
    }
    

    fun setOnAnalyticsAccepted() {
        privacyPolicyFlags.isShowedAnalyticsAndCrashlytics
        // Turns on Firebase Analytics collection and then advances one page, like the skip path.
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true) //set user consent.
        binding.vpPrivacyPolicies.currentItem = binding.vpPrivacyPolicies.currentItem + 1
    }

    /**
     * Moves from Notifications (3) to Privacy (4) without asking for anything.
     */
    fun onSkipNotifications() {
        privacyPolicyFlags.isShowedNotifications
        binding.vpPrivacyPolicies.currentItem = binding.vpPrivacyPolicies.currentItem + 1
    }

    /**
     * Only advances the pager; no notification permission is requested here.
     */
    fun setOnEnableNotifications() {
        binding.vpPrivacyPolicies.currentItem = binding.vpPrivacyPolicies.currentItem + 1
        privacyPolicyFlags.isShowedNotifications
    }

    /**
     * Generic advance used by pages that have no choice to record.
     */
    fun onNext() {
        binding.vpPrivacyPolicies.currentItem = binding.vpPrivacyPolicies.currentItem + 1
    }

    /**
     * Leaves location ungranted and advances from Location (1) to Analytics (2).
     */
    fun onSkipRequestLocationPermissions() {
        privacyPolicyFlags.isShowedLocationPermissions
        binding.vpPrivacyPolicies.currentItem = binding.vpPrivacyPolicies.currentItem + 1
    }

    /**
     * Advancing is deferred to activityResultLauncher's callback, so the pager waits until the
     * system permission dialog returns.
     */
    fun onRequestLocationPermissions() {
        privacyPolicyFlags.isShowedLocationPermissions
        activityResultLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /** Requests the location permission, then moves on to the next page. */
    private val activityResultLauncher: ActivityResultLauncher<String>
            = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        binding.vpPrivacyPolicies.currentItem = binding.vpPrivacyPolicies.currentItem + 1
    }
}
