/*
 * For each PayerInfo emitted, records an externalPayerInfo analytics event carrying the payer's
 * email, then tells the checkout view model the info was collected. Any failure, including a
 * checked JSON error, leaves emit unchanged.
 */
package io.primer.android.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import org.json.JSONObject;

public final class PayerInfoCollector implements FlowCollector {
    public final AnalyticsTracker analytics;
    public final CheckoutViewModel viewModel;

    @Override
    public Object emit(Object value, Continuation continuation) {
        try {
            PayerInfo payerInfo = (PayerInfo) value;
            BaseViewModel tracker = this.analytics;
            JSONObject object = new JSONObject();
            // Android's JSONObject.put removes the key when the value is null, so a null email
            // gives an empty event object.
            object.put("email", payerInfo.email);
            Unit unit = Unit.INSTANCE;
            // Tracking comes before onPayerInfoCollected, so the event is recorded even if that
            // callback then throws.
            tracker.track("externalPayerInfo", object);
            viewModel.onPayerInfoCollected();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public PayerInfoCollector(AnalyticsTracker analytics, CheckoutViewModel viewModel) {
        this.analytics = analytics;
        this.viewModel = viewModel;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
