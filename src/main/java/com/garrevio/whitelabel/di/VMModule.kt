/*
 * Registers a single shared ViewModelProvider.Factory and adds each listed ViewModel to a Dagger
 * multibound map keyed by its class. Three of the map entries are component-scoped and the other
 * three are not.
 */
package com.garrevio.whitelabel.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garrevio.whitelabel.activities.brewdog_flow.fragments.hostfragment.F1HostFragmentVM
import com.garrevio.whitelabel.activities.brewdog_flow.fragments.ordertype.F1OrderTypeFragmentVM
import com.garrevio.whitelabel.activities.brewdog_flow.fragments.storefinder.F1ChooseStoreFragmentVM
import com.garrevio.whitelabel.activities.startactivity.fragments.gdk.GDKHomeScreenFragmentViewModel
import com.garrevio.whitelabel.activities.startactivity.fragments.order_method.OrderMethodFragmentVM
import com.garrevio.whitelabel.activities.startactivity.fragments.store_list_first.StorelistFlowFragmentVM
import com.garrevio.whitelabel.util.ViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import javax.inject.Singleton

@Suppress("unused")
@Module
abstract class VMModule {

    /**
     * Scoped to the component, so every injection of ViewModelProvider.Factory gets the same
     * ViewModelFactory instance.
     */
    @Singleton
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Unscoped, so each request for this map entry creates a new OrderMethodFragmentVM.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OrderMethodFragmentVM::class)
    abstract fun bindsOrderMethodFragmentVM(orderMethodFragmentVM: OrderMethodFragmentVM): ViewModel

    @Singleton
    @Binds
    @IntoMap
    @ViewModelKey(F1HostFragmentVM::class)
    abstract fun bindsChooseOrderTypeFragmentVM(f1HostFragmentVM: F1HostFragmentVM): ViewModel


    /**
     * Also scoped, so every lookup by the F1OrderTypeFragmentVM key yields the same instance.
     */
    @Singleton
    @Binds
    @IntoMap
    @ViewModelKey(F1OrderTypeFragmentVM::class)
    internal abstract fun bindsChooseStoreFragmentVM(chooseStoreFragmentVM: F1OrderTypeFragmentVM): ViewModel

    @Singleton
    @Binds
    @IntoMap
    @ViewModelKey(F1ChooseStoreFragmentVM::class)
    abstract fun bindsF1ChooseStoreFragmentVM(f1ChooseStoreFragmentVM: F1ChooseStoreFragmentVM): ViewModel


    /**
     * Unscoped like OrderMethodFragmentVM, so each lookup builds a fresh instance.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GDKHomeScreenFragmentViewModel::class)
    abstract fun bindsGDKHomeScreenFragmentViewModel(gdkHomeScreenFragmentViewModel: GDKHomeScreenFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StorelistFlowFragmentVM::class)
    abstract fun bindsStoreListFlowFragmentVM(storeListFlowFragmentVM: StorelistFlowFragmentVM): ViewModel
}
