/*
 * Runs account deletion in three steps: requesting a deletion code, showing a dialog where the
 * user types that code, and submitting it. Each step reports back through an Action1 callback
 * rather than a return value, so callers chain the steps inside these callbacks. Submission only
 * clears the user, basket-user and delivery-location caches after the server confirms a true
 * status. As a singleton, one instance serves every caller and works on the same injected caches.
 */
package com.garrevio.whitelabel.fragments.memberprofile

import android.app.AlertDialog
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache
import com.garrevio.whitelabel.logic.usecases.account_deletion.UCSubmitAccountDeletionCode
import com.garrevio.whitelabel.logic.usecases.account_deletion.UCTriggerAccountDeletion
import com.garrevio.whitelabel.models.appstyle.Colour
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache
import com.garrevio.whitelabel.models.user.UserDetailsCache

import javax.inject.Inject
import javax.inject.Singleton

import rx.functions.Action1

@Singleton
class AccountDeletionPresenter @Inject constructor(
    private val ucTriggerAccountDeletion: UCTriggerAccountDeletion,
    private val ucSubmitAccountDeletionCode: UCSubmitAccountDeletionCode,
    private val userDetailsCache: UserDetailsCache,
    private val basketUserDetailsCache: BasketUserDetailsCache,
    private val deliveryLocationCache: DeliveryLocationCache
) {

    /**
     * Reports true only when the response carries a true status; a failed request reports false
     * without showing the error dialog.
     */
    fun requestCodeForAccountDeletion(onResult: Action1<Boolean>) {
        val request = ucTriggerAccountDeletion.requestAsync(Unit)
        request.subscribe(
            { res ->
                onResult.call(
                    res.result?.status == true
                )
            },
            false,
            {
                onResult.call(false)
            }
        )
    }

    /**
     * Passes null to onCompletedStatus on success, and an error text otherwise. That text is the
     * server's message when one is present, or else a fixed fallback, which request errors also
     * receive.
     */
    fun submitCodeForAccountSubmission(code: String, onCompletedStatus: Action1<String>) {
        val request = ucSubmitAccountDeletionCode.requestAsync(code)
        request.subscribe(
            { res ->
                val success = res.result?.status == true
                if(success){
                    // The caches are cleared before the callback runs, so the caller already sees
                    // cleared data when it reacts to success. A rejected code leaves them
                    // untouched.
                    userDetailsCache.clear()
                    basketUserDetailsCache.clear()
                    deliveryLocationCache.clear()
                    onCompletedStatus.call(null)
                }else if(res.result?.message != null){
                    onCompletedStatus.call(
                        res.result?.message
                    )
                }else{
                    onCompletedStatus.call("Ups, something went wrong. Please try again later!")
                }
            },
            false,
            {
                onCompletedStatus.call("Ups, something went wrong. Please try again later!")
            }
        )
    }

    /**
     * Builds the dialog and shows it at once. onCodeEntered receives only a trimmed, non-empty
     * code, and Cancel dismisses the dialog without calling it.
     */
    fun getCodeConfirmationDialog(context: Context, onCodeEntered: Action1<String>) {
        val builder = AlertDialog.Builder(context)
        // The email may be null, and it is formatted into the body string as-is.
        val userEmail = userDetailsCache.email

        val inflater = LayoutInflater.from(context)

        val view = inflater.inflate(R.layout.account_deletion_code_dialog, null, false)

        val tvMessage: TextView = view.findViewById(R.id.tvMessage)
        val etCode: EditText = view.findViewById(R.id.etCode)
        tvMessage.text = context.getString(R.string.account_deletion_confirm_code_body, userEmail)

        builder.setView(view)
        builder.setTitle(context.getString(R.string.txt_forget_acount_confirmation))
        // The real click handler is set in the show listener so the dialog stays open on empty input
        builder.setPositiveButton(context.getString(R.string.txt_continue)) { _, _ ->
        }

        builder.setNegativeButton(context.getString(R.string.txt_cancel)) { dialog, _ ->
            dialog.dismiss()
        }

        // The icon is tinted and attached only when the style has a colour at index 2 and the
        // drawable loads; otherwise the dialog has no icon.
        val colour: Colour? = DI.getAppComponent().appStyle().colours[2]
        if(colour != null){
            val icon: Drawable? = AppCompatResources.getDrawable(context, R.drawable.dialog_info_icon)
            if(icon != null){
                icon.setColorFilter(
                    colour.color,
                    PorterDuff.Mode.SRC_IN
                )
                builder.setIcon(icon)
            }
        }

        val dialog = builder.create()

        // Buttons exist only once the dialog is shown. Replacing the positive listener here stops
        // the default auto-dismiss.
        dialog.setOnShowListener { dialogInterface ->
            val button: Button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            val colourInner: Colour? = DI.getAppComponent().appStyle().colours[2]
            if(colourInner != null){
                button.setTextColor(colourInner.color)
            }
            button.setOnClickListener {
                // For example, " 1234 " becomes "1234", while input of only spaces becomes empty,
                // shows the error and keeps the dialog open.
                val code = etCode.text.toString().trim()
                if(code.isEmpty()){
                    etCode.error = view.context.getString(R.string.txt_required)
                    return@setOnClickListener
                }
                // The dialog is dismissed before the callback, so the callback can open further UI
                // without this dialog still on top.
                dialogInterface.dismiss()
                onCodeEntered.call(code)
            }
        }

        // Window styling is applied after create() and before show(), when the window is
        // available.
        dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_rounded_corners)

        dialog.window?.attributes?.windowAnimations = R.style.AlertDialogFadeInFadeOut
        dialog.show()

    }
}
