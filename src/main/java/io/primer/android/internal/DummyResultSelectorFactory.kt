/*
 * Creates a new DummyResultSelectorFragment each time it is invoked.
 */
package io.primer.android.internal

internal class DummyResultSelectorFactory(private val scopeKey: Any) :
    () -> DummyResultSelectorFragment {

    override operator fun invoke(): DummyResultSelectorFragment = DummyResultSelectorFragment()
}
