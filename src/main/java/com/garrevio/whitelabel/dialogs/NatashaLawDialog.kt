/*
 * Shows an AlertDialog with the store's dialog title and a WebView that renders the store's dialog
 * content as a small HTML page. The page uses background and text colours taken from colour
 * resources. show() asks getBuilder for the builder, and getBuilder creates the WebView and keeps
 * it in a field. The show listener then uses that field to widen the WebView to 90% of the screen
 * and colour the OK button. The icon and the button share one style colour.
 */
package com.garrevio.whitelabel.dialogs

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.webkit.WebView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.blue
import androidx.core.graphics.green
import androidx.core.graphics.red
import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.StyleConstants
import com.garrevio.whitelabel.models.business.Store

@Suppress("UndeclaredAbstractMethod")
class NatashaLawDialog(
    private val context: Context,
    store: Store,
    private val styleConstants: StyleConstants
) {

    /**
     * Both strings are read once, when the dialog object is constructed.
     */
    private val title: String? = store.natashaLawDialogTitle
    private val content: String? = store.natashaLawDialogContent
    /**
     * Both fields stay null until show() runs. webView is assigned inside getBuilder.
     */
    private var alertDialog: AlertDialog? = null
    private var webView: WebView? = null

    fun show() {
        alertDialog = getBuilder().create()
        alertDialog?.window?.setBackgroundDrawableResource(R.drawable.dialog_rounded_corners)
        alertDialog?.window?.attributes?.windowAnimations = R.style.AlertDialogFadeInFadeOut
        // This runs only after the dialog is on screen. Before that the view may have no layout
        // params, and the ?. calls would skip the resize. For example, a 1080 px wide screen gives
        // a WebView 972 px wide.
        alertDialog?.setOnShowListener {
            val layoutParams = webView?.layoutParams
            val width = context.resources.displayMetrics.widthPixels
            layoutParams?.width = (width * 0.9).toInt()
            webView?.layoutParams = layoutParams
            alertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)
                ?.setTextColor(styleConstants.COLOR_BASE_LIGHTER.get())
        }
        alertDialog?.show()
    }

    private fun getBuilder(): AlertDialog.Builder = AlertDialog.Builder(context).apply {
        setTitle(title)
        // The apply block saves the new WebView in the field so the show listener can reach it.
        setView(getWebView().apply { webView = this })
        setIcon(getStyledDrawable())
        setPositiveButton("OK") { di, _ -> di.dismiss() }
    }

    private fun getStyledDrawable(): Drawable? {
        val integer = styleConstants.COLOR_BASE_LIGHTER.get()
        // If the drawable lookup returns null, the tint is skipped and the dialog has no icon.
        val drawable = AppCompatResources.getDrawable(context, R.drawable.ic_outline_info_24px)
        drawable?.setTint(integer)
        return drawable
    }

    private fun getWebView(): WebView =
        WebView(context).apply {
            // The page is loaded straight from the HTML string, with no base URL.
            loadData(getAdjustedHtml(), "text/html", "UTF-8")

            settings.javaScriptEnabled = false
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
        }

    @SuppressLint("SdCardPath")
    private fun getAdjustedHtml() = buildString {
        val font =
            "<style>@font-face{font-family: 'arial';src: url('file:///android_assets/fonts/${styleConstants.FONT_REGULAR.get()}.ttf;" +
                "}body {font-family: 'verdana';}</style>"

        val backgroundColor = context.getColor(R.color.natashas_law_bg_colour)
        // These helpers extract the 0–255 channels of the packed colour. For example, 0xFF336699
        // gives rgb(51,102,153).
        val red = backgroundColor.red
        val green = backgroundColor.green
        val blue = backgroundColor.blue

        val fontColor = context.getColor(R.color.natashas_law_text_colour)
        val fontRed = fontColor.red
        val fontGreen = fontColor.green
        val fontBlue = fontColor.blue

        append("<html><head> <style> p{color: rgb($fontRed,$fontGreen,$fontBlue)} </style>")
        //Prevents the text from being too wide and screwing up the html
        append("<meta name='viewport' content='width=device-width, initial-scale=1.0'>")
        // content is inserted into the paragraph without escaping, so any markup it holds is
        // rendered. A null content prints the literal text "null".
        append(
            "$font</head><body style='background-color:rgb($red,$green,$blue)'>" +
                "<p style='color:rgb($fontRed,$fontGreen,$fontBlue)'>$content</p></body></html>"
        )
    }
}
