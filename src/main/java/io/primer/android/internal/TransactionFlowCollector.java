/*
 * Handles 3DS results for one transaction. Each result's response code decides whether the result
 * is posted together with the transaction to the view model, or the view model is told the flow
 * closed and the transaction is closed.
 */
package io.primer.android.internal;

import com.albedor.threeds.sdk.api.transaction.Transaction;

import io.primer.android.threeds.data.models.ResponseCode;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 *Collects 3DS results and either posts them or closes the transaction.
 *
 */
public final class TransactionFlowCollector implements FlowCollector<ThreeDsResult> {
    public final PaymentMethodsViewModel viewModel;
    public final Transaction transaction;


    /**
     * Constructor.
     *
     * @param viewModel   PM VM
     * @param transaction 3DS transaction
     */
    public TransactionFlowCollector(PaymentMethodsViewModel viewModel, Transaction transaction) {
        this.viewModel = viewModel;
        this.transaction = transaction;
    }

    @Override
    public Object emit(ThreeDsResult value, Continuation continuation) {
        ResponseCode responseCode = value.response.getResponseCode();
        // The switch map turns the response code ordinal into a case number; only codes mapped to
        // 1 take the result path, and every other code falls to default.
        switch (ResponseCodeSwitchMap.$SwitchMap$io$primer$android$threeds$data$models$ResponseCode[responseCode.ordinal()]) {
            case 1:
                viewModel.resultLiveData.postValue(new TransactionResult(transaction, value));
                break;
            default:
                // Observers are notified first, then the transaction is closed; this collector
                // makes no further use of it.
                viewModel.closedLiveData.postValue(Unit.INSTANCE);
                transaction.close();
                break;
        }
        return Unit.INSTANCE;
    }
}
