/*
 * Keeps a flat list of row pointers for an item's options and drives a RecyclerView from it.
 * update walks the item's options and decides for each one whether its rows should be shown, given
 * the checked map and the selected size. It then inserts, removes or refreshes those rows with a
 * notify call per row. Rows follow the order of item.options, so each option fills one contiguous
 * run: one row for a single instance, a header plus one row per instance, or a header plus one row
 * per grid value. onCreateViewHolder and onBindViewHolder turn each pointer's type into a holder
 * and bind it with the sizeId and option values that update stored.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.categories.ItemOption;
import com.garrevio.whitelabel.models.categories.ItemSize;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

import timber.log.Timber;

/**
 * Every holder it creates gets the same controller, which receives the user's value changes.
 */
final class ComplexItemOptionAdapter extends RecyclerView.Adapter<OptionViewHolder> {

    /**
     * Row type constants; getItemViewType returns them unchanged and onCreateViewHolder maps each
     * one to a layout and holder class.
     */
    private static final int VH_TYPE_SINGLE_INSTANCE = 0;

    private static final int VH_TYPE_MULTI_INSTANCE = 1;

    private static final int VH_TYPE_MULTI_HEADER = 2;

    private static final int VH_TYPE_GRID_CHECKBOX = 3;

    private static final int VH_TYPE_GRID_ADDERS = 4;

    private static final int VH_TYPE_SINGLE_INSTANCE_STEPPED_OPTIONS = 5;

    /**
     * One pointer per visible row, grouped by option in item.options order; every adapter position
     * indexes straight into this list.
     */
    private final ArrayList<OptionItemPointer> dataSet = new ArrayList<>(10);

    private final ComplexItemOptionController controller;

    /**
     * Size from the last update; it starts at 0, so the first update with a non-zero size counts
     * as a size change.
     */
    private int sizeId;

    private Item item;

    // A reference to the item option values that currently apply
    private SparseArray<int[]> optionValues;

    /**
     * When true, single-instance options use the stepped layout and update skips every option that
     * has value dependencies.
     */
    private boolean steppedOptions;

    ComplexItemOptionAdapter(ComplexItemOptionController controller) {
        this.controller = controller;
    }

    public void setSteppedOptions(boolean steppedOptions) {
        this.steppedOptions = steppedOptions;
    }

    /**
     * Returns the contiguous run of rows for an option, found by reference equality with its first
     * pointer, or null when the option has no rows. The removal branch of update deletes exactly
     * as many rows as this array holds.
     */
    private OptionItemPointer[] findPointersForOption(ItemOption option) {
        final int size = dataSet.size();
        for (int i = 0; i < size; i++) {
            OptionItemPointer pointer = dataSet.get(i);
            if (pointer.itemOption == option) {
                OptionItemPointer[] pointers;
                if (!option.displayAsGrid) {
                    if (option.instances == 1) {
                        // There is only one pointer for single-instance entries
                        pointers = new OptionItemPointer[option.instances];
                        pointers[0] = pointer;
                    } else {
                        // The header followed by one pointer per instance
                        pointers = new OptionItemPointer[option.instances + 1];
                        // With instances = 3 and the run starting at i = 5, this copies positions
                        // 5 to 8: the header and three instance rows.
                        for (int j = 0; j < option.instances + 1; j++) {
                            pointers[j] = dataSet.get(i + j);
                        }
                    }
                } else {
                    // There is one pointer per grid value
                    int sizeValues = option.valuesMap.size();
                    pointers = new OptionItemPointer[sizeValues + 1];
                    pointers[0] = pointer;
                    for (int j = 0; j < sizeValues; j++) {
                        pointers[j + 1] = dataSet.get(i + j);
                    }
                }
                return pointers;
            }
        }
        return null;
    }

