/*
 * Base class for a text watcher that rewrites an editable field through a subclass's format
 * function after each change. onTextChanged records whether the edit had before > 0, and
 * afterTextChanged passes that flag to format. A second flag stops the rewrite's own change from
 * being formatted again.
 */
package io.primer.android.internal

import android.text.Editable
import android.text.TextWatcher

internal abstract class FormattingTextWatcher : TextWatcher {

    private var hasAddedText = false
    private var isFormatting = false

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    ) {
        // True when the edit replaced or removed existing characters; for example, deleting one
        // digit gives before = 1.
        hasAddedText = before > 0
    }

    override fun afterTextChanged(s: Editable) {
        // The replace below triggers this callback again; skip that pass.
        if (isFormatting) {
            isFormatting = false
            return
        }

        val fieldValue = s.toString()
        val formatted = format(fieldValue, hasAddedText)

        // The text is already in its formatted form, so a replace would only fire another change
        // for nothing.
        if (fieldValue == formatted) {
            isFormatting = false
            return
        }

        // The flag must be set before replace, because the nested afterTextChanged call has to see
        // it.
        isFormatting = true
        s.replace(0, fieldValue.length, formatted)
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    protected abstract fun format(
        fieldValue: String,
        hasAddedText: Boolean,
    ): String
}
