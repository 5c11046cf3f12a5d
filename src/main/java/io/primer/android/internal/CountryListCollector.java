/*
 * Turns each emitted list of payment method options into PaymentMethodOptionItem entries and
 * publishes them on the view model's items LiveData.
 */
package io.primer.android.internal;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow collector which posts data to live data.
 *
 */
public final class CountryListCollector implements FlowCollector<List<? extends PaymentMethodOption>> {
  public final OptionListViewModel viewModel;

  public CountryListCollector(OptionListViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public Object emit(List<? extends PaymentMethodOption> value, Continuation<? super Unit> continuation) {
    MutableLiveData itemsLiveData = viewModel.itemsLiveData;
    // A List is a Collection, so its size is used: three options give capacity three.
    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(value, 10));
    for (PaymentMethodOption option : value) {
      list.add(new PaymentMethodOptionItem(option.id, option.name, option.description));
    }
    // postValue works off the main thread; lists posted before the main thread runs collapse to
    // the latest.
    itemsLiveData.postValue(list);
    return Unit.INSTANCE;
  }
}
