/*
 * Reads the form's views from the binding on each call and regroups the back icon, icon, title and
 * description into a FormViews value.
 */
package io.primer.android.internal

internal class FormViewsProvider(
    private val contentBinding: FormBinding
) : (() -> FormViews) {

    override operator fun invoke(): FormViews {
        val formViews = contentBinding.formViews()
        return FormViews(
            iconBackView = formViews.formBackIcon,
            iconView = formViews.formIcon,
            titleView = formViews.formTitle,
            descriptionView = formViews.formDescription
        )
    }
}
