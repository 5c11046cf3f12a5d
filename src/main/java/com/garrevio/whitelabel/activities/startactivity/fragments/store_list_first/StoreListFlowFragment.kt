/*
 * Shows the stores a customer can pick from, asking the view model for a distance-sorted list when
 * the device's position can be found and for all available stores otherwise. On view creation it
 * injects its dependencies, observes the view state of StorelistFlowFragmentVM and checks location
 * permission. A granted permission, the Allow button or a return from the location settings screen
 * all lead to obtainUserLocation. That method gets a fix through LocationHelper, geocodes it on a
 * background thread and sends the first address's coordinates to UCUserSetLocation before asking
 * for the sorted list. Every failure, refusal or approximate-only grant falls back to
 * getAllAvailableStore, and render turns each emitted state into progressStack entries, the store
 * list or a new MainActivity task.
 */
package com.garrevio.whitelabel.activities.startactivity.fragments.store_list_first

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrevio.whitelabel.Constants
import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.StyleConstants
import com.garrevio.whitelabel.activities.ActivityBase
import com.garrevio.whitelabel.activities.MainActivity
import com.garrevio.whitelabel.activities.startactivity.StartActivity
import com.garrevio.whitelabel.contextstack.ProgressStack
import com.garrevio.whitelabel.databinding.StoreListFlowFragmentBinding
import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.fragments.StoreHelper
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation
import com.garrevio.whitelabel.models.business.BusinessProfile
import com.garrevio.whitelabel.models.business.Store
import com.garrevio.whitelabel.models.user.StoreCache
import com.garrevio.whitelabel.models.user.UserDetailsCache
import com.garrevio.whitelabel.util.GeocoderWrapper
import com.garrevio.whitelabel.util.ViewModelFactory
import com.garrevio.whitelabel.util.gps.LocationHelper
import com.garrevio.whitelabel.util.gps.UserLocationCallback
import com.garrevio.whitelabel.util.gone
import com.garrevio.whitelabel.util.setCustomBackGround
import com.garrevio.whitelabel.util.visible
import javax.inject.Inject
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class StoreListFlowFragment : Fragment() {

    private lateinit var binding: StoreListFlowFragmentBinding

    private lateinit var viewModel: StorelistFlowFragmentVM

    @Inject
    lateinit var storeCache: StoreCache

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var businessProfile: BusinessProfile

    @Inject
    lateinit var progressStack: ProgressStack

    @Inject
    lateinit var styleConstants: StyleConstants

    @Inject
    lateinit var userDetailsCache: UserDetailsCache

    @Inject
    lateinit var storesAdapter: StoresAdapter

    @Inject
    lateinit var storeHelper: StoreHelper

    @Inject
    lateinit var geocoderWrapper: GeocoderWrapper

    @Inject
    lateinit var ucUserSetLocation: UCUserSetLocation

    /**
     * Filled in onViewCreated and read by hasPermissions, which returns true when every entry is
     * granted, and also when the list is empty.
     */
    private val requiredPermissions = mutableListOf<String>()

    /**
     * Set just before the system location settings screen opens, so that onResume retries the
     * lookup once when the user comes back; the retry clears it again.
     */
    private var returningFromSettings = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = StoreListFlowFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before viewModelFactory and the other lateinit @Inject fields are read below,
        // since reading them earlier throws.
        DI.getAppComponent().inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory)[StorelistFlowFragmentVM::class.java]

        // The screen starts with the spinner hidden and the list and heading shown; setLoading
        // reverses this while the location is being sent.
        removeLoading()

        // Tied to viewLifecycleOwner, so states stop reaching render once the view is destroyed.
        viewModel.viewState.observe(viewLifecycleOwner) {
            render(it)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requiredPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            requiredPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        binding.rvStores.layoutManager = LinearLayoutManager(requireContext())
        binding.rvStores.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        binding.rvStores.adapter = storesAdapter

        // Under this style the list background is cleared and the spinner and heading get a fixed
        // look in place of the layout defaults.
        if (businessProfile.useGdkStyle) {
            binding.rvStores.background = null

            binding.progressBar2.indeterminateTintList = ColorStateList.valueOf(Color.parseColor("#FF7B00"))

            binding.textView2.setTextColor(styleConstants.COLOR_BASE_LIGHTER.get())
            binding.textView2.setFont(resources.getInteger(R.integer.font_prominent_button))
            binding.textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 34f)

            binding.textView2.isAllCaps = true
        }

        storesAdapter.setOnStoreClick { onStoreClick(it) }

        // Runs last, so the adapter, click handler and observer are in place before any store list
        // can arrive.
        askForLocationPermissions()
    }

    /**
     * Re-runs the start of the flow without the consent dialog: a located list when permission is
     * held, otherwise the full list.
     */
    fun resetLayout() {
        if (hasPermissions(requireContext())) {
            obtainUserLocation()
        } else viewModel.getAllAvailableStore()
    }

    override fun onResume() {
        super.onResume()

        // Only a return from the settings screen opened by gpsDisabledDialog triggers this retry;
        // ordinary resumes do nothing here.
        if (returningFromSettings) {
            returningFromSettings = false
            obtainUserLocation()
        }
    }

    internal fun onStoreClick(store: Store) {
        (requireActivity() as StartActivity).pagerGoToOrderMethodFromStoreList(store)
    }

    private fun initStoresList(availableStores: List<Store>) {
        storesAdapter.init(availableStores)
        binding.rvStores.scheduleLayoutAnimation()

        // An empty list shows the no-stores panel, while any stores hide it.
        binding.llNoStoresAvailable.visibility = if (availableStores.isEmpty()) View.VISIBLE else View.GONE
        binding.llNoStoresAvailable.setCustomBackGround(
            styleConstants,
            styleConstants.LIST_CATEGORY_BACKGROUND
        )

        // Reads storeCache.stores rather than availableStores; when no message comes back the text
        // keeps whatever it held before.
        storeHelper.getAnyHolidayMessage(storeCache.stores)?.let {
            binding.txtHolidayMessage.apply {
                text = it
            }
        }
    }

    private fun askForLocationPermissions() {
        // With permission already held the dialog is skipped and the lookup starts at once.
        if (hasPermissions(requireContext())) {
            obtainUserLocation()

            return
        }

        val builder = AlertDialog.Builder(
            ContextThemeWrapper(
                requireContext(),
                R.style.AlertDialogWithDayNightTheme
            )
        )
        builder.setTitle(getString(R.string.txt_allow_gps_title))
        builder.setMessage(getString(R.string.txt_gps_allow_message))

        // Allow goes straight to obtainUserLocation; this fragment requests no runtime permission
        // itself and leaves that to LocationHelper.
        builder.setPositiveButton(getString(R.string.txt_allow)) { dialog, _ ->
            dialog.dismiss()

            obtainUserLocation()
        }

        // Not cancelable, so the user must press a button and one of the two paths always runs.
        builder.setCancelable(false)
        builder.setIcon(R.drawable.vector_location)

        builder.setNegativeButton(getString(R.string.txt_dont_allow)) { dialog, _ ->
            dialog.dismiss()

            viewModel.getAllAvailableStore()
        }

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_rounded_corners)
        dialog.window?.attributes?.windowAnimations = R.style.AlertDialogFadeInFadeOut

        // Button colors are set in the show listener because getButton returns the buttons only
        // once the dialog is shown.
        dialog.setOnShowListener {
            val color = styleConstants.COLOR_BASE_LIGHTER.get()

            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color)
        }

        dialog.show()
    }

    private fun obtainUserLocation() {
        val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gpsEnabled = false

        // If isProviderEnabled throws, gpsEnabled stays false and the GPS-disabled dialog is
        // shown.
        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (exception: Exception) {
        }

        if (!gpsEnabled) {
            gpsDisabledDialog()

            return
        }

        if (requireActivity() is ActivityBase) {
            LocationHelper(requireActivity() as ActivityBase, object : UserLocationCallback {
                override fun onUserLocationObtained(location: Location) {
                    // Geocoding runs on the io scheduler and results come back on the main thread,
                    // since both handlers change views and start dialogs.
                    Single.fromCallable {
                         geocoderWrapper.geocodeLocation(location)
                    }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Each callback clears the "gps" progress entry first, whichever way
                            // the lookup ends.
                            progressStack.remove("gps")

                            // A null geocoder result is treated as an empty list, which falls back
                            // to all stores.
                            onAddressFound(it ?: listOf())
                        }, {
                            progressStack.remove("gps")

                            onErrorToFindLocation()
                        })
                }

                override fun onLocationUpdateFail() {
                    progressStack.remove("gps")

                    onErrorToFindLocation()
                }

                override fun onGPSDisabled() {
                    progressStack.remove("gps")

                    onErrorToFindLocation()
                }

                override fun onGPSUsageDenied() {
                    progressStack.remove("gps")

                    onErrorToFindLocation()
                }

                override fun onApproximateGranted() {
                    progressStack.remove("gps")

                    onApproximateLocationGrantedOnly()
                }
            })
        }
    }

    private fun gpsDisabledDialog() {
        val builder = AlertDialog.Builder(
            ContextThemeWrapper(
                requireContext(),
                R.style.AlertDialogWithDayNightTheme
            )
        )
        builder.setTitle(getString(R.string.txt_gps_disabled_title))
        builder.setMessage(getString(R.string.error_gps_disabled))

        // The settings screen is opened through the context; onResume then calls
        // obtainUserLocation again once the user comes back.
        builder.setPositiveButton(getString(R.string.txt_enable_gps)) { dialog, _ ->
            dialog.dismiss()

            returningFromSettings = true

            requireContext().startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }

        builder.setIcon(R.drawable.vector_location)

        // Cancel skips location entirely and loads the full list.
        builder.setNegativeButton(getString(R.string.txt_cancel)) { dialog, _ ->
            dialog.dismiss()

            viewModel.getAllAvailableStore()
        }

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_rounded_corners)
        dialog.window?.attributes?.windowAnimations = R.style.AlertDialogFadeInFadeOut

        dialog.setOnShowListener {
            val color = styleConstants.COLOR_BASE_LIGHTER.get()

            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color)
        }

        dialog.show()
    }

    /**
     * Only the first address is used. For example, an address with latitude 51.5 and longitude
     * -0.1 builds a request of (-0.1, 51.5), longitude first, which is the order createRequest
     * takes.
     */
    internal fun onAddressFound(addressList: List<Address>) {
        if (addressList.isNotEmpty()) {
            addressList[0].let {
                if (it.hasLatitude() && it.hasLongitude()) {
                    val request = UCUserSetLocation.createRequest(it.longitude, it.latitude)

                    // Hides the list and heading while the location is sent, so no stale list
                    // shows before the sorted one arrives.
                    setLoading()

                    ucUserSetLocation.requestAsync(request)
                        .subscribe({
                            removeLoading()

                            // Sorting by distance is asked for only after the server has accepted
                            // the new location.
                            viewModel.getSortedStoresListByDistance()
                        }, true) {
                            // On failure the spinner is cleared and the full store list is shown.
                            removeLoading()

                            viewModel.getAllAvailableStore()
                        }
                }
            }
        } else {
            viewModel.getAllAvailableStore()
        }
    }

    /**
     * Still loads the full list, then explains through permission_rationale why approximate
     * location is not enough.
     */
    private fun onApproximateLocationGrantedOnly() {
        viewModel.getAllAvailableStore()

        removeLoading()

        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.location_cap))
        builder.setMessage(R.string.permission_rationale)

        builder.setPositiveButton(getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_rounded_corners)
        dialog.window?.attributes?.windowAnimations = R.style.AlertDialogFadeInFadeOut

        dialog.show()
    }

    /**
     * Every location failure path ends here: the full list is loaded, the spinner cleared and a
     * simple notice shown.
     */
    private fun onErrorToFindLocation() {
        viewModel.getAllAvailableStore()

        removeLoading()

        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.location_cap))
        builder.setMessage(getString(R.string.location_failed))

        builder.setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_rounded_corners)
        dialog.window?.attributes?.windowAnimations = R.style.AlertDialogFadeInFadeOut

        dialog.show()
    }

    private fun hasPermissions(context: Context): Boolean {
        requiredPermissions.forEach {
            // Returns false at the first permission not granted.
            if (ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }

        return true
    }

    private fun render(viewState: StoreListFlowFragmentViewState) {
        // progressStack entries are keyed by their second string, so adding or removing on every
        // render keeps the overlay in step with the flag.
        if (viewState.showSelectingStoreLoading) {
            progressStack.add("Selecting store..", "showSelectingStoreLoading")
        } else progressStack.remove("showSelectingStoreLoading")

        // For example, stores present with times loaded and not loading shows the list at once;
        // stores present but times not yet loaded shows it at once for other businesses, while the
        // business below asks for the times first.
        if (viewState.availableStores != null && viewState.sssPosTimesLoaded && !viewState.loadingSSSPosTimes) {
            initStoresList(viewState.availableStores)
        } else if (viewState.availableStores != null) {
            // Business 122 loads its SSS POS bump times before the list is shown
            if (businessProfile.businessId == Constants.BIZ_GERMAN_DONER_KEBAB) {
                viewModel.getSSSPosBusinessBumpTimes(viewState.availableStores)
            } else initStoresList(viewState.availableStores)
        }

        if (viewState.showWipeingBasketLoading) {
            progressStack.add("Clearing your basket...", "showWipeingBasketLoading")
        } else progressStack.remove("showWipeingBasketLoading")

        // The new task flags clear the existing activity stack, so back from MainActivity does not
        // return to this store list.
        if (viewState.onStoreSelected) {
            val intent = Intent(requireActivity() as StartActivity, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    /**
     * setLoading and removeLoading toggle the same three views in opposite ways.
     */
    private fun setLoading() {
        binding.textView2.gone()
        binding.progressBar2.visible()
        binding.rvStores.gone()
    }

    private fun removeLoading() {
        binding.progressBar2.gone()
        binding.rvStores.visible()
        binding.textView2.visible()
    }
}
