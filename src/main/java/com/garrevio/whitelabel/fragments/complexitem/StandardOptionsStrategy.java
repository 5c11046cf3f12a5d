/*
 * Holds the customer's choices of options and size for one item and keeps them consistent.
 * Selections live in a map from option id to an int array with one slot per allowed instance,
 * where 0 marks an empty slot. The expected order is setItem, then initializeSizeId or setSizeId,
 * then one of the initOptionValues overloads, then ensureDependencies and updateOptionViews. After
 * that, adapter taps and picker dialogs change slots, run checkDependencies to enable or disable
 * dependent options, redraw the adapter and fire onPriceUpdate. getOptionsValue prices the
 * selection, minimumOptionsChosen checks it and getTrimmedOptionValues compacts it for sending.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.content.Context;
import android.os.Build;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.categories.ItemOption;
import com.garrevio.whitelabel.models.categories.ItemOptionValue;
import com.garrevio.whitelabel.models.categories.ItemSize;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.views.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator;

import rx.functions.Action0;

import timber.log.Timber;

/**
 * The adapter is built with this instance as its controller, so row taps in the list come back
 * into onOptionTapped, onOptionValueChanged and onOptionCustomiseTapped.
 */
public class StandardOptionsStrategy implements ComplexItemOptionController {

    /**
     * For an enabled option the array length equals option.instances, and a disabled option holds
     * an empty array. The field stays null until an init method or setOptionValues runs.
     */
    private SparseArray<int[]> selectedOptionValues; // optionId --> selected value ids per instance
    /**
     * SparseBooleanArray.get returns false for a missing key, so an option not yet evaluated
     * counts as disabled in minimumOptionsChosen and trimOptionValues.
     */
    private final SparseBooleanArray optionEnabledStatus = new SparseBooleanArray();

    private ComplexItemOptionAdapter adapter;
    /**
     * Only the option picker is stored here and reused across taps; the size picker is built fresh
     * on every tap.
     */
    private MaterialDialog pickerDialog;

    private Action0 onPriceUpdate;
    private Action0 onSizeViewUpdate;
    private int sizeId;
    private Context context;
    private final Store store;
    private Item item;

    /**
     * These four fields describe the picker that is open now. The dialog lambdas read them when a
     * button is pressed, so a reused dialog acts on whatever option and slot were set by the
     * latest tap.
     */
    private int instanceIdxBeingPickedFor;
    private ItemOption optionBeingPickedFor;
    private ItemOptionValue desiredValue;
    private ItemOptionValue[] availableValuesArray;
    private DialogCallback dialogCallback;
    private SteppedOptionCallback steppedOptionCallback;

    interface Callback {
        void showErrorDialog(String title, int minOptionInstancesRequired);
    }

    interface DialogCallback {
        void showDialog(int title, int content);
    }

    interface SteppedOptionCallback {
        void onOptionCustomiseTapped(ItemOption option, ItemOptionValue value, int instanceIdx);
    }

    /**
     * Builds fresh slots for every option: defaults first, then enough automatic picks to reach
     * minSelected, without re-evaluating dependencies. If two options share an id, only the first
     * one gets an entry.
     */
    public void initOptionValues() {
        if (item.options != null && item.options.length > 0) {

            selectedOptionValues = new SparseArray<>(item.options.length);
            for (final ItemOption option : item.options) {
                if (selectedOptionValues.get(option.optionId) == null) {
                    final int[] optionValues = new int[option.instances];
                    preselectDefaultOptions(option, optionValues);
                    autopickMinSelected(option, optionValues, false);
                    selectedOptionValues.put(option.optionId, optionValues);
                }
            }
        }
    }

