/*
 * Turns each InputEvent from a flow into a Unit posted on the vault view model's updates LiveData.
 */
package io.primer.android.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class VaultEventCollector implements FlowCollector {
    public final VaultViewModel vaultViewModel;

    @Override
    public Object emit(Object value, Continuation continuation) {
        InputEvent event = (InputEvent) value;
        // Every event, whatever its kind, yields the same Unit post, so observers learn only that
        // something changed.
        vaultViewModel.updates.postValue(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public VaultEventCollector(VaultViewModel vaultViewModel) {
        this.vaultViewModel = vaultViewModel;
    }
}
