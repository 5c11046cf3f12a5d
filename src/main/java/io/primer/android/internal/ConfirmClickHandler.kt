/*
 * Handles a confirm click. A null token records a button-click analytics event and then confirms
 * the selection. Any non-null token posts ERROR to the selection view status instead.
 */
package io.primer.android.internal

internal class ConfirmClickHandler(private val viewModel: BankSelectViewModel) : (String?) -> Unit {
  override fun invoke(token: String?) {
    when (token) {
      null -> {
        viewModel.analyticsTracker().track(
          UiAnalyticsParams(AnalyticsAction.CLICK, ObjectType.BUTTON, viewModel.descriptor().toPlace(), 7, null, 16)
        )
        viewModel.selectionViewModel().confirm()
      }
      else -> viewModel.selectionViewModel().viewStatus.postValue(ViewStatus.ERROR)
    }
  }
}