    /**
     * Fills slots from left to right with values whose defaultQuantity is positive, using the
     * optionId variable as the slot cursor. A mutually exclusive option takes one slot per
     * defaulted value. Otherwise a value takes quantity copies, but only if they all fit. For
     * example, with 3 instances and A qty 2, B qty 2, C qty 1, the slots become [A, A, C], because
     * B would need slots 2 and 3.
     */
    private void preselectDefaultOptions(ItemOption option, int[] optionValues) {
        int optionId = 0;
        for(final ItemOptionValue possibleValue : option.valuesArray) {
            if (optionId >= optionValues.length) {
                break;
            }
            if (possibleValue.defaultQuantity > 0) {
                if (option.mutuallyExclusive) {
                    optionValues[optionId] = possibleValue.valueId;
                    optionId += 1;
                } else {
                    // Only apply if the multiple satisfies within the instances
                    if ((optionId + possibleValue.defaultQuantity) <= optionValues.length) {
                        for (int qtyIdx = 0; qtyIdx < possibleValue.defaultQuantity; qtyIdx += 1) {
                            optionValues[optionId] = possibleValue.valueId;
                            optionId += 1;
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies only to options not shown as a grid. It fills any empty slot among the first
     * minSelected slots; slots that already hold a value are kept. A mutually exclusive option
     * puts the value at the same index of valuesArray into that slot, and any other option uses
     * the first value. For example, minSelected 2 with values X, Y, Z turns [0, 0, 0] into [X, Y,
     * 0].
     */
    private void autopickMinSelected(ItemOption option, int[] optionValues, boolean checkDependencies) {
        // !!!! ENSURE DEFAULTS EXIST
        if (!option.displayAsGrid) {
            ItemOptionValue possibleValue = null;
            int lastUniqueValue = 0;
            for (int valId = 0; valId < option.minSelected; valId += 1) {
                if (valId >= optionValues.length) {
                    break;
                }

                if (option.mutuallyExclusive) {
                    possibleValue = option.valuesArray[valId];
                } else {
                    possibleValue = option.valuesArray[0];
                }

                if (optionValues[valId] == 0) {
                    optionValues[valId] = possibleValue.valueId;
                }

                // When called from checkDependencies, a re-check runs each time the candidate
                // value differs from the previous one, so options that depend on the picked values
                // get evaluated. This happens even when the slot already held a value.
                if (checkDependencies && lastUniqueValue != possibleValue.valueId) {
                    lastUniqueValue = possibleValue.valueId;
                    checkDependencies();
                }
            }
        }
    }

    /**
     * Nested scrolling is turned off only on API 21 and later, so the list scrolls together with
     * its parent. A tap on the size view opens the size picker.
     */
    public StandardOptionsStrategy(Context context, RecyclerView recyclerView, View sizeView, Store store, Action0 onPriceUpdate, Action0 onSizeViewUpdate, DialogCallback callback, SteppedOptionCallback steppedOptionCallback) {
        this.context = context;
        this.store = store;
        if (Build.VERSION.SDK_INT >= 21) {
            recyclerView.setNestedScrollingEnabled(false);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ComplexItemOptionAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new SlideInLeftAnimator());

        if (sizeView != null) {
            sizeView.setOnClickListener(v -> onSizeTapped());
        }
        this.onPriceUpdate = onPriceUpdate;
        this.onSizeViewUpdate = onSizeViewUpdate;
        dialogCallback = callback;
        this.steppedOptionCallback = steppedOptionCallback;
    }

    /**
     * Must be called before any method that reads item. A null item leaves the adapter's stepped
     * options unchanged.
     */
    public void setItem(Item item) {
        this.item = item;
        if (this.item != null) {
            adapter.setSteppedOptions(this.item.steppedDependencies);
        }
    }

    public void setSizeId(int sizeId) {
        this.sizeId = sizeId;
    }

    /**
     * Restores slots from a basket entry without applying defaults or automatic picks. Options
     * missing from the basket get all-zero slots. Extra stored values are dropped, so for 2
     * instances a stored [5, 7, 9] becomes [5, 7]. restoringItemFromBasket itself must not be
     * null.
     */
    public void initOptionValues(BasketItem restoringItemFromBasket) {
        if (item.options != null && item.options.length > 0) {
            final int itemsCount = item.options.length;
            selectedOptionValues = new SparseArray<>(itemsCount);

            for (int i = 0; i < itemsCount; i++) {
                final ItemOption option = item.options[i];
                final int optionId = option.optionId;
                final int instances = option.instances;

                final int[] optionValues = new int[instances];

                int[] restoringBasketOptionValues = restoringItemFromBasket.optionValues != null ? restoringItemFromBasket.optionValues.get(optionId) : null;
                if (restoringBasketOptionValues != null && restoringBasketOptionValues.length > 0) {

                    // Restore the values stored in the BasketItem, up to the 'instances' count
                    for (int insId = 0; insId < restoringBasketOptionValues.length && insId < instances; insId += 1) {
                        final int value = restoringBasketOptionValues[insId];
                        optionValues[insId] = value;
                    }
                }
                selectedOptionValues.put(optionId, optionValues);
            }
        }
    }

    /**
     * The given map is stored by reference, so later taps write into the same arrays the caller
     * passed.
     */
    public void setOptionValues(SparseArray<int[]> optionsValues) {
        this.selectedOptionValues = optionsValues;
    }

    /**
     * The loop does not stop at the first match, so the last size flagged default wins. That size
     * is used only if its id is positive; otherwise the first size is used. For example, sizes 10,
     * 20 (default) and 30 (default) give 30. With no sizes, sizeId stays as it was.
     */
    public void initializeSizeId() {
        final ItemSize[] sizes = item.getSizes();
        if (sizes != null && sizes.length > 0) {
            int defaultSizeId = -1;
            for (final ItemSize size : sizes) {
                if (size.isDefault) {
                    defaultSizeId = size.sizeId;
                }
            }
            if (defaultSizeId > 0) {
                sizeId = defaultSizeId;
            } else {
                sizeId = sizes[0].sizeId;
            }
        }
    }

    /**
     * Sets the first enabled flags. An option with dependencies is enabled only if some selected
     * slot holds one of its dependency values. If not, its slots are replaced by an empty array,
     * because append replaces the value of an existing key. checkDependencies then carries the
     * effect along chains of dependent options.
     */
    public void ensureDependencies() {
        if (item.options != null && item.options.length > 0) {
            for (final ItemOption option : item.options) {
                if (option.valueDependencies != null && option.valueDependencies.length > 0) {
                    if (OptionUtil.hasAnyValues(selectedOptionValues, option.valueDependencies)) {
                        optionEnabledStatus.put(option.optionId, true);
                    } else {
                        selectedOptionValues.append(option.optionId, new int[0]);
                        optionEnabledStatus.put(option.optionId, false);
                    }

                } else {
                    optionEnabledStatus.put(option.optionId, true);
                }
            }

            checkDependencies();
        }
    }

    /**
     * Compares each dependent option's stored flag with its current state. A newly enabled option
     * with no stored picks gets a fresh array with defaults and automatic minimum picks. A newly
     * disabled option is emptied, and the whole pass runs again, because its cleared values may
     * disable further options. Options without dependencies are never touched here.
     */
    private void checkDependencies() {
        if (item.options == null) {
            return;
        }

        final int itemsLength = item.options.length;
        boolean changesApplied = false;
        for (int oid = 0; oid < itemsLength; oid += 1) {
            final ItemOption option = item.options[oid];
            if (option.valueDependencies != null && option.valueDependencies.length > 0) {
                final boolean active = optionEnabledStatus.get(option.optionId);
                final boolean activeNow = OptionUtil.hasAnyValues(selectedOptionValues, option.valueDependencies);

                if (!active && activeNow) {
                    optionEnabledStatus.put(option.optionId, true);
                    int[] storedValues = selectedOptionValues.get(option.optionId);
                    // An empty array, which is the disabled marker, counts as empty too. So an
                    // option that is disabled and then re-enabled gets its defaults again rather
                    // than its earlier picks.
                    boolean isEmptyValues = true;
                    if (storedValues != null) {

                        for (int i = 0; i < storedValues.length; ++i) {
                            int val = storedValues[i];
                            if (val != 0) {
                                isEmptyValues = false;
                                break;
                            }
                        }
                    }

                    if (storedValues == null || isEmptyValues) {
                        storedValues = new int[option.instances];
                        selectedOptionValues.put(option.optionId, storedValues);

                        preselectDefaultOptions(option, storedValues);
                        autopickMinSelected(option, storedValues, true);
                    }
                } else if (active && !activeNow) {
                    selectedOptionValues.append(option.optionId, new int[0]);
                    optionEnabledStatus.put(option.optionId, false);
                    changesApplied = true;
                }
            }
        }

        if (changesApplied) {
            checkDependencies();
        }
    }

    /**
     * Passes the live state to the adapter, so it must be called after every change for the rows
     * to match.
     */
    public void updateOptionViews() {
        adapter.update(item, sizeId, selectedOptionValues, optionEnabledStatus);
    }

    public SparseArray<int[]> getSelectedOptionValues() {
        return selectedOptionValues;
    }

    /**
     * For each option in the map that the item knows, it counts slot values found in valuesMap in
     * slot order; 0 and unknown ids are skipped. Only the value at position
     * extraCostInstancesThreshold and those after it add cost. For example, a threshold of 2 and
     * slots [A, B, C] costing 1.0 each give 2.0. A threshold of 0 or 1 charges every value. When
     * the item has sizes, the cost for the current size is used, falling back to extraCost.
     */
    public double getOptionsValue() {
        double value = 0.0d;
        final boolean hasSizes = item.getSizes() != null && item.getSizes().length > 0;
        if (selectedOptionValues != null) {
            final int size = selectedOptionValues.size();
            for (int i = 0; i < size; i += 1) {
                final ItemOption option = item.findOptionForId(selectedOptionValues.keyAt(i));
                if (option != null) {
                    final int[] instances = selectedOptionValues.valueAt(i);
                    int instanceId = 0;
                    for (final int minId : instances) {
                        final ItemOptionValue value1 = option.valuesMap.get(minId);
                        if (value1 != null) {
                            instanceId += 1;
                            if (instanceId >= option.extraCostInstancesThreshold) {
                                if (hasSizes && value1.extraSizeCosts != null) {
                                    final Double priceObj = value1.extraSizeCosts.get(sizeId, value1.extraCost);
                                    value += priceObj;
                                } else {
                                    value += value1.extraCost;
                                }
                            }
                        }
                    }
                }
            }
        }
        return value;
    }

    public ItemSize getCurrentItemSize() {
        return item.getSizeById(sizeId);
    }

    /**
     * Checks only enabled options and counts the non-zero slots of each. It stops at the first
     * option, in item order, that falls short: it reports that option's name and minimum and
     * returns false. The options come from the item parameter, but the selections come from this
     * instance.
     */
    public boolean minimumOptionsChosen(Item item, Callback callback) {
        if (item.options != null && item.options.length > 0) {
            for(final ItemOption option : item.options) {
                if (optionEnabledStatus.get(option.optionId)) {
                    final int[] values = selectedOptionValues.get(option.optionId);
                    // Under 'instances', '0' value means they didn't choose anything
                    int instancesChosen = 0;
                    if (values != null) {
                        for (int val : values) {
                            if (val != 0) {
                                instancesChosen += 1;
                            }
                        }
                    }

                    if (instancesChosen < option.minSelected) {
                        callback.showErrorDialog(option.name, option.minSelected);
                        return false;
                    }
                }
            }
        }
        return true;
    }


    /**
     * Rebuilds the map from zero-free copies that keep slot order, so [5, 0, 7] becomes [5, 7].
     * Disabled options are dropped. An enabled option with no picks is kept as an empty array only
     * when it has defaults. The result replaces the working state, so the arrays lose their
     * per-instance length; call this only once editing is finished.
     */
    private void trimOptionValues(Item item) {
        if (item.options == null) {
            return;
        }

        final SparseArray<int[]> array = new SparseArray<>();
        for (final ItemOption option : item.options) {
            int optionId = option.optionId;
            int[] values = selectedOptionValues.get(optionId);
            List<Integer> processedValues = new ArrayList<>();


            if (values != null) {
                for (int val : values) {
                    if (val != 0) {
                        processedValues.add(val);
                    }
                }
            }

            int[] trimmedArray = new int[processedValues.size()];
            for (int i = 0; i < processedValues.size(); i += 1) {
                trimmedArray[i] = processedValues.get(i);
            }

            if (optionEnabledStatus.get(optionId)) {
                if (trimmedArray.length > 0) {
                    array.put(optionId, trimmedArray);
                } else if (option.hasAnyDefaults()) {
                    array.put(optionId, new int[0]);
                }
            }
        }

        selectedOptionValues = array;
    }

    /**
     * Returns null both when the item has no options and when nothing is left after trimming.
     */
    public SparseArray<int[]> getTrimmedOptionValues(Item item) {
        if (item.options != null && item.options.length > 0) {
            trimOptionValues(item);
            if (selectedOptionValues.size() > 0) {
                return selectedOptionValues;
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * Returns null only when the sizes array is null. An empty sizes array still returns sizeId,
     * which may never have been set.
     */
    public Integer getSizeIdForRequest() {
        return item.getSizes() != null ? sizeId : null;
    }

    public int getSizeId() {
        return sizeId;
    }

    /**
     * Builds a single-choice list for one slot. canDeselect is true when the other filled slots
     * already meet minSelected; it adds a null "NO SELECTION" row at index 0.
     */
    @Override
    public void onOptionTapped(final ItemOption option, final ItemOptionValue value, final int instanceIdx) {
        optionBeingPickedFor = option;
        instanceIdxBeingPickedFor = instanceIdx;

        ItemOptionValue[] possibleValues;
        int selectedIndex = -1;
        int count = 0;

        int[] selectNow = selectedOptionValues.get(optionBeingPickedFor.optionId);

        int selectedItemsCount = 0;
        for (int i = 0; i < selectNow.length; i += 1) {
            if (i == instanceIdx) { // we are replacing item with this instance
                continue;
            }

            int val = selectNow[i];
            if (val != 0) {
                // 0 means user didn't choose anything for this instance
                selectedItemsCount += 1;
            }
        }

        // For example, with minSelected 1, slots [A, B] and a tap on slot 0, one other slot is
        // filled, so the slot may be cleared.
        boolean canDeselect = selectedItemsCount >= option.minSelected;

        // A mutually exclusive option lists only values that no slot holds, including the tapped
        // slot. With values A, B, C and slots [A, B], the list is [null, C].
        if (option.mutuallyExclusive) {
            final int totalOptionsCount = optionBeingPickedFor.valuesArray.length;

            final List<ItemOptionValue> optionValueList = new ArrayList<>(totalOptionsCount);

            if (canDeselect) {
                optionValueList.add(null);
            }

            for (ItemOptionValue optVal : optionBeingPickedFor.valuesArray) {
                boolean selected = false;
                for (int v : selectNow) {
                    if (optVal.valueId == v) {
                        selected = true;
                        break;
                    }
                }

                if (!selected) {
                    optionValueList.add(optVal);
                }
            }

            possibleValues = new ItemOptionValue[optionValueList.size()];
            optionValueList.toArray(possibleValues);
        } else {
            // A non-exclusive option lists every value, shifted one place to the right when the
            // null row leads the list.
            final int totalOptionsCount = canDeselect
                    ? optionBeingPickedFor.valuesArray.length + 1
                    : optionBeingPickedFor.valuesArray.length;

            possibleValues = new ItemOptionValue[totalOptionsCount];
            if (canDeselect) {
                System.arraycopy(optionBeingPickedFor.valuesArray, 0, possibleValues, 1, totalOptionsCount - 1);
            } else {
                System.arraycopy(optionBeingPickedFor.valuesArray, 0, possibleValues, 0, totalOptionsCount);
            }
        }

        // Kept so the choice callback can turn a row index back into a value; labels and values
        // share the same index through count.
        availableValuesArray = possibleValues;

        final String items[] = new String[possibleValues.length];

        for (final ItemOptionValue v : possibleValues) {
            if (v == null) {
                items[count] = "NO SELECTION";
            } else {

                // The size-specific cost is used when the item has a sizes array; the price is
                // shown only when it is positive, and calories follow the name.
                double price;
                if (item.getSizes() != null && v.extraSizeCosts != null) {
                    final Double priceObj = v.extraSizeCosts.get(sizeId, v.extraCost);
                    price = priceObj.doubleValue();
                } else {
                    price = v.extraCost;
                }

                if (price > 0) {
                    items[count] = context.getResources().getString(R.string.price_item_option, v.name, PriceFormatter.format(price));
                } else {
                    items[count] = v.name;
                }

                //append calories
                items[count] += appendItemNameWithCalories(possibleValues[count]);

                // A value held by any slot is left out of the mutually exclusive list, so in that
                // mode this match usually fails and the null row is chosen instead.
                if (value != null && v.valueId == value.valueId) {
                    selectedIndex = count;
                }
            }

            count++;
        }

        // When no current value is in the list, "NO SELECTION" is preselected if it exists. With
        // -1, desiredValue keeps the slot's current value.
        if (selectedIndex == -1 && canDeselect) {
            selectedIndex = 0;
        }

        if (selectedIndex != -1) {
            desiredValue = availableValuesArray[selectedIndex];
        } else {
            desiredValue = value;
        }

        // Reusing the dialog only swaps its title, rows and selection; its existing callbacks read
        // the picker fields, so they act on the option and slot of this tap.
        if (pickerDialog != null) {
            pickerDialog.setTitle(option.name);
            pickerDialog.setItems(items);
            pickerDialog.setSelectedIndex(selectedIndex);
            pickerDialog.show();
        } else {
            final MaterialDialog.Builder builder = DialogHelper.builderWithAppStyle(context);
            builder.title(option.name)
                    .positiveText(R.string.complex_item_option_picker_ok)
                    .onPositive((materialDialog, dialogAction) -> setOptionValue(optionBeingPickedFor, desiredValue, instanceIdxBeingPickedFor))
                    .negativeText(R.string.txt_cancel)
                    .onNegative((materialDialog, dialogAction) -> {
                        if (pickerDialog != null) {
                            pickerDialog.cancel();
                        }
                    })
                    .items((CharSequence[]) items)
                    .alwaysCallSingleChoiceCallback()
                    .itemsCallbackSingleChoice(selectedIndex, (materialDialog, view, i, charSequence) -> {
                        // On single choice updated
                        desiredValue = availableValuesArray[i];
                        return true;
                    });

            pickerDialog = builder.show();
        }
    }

    /**
     * Returns an empty string when calories are not positive. Stores counting calories per 100 g
     * get a fixed English suffix, and other stores get their own string resource formatted with
     * the count.
     */
    private String appendItemNameWithCalories(ItemOptionValue value) {
        if (value.calories > 0) {
            if (store.isCaloriesPer100g) {
                return " extra " + value.calories + " cal";
            } else {
                return " " + context.getString(store.getCaloriesStringResources(), value.calories);
            }
        }
        return "";
    }

    /**
     * Forwards the customise tap for stepped options only when a callback was supplied.
     */
    @Override
    public void onOptionCustomiseTapped(ItemOption option, ItemOptionValue value, int instanceIdx) {
        if (steppedOptionCallback != null) {
            steppedOptionCallback.onOptionCustomiseTapped(option, value, instanceIdx);
        }
    }

    /**
     * A check fills the first empty slot. If there is none, it shows the maximum dialog and
     * returns false; the views are redrawn either way from the stored state. An uncheck clears
     * only the first slot holding that id and returns true even if no slot held it. With no map at
     * all, nothing happens.
     */
    @Override
    public boolean onOptionValueChanged(ItemOption option, ItemOptionValue value, boolean checked) {
        if (selectedOptionValues == null) {
            return false;
        }

        final int[] instances = selectedOptionValues.get(option.optionId);
        boolean selectionChanged = false;

        if (checked) {
            // We base max instances on actual instances of the option
            // if a case exists where user is allowed to choose a select
            // twice but instances are less than 2 then it will not be allowed
            // meaning instances should be set to 2 or more
            boolean maxed = true;
            for (int i = 0; i < instances.length; i += 1) {
                if (instances[i] == 0) {
                    instances[i] = value.valueId;
                    maxed = false;
                    break;
                }
            }

            if (maxed) {
                if (dialogCallback != null) {
                    dialogCallback.showDialog(R.string.complex_item_options_max, R.string.complex_item_options_max_body);
                }
            } else {
                checkDependencies();
                if (onPriceUpdate != null) {
                    onPriceUpdate.call();
                }

                selectionChanged = true;
            }

            updateOptionViews();

        } else {
            for (int i = 0; i < instances.length; i += 1) {
                if (instances[i] == value.valueId) {
                    instances[i] = 0;
                    break;
                }
            }

            checkDependencies();
            updateOptionViews();

            if (onPriceUpdate != null) {
                onPriceUpdate.call();
            }
            selectionChanged = true;
        }

        return selectionChanged;
    }

    /**
     * A null selection, meaning the "NO SELECTION" row, writes 0 and clears the slot. Dependencies
     * are checked before the redraw so the adapter sees the new enabled flags.
     */
    private void setOptionValue(ItemOption option, ItemOptionValue selectedOption, int instanceIdx) {
        int[] instances = selectedOptionValues.get(option.optionId);
        instances[instanceIdx] = selectedOption != null ? selectedOption.valueId : 0;

        checkDependencies();
        updateOptionViews();
        if (onPriceUpdate != null) {
            onPriceUpdate.call();
        }
    }

    /**
     * Labels each size with its price. When the item has more than one calorie and the store shows
     * calories, it adds the same per-100 g figure to every row, or item.calories times the row
     * number otherwise. For example, 250 gives 250, 500 and 750. The current size is preselected,
     * or no row if none matches.
     */
    void onSizeTapped() {
        if (item.getSizes() == null) {
            Timber.e("onSizesTapped() called, yet item has no sizes.");
            return;
        }


        int count = 0;
        int selectedIndex = -1;

        final ItemSize[] itemSizes = new ItemSize[item.getSizes().length];
        final String itemSizesStr[] = new String[item.getSizes().length];

        for (count = 0; count < itemSizes.length; count += 1) {
            itemSizes[count] = item.getSizes()[count];
            itemSizesStr[count] = context.getString(R.string.price_item_size, itemSizes[count].name, PriceFormatter.format(itemSizes[count].price));
            if (item.calories > 1 && store.caloriesActive) {
                if (store.isCaloriesPer100g) {
                    // default calories returned are 100g calories
                    itemSizesStr[count] += " " + item.calories + " cal per 100g";
                } else {
                    // if not 100g, ad calories for each size
                    itemSizesStr[count] += " " + (item.calories * (count + 1)) + " cal";
                }
            }
            if (itemSizes[count].sizeId == sizeId) {
                selectedIndex = count;
            }
        }

        DialogHelper.builderWithAppStyle(context).title(R.string.complex_item_fragment_size)
                .items((CharSequence[]) itemSizesStr)
                .positiveText(R.string.complex_item_option_picker_ok)
                .onPositive((materialDialog, dialogAction) -> {
                    // Select Item size provided
                    pickItemSize(itemSizes[materialDialog.getSelectedIndex()].sizeId);
                })
                .negativeText(R.string.txt_cancel)
                .onNegative((materialDialog, dialogAction) -> {
                    if (pickerDialog != null) {
                        pickerDialog.cancel();
                    }
                })
                .itemsCallbackSingleChoice(selectedIndex, (materialDialog, view, i, charSequence) -> {
                    // Returning true lets the highlighted row change; the positive button reads
                    // the dialog's selected index.
                    return true;
                }).show();
    }

    /**
     * Changes only the size, not the selections. Size-specific costs can change, so the size view,
     * the option rows and the price are all refreshed.
     */
    private void pickItemSize(int sizeId) {
        this.sizeId = sizeId;
        if (onSizeViewUpdate != null) {
            onSizeViewUpdate.call();
        }
        updateOptionViews();
        if (onPriceUpdate != null) {
            onPriceUpdate.call();
        }
    }

}