    /**
     * Index of the option in item.options, matched by reference; an option not in the current item
     * throws, so update must set item before any lookup.
     */
    private int findIoPositionInItem(ItemOption option) {
        for (int i = 0; i < item.options.length; i++) {
            ItemOption io = item.options[i];
            if (io == option) {
                return i;
            }
        }
        throw new IllegalStateException("ItemOption not attached to Item");
    }

    /**
     * Finds where a newly shown option's rows go: the index of the first row whose option sits
     * later in item.options, or the end of the list. For options [A, B, C] with A at row 0 and C
     * at rows 1 to 3, inserting B returns 1. An empty list or the first option returns 0 without
     * scanning.
     */
    private int findDataSetStartPosition(ItemOption option) {
        final int size = dataSet.size();
        if (size > 0) {
            final int position = findIoPositionInItem(option);
            if (position == 0) {
                return 0;
            }
            ItemOption currentOption = null;
            for (int i = 0; i < size; i++) {
                OptionItemPointer pointer = dataSet.get(i);
                // The option index is looked up only when a new run starts, not for every row.
                if (pointer.itemOption != currentOption) {
                    int pos = findIoPositionInItem(pointer.itemOption);
                    currentOption = pointer.itemOption;
                    if (pos > position) {
                        return i;
                    }
                }
            }
            return size;
        }
        return 0;
    }

    /**
     * Full refresh: no dependent value filter, so every option is considered.
     */
    public void update(Item item, int sizeId, SparseArray<int[]> optionValues, SparseBooleanArray optionChecked) {
        update(item, sizeId, optionValues, optionChecked, -1);
    }

