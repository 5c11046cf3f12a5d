/*
 * Builds ViewModel instances for ViewModelProvider from an injected map of classes to providers:
 * create looks for the exact requested class first, falls back to a key that is a subclass of it,
 * and calls that provider's get.
 */
package com.garrevio.whitelabel.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Used with [androidx.lifecycle.ViewModelProvider].
 */
@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
): ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<ViewModel>? = creators[modelClass]
        if (creator == null) {
            // With no exact entry, the first key that is the requested class or a subclass of it
            // wins, in the map's iteration order.
            for (key in creators.keys) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = creators[key]
                    break
                }
            }
        }
        if (creator == null)
            throw IllegalArgumentException("unknown model class $modelClass")

        try {
            // The unchecked cast relies on the map pairing each key with a provider of that key's
            // type.
            return creator.get() as T
        } catch (e: Exception) {
            // Any failure thrown while the provider builds the ViewModel is rethrown wrapped as
            // unchecked.
            throw RuntimeException(e)
        }
    }
}
