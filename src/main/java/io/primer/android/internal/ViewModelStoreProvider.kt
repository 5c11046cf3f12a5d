/*
 * Calls the owner producer on every invocation and returns that owner's ViewModelStore, so the
 * owner is looked up only when needed.
 */
package io.primer.android.internal

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
