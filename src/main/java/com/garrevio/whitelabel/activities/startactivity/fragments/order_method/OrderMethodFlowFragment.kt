/*
 * Shows the list of ordering methods (collection, delivery, table, room, custom place) that the
 * view model works out for the picked store, and routes each tap to the flow that finishes by
 * choosing a store and relaunching MainActivity. onResume reads the store picked in StartActivity
 * and asks the view model for ordering types. The view model answers through viewState, which
 * render turns into animated buttons, progress entries or navigation. Click handlers write the
 * chosen OrderMethod into the shared StoreCache before they call the view model,
 * LocationFinderPresenter, a store picker dialog or the store-change use case.
 */
package com.garrevio.whitelabel.activities.startactivity.fragments.order_method

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.garrevio.whitelabel.Constants
import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.StyleConstants
import com.garrevio.whitelabel.activities.MainActivity
import com.garrevio.whitelabel.activities.startactivity.LocationFinderPresenter
import com.garrevio.whitelabel.activities.startactivity.StartActivity
import com.garrevio.whitelabel.activities.startactivity.fragments.order_method.store_opening_times.StoreOpeningTimesAdapter
import com.garrevio.whitelabel.contextstack.ProgressStack
import com.garrevio.whitelabel.databinding.OrderMethodFlowFragmentBinding
import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.fragments.OrderMethodPickerDialog
import com.garrevio.whitelabel.fragments.StoreHelper
import com.garrevio.whitelabel.fragments.storepicker.StorePickerFragmentForTable
import com.garrevio.whitelabel.logic.usecases.store.JStoreSubStores
import com.garrevio.whitelabel.logic.usecases.store.SubStoreOrderMethod
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation
import com.garrevio.whitelabel.models.OrderMethod
import com.garrevio.whitelabel.models.business.BusinessProfile
import com.garrevio.whitelabel.models.business.Store
import com.garrevio.whitelabel.models.business.store.StoreKnownCustomPlace
import com.garrevio.whitelabel.models.categories.ItemCache
import com.garrevio.whitelabel.models.user.StoreCache
import com.garrevio.whitelabel.models.user.UserDetailsCache
import com.garrevio.whitelabel.util.Util
import com.garrevio.whitelabel.util.ViewModelFactory
import com.garrevio.whitelabel.util.gone
import com.garrevio.whitelabel.util.setCustomBackGround
import com.garrevio.whitelabel.util.visible
import com.garrevio.whitelabel.views.SimpleWebViewDialog
import com.garrevio.whitelabel.views.StyledButton

import javax.inject.Inject

import kotlin.math.roundToInt

/**
 * Implements the picker dialog callbacks so that a delivery redirect chosen in
 * OrderMethodPickerDialog opens in the browser.
 */
class OrderMethodFlowFragment : Fragment(), OrderMethodPickerDialog.DeliveryPickerDialogCallbacks {
    private lateinit var binding: OrderMethodFlowFragmentBinding

    @Inject
    lateinit var constants: Constants

    @Inject
    lateinit var businessProfile: BusinessProfile

    @Inject
    lateinit var progressStack: ProgressStack

    @Inject
    lateinit var styleConstants: StyleConstants

    @Inject
    lateinit var userDetails: UserDetailsCache

    @Inject
    lateinit var storeCache: StoreCache

    @Inject
    lateinit var storeHelper: StoreHelper

    @Inject
    lateinit var itemCache: ItemCache

    @Inject
    lateinit var ucUserChangeSelectedStore: UCUserChangeSelectedStore

    @Inject
    lateinit var ucUserSetLocation: UCUserSetLocation

    /**
     * Store the ordering types are for. onResume sets it from StartActivity.userPickedStore, and a
     * surrogate sub-store tap replaces it. When it is null, handlers fall back to pickers or the
     * pager.
     */
    var selectedStore: Store? = null
    lateinit var viewModel: OrderMethodFragmentVM

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created in onViewCreated and used by the table and room handlers. It needs the host activity
     * to be a StartActivity, because the cast throws otherwise.
     */
    lateinit var locationPresenter: LocationFinderPresenter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only inflates the layout. Injection happens later in onViewCreated, so injected fields
        // must not be touched here.
        binding = OrderMethodFlowFragmentBinding.inflate(inflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills every @Inject field. This must run before viewModelFactory is used just below and
        // before onResume reads storeCache.
        DI.getAppComponent().inject(this)

        // One observer per view: observing with viewLifecycleOwner removes it when the view is
        // destroyed, and each resume only asks for the order types again.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[OrderMethodFragmentVM::class.java]

        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            render(viewState)
        }

