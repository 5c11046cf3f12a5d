// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A pay button that can show a progress spinner in place of its text. */
class PayButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val label = TextView(context).apply { gravity = Gravity.CENTER }
    private val progress = ProgressBar(context).apply { visibility = GONE }

    init {
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    var text: CharSequence?
        get() = label.text
        set(value) {
            label.text = value
        }

    fun showProgress() {
        isEnabled = false
        label.visibility = INVISIBLE
        progress.visibility = VISIBLE
    }

    fun hideProgress() {
        isEnabled = true
        label.visibility = VISIBLE
        progress.visibility = GONE
    }
}
