/*
 * Lets the user change the values of one item option on a separate screen and then return to the
 * complex item screen. onCreate reads the arguments built by fillBundle. onCreateView builds a
 * SteppedOptionsStrategy over the recycler view. The item, taken from the cache or fetched
 * asynchronously, is then passed to the strategy along with the size and the chosen values. Those
 * values live in a static map shared across instances: setOptionValues stores it together with a
 * copied snapshot, and a back press restores that snapshot. While resumed, basket and login
 * changes can move the user to another screen.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.basket.BasketFragment;
import com.garrevio.whitelabel.fragments.menu.MenuFragment;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.categories.ItemOption;
import com.garrevio.whitelabel.models.categories.ItemOptionValue;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.functions.Action0;

import timber.log.Timber;

public final class SteppedOptionsFragment extends FragmentBase {
    private static final boolean DEBUG = false;

    private static final String ARG_MODE = "EDIT_MODE";

    private static final String ARG_OPTION = "ARG_OPTION_STEPPED";
    private static final String ARG_OPTION_VALUES = "ARG_OPTION_VALUES_STEPPED";
    private static final String ARG_ITEM_OPTION_VALUE = "ARG_ITEM_OPTION_VALUE_STEPPED";
    private static final String ARG_INSTANCE_IDX = "ARG_INSTANCE_IDX_STEPPED";
    private static final String ARG_ITEM_ID = "ITEM_ID_STEPPED";
    private static final String ARG_SIZE_ID = "SIZE_ID_STEPPED";
    private static final String ARG_LINE_ID = "LINE_ID";
    private static final String ARG_LOYALTY_REWARDS_MODE = "LOYALTY_REWARDS_MODE";

    public static final String ARG_COMING_FROM_STEPPED_OPTIONS = "ARG_COMING_FROM_STEPPED_OPTIONS_STEPPED";

    private ItemOption option;
    private ItemOptionValue existingValue;
    private int instanceIdx;
    private int itemId;
    private int sizeId;
    private int lineId;
    private String itemCustomInstructions;
    private int quantity = 1;
    private int loyaltyRewardsMode;

    /**
     * Snapshot taken in setOptionValues, holding copied arrays; null when no map was given.
     */
    private static SparseArray<int[]> originalOptionValues;

    @BindView(R.id.llRoot)
    View layoutRoot;
    @BindView(R.id.rvOptions)
    RecyclerView rvOptions;
    @BindView(R.id.btnUpdateOptions)
    Button btnUpdateOptions;

    private Item item;
    private SteppedOptionsStrategy optionsStrategy;

    private static int retainedSizeId;
    /**
     * Working map handed to the strategy by reference; onBackPressed replaces it with a clone of
     * the snapshot.
     */
    private static SparseArray<int[]> optionValues;

    public static void setRetainedSizeId(int sizeId) {
        SteppedOptionsFragment.retainedSizeId = sizeId;
    }

    public static int getRetainedSizeId() {
        return retainedSizeId;
    }

    /**
     * The working map is kept by reference while the snapshot gets copied arrays, so later changes
     * to the working arrays don't reach the snapshot. Null or empty arrays are dropped from the
     * snapshot: {3:[7,9], 5:[]} is stored as {3:[7,9]}, so a back press restores a map without key
     * 5.
     */
    public static void setOptionValues(SparseArray<int[]> optionValues) {
        if (optionValues != null) {
            SteppedOptionsFragment.originalOptionValues = new SparseArray<>(optionValues.size());
            for (int i = 0, size = optionValues.size(); i < size; ++i) {
                int key = optionValues.keyAt(i);
                int[] value = optionValues.valueAt(i);
                if (value != null && value.length > 0) {
                    final int[] dst = new int[value.length];
                    System.arraycopy(value, 0, dst, 0, value.length);
                    originalOptionValues.put(key, dst);
                }
            }
        } else {
            SteppedOptionsFragment.originalOptionValues = null;
        }
        SteppedOptionsFragment.optionValues = optionValues;
    }

    public static SparseArray<int[]> getOptionValues() {
        return SteppedOptionsFragment.optionValues;
    }

    public static final int MODE_CREATE = 0;
    public static final int MODE_EDIT = 1;

    private int mode;

    @Inject BusinessProfile businessProfile;
    @Inject ProgressStack progressStack;
    @Inject Analytics analytics;
    @Inject ItemCache itemCache;
    @Inject Basket basket;
    @Inject StoreCache storeCache;
    @Inject UCItemGetItem ucItemGetItem;
    @Inject UserDetailsCache userDetailsCache;

    /**
     * Later puts override earlier ones: first the base arguments for the mode, then the given
     * bundle, then the option keys. The loyalty rewards key can only arrive through the given
     * bundle.
     */
    public static Bundle fillBundle(Bundle bundle, int mode, ItemOption item,
                                    ItemOptionValue existingValue, int instanceIdx,
                                    int itemId,
                                    int sizeId,
                                    int lineId) {
        Bundle ret = createBaseArgs(mode);

        ret.putAll(bundle);

        ret.putParcelable(ARG_OPTION, item);
        ret.putParcelable(ARG_ITEM_OPTION_VALUE, existingValue);
        ret.putInt(ARG_INSTANCE_IDX, instanceIdx);
        ret.putInt(ARG_ITEM_ID, itemId);
        ret.putInt(ARG_SIZE_ID, sizeId);
        ret.putInt(ARG_LINE_ID, lineId);

        return ret;
    }

    /**
     * Missing int keys read as 0, so a lineId of 0 means no basket line is being edited, which is
     * what onResume assumes.
     */
    private void readArguments() {
        Bundle args = getArguments();

        option = args.getParcelable(ARG_OPTION);
        existingValue = args.getParcelable(ARG_ITEM_OPTION_VALUE);
        instanceIdx = args.getInt(ARG_INSTANCE_IDX);
        itemId = args.getInt(ARG_ITEM_ID);
        sizeId = args.getInt(ARG_SIZE_ID);
        lineId = args.getInt(ARG_LINE_ID);
        loyaltyRewardsMode = args.getInt(ARG_LOYALTY_REWARDS_MODE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DI.getAppComponent().inject(this);
        readArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup superContainer,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.stepped_options_fragment, superContainer, false);
        ButterKnife.bind(this, root);

        btnUpdateOptions.setText(R.string.edit_complex_item_fragment_button_update_options);

        // The strategy is created before requestItemData, which feeds it the item. existingValue
        // must be non-null here because its valueId is read directly.
        optionsStrategy = new SteppedOptionsStrategy(getContext(), rvOptions,
                this::showInfoDialog,
                existingValue.valueId);

        setToolbarTitle(getTabIndex(), "Customise: " + option.name);

        requestItemData();

        return root;
    }

    /**
     * A cached item fills the views at once. Otherwise the item is fetched asynchronously, and a
     * null result or a failure logs the id and leaves through onBackPressed, which also restores
     * the snapshot.
     */
    private void requestItemData() {
        Item item = itemCache.getItem(itemId);
        if (item != null) {
            initializeStateFromItem(item);
            optionsStrategy.updateOptionViews();
        } else {
            Action0 onError = () -> {
                Timber.e("no item was retrieved for the given itemId[%d]!", itemId);
                onBackPressed();
            };

            ucItemGetItem.requestAsync(itemId).subscribe(item1 -> {
                if (item1 != null) {
                    initializeStateFromItem(item1);
                    optionsStrategy.updateOptionViews();
                } else {
                    onError.call();
                }
            }, true, onError);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (originalOptionValues != null) {
            optionValues = originalOptionValues.clone();
        } else {
            optionValues = null;
        }

        return super.onBackPressed();
    }

    /**
     * The strategy receives the item, size and shared values before ensureDependencies runs;
     * callers refresh the views only after this returns.
     */
    private void initializeStateFromItem(Item item) {
        this.item = item;
        optionsStrategy.setItem(item);
        optionsStrategy.setSizeId(this.sizeId);
        optionsStrategy.setOptionValues(optionValues);
        optionsStrategy.ensureDependencies();
    }

    @OnClick(R.id.btnUpdateOptions)
    void onUpdateOptions() {
        // Sends the UI event to the ComplexItemFragment in the history.
        performUiEventToHistoryFrag(ComplexItemFragment.class);
    }

    @Override
    public void onResume() {
        super.onResume();

        // When this screen edits a basket line (lineId above 0) and the basket no longer holds
        // that line, the user is sent to the menu; with lineId 0 this never fires.
        compositeSubscription.add(basket.obsOnMain()
                .subscribe(basket -> {
                    if (this.lineId > 0
                            && !basket.containsBasketItem(this.lineId)) {
                        performUiEventToHistoryFrag(MenuFragment.class);
                    }
                }));

        // Any login state emission, whatever its value, sends the user to the basket while loyalty
        // rewards mode is set and the tab index is 1.
        compositeSubscription.add(userDetailsCache.loggedInStateObservableOnMain()
                .subscribe((Boolean aBoolean) -> {
                    if (loyaltyRewardsMode > 0
                            && getTabIndex() == 1) {
                        performUiEventToHistoryFrag(BasketFragment.class);
                    }
                }));
    }
}
