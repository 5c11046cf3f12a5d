/*
 * Manages an item's options as fixed-size slot arrays in optionValues, keyed by option id, where
 * each slot holds a chosen value id and 0 means empty. Adapter taps go through onOptionTapped,
 * which opens a single-choice picker for one slot, or through onOptionValueChanged, which fills or
 * clears slots directly. Each change writes a slot, then checkDependencies re-evaluates which
 * options are enabled, then updateOptionViews pushes the full state to the adapter. The item, size
 * id and optionValues setters must run before ensureDependencies or any tap, because item.options
 * and the slot arrays are read without null checks on those paths.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.content.Context;
import android.os.Build;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.categories.ItemOption;
import com.garrevio.whitelabel.models.categories.ItemOptionValue;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.views.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator;

public class SteppedOptionsStrategy implements ComplexItemOptionController {
    private Item item;
    private int sizeId;
    /**
     * Slot arrays per option id; an array's length caps how many values the option can hold, and
     * an option's array may be absent until checkDependencies first enables it.
     */
    private SparseArray<int[]> optionValues;
    private ComplexItemOptionAdapter adapter;
    /**
     * Enabled flag per option id; a missing key reads as false, so an option not yet evaluated
     * counts as disabled in minimumOptionsChosen.
     */
    private final SparseBooleanArray optionEnabledStatus = new SparseBooleanArray();
    private StandardOptionsStrategy.DialogCallback dialogCallback;
    private Context context;
    private int optionValueId;

    /**
     * Built on the first tap and reused afterwards, so its callbacks read the picker fields below
     * rather than values captured when it was built.
     */
    private MaterialDialog pickerDialog;

    /**
     * Picker state is set on each tap and read by the dialog callbacks when the user confirms.
     */
    private ItemOption optionBeingPickedFor;
    private ItemOptionValue desiredValue;
    private ItemOptionValue[] availableValuesArray;
    private int instanceIdxBeingPickedFor;

    public SteppedOptionsStrategy(Context context, RecyclerView optionsRecyclerView, StandardOptionsStrategy.DialogCallback dialogCallback, int optionValueId) {
        this.context = context;
        // RecyclerView nested scrolling control is only called on API 21 and above.
        if (Build.VERSION.SDK_INT >= 21) {
            optionsRecyclerView.setNestedScrollingEnabled(false);
        }
        optionsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives this controller so that its taps come back to onOptionTapped and
        // onOptionValueChanged.
        adapter = new ComplexItemOptionAdapter(this);
        optionsRecyclerView.setAdapter(adapter);
        optionsRecyclerView.setItemAnimator(new SlideInLeftAnimator());

        this.dialogCallback = dialogCallback;
        this.optionValueId = optionValueId;
    }

    public void setSizeId(int sizeId) {
        this.sizeId = sizeId;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    public void setOptionValues(SparseArray<int[]> optionValues) {
        this.optionValues = optionValues;
    }

    /**
     * Options with no dependencies are always enabled; a dependent option is enabled only when
     * OptionUtil.hasAnyValues finds a selection among its dependency values.
     */
    public void ensureDependencies() {
        if (item.options != null && item.options.length > 0) {
            for (final ItemOption option : item.options) {
                if (option.valueDependencies != null && option.valueDependencies.length > 0) {
                    if (OptionUtil.hasAnyValues(optionValues, option.valueDependencies)) {
                        optionEnabledStatus.put(option.optionId, true);
                    } else {
                        optionEnabledStatus.put(option.optionId, false);
                    }
                } else {
                    optionEnabledStatus.put(option.optionId, true);
                }
            }
            // Runs the shared dependency pass over the flags just set.
            checkDependencies();
        }
    }

    public void updateOptionViews() {
        adapter.update(item, sizeId, optionValues, optionEnabledStatus, optionValueId);
    }

    /**
     * Only enabled options are checked. The first option with fewer non-zero slots than
     * minSelected is reported through the callback and stops the scan; for example, minSelected 2
     * with slots [5,0,0] counts 1 and fails. The item parameter hides the field.
     */
    public boolean minimumOptionsChosen(Item item, StandardOptionsStrategy.Callback callback) {
        if (item.options != null && item.options.length > 0) {
            for (final ItemOption option : item.options) {
                if (optionEnabledStatus.get(option.optionId)) {
                    int[] selectedOptions = optionValues.get(option.optionId);
                    int selectedCount = 0;
                    if (selectedOptions != null) {
                        for (int selectedOption : selectedOptions) {
                            if (selectedOption != 0) {
                                selectedCount++;
                            }
                        }
                    }

                    if (selectedCount < option.minSelected) {
                        callback.showErrorDialog(option.name, option.minSelected);
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public void onOptionCustomiseTapped(ItemOption customisableOption, ItemOptionValue value, int instanceIdx) {

    }

    @Override
    public void onOptionTapped(ItemOption optionBeingPickedFor, ItemOptionValue value, int instanceIdxBeingPickedFor) {
        this.optionBeingPickedFor = optionBeingPickedFor;
        this.instanceIdxBeingPickedFor = instanceIdxBeingPickedFor;

        ItemOptionValue[] availableValuesArray;
        String[] availableValuesStrings;

        // The tapped slot is left out of the count because the user is replacing it. For example,
        // slots [4,0,7] with slot 0 tapped and minSelected 1 give a count of 1, so clearing this
        // slot is still allowed.
        int[] selectedOptionValues = optionValues.get(optionBeingPickedFor.optionId);
        int selectedOptionValuesCount = 0;
        for (int i = 0; i < selectedOptionValues.length; i++) {
            if (i != instanceIdxBeingPickedFor && selectedOptionValues[i] != 0) {
                selectedOptionValuesCount++;
            }
        }
        boolean hasEnoughSelected = selectedOptionValuesCount >= optionBeingPickedFor.minSelected;

        // Find the available values
        if (optionBeingPickedFor.mutuallyExclusive) {
            // An option with mutually exclusive values should only get values 'shown' to the user if they are not already selected
            List<ItemOptionValue> visibleOptionValuesList = new ArrayList<>(optionBeingPickedFor.valuesArray.length);
            if (hasEnoughSelected) {
                // A null entry at index 0 becomes the "NO SELECTION" row, offered only when the
                // other slots already meet the minimum.
                visibleOptionValuesList.add(null);
            }
            // Hides every value already held by any slot, including the tapped slot's own value,
            // so the current value is not listed for mutually exclusive options.
            for (ItemOptionValue possibleValue : optionBeingPickedFor.valuesArray) {
                boolean visible = true;
                for (int selectedValueId : selectedOptionValues) {
                    if (possibleValue.valueId == selectedValueId) {
                        visible = false;
                        break;
                    }
                }
                if (visible) {
                    visibleOptionValuesList.add(possibleValue);
                }
            }
            availableValuesArray = new ItemOptionValue[visibleOptionValuesList.size()];
            visibleOptionValuesList.toArray(availableValuesArray);
            availableValuesStrings = new String[availableValuesArray.length];
        } else {
            // For example, three values with hasEnoughSelected give length 4: null at index 0 and
            // the values copied into indices 1 to 3.
            int arrayLength = hasEnoughSelected ? optionBeingPickedFor.valuesArray.length + 1 : optionBeingPickedFor.valuesArray.length;
            availableValuesStrings = new String[arrayLength];
            availableValuesArray = new ItemOptionValue[arrayLength];
            if (hasEnoughSelected) {
                //Prepend a null to the array which will signify the null option later
                System.arraycopy(optionBeingPickedFor.valuesArray, 0, availableValuesArray, 1, arrayLength - 1);
            } else {
                System.arraycopy(optionBeingPickedFor.valuesArray, 0, availableValuesArray, 0, arrayLength);
            }
        }
        // Stored on the field because the single-choice callback maps a row index back to a value
        // through it.
        this.availableValuesArray = availableValuesArray;

        boolean foundCurrentlySelected = false;
        int currentlySelectedIdx = -1;
        for (int i = 0; i < availableValuesStrings.length; i++) {
            ItemOptionValue option = availableValuesArray[i];
            if (option == null) {
                availableValuesStrings[i] = "NO SELECTION";
            } else {
                double extraCost;
                // When the item has sizes and the value has per-size costs, the cost is looked up
                // for sizeId, with the flat extraCost passed as the fallback.
                if (item.getSizes() != null && option.extraSizeCosts != null) {
                    extraCost = option.extraSizeCosts.get(sizeId, option.extraCost);
                } else {
                    extraCost = option.extraCost;
                }
                // A positive cost is shown in the label through the price_item_option string; zero
                // or negative costs show the bare name.
                if (extraCost > 0) {
                    availableValuesStrings[i] = context.getResources().getString(R.string.price_item_option, option.name, PriceFormatter.format(extraCost));
                } else {
                    availableValuesStrings[i] = option.name;
                }
                // Records which row holds the slot's current value so that the dialog can
                // preselect it.
                if (value != null && option.valueId == value.valueId) {
                    foundCurrentlySelected = true;
                    currentlySelectedIdx = i;
                }
            }
        }
        // If nothing is currently selected but the user has already selected enough options, then show the NULL selection for convenience
        if (!foundCurrentlySelected && hasEnoughSelected) {
            currentlySelectedIdx = 0;
        }
        // desiredValue starts as the preselected row; otherwise it holds the slot's current value
        // until the user picks a row.
        if (currentlySelectedIdx != -1) {
            desiredValue = availableValuesArray[currentlySelectedIdx];
        } else {
            desiredValue = value;
        }

        // The reused dialog gets a new title, rows and selection; its callbacks already read the
        // fields, so they act on this tap's slot.
        if (pickerDialog != null) {
            pickerDialog.setTitle(optionBeingPickedFor.name);
            pickerDialog.setItems(availableValuesStrings);
            pickerDialog.setSelectedIndex(currentlySelectedIdx);
            pickerDialog.show();
        } else {
            MaterialDialog.Builder dialogBuilder = DialogHelper.builderWithAppStyle(context);
            dialogBuilder.title(optionBeingPickedFor.name);
            dialogBuilder.positiveText(R.string.complex_item_option_picker_ok);
            // Reads the fields at click time, so the latest tap's option and slot are written even
            // though the dialog is reused.
            dialogBuilder.onPositive((dialog, which) -> setOptionValue(SteppedOptionsStrategy.this.optionBeingPickedFor, desiredValue, SteppedOptionsStrategy.this.instanceIdxBeingPickedFor));
            dialogBuilder.negativeText(R.string.txt_cancel);
            dialogBuilder.onNegative((dialog, which) -> {
                if (pickerDialog != null) {
                    pickerDialog.cancel();
                }
            });
            dialogBuilder.items(availableValuesStrings);
            // The callback runs on every row tap, so desiredValue follows the highlighted row
            // before OK is pressed; returning true lets the selection change.
            dialogBuilder.alwaysCallSingleChoiceCallback();
            dialogBuilder.itemsCallbackSingleChoice(currentlySelectedIdx, (dialog, view, which, text) -> {
                // Uses the field rather than the local array, because this lambda is created only
                // on the first tap and must see later taps' rows.
                desiredValue = SteppedOptionsStrategy.this.availableValuesArray[which];
                return true;
            });
            pickerDialog = dialogBuilder.show();
        }
    }

    @Override
    public boolean onOptionValueChanged(final ItemOption option, final ItemOptionValue value, final boolean isChecked) {
        if (optionValues == null) {
            return false;
        }
        final int[] optionValuesArray = optionValues.get(option.optionId);
        if (isChecked) {
            boolean full = true;
            for (int i = 0; i < optionValuesArray.length; i++) {
                if (optionValuesArray[i] == 0) {
                    optionValuesArray[i] = value.valueId;
                    full = false;
                    break;
                }
            }
            if (full) {
                if (dialogCallback != null) {
                    dialogCallback.showDialog(R.string.complex_item_options_max, R.string.complex_item_options_max_body);
                }
                // Refreshes the views without a dependency pass, because no slot changed.
                updateOptionViews();
                return false;
            } else {
                checkDependencies();
                updateOptionViews();
                return true;
            }
        } else {
            for (int i = 0; i < optionValuesArray.length; i++) {
                if (optionValuesArray[i] == value.valueId) {
                    optionValuesArray[i] = 0;
                    break;
                }
            }
            checkDependencies();
            updateOptionViews();
            return true;
        }
    }

    /**
     * A null value, from the "NO SELECTION" row, clears the slot to 0.
     */
    private void setOptionValue(ItemOption option, ItemOptionValue value, int index) {
        int[] optionValuesArray = optionValues.get(option.optionId);
        optionValuesArray[index] = (value != null ? value.valueId : 0);
        checkDependencies();
        updateOptionViews();
    }

    /**
     * Enables options whose dependencies now have selections. An option's slot array is created,
     * with defaults and minimum picks, only when it has none, so earlier choices survive a disable
     * and re-enable. Any disable starts another full pass, and the recursion stops once a pass
     * disables nothing.
     */
    private void checkDependencies() {
        if (item.options == null) {
            return;
        }

        final int optionsCount = item.options.length;
        boolean repeat = false;
        ItemOption option;
        for (int i = 0; i < optionsCount; i++) {
            option = item.options[i];
            if (option.valueDependencies != null && option.valueDependencies.length > 0) {
                final boolean enabled = optionEnabledStatus.get(option.optionId);
                final boolean hasAnyValues = OptionUtil.hasAnyValues(optionValues, option.valueDependencies);
                if (!enabled && hasAnyValues) {
                    optionEnabledStatus.put(option.optionId, true);
                    if (optionValues.get(option.optionId) == null) {
                        // Pre-select its default value(s)
                        int[] array = new int[option.instances];
                        optionValues.put(option.optionId, array);
                        preselectDefaultOptions(option, array);
                        autopickMinSelected(option, array, true);
                    }
                } else if (enabled && !hasAnyValues) {
                    optionEnabledStatus.put(option.optionId, false);
                    repeat = true;
                }
            }
        }
        if (repeat) {
            checkDependencies();
        }
    }

    /**
     * Mutually exclusive options take one slot per default value whatever its quantity. Other
     * options take defaultQuantity copies, and a value that does not fit in the remaining slots is
     * skipped. For example, with three slots, A×2, B×2 and C×1 give [A,A,C].
     */
    private void preselectDefaultOptions(ItemOption option, int[] array) {
        int optionIdx = 0;
        for (final ItemOptionValue optionValue : option.valuesArray) {
            if (optionIdx >= array.length) {
                break;
            }
            if (optionValue.defaultQuantity > 0) {
                if (option.mutuallyExclusive) {
                    array[optionIdx++] = optionValue.valueId;
                } else {
                    if (optionIdx + optionValue.defaultQuantity > array.length) {
                        continue;
                    }
                    for (int j = 0; j < optionValue.defaultQuantity; j++) {
                        array[optionIdx++] = optionValue.valueId;
                    }
                }
            }
        }
    }

    /**
     * Fills empty slots among the first minSelected slots for options not shown as a grid.
     * Mutually exclusive options take the i-th value, so they need at least minSelected values;
     * other options always take the first value. Slots already filled are kept.
     */
    private void autopickMinSelected(ItemOption option, int[] array, boolean fromChange) {
        if (!option.displayAsGrid) {
            int lastValueId = 0;
            for (int i = 0; i < option.minSelected; i++) {
                ItemOptionValue choice;
                if (option.mutuallyExclusive) {
                    choice = option.valuesArray[i];
                } else {
                    // Auto-pick the first value
                    choice = option.valuesArray[0];
                }
                if (array[i] == 0) {
                    array[i] = choice.valueId;
                }
                // New values may enable more options, so the dependency pass runs again whenever
                // the choice differs from the previous one. For mutually exclusive options that
                // means every pick; otherwise it runs only once.
                if (fromChange && lastValueId != choice.valueId) {
                    lastValueId = choice.valueId;
                    checkDependencies();
                }
            }
        }
    }

    interface Callback {
        void showErrorDialog(String optionName, int minSelected);
    }
}