    /**
     * Reconciles rows with the latest selection state. A dependentValueId above 0 limits the pass
     * to options whose valueDependencies contain that id; the rows of all other options stay
     * untouched.
     */
    public void update(Item item, final int sizeId, SparseArray<int[]> optionValues, SparseBooleanArray optionChecked, int dependentValueId) {
        // An item without options, or without option values, keeps item, sizeId and optionValues
        // from the previous update.
        if (item.options == null || item.options.length == 0) {
            return;
        }

        if (optionValues == null) {
            Timber.e("item has options, but no option values have been created for it!");
            return;
        }

        this.item = item;
        this.optionValues = optionValues;

        // Computed before sizeId is overwritten; later used to rebind rows whose price depends on
        // the size.
        final boolean sizeIdChanged = this.sizeId != sizeId;

        this.sizeId = sizeId;

        final ItemSize size = item.getSizeById(sizeId);

        for (ItemOption option : item.options) {
            // In stepped mode, options with dependencies are skipped, so their rows are neither
            // added nor removed here.
            if (steppedOptions && option.valueDependencies != null && option.valueDependencies.length > 0) continue;

            if (dependentValueId > 0) {
                if (option.valueDependencies != null && option.valueDependencies.length > 0) {
                    boolean found = false;
                    for (int id : option.valueDependencies) {
                        if (dependentValueId == id) {
                            found = true;
                        }
                    }
                    if (!found) continue;
                } else {
                    continue;
                }
            }

            // SparseBooleanArray returns false for a missing key, so an option with no entry in
            // optionChecked is treated as not shown.
            boolean optionSelected = optionChecked.get(option.optionId);

            // Hide globally applied options that have been excluded by the size selection
            if (size != null && size.hideGlobalOptionIdList != null && size.hideGlobalOptionIdList.length > 0) {
                for (int j = 0; j < size.hideGlobalOptionIdList.length; j++) {
                    if (size.hideGlobalOptionIdList[j] == option.optionId) {
                        // The option should be hidden because it matches the hidden option id of this size
                        optionSelected = false;
                        break;
                    }
                }
            }

            // Three cases follow: no rows but selected inserts, rows but not selected removes,
            // rows and selected refreshes; no rows and not selected does nothing.
            final OptionItemPointer[] pointers = findPointersForOption(option);

            if (pointers == null && optionSelected) {
                // Insert into the dataSet
                final OptionItemPointer[] newPointers;
                if (!option.displayAsGrid) {
                    if (option.instances == 1) {
                        newPointers = new OptionItemPointer[1];
                        if (steppedOptions) {
                            newPointers[0] = new OptionItemPointer(VH_TYPE_SINGLE_INSTANCE_STEPPED_OPTIONS, option);
                        } else {
                            newPointers[0] = new OptionItemPointer(VH_TYPE_SINGLE_INSTANCE, option);
                        }
                        // The optionValues entry for this option is read here, so it must exist
                        // once the option is selected.
                        newPointers[0].value = option.valuesMap.get(optionValues.get(option.optionId)[0]);
                    } else {
                        newPointers = new OptionItemPointer[option.instances + 1];
                        newPointers[0] = new OptionItemPointer(VH_TYPE_MULTI_HEADER, option);
                        for (int i = 1; i < option.instances + 1; i++) {
                            newPointers[i] = new OptionItemPointer(VH_TYPE_MULTI_INSTANCE, option, i - 1);
                            // Instance row i takes the value id stored at i - 1; for example, row
                            // 1 shows the value for values[0].
                            newPointers[i].value = option.valuesMap.get(optionValues.get(option.optionId)[i - 1]);
                        }
                    }
                } else {
                    // Grid views work with per-value pointers
                    final int len = option.valuesMap.size();
                    newPointers = new OptionItemPointer[len + 1];
                    newPointers[0] = new OptionItemPointer(VH_TYPE_MULTI_HEADER, option);
                    // Mutually exclusive values get checkbox rows; the others get add/remove
                    // counter rows.
                    final int vhType = option.mutuallyExclusive ? VH_TYPE_GRID_CHECKBOX : VH_TYPE_GRID_ADDERS;
                    for (int i = 1; i < len + 1; i++) {
                        newPointers[i] = new OptionItemPointer(vhType, option);
                        // Each grid row is tied to one value by its index in valuesMap; whether it
                        // is selected is read from the option values at bind time.
                        newPointers[i].value = option.valuesMap.valueAt(i - 1);
                    }
                }

                final int position = findDataSetStartPosition(option);

                // Rows are added one at a time at consecutive positions, with a notify per row,
                // keeping dataSet and the RecyclerView in step.
                for (int i = 0; i < newPointers.length; i++) {
                    dataSet.add(position + i, newPointers[i]);
                    notifyItemInserted(position + i);
                }

            } else if (pointers != null && !optionSelected) {
                // Present in current data set, but should be removed (removal case)

                final int len = dataSet.size();
                for (int i = 0; i < len; i++) {
                    OptionItemPointer pointer = dataSet.get(i);
                    if (pointer.itemOption == option) {

                        // Removing from the end of the run backwards keeps the lower indices valid
                        // while deleting, and notifies each removed position.
                        for (int j = pointers.length - 1; j >= 0; j--) {
                            dataSet.remove(i + j);
                            notifyItemRemoved(i + j);
                        }

                        break;
                    }
                }

            } else if (pointers != null) {

                // Apply updates based on latest values
                int[] values = optionValues.get(option.optionId);

                // First row of this option's run, so pointers[i] is at position baseIndex + i.
                int baseIndex = 0;
                int len = dataSet.size();
                for (int i = 0; i < len; i++) {
                    OptionItemPointer pointer = dataSet.get(i);
                    if (pointer.itemOption == option) {
                        baseIndex = i;
                        break;
                    }
                }

                if (!option.displayAsGrid) {
                    for (int i = 0; i < pointers.length; i++) {

                        // The header of a multi-instance option holds no value
                        if (option.instances > 1 && i == 0) continue;

                        // For instances = 2 the pointers are [header, 0, 1], so i = 2 reads
                        // values[1]; for a single instance, i = 0 reads values[0].
                        int valueIndex = option.instances > 1 ? i - 1 : i;

                        OptionItemPointer pointer = pointers[i];
                        int valueId = values[valueIndex];
                        // A value id of 0 means that instance has no value chosen, so its row is
                        // cleared.
                        if (valueId != 0) {
                            if (pointer.value == null || pointer.value.valueId != valueId) {
                                pointer.value = option.valuesMap.get(valueId);
                                notifyItemChanged(baseIndex + i);
                            } else {
                                // The value is the same but the size changed: rebind only when the
                                // value has per-size prices, since only then can the shown price
                                // differ.
                                if (sizeIdChanged && pointer.value.extraSizeCosts != null) {
                                    notifyItemChanged(baseIndex + i);
                                }
                            }
                        } else {
                            if (pointer.value != null) {
                                pointer.value = null;
                                notifyItemChanged(baseIndex + i);
                            }
                        }
                    }
                } else {
                    // For grid views only notify if size has changed, in order
                    // to update value prices

                    if (sizeIdChanged) {
                        // Starts at 1, skipping the header row at baseIndex.
                        for (int i = 1; i < pointers.length; i++) {
                            notifyItemChanged(baseIndex + i);
                        }
                    }
                }
            }
        }
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        OptionViewHolder holder;

        if (viewType == VH_TYPE_SINGLE_INSTANCE) {
            final View view = inflater.inflate(R.layout.complex_item_single_view_holder, parent, false);
            holder = new SingleInstanceViewHolder(view, controller);
        } else if (viewType == VH_TYPE_SINGLE_INSTANCE_STEPPED_OPTIONS) {
            final View view = inflater.inflate(R.layout.complex_item_stepped_options_view_holder, parent, false);
            holder = new SteppedOptionsInstanceViewHolder(view, controller);
        } else if (viewType == VH_TYPE_MULTI_HEADER) {
            final View view = inflater.inflate(R.layout.complex_item_multi_name_holder, parent, false);
            holder = new MultiInstanceNameHolder(view, controller);
        } else if (viewType == VH_TYPE_MULTI_INSTANCE) {
            final View view = inflater.inflate(R.layout.complex_item_multi_value_holder, parent, false);
            holder = new MultiInstanceValueHolder(view, controller);
        } else if (viewType == VH_TYPE_GRID_CHECKBOX) {
            final View view = inflater.inflate(R.layout.complex_item_grid_checkbox_vh, parent, false);
            holder = new GridCheckboxHolder(view, controller);
        } else {
            final View view = inflater.inflate(R.layout.complex_item_grid_adders_vh, parent, false);
            holder = new GridAddersHolder(view, controller);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        // The stepped holder gets the whole item and all option values; every other holder gets
        // only its own option's value ids.
        OptionItemPointer pointer = dataSet.get(position);

        if (holder instanceof SteppedOptionsInstanceViewHolder) {
            ((SteppedOptionsInstanceViewHolder)holder).bind(item, pointer, sizeId, optionValues);
        } else {
            holder.bind(pointer, sizeId, optionValues.get(pointer.itemOption.optionId));
        }

        // A single-instance row shows a top divider only when a row of another type comes before
        // it. A run of consecutive single rows therefore gets one divider, and the row at position
        // 0 gets none.
        if (pointer.type == VH_TYPE_SINGLE_INSTANCE) {
            final boolean showTopDivider = position > 0 && dataSet.get(position - 1).type != VH_TYPE_SINGLE_INSTANCE;
            holder.setDividers(showTopDivider, false);
        } else if (pointer.type == VH_TYPE_SINGLE_INSTANCE_STEPPED_OPTIONS) {
            holder.setDividers(true, false);
        }
        else if (pointer.type == VH_TYPE_MULTI_HEADER) {
            holder.setDividers(true, false);
        } else {
            // Instance rows and grid rows never show dividers.
            holder.setDividers(false, false);
        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * Positions map one-to-one onto dataSet, so the type is the one stored in the pointer when it
     * was inserted.
     */
    @ViewHolderType
    @Override
    public int getItemViewType(int position) {
        return dataSet.get(position).type;
    }

    /**
     * Source-only marker applied to getItemViewType; it lists no allowed values.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ViewHolderType {

    }

}