        // The heading starts hidden. It is shown only for the business id checked next or when the
        // GDK style is on. The GDK style also swaps its text, colour, font and size (34sp, all
        // caps).
        binding.tvSelectService.gone()


        locationPresenter = LocationFinderPresenter(requireActivity() as StartActivity)
        locationPresenter.attachContext(context)

        if (businessProfile.businessId == Constants.BIZ_DE_VERE) {
            binding.tvSelectService.visible();
        }

        if (businessProfile.useGdkStyle) {
            binding.tvSelectService.visible();
            binding.tvSelectService.text =
                getString(R.string.select_your_restaurant)
            binding.tvSelectService.setTextColor(styleConstants.COLOR_BASE_LIGHTER.get())
            binding.tvSelectService.setFont(resources.getInteger(R.integer.font_prominent_button))
            binding.tvSelectService.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                34f
            );
            binding.tvSelectService.setAllCaps(true)
        }
    }


    /**
     * Rebuilds the button list from scratch. An empty list shows the no-method panel and returns
     * before any existing views are removed. Otherwise an optional opening-hours card goes at
     * index 0, one StyledButton per order type follows, and all button animators start together.
     */
    private fun loadTheOrderingTypes(orderTypes: List<OrderTypeHelper>) {
        if (orderTypes.isEmpty()) {
            //Show empty state
            binding.llNoOrderingMethodAvailable.visible()
            binding.llNoOrderingMethodAvailable.setCustomBackGround(
                styleConstants,
                styleConstants.LIST_CATEGORY_BACKGROUND
            )

            // Looks across every cached store. When no holiday message is found, the text view
            // keeps whatever the layout gave it.
            val holidayMsg = storeHelper.getAnyHolidayMessage(storeCache.getStores());

            if (holidayMsg != null) {
                binding.txtHolidayMessage.text = holidayMsg;
            }
            return;
        }
        binding.llNoOrderingMethodAvailable.gone()
        // The item cache is cleared each time a non-empty set of ordering types is shown.
        itemCache.clear()
        binding.llOrderTypesContainer.removeAllViews()

        val numberOfAnims = orderTypes.size
        val animators = arrayOfNulls<ObjectAnimator>(numberOfAnims)
        // The card appears only when a store is selected and has at least one weekly opening-hours
        // entry.
        val showStoreOpeningHours =
            selectedStore != null && selectedStore?.storeWeekOpenHours?.isNotEmpty() == true
        if (showStoreOpeningHours) {
            val storeOpeningTimesAdapter =
                StoreOpeningTimesAdapter(constants.isNightModeBusiness())
            storeOpeningTimesAdapter.setData(selectedStore?.storeWeekOpenHours ?: listOf())
            val view: View = LayoutInflater.from(requireContext())
                .inflate(R.layout.store_opening_times, null, false)
            view.setMargins(16, 0, 16, 8)

            // In day mode the inner container's drawable is tinted white with SRC_ATOP. Night-mode
            // businesses keep the layout's own background.
            if (!constants.isNightModeBusiness()) {
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.inner_store_opening_times_contaier
                )?.apply {
                    colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        Color.WHITE, BlendModeCompat.SRC_ATOP
                    )
                    view.findViewById<LinearLayout>(R.id.llInnerContainer).background = this
                }
            }

            // An overriding colour for the business recolours the outer card background in place.
            // Only shape, gradient and colour drawables are handled, and other drawable types are
            // left as they are. Color.parseColor throws on a malformed string.
            val cleanBizColor = constants.overridingBusinessColor(constants.BUSINESS_ID)
            if (cleanBizColor != null) {

                val color = Color.parseColor(cleanBizColor)
                val container = view.findViewById<LinearLayout>(R.id.llStoreTimesContainer)
                val mDrawable = container.background
                if (mDrawable != null) {
                    if (mDrawable is ShapeDrawable) {
                        mDrawable.paint.color = color
                    } else if (mDrawable is GradientDrawable) {
                        mDrawable.setColor(color)
                    } else if (mDrawable is ColorDrawable) {
                        mDrawable.color = color
                    }
                }

            }

            view.findViewById<RecyclerView>(R.id.rvStoreOpeningTimes).adapter =
                storeOpeningTimesAdapter

            // The card slides down from -200px to its resting place over 700ms after a 100ms
            // delay, while a linear animator fades its alpha from 0 to 1.
            view.alpha = 0.1f
            binding.llOrderTypesContainer.addView(view, 0)

            view.translationY = -200f
            val yAnimator = ObjectAnimator.ofFloat(view, "translationY", 0f)
            yAnimator.duration = 700
            yAnimator.startDelay = 100

            val aVLAa = ValueAnimator.ofFloat(0f, 1f)
            aVLAa.duration = 700
            aVLAa.startDelay = 100
            aVLAa.interpolator = LinearInterpolator()
            aVLAa.addUpdateListener { valueAnimator -> view.alpha = valueAnimator.animatedValue as Float }
            val animSetXY = AnimatorSet()
            animSetXY.playTogether(yAnimator, aVLAa)
            animSetXY.start()

        }
        orderTypes.forEachIndexed { index, orderTypeHelper ->
            val v: StyledButton = LayoutInflater.from(requireContext())
                .inflate(R.layout.order_type_button, null, false) as StyledButton
            v.text = orderTypeHelper.btnName
            v.id = View.generateViewId()
            if (businessProfile.businessId == Constants.BIZ_DE_VERE) {
                v.setTextColor(Color.parseColor("#5d5d5d"))
            }
            // Picks the click handler by order method. Both delivery variants share
            // onDeliveryOrder. Methods not listed get no listener here.
            when (orderTypeHelper.orderType) {
                OrderMethod.COLLECTION -> {
                    v.setOnClickListener {
                        onCollectionOrder(it)
                    }
                }

                OrderMethod.DELIVERY, OrderMethod.DELIVERY_BY_AGENT -> {
                    v.setOnClickListener {
                        onDeliveryOrder(it)
                    }
                }

                OrderMethod.TABLE -> {
                    v.setOnClickListener {
                        onTableOrder(it)
                    }
                }

                OrderMethod.ROOM_ORDER -> {
                    v.setOnClickListener {
                        onRoomOrder(it)
                    }
                }


                OrderMethod.CUSTOM_PLACE_ORDER -> {
                    v.setOnClickListener {
                        onCustomPlaceOrder(
                            orderTypeHelper.stores,
                            orderTypeHelper.knownCustomPlace
                        )
                    }
                }

                else -> {
                    //do nothing
                }
            }

            // setOnClickListener replaces any earlier listener. A surrogate sub-store therefore
            // overrides the per-method handler, and a booking widget URL, set last, overrides
            // both.
            if (null != orderTypeHelper.surrogateSubStore) {
                v.setOnClickListener {
                    onSurrogateStoreOrderingTypeClicked(orderTypeHelper.surrogateSubStore)
                }
            }
            if (null != orderTypeHelper.bookingWidgetUrl) {
                v.setOnClickListener {
                    // Opens the booking URL with a platform query parameter in a web view dialog.
                    // The dialog closes itself when the page reports completion.
                    val dialog = SimpleWebViewDialog.getInstance(
                        orderTypeHelper.bookingWidgetUrl + "?platform=android",
                        orderTypeHelper.btnName
                    )
                    dialog.show(childFragmentManager, "simpleWebViewDialog")
                    dialog.setOnCompleteCallback {
                        dialog.dismiss()
                    }
                }
            }

            // Only the very first button, with no opening-hours card above it, gets a 0dp top
            // margin. Every other button gets 8dp.
            val topMargin = if (index == 0 && !showStoreOpeningHours) 0 else 8
            v.setMargins(16, topMargin, 16, 0)

            // Each button starts invisible at zero scale. The animator drives SCALE_X from 0 to 1
            // over 355ms, and its update listener copies that value into alpha and scaleY, so the
            // button grows evenly while it fades in.
            v.scaleX = 0f
            v.scaleY = 0f
            v.alpha = 0f
            val anim = ObjectAnimator.ofFloat(v, View.SCALE_X, 0f, 1f)
            anim.interpolator = AccelerateDecelerateInterpolator()
            anim.duration = 355
            anim.addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                v.alpha = value
                v.scaleX = value
                v.scaleY = value
            }
            // When collection is the only method and the view model reports a single store doing
            // collection, the label becomes the generic place-your-order text.
            if (orderTypes.size == 1 && orderTypeHelper.orderType == OrderMethod.COLLECTION) {
                if (viewModel.isOnlyOneStoreDoingCollection() != null) {
                    v.text = resources.getString(R.string.txt_place_your_order)
                }
            }
            animators[index] = anim

            // The opening-hours card sits at index 0, so buttons are shifted by one. For example,
            // the third type (index 2) goes in at position 3.
            val finalIndex = if (showStoreOpeningHours) {
                index + 1
            } else {
                index
            }
            binding.llOrderTypesContainer.addView(v, finalIndex)
        }
        val animSet = AnimatorSet()
        // Each playTogether call adds one animator to the set, so all buttons animate at the same
        // moment.
        for (i in 0 until numberOfAnims) {
            animSet.playTogether(animators[i])
        }
        animSet.start()
    }

    /**
     * Handles a sub-store offered as its own ordering type. It looks up the defining store, maps
     * the sub-store's method to an OrderMethod in StoreCache, asks the server to switch the
     * selected store, and on success relaunches MainActivity in a fresh task.
     */
    private fun onSurrogateStoreOrderingTypeClicked(
        surrogateSubStore: JStoreSubStores
    ) {

        val surrogateDefiningStore =
            storeCache.getStore(surrogateSubStore.storeId) ?: return
        selectedStore = surrogateDefiningStore

        when (surrogateSubStore.orderMethod) {
            SubStoreOrderMethod.TABLE -> storeCache.orderMethod = OrderMethod.TABLE
            SubStoreOrderMethod.DELIVERY -> storeCache.orderMethod = OrderMethod.DELIVERY
            SubStoreOrderMethod.COLLECTION -> storeCache.orderMethod = OrderMethod.COLLECTION
            SubStoreOrderMethod.ROOM -> storeCache.orderMethod = OrderMethod.ROOM_ORDER
            SubStoreOrderMethod.CUSTOM_PLACE -> {
                storeCache.orderMethod = OrderMethod.CUSTOM_PLACE_ORDER
                // A custom-place sub-store becomes a StoreKnownCustomPlace with id 0, using the
                // sub-store's display text for both text fields.
                storeCache.selectedStoreKnownCustomPlace = StoreKnownCustomPlace(
                    0,
                    selectedStore!!.storeId,
                    surrogateSubStore.displayText,
                    surrogateSubStore.displayText,
                    false,
                    true
                )
            }

            else -> {
                //Do nothing
            }
        }
        val loadingTxt = getString(
            R.string.progress_selecting_store,
            getString(businessProfile.getStoreNamePerNameModel(false))
        )
        // Uses the "selectingStoreTag" tag, which differs from the "selectingStore" tag used by
        // render. Each add must be removed with the same tag.
        progressStack.add(loadingTxt, "selectingStoreTag")
        // The same table-service request builder is used whichever sub-store method was mapped
        // above.
        val base =
            UCUserChangeSelectedStore.createRequestForTableService(
                selectedStore!!.storeId
            )

        ucUserChangeSelectedStore.requestAsync(base)
            .subscribe({

                progressStack.remove("selectingStoreTag")


                val intent = Intent(requireActivity() as StartActivity, MainActivity::class.java)
                // NEW_TASK together with CLEAR_TASK drops StartActivity and everything under it,
                // so back does not return to this list.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                requireActivity().startActivity(intent)
            }, true) {
                // Error branch: only the progress entry is removed, and the user stays on this
                // screen.
                progressStack.remove("selectingStoreTag")
            }


    }

    /**
     * Replaces the view's layout params with MATCH_PARENT width, WRAP_CONTENT height and the given
     * dp margins. Any earlier layout params are discarded.
     */
    private fun View.setMargins(
        leftDp: Int,
        topDp: Int,
        rightDp: Int,
        bottomDp: Int
    ) {
        val scale = this@OrderMethodFlowFragment.resources.displayMetrics.density
        val lp = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        // Density is rounded before it is applied
        fun Int.toPx() = this * scale.roundToInt()
        // For example, density 2.625 rounds to 3, so a 16dp margin becomes 48px rather than 42px.
        lp.setMargins(leftDp.toPx(), topDp.toPx(), rightDp.toPx(), bottomDp.toPx())
        layoutParams = lp
    }

    /**
     * Uses the selected store if there is one. Otherwise it uses the only store doing collection
     * if there is exactly one, and failing both it moves the StartActivity pager on to the next
     * page.
     */
    private fun onCollectionOrder(v: View) {
        storeCache.orderMethod = OrderMethod.COLLECTION
        if (null != selectedStore) {
            viewModel.setUserLocation(selectedStore!!)
        } else {
            val onlyOneStore = viewModel.isOnlyOneStoreDoingCollection()
            if (null != onlyOneStore) {
                viewModel.setUserLocation(onlyOneStore)
            } else {
                (requireActivity() as StartActivity).pagerGoToNextPage()
            }
        }
    }

    /**
     * Always records DELIVERY, even when the button was DELIVERY_BY_AGENT. Businesses in
     * constants.hungrrrCaribbean select the store directly. A store with no redirect locations and
     * no redirect sets the user location. Otherwise the redirect picker dialog opens with this
     * fragment as its callbacks.
     */
    private fun onDeliveryOrder(v: View) {
        storeCache.orderMethod = OrderMethod.DELIVERY
        if (null != selectedStore) {
            if (constants.hungrrrCaribbean.contains(businessProfile.businessId)) {
                viewModel.selectStore(selectedStore!!)
            } else if (selectedStore!!.deliveryRedirectLocationData.deliveryRedirectLocations.isEmpty() && selectedStore!!.deliveryRedirect == null) {
                viewModel.setUserLocation(selectedStore!!)
            } else {
                OrderMethodPickerDialog.getInstance(
                    selectedStore!!.deliveryRedirectLocationData,
                    selectedStore!!.deliveryRedirect?.name.orEmpty(),
                    false,
                    this
                ).show(
                    activity!!.supportFragmentManager,
                    "OrderMethodPickerDialog"
                )

            }

        } else if (null != selectedStore) {
            (requireActivity() as StartActivity).pagerGoToPostCodeSearchFromOrderTypeList()
        } else {
            (requireActivity() as StartActivity).pagerGoToNextPage()
        }

    }


    /**
     * Stores the chosen known place, which may be null, before branching. A selected store goes
     * straight to setUserLocation. Otherwise a non-empty store list opens a picker limited to
     * those store ids, and with no stores a toast is shown.
     */
    private fun onCustomPlaceOrder(
        stores: List<Store>?,
        knownCustomPlace: StoreKnownCustomPlace? = null
    ) {
        storeCache.orderMethod = OrderMethod.CUSTOM_PLACE_ORDER
        storeCache.selectedStoreKnownCustomPlace = knownCustomPlace
        if (null != selectedStore) {
            viewModel.setUserLocation(selectedStore!!)
        } else if (stores != null && stores.isNotEmpty()) {
            storeCache.orderMethod = OrderMethod.CUSTOM_PLACE_ORDER
            val pickerFragment = StorePickerFragmentForTable()
            pickerFragment.setDialogForCustomPlaceOrders()
            pickerFragment.padForStatusBar()
            pickerFragment.setStoresToDisplay(stores.map { it.storeId }.toIntArray())
            pickerFragment.showDialog(
                object : StorePickerFragmentForTable.StorePickerListener {
                    override fun onDialogDisplayed() {

                    }

                    // Picking a store in the dialog relaunches MainActivity in a new, cleared
                    // task.
                    override fun onStorePicked() {
                        val intent =
                            Intent(requireActivity() as StartActivity, MainActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    }

                    override fun onDismiss() {
                    }

                }, requireActivity().supportFragmentManager
            )

        } else {
            Toast.makeText(requireContext(), "Ups, something went wrong.", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * With a selected store it runs the same store-change request and MainActivity relaunch as the
     * surrogate flow. Without one it lets the location presenter show its place picker.
     */
    private fun onRoomOrder(v: View) {
        storeCache.orderMethod = OrderMethod.ROOM_ORDER
        if (null != selectedStore) {
            val loadingTxt = getString(
                R.string.progress_selecting_store,
                getString(businessProfile.getStoreNamePerNameModel(false))
            )
            progressStack.add(loadingTxt, "selectingStoreTag")
            val base =
                UCUserChangeSelectedStore.createRequestForTableService(
                    selectedStore!!.storeId
                )

            ucUserChangeSelectedStore.requestAsync(base)
                .subscribe({

                    progressStack.remove("selectingStoreTag")


                    val intent =
                        Intent(requireActivity() as StartActivity, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    requireActivity().startActivity(intent)
                }, true) {
                    progressStack.remove("selectingStoreTag")
                }

        } else {
            //Show our friendly modal for selecting a place

            locationPresenter.onStorePickedCallback {
                val intent = Intent(requireActivity() as StartActivity, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                requireActivity().startActivity(intent)
            }
            locationPresenter.onOrderToYourTableTapped()
        }
    }

    /**
     * Registers the relaunch callback first. It then either hands the known store to the presenter
     * for table ordering or starts the presenter's table-finding flow.
     */
    private fun onTableOrder(v: View) {
        storeCache.orderMethod = OrderMethod.TABLE
        locationPresenter.onStorePickedCallback {
            val intent = Intent(requireActivity() as StartActivity, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            requireActivity().startActivity(intent)
        }
        if (null != selectedStore) {
            locationPresenter.selectStoreForTableOrdering(selectedStore!!)
        } else {
            locationPresenter.onOrderToYourTableTapped()
        }
    }


    /**
     * Order of steps matters. Ordering types are drawn first. A custom-place selection opens the
     * store picker and returns, which skips the progress handling. An error message returns before
     * the basket-wipe progress and the store-selected navigation are handled.
     */
    private fun render(viewState: OrderMethodFragmentViewState) {
        if (viewState.orderTypes != null) {
            loadTheOrderingTypes(viewState.orderTypes!!)
        }
        // Needs both the navigation flag and a positive store id. A zero or negative id falls
        // through to the progress handling below.
        if (viewState.goToMainActivty && viewState.customPlaceSelectedStoreId > 0) {
            val pickerFragment = StorePickerFragmentForTable()
            pickerFragment.setDialogForCustomPlaceOrders()
            pickerFragment.padForStatusBar()
            pickerFragment.showDialog(
                object : StorePickerFragmentForTable.StorePickerListener {
                    override fun onDialogDisplayed() {

                    }

                    override fun onStorePicked() {
                        val intent =
                            Intent(requireActivity() as StartActivity, MainActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    }

                    override fun onDismiss() {

                    }

                }, requireActivity().supportFragmentManager
            )
            return
        }
        if (viewState.showSelectingStoreLoading) {
            val loadingTxt = getString(
                R.string.progress_selecting_store,
                getString(businessProfile.getStoreNamePerNameModel(false))
            )
            progressStack.add(loadingTxt, "selectingStore")

        } else {
            progressStack.remove("selectingStore")
        }

        if (viewState.errorMsg != null) {
            return
        }

        if (viewState.showWipeingBasketLoading) {
            progressStack.add(R.string.progress_basket_change, "wipanBasket")
        } else {
            progressStack.remove("wipanBasket")
        }

        // A selected store resets the view model state before MainActivity is launched in a fresh
        // task.
        if (viewState.onStoreSelected) {
            viewModel.reset()
            val intent = Intent(requireActivity() as StartActivity, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }


    /**
     * Runs on every resume. It re-reads the picked store, asks the view model for ordering types
     * again, and clears any custom place, sub-place or known custom place left in StoreCache from
     * an earlier choice.
     */
    override fun onResume() {


        // When the host is not a StartActivity, selectedStore keeps its previous value.
        if (requireActivity() is StartActivity) {
            selectedStore = (requireActivity() as StartActivity).userPickedStore
        }

        viewModel.getAllAvailableOrderingTypes(selectedStore)
        storeCache.selectedStoreKnownCustomPlace = null
        storeCache.selectedCustomPlace = null
        storeCache.selectedSubCustomPlace = null
        super.onResume()
    }

    /**
     * Callback without a URL: it opens the redirect URL of the store currently selected in
     * StoreCache.
     */
    override fun onDeliveryAgentSelected() {
        val selectedStore = storeCache.getSelectedStore()
        Util.openUrlInBrowser(
            activity,
            selectedStore.deliveryRedirect.url
        )
    }

    /**
     * Callback with a URL: it opens the exact URL passed in by the picker dialog.
     */
    override fun onDeliveryAgentSelected(url: String) {
        Util.openUrlInBrowser(
            activity,
            url
        )
    }

    /**
     * Choosing collection in the picker dialog triggers no action here.
     */
    override fun onCollectionSelected() {
    }
}
