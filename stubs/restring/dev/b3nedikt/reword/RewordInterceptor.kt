// Stand-in for the Reword library (dev.b3nedikt.reword:reword), which no registry serves here.
// A ViewPump interceptor that gives each inflated TextView (and so each Button and EditText) the
// text and hint that Restring holds for the string resources named in its layout attributes.
package dev.b3nedikt.reword

import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import dev.b3nedikt.restring.Restring
import dev.b3nedikt.viewpump.InflateResult
import dev.b3nedikt.viewpump.Interceptor

object RewordInterceptor : Interceptor {
    // obtainStyledAttributes needs the attributes in ascending id order: text < hint.
    private val ATTRS = intArrayOf(android.R.attr.text, android.R.attr.hint)

    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val result = chain.proceed(chain.request())
        val view: View? = result.view
        val attrs: AttributeSet? = result.attrs
        // Only TextViews get new text and hint here, whereas the library's transformers also
        // reword views such as toolbars and bottom navigation menus.
        if (view is TextView && attrs != null) reword(view, attrs)
        return result
    }

    private fun reword(view: TextView, attrs: AttributeSet) {
        val array = view.context.obtainStyledAttributes(attrs, ATTRS)
        try {
            val resources = view.context.resources
            val textId = array.getResourceId(0, 0)
            val hintId = array.getResourceId(1, 0)
            if (textId != 0) Restring.stringFor(resources, textId)?.let { view.text = it }
            if (hintId != 0) Restring.stringFor(resources, hintId)?.let { view.hint = it }
        } finally {
            array.recycle()
        }
    }
}
