/*
 * Fragment showing the Multibanco payment conditions: a title, three numbered points with
 * descriptions, the Multibanco logo, and back and confirm-to-pay buttons, colored from the
 * injected PrimerTheme. onCreateView inflates the binding and sets the button label; onViewCreated
 * then applies theme colors, wires the clicks and starts observing progress. A pay tap calls the
 * callback given through setOnActionListener and passes any returned behaviour to the shared
 * PaymentMethodViewModel. A back tap sets the screen state to payment-method selection, and the
 * activity-scoped ProgressStateViewModel shows or hides progress on the pay button.
 */
package io.primer.android.internal

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import io.primer.android.R
import io.primer.android.ui.settings.PrimerTheme
import org.koin.android.ext.android.inject

/**
 * Default UI component representing the default multibanco conditions fragment screen.
 */
internal class MultibancoConditionsFragment : ActionCallbackScreen, NavigableScreen, Fragment() {

    companion object

    private val theme by inject<PrimerTheme>()
    /**
     * Activity-scoped, so the same instance is shared with other fragments of the host activity.
     */
    private val paymentMethodViewModel by activityViewModels<PaymentMethodViewModel>()
    /**
     * Also activity-scoped; its progress state decides whether the pay button shows progress.
     */
    private val conditionsViewModel by activityViewModels<ProgressStateViewModel>()
    /**
     * Set by the host through setOnActionListener and called again on every pay tap.
     */
    private var onActionCallback: (() -> PaymentMethodBehaviour?)? = null

    private var binding: FragmentMultibancoConditionsBinding by autoCleared()

    /**
     * @suppress
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMultibancoConditionsBinding.inflate(
            inflater,
            container,
            false
        )
        binding.btnConfirmPay.text = getString(R.string.confirmToPayButtonTitle)
        return binding.root
    }

    /**
     * @suppress
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title and the back arrow use the title color; the six point texts use the subtitle
        // color, each resolved for dark or light mode.
        binding.tvTitle.setTextColor(
            theme.titleText.defaultColor.getColor(
                requireContext(),
                theme.isDarkMode
            )
        )

        binding.tvPoint1.setTextColor(
            theme.subtitleText.defaultColor.getColor(
                requireContext(),
                theme.isDarkMode
            )
        )

        binding.tvPoint1Description.setTextColor(
            theme.subtitleText.defaultColor.getColor(
                requireContext(),
                theme.isDarkMode
            )
        )

        binding.tvPoint2.setTextColor(
            theme.subtitleText.defaultColor.getColor(
                requireContext(),
                theme.isDarkMode
            )
        )

        binding.tvPoint2Description.setTextColor(
            theme.subtitleText.defaultColor.getColor(
                requireContext(),
                theme.isDarkMode
            )
        )

        binding.tvPoint3.setTextColor(
            theme.subtitleText.defaultColor.getColor(
                requireContext(),
                theme.isDarkMode
            )
        )

        binding.tvPoint3Description.setTextColor(
            theme.subtitleText.defaultColor.getColor(
                requireContext(),
                theme.isDarkMode
            )
        )

        // Compared with true, so any value other than true selects the light logo.
        binding.ivPaymentMethodIcon.setImageResource(
            if (theme.isDarkMode == true) R.drawable.ic_logo_multibanco_dark
            else R.drawable.ic_logo_multibanco_light
        )

        binding.ivBack.imageTintList = ColorStateList.valueOf(
            theme.titleText.defaultColor.getColor(
                requireContext(),
                theme.isDarkMode
            )
        )

        bindClickListeners()
        observeViewModel()
    }

    private fun bindClickListeners() {
        binding.btnConfirmPay.setOnClickListener(::onPayClick)
        binding.ivBack.setOnClickListener(::onSelectPaymentMethodClick)
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        conditionsViewModel.progressState.observe(viewLifecycleOwner, ::onStateChanged)
    }

    override fun setOnActionListener(onAction: () -> PaymentMethodBehaviour?) {
        onActionCallback = onAction
    }

    private fun onPayClick(view: View) {
        // If no callback is set, or it returns null, nothing is executed.
        onActionCallback?.invoke()?.let {
            paymentMethodViewModel.executeBehaviour(it)
        }
    }

    private fun onSelectPaymentMethodClick(view: View) {
        // Only updates the shared screen state; this fragment performs no navigation itself.
        paymentMethodViewModel.screenState.value = CheckoutScreen.SELECT_PAYMENT_METHOD
    }

    private fun onStateChanged(state: ProgressState?) {
        when (state) {
            // A null state, or any other state, leaves the button unchanged.
            ProgressState.STARTED -> binding.btnConfirmPay.showProgress()
            ProgressState.ENDED -> binding.btnConfirmPay.hideProgress()
            else -> Unit
        }
    }
}
