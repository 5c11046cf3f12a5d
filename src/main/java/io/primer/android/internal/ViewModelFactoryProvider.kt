/*
 * Supplies a Koin view model factory for SharedViewModel, built from a view model store owner and
 * the fragment's Koin scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package io.primer.android.internal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.qualifier.Qualifier

internal class ViewModelFactoryProvider(
    private val storeProvider: () -> ViewModelStoreOwner,
    qualifier: Qualifier,
    defaultExtras: () -> CreationExtras,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    /**
     * storeProvider is called again on every invoke, so each returned factory is built against
     * whatever owner it yields at that moment, together with the fragment's current Koin scope.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return getViewModelFactory(
            storeProvider(),
            SharedViewModel::class,
            null,
            null,
            null,
            fragment.getKoinScope()
        )
    }
}
