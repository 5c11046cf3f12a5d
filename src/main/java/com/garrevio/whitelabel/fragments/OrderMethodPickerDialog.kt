/*
 * A full-screen picker that lets the user choose a delivery redirect location, a named delivery
 * agent, collection, or cancel. getInstance stores the inputs in fields. onCreateDialog then
 * injects dependencies, picks a theme, writes the headline, and adds one row for each redirect
 * location, followed by an agent row if there is an agent. Every choice first notifies
 * DeliveryPickerDialogCallbacks and then dismisses the dialog. Cancel only dismisses.
 */
package com.garrevio.whitelabel.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.databinding.ListItemDeliveryRedirectBinding
import com.garrevio.whitelabel.databinding.OrderMethodPickerDialogLayoutBinding
import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.models.business.BusinessProfile
import com.garrevio.whitelabel.models.business.DeliveryRedirectLocationData
import com.garrevio.whitelabel.util.CircleTransformation
import com.squareup.picasso.Picasso
import javax.inject.Inject

/**
 * All state is set by getInstance. A dialog the framework rebuilds (after rotation or process
 * death) has none of it, so it closes itself instead of building the dialog.
 */
class OrderMethodPickerDialog : DialogFragment() {

    /**
     * Injected in onCreateDialog, not onCreate, so this is unusable before the dialog is built.
     */
    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var businessProfile: BusinessProfile

    private lateinit var binding: OrderMethodPickerDialogLayoutBinding
    private lateinit var callback: DeliveryPickerDialogCallbacks
    private lateinit var agentName: String

    private lateinit var redirectLocationData: DeliveryRedirectLocationData

    /**
     * Defaults to false, which hides the collection button.
     */
    private var collectionAvailable = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // callback is the only field checked. Setting showsDialog to false stops onCreateDialog
        // from running, so the other uninitialised lateinit fields are never read.
        if (!::callback.isInitialized) {
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Must run before picasso or businessProfile are used below.
        DI.getAppComponent().inject(this)
        binding = OrderMethodPickerDialogLayoutBinding.inflate(layoutInflater)
        val builder = if (businessProfile.useGdkStyle) {
            AlertDialog.Builder(activity!!, R.style.Theme_App_Dialog_FullScreen)
        } else {
            AlertDialog.Builder(activity!!, R.style.Theme_App_Light_Fullscreen_Dialog)
        }

        with(binding) {
            btnCollection.visibility = if (collectionAvailable) {
                View.VISIBLE
            } else {
                View.GONE
            }
            tvOrderMethodTitle.text =
                resources.getString(R.string.order_method_picker_message)
            // Headline choice: a non-empty agentName, or any redirect location, gives
            // order_method_picker_headline. Otherwise collectionAvailable picks headline_two, and
            // without it headline_three. For example, no agent, no redirects and collection
            // available gives headline_two.
            tvOrderMethodHeadline.text = if (agentName.isEmpty()) {
                if (redirectLocationData.deliveryRedirectLocations.isEmpty()) {
                    if (collectionAvailable) {
                        getString(
                            R.string.order_method_picker_headline_two,
                            getString(businessProfile.getStoreNamePerNameModel(false))
                        )
                    } else {
                        getString(
                            R.string.order_method_picker_headline_three,
                            getString(businessProfile.getStoreNamePerNameModel(false))
                        )
                    }
                } else {
                    getString(
                        R.string.order_method_picker_headline,
                        getString(businessProfile.getStoreNamePerNameModel(false))
                    )
                }
            } else {
                getString(
                    R.string.order_method_picker_headline,
                    getString(businessProfile.getStoreNamePerNameModel(false))
                )
            }
        }

        if (redirectLocationData.deliveryRedirectLocations.isNotEmpty()) {
            // Rows are added in list order, all before any agent row.
            for (redirect in redirectLocationData.deliveryRedirectLocations) {
                val getRedirectDeliveryVM =
                    ListItemDeliveryRedirectBinding.inflate(layoutInflater)
                // The GDK style changes only the redirect rows' background and chevron tint. The
                // agent row keeps the default look.
                if (businessProfile.useGdkStyle) {
                    getRedirectDeliveryVM.llRoot.background =
                        context!!.getDrawable(R.drawable.rect_rounded_gdk)
                    getRedirectDeliveryVM.ivChevronRight.imageTintList =
                        context!!.getColorStateList(R.color.white)
                }
                getRedirectDeliveryVM.tvName.text = redirect.name
                getRedirectDeliveryVM.tvDescription.text = redirect.description
                // The description text is set even when null, then the view is hidden in that
                // case.
                getRedirectDeliveryVM.tvDescription.visibility = if (redirect.description != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.llListOfDeliveryOptions.addView(getRedirectDeliveryVM.root)

                // The image loads asynchronously into a circular crop and shows the driver marker
                // until it arrives.
                picasso.load(redirect.image)
                    .fit()
                    .centerCrop()
                    .transform(CircleTransformation())
                    .placeholder(R.drawable.drivermarker)
                    .into(getRedirectDeliveryVM.ivDeliveryIcon)

                getRedirectDeliveryVM.root.setOnClickListener {
                    // Passes the redirect URL to the one-argument overload, which separates a
                    // redirect choice from the agent choice.
                    callback.onDeliveryAgentSelected(redirect.url)
                    dismiss()
                }
            }
        }

        // An empty agentName means there is no agent row.
        if (agentName.isNotEmpty()) {
            val userAgent = ListItemDeliveryRedirectBinding.inflate(layoutInflater)
            userAgent.tvName.text = agentName
            userAgent.tvDescription.text =
                resources.getString(R.string.order_method_picker_delivery_agent, agentName)
            picasso.load(R.drawable.drivermarker).fit().into(userAgent.ivDeliveryIcon)
            binding.llListOfDeliveryOptions.addView(userAgent.root)
            userAgent.root.setOnClickListener {
                callback.onDeliveryAgentSelected()
                dismiss()
            }
        }

        // This listener is attached even when the button is GONE.
        binding.btnCollection.setOnClickListener {
            callback.onCollectionSelected()
            dismiss()
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        builder.setView(binding.root)

        // Create the AlertDialog object and return it
        return builder.create()
    }

    /**
     * The caller implements this interface. getInstance is the only place that sets it.
     */
    interface DeliveryPickerDialogCallbacks {
        fun onDeliveryAgentSelected(url: String)
        fun onDeliveryAgentSelected()
        fun onCollectionSelected()
    }

    companion object {

        /**
         * All inputs go straight into fields, not an arguments Bundle. An instance made any other
         * way has no callback and closes itself in onCreate.
         */
        @JvmStatic
        fun getInstance(
            redirectLocationData: DeliveryRedirectLocationData,
            agentName: String,
            collectionAvailable: Boolean,
            callback: DeliveryPickerDialogCallbacks
        ): OrderMethodPickerDialog {
            val dialog = OrderMethodPickerDialog()
            dialog.agentName = agentName
            dialog.callback = callback
            dialog.collectionAvailable = collectionAvailable
            dialog.redirectLocationData = redirectLocationData
            return dialog
        }
    }
}
