/*
 * Shows a member's loyalty card as a walk-in screen with a QR code, a logo, a live clock and the
 * point balance. onViewCreated injects dependencies, builds the view model and collects its UI
 * state while the view is resumed, then init starts the data request. Each state goes through
 * render. render switches between the spinner and the content group, loads the QR image through a
 * held Picasso Target and pops it in with an animation, loads the logo, and restarts the ticking
 * clock and its sliding animation. Picasso's callbacks and the clock coroutine change the same
 * views that render sets.
 */
package com.garrevio.whitelabel.fragments.loyalty_walk_in

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import android.webkit.URLUtil
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.garrevio.whitelabel.databinding.LayaltyWalkInFragmentBinding
import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.fragments.FragmentBase
import com.garrevio.whitelabel.models.appstyle.AppStyle
import com.garrevio.whitelabel.util.DateUtil
import com.garrevio.whitelabel.util.gone
import com.garrevio.whitelabel.util.visible
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

import kotlin.math.roundToInt

class LoyaltyWalkInFragment : FragmentBase() {

    /***** Fields *****/

    @Inject
    lateinit var vmFactory: LoyaltyWalkInFragmentViewModelFactory

    @Inject
    lateinit var appStyle: AppStyle

    @Inject
    lateinit var picasso: Picasso

    private lateinit var binding: LayaltyWalkInFragmentBinding

    private lateinit var viewModel: LoyaltyWalkInFragmentViewModel

    /**
     * Holds the clock coroutine so that displayTime can cancel the previous one before it launches
     * a new one.
     */
    var timerJob: Job? = null

    // Picasso keeps only a weak reference to a Target, so the QR target is held here while it loads.
    private var qrTarget: Target? = null

    /***** Fragment lifecycle functions *****/

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayaltyWalkInFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the view model is built, because vmFactory is a lateinit field and
        // throws if it is read before injection.
        DI.getAppComponent().inject(this)

        viewModel = ViewModelProvider(this, vmFactory)[LoyaltyWalkInFragmentViewModel::class.java]

        // A StateFlow hands its latest value to each new collector, so when collection starts on
        // resume, render still gets the state set by the request in init.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.uiStateFlow.collect {
                render(it)
            }
        }

        init()
    }

    private fun init() {
        setToolbarTitle(tabIndex, "Loyalty")

        binding.progressBar3.indeterminateTintList

        viewModel.getLoyaltyData()

        // If the third style colour or its color value is null, the spinner keeps its default
        // tint.
        appStyle.colours[2]?.color?.let {
            binding.progressBar3.indeterminateTintList = ColorStateList.valueOf(it)
        }
    }

    /***** Functions *****/

    private fun setLoading(loading: Boolean) {
        // The content group and the spinner are always shown one at a time, never both.
        if (loading) {
            binding.group.gone()
            binding.progressBar3.visible()
        } else {
            binding.group.visible()
            binding.progressBar3.gone()
        }
    }

    /**
     * Writes the current time, waits 1000 ms and then calls itself. This gives a tick about once a
     * second, and each call replaces timerJob. launchWhenStarted suspends the body while the
     * fragment is below the started state.
     */
    private fun displayTime() {
        timerJob?.cancel()
        timerJob = lifecycleScope.launchWhenStarted {
            binding.tvTime.text =
                DateUtil.formatHourMinuteSecondsDayMonthYear.print(DateUtil.getCurrentTime())
            delay(1000)
            displayTime()
        }
    }

    /***** Rendering *****/

    fun render(uiState: LoyaltyWalkInFragmentViewState) {
        // The state's loading flag is applied first. A valid QR URL then forces loading on again
        // until Picasso calls back.
        setLoading(uiState.loading)
        binding.tvTitle.text = uiState.title

        // Example: on a screen 1080 px wide, the QR is resized to 648 px wide. A height of 0 lets
        // Picasso keep the aspect ratio.
        if (URLUtil.isValidUrl(uiState.qrCodeUrl)) {
            setLoading(true)
            picasso.load(uiState.qrCodeUrl)
                .resize((resources.displayMetrics.widthPixels * 0.6f).roundToInt(), 0) // Resize the QR to 60% of the screen width
                .into(object : Target {
                    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                        setLoading(false)
                        // The image starts transparent and at zero size, so the animator below can
                        // grow it into view.
                        binding.ivQrCode.alpha = 0F
                        binding.ivQrCode.scaleX = 0F
                        binding.ivQrCode.scaleY = 0F
                        binding.ivQrCode.setImageBitmap(bitmap)

                        // OvershootInterpolator takes the value slightly past 1 before it settles,
                        // so over 555 ms the QR briefly overshoots full size and opacity.
                        ValueAnimator.ofFloat(0f, 1f).apply {
                            duration = 555
                            interpolator = OvershootInterpolator()
                            addUpdateListener {
                                val value = it.animatedValue as Float
                                binding.ivQrCode.alpha = value
                                binding.ivQrCode.scaleX = value
                                binding.ivQrCode.scaleY = value
                            }
                        }.start()
                    }

                    // On failure the user sees a toast, the screen goes back, and the spinner is
                    // hidden.
                    override fun onBitmapFailed(errorDrawable: Drawable?) {
                        Toast.makeText(
                            requireContext(),
                            "Failed to load the QR. Please try again.",
                            Toast.LENGTH_LONG
                        ).show()
                        onBackPressed()
                        setLoading(false)
                    }

                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

                }.also { qrTarget = it })
        }

        // The logo loads straight into its ImageView and does not touch the loading state.
        if (URLUtil.isValidUrl(uiState.logoUrl)) {
            picasso.load(uiState.logoUrl).into(binding.ivLogo)
        }

        // Every render restarts the clock, even when nothing about the time has changed.
        displayTime()

        // Slides tvTime from 100 px right of its place to 100 px left, taking 4.5 s each way and
        // reversing forever. Each render starts this animation again.
        TranslateAnimation(
            100f,
            -100f, 0f, 0f
        ).apply {
            duration = 4500
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }.also { binding.tvTime.startAnimation(it) }

        binding.tvBalance.text = uiState.balanceText
        // For example, balancePoints 120 and loyaltyType "Points" display as "120 Points".
        binding.tvPoints.text = "${uiState.balancePoints} ${uiState.loyaltyType}"
    }
}
