/*
 * Small standalone helpers shared across the app, with no state between them. They cover running
 * RxJava work off the main thread, showing and hiding views, comparing Joda dates, converting dp
 * and rounding doubles, and styling a view from the theme's style constants. They also turn a Gson
 * object into a string map, parse a locale code, and map an order method to a label.
 */
package com.garrevio.whitelabel.util

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.google.gson.JsonObject
import com.garrevio.whitelabel.StyleConstants
import com.garrevio.whitelabel.WhitelabelApp
import com.garrevio.whitelabel.models.OrderMethod
import java.util.Locale
import org.joda.time.DateTime
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Work runs on the IO scheduler and results arrive on the Android main thread, so subscribers may
 * update views.
 */
fun <T> rx.Single<T>.ioToMain(): rx.Single<T> {
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.isLoading(isLoading: Boolean) {
    if (isLoading) visible() else gone()
}

fun View?.isVisible(): Boolean {
    if (this == null)
        return false
    return this.visibility == View.VISIBLE
}

fun DateTime.isTomorrowComparedWith(dt: DateTime): Boolean {
    // True only when this is exactly dt plus one day, to the millisecond, not merely any time on
    // the next calendar day.
    return dt.plusDays(1).toDate() == this.toDate()
}

fun DateTime.isToday(dt: DateTime): Boolean {
    // Compares calendar dates only, ignoring time of day.
    return dt.toLocalDate().compareTo(this.toLocalDate()) == 0
}

fun Int.dpToPx(context: Context): Float {
    // densityDpi / 160 is the scale factor, so 8 dp at 480 dpi gives 8 × 3 = 24 px.
    return this.toFloat() * (context.resources.displayMetrics.densityDpi / 160f)
}

fun Double.roundDownToDecimals(decimals: Int): Double {
    val mulitplier = 10.0.pow(decimals)
    // Rounds to the nearest value, for example 2.456 with 2 decimals gives 245.6, then 246, then
    // 2.46.
    return (this * mulitplier).roundToInt().toDouble() / mulitplier
}

fun View.setCustomBackGround(styleConstants: StyleConstants, styleColor: StyleConstants.StyleColor) {
    val myBorder = GradientDrawable()
    myBorder.shape = GradientDrawable.RECTANGLE
    val corner =
        styleConstants.SEARCH_FIELD_CORNERS_OVERRIDE.get().doubleValue.toFloat()
    // Eight values because each of the four corners takes an x and a y radius.
    myBorder.cornerRadii =
        floatArrayOf(corner, corner, corner, corner, corner, corner, corner, corner)
    myBorder.setColor(styleColor.get())
    myBorder.setStroke(4, styleConstants.COLOR_BASE_LIGHTER.get())
    this.background = myBorder
}

fun JsonObject.toMap(): Map<String, CharSequence> {
    val map = mutableMapOf<String, CharSequence>()
    // Turns escaped quote and literal backslash-n sequences into a real quote and newline.
    this.keySet().forEach { key ->
        map[key] = this.get(key).asString
            .replace("\\\'", "\'", false)
            .replace("\\n", "\n")
    }
    return map
}

fun String.getLocale(): Locale {
    return try {
        // "Base" maps to English for the United Kingdom.
        if (this == "Base") {
            Locale.Builder()
                .setLanguageTag(Locale.UK.language)
                .setRegion(Locale.UK.country)
                .build()
        } else if (this.contains("_")) {
            // For example "fr_CA" gives language "fr" and region "CA"; parts after the second are
            // ignored.
            val splitStringArray = this.split("_")
            Locale.Builder()
                .setLanguageTag(splitStringArray[0])
                .setRegion(splitStringArray[1])
                .build()
        } else {
            Locale.Builder()
                .setLanguageTag(this)
                .build()
        }
    } catch (e: Exception) {
        // A malformed tag or region falls back to the app-wide locale.
        WhitelabelApp.appLocale
    }
}

fun OrderMethod?.toDeliveryString(): String {
    if (this == null) return ""

    // Null gives an empty string, and both delivery kinds share "delivery".
    return when (this) {
        OrderMethod.DELIVERY -> "delivery"
        OrderMethod.COLLECTION -> "collection"
        OrderMethod.DELIVERY_BY_AGENT -> "delivery"
        else -> "table_ordering"
    }
}
