/*
 * Lets a driver lower the quantity of one ordered item and records the new value as an unsaved
 * update. prepareBundle puts the order id, item id and age-proof flag into the arguments, and
 * onCreate injects the caches before resolving the order and item from driverOrdersCache with
 * those ids. onViewCreated binds the views, sets up the toolbar only on tab 0, and calls
 * initViews, which runs the seek bar from zero to the original quantity. Each user move goes
 * through setUpdatedQuantity and invalidate, which show the update button only when the value
 * differs from the original; the button writes to driverOrderNotesCache and goes back.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.quantityupdate;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.DriverOrderNotesCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;
import com.garrevio.whitelabel.youmesushistyling.models.OrderedItem;

import javax.inject.Inject;

public class QuantityUpdateFragment extends YMSFragmentBase {
    public static final String TAG_ORDERED_ITEM_ID = "orderedItemID";
    public static final String TAG_ORDER_ID = "orderID";
    public static final String TAG_AGE_PROOF_WORKFLOW = "ageProofWorkflow";

    @BindView(R.id.tvOriginalItemLineName) TextView tvOriginalItemLineName;
    @BindView(R.id.tvOriginalItemLineQuantity) TextView tvOriginalItemLineQuantity;
    @BindView(R.id.tvUpdatedItemLineQuantity) TextView tvUpdatedItemLineQuantity;
    @BindView(R.id.sbUpdatedQuantity) SeekBar sbUpdatedQuantity;
    @BindView(R.id.btnUpdateQuantity) Button btnUpdateQuantity;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbarDivider) View toolbarDivider;
    @BindView(R.id.tvHeader) TextView tvHeader;
    @BindView(R.id.divOrderQuantities) View divOrderQuantities;

    // injected
    @Inject DriverOrdersCache driverOrdersCache;
    @Inject DriverOrderNotesCache driverOrderNotesCache;

    // params
    private boolean ageProofWorkflow;
    private DriverOrder mDriverOrder;
    private OrderedItem mOrderedItem;
    private int mUpdatedQuantity;

    /**
     * Always passes false for the age-proof flag; callers needing true must build the arguments
     * with prepareBundle.
     */
    public static QuantityUpdateFragment getInstance(int tabIndex, int mOrderID, int mOrderedItemID) {
        QuantityUpdateFragment fragment = new QuantityUpdateFragment();
        fragment.setArguments(prepareBundle(tabIndex, mOrderID, mOrderedItemID, false));
        return fragment;
    }

    public static Bundle prepareBundle(int tabIndex, int orderID, int orderedItemID, boolean ageProofWorkflow){
        Bundle args = createBaseArgs(tabIndex);
        args.putInt(TAG_ORDER_ID, orderID);
        args.putInt(TAG_ORDERED_ITEM_ID, orderedItemID);
        args.putBoolean(TAG_AGE_PROOF_WORKFLOW, ageProofWorkflow);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the argument handling below, which reads driverOrdersCache.
        DI.getAppComponent().inject(this);
        setHasOptionsMenu(true);
        
        Bundle args = getArguments();
        // Without arguments mDriverOrder and mOrderedItem stay null, and onViewCreated and
        // initViews dereference both, so the fragment must be created with prepareBundle
        // arguments.
        if (args != null) {
            int orderID = args.getInt(TAG_ORDER_ID);
            mDriverOrder = driverOrdersCache.getDriverOrderById(orderID);

            int orderedItemID = args.getInt(TAG_ORDERED_ITEM_ID);
            mOrderedItem = mDriverOrder.getOrderedItem(orderedItemID);

            ageProofWorkflow = args.getBoolean(TAG_AGE_PROOF_WORKFLOW, false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so items other than home are reported as handled without
        // any action.
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.yms_fragment_driver_order_quantity_update, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Only tab 0 installs its own toolbar as the support action bar; on other tabs it and its
        // divider are removed from layout.
        if (getTabIndex() == 0) {
            toolbar.setVisibility(View.VISIBLE);
            toolbarDivider.setVisibility(View.VISIBLE);
            getYMSActivityBase().setSupportActionBar(toolbar);

            final ActionBar actionBar = getYMSActivityBase().getSupportActionBar();
            // Only a positive id yields a title, formatted from businessOrderId zero-padded to
            // five digits, for example 42 becomes "#00042"; otherwise the title is empty.
            actionBar.setTitle(mDriverOrder.id > 0 ? "#" + String.format("%05d", mDriverOrder.businessOrderId) : "");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        } else {
            toolbar.setVisibility(View.GONE);
            toolbarDivider.setVisibility(View.GONE);
        }

        initViews();
    }

    private void initViews() {

        final int originalQuantity = mOrderedItem.getQuantity();

        tvOriginalItemLineName.setText(mOrderedItem.getName());
        tvOriginalItemLineQuantity.setText(getString(R.string.quantity_update_fragment_original_order_quantity, originalQuantity));

        // The range zero to original means the quantity can only stay or go down; an original of 3
        // allows 0, 1, 2 and 3. Max is set before progress because a SeekBar clamps progress to
        // the current max, which defaults to 100, so an original of 150 would otherwise settle at
        // 100.
        sbUpdatedQuantity.setMax(originalQuantity);
        sbUpdatedQuantity.setProgress(originalQuantity);
        // The listener is attached after the initial progress is set, so that setup does not pass
        // through it.
        sbUpdatedQuantity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if(fromUser){
                    setUpdatedQuantity(progress);
                }else{ // keep the progress of the seekbar as is
                    // A change not made by the user is pushed back to mUpdatedQuantity, so only
                    // drags alter the chosen value.
                    sbUpdatedQuantity.setProgress(mUpdatedQuantity);
                }

            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        btnUpdateQuantity.setText(R.string.quantity_update_fragment_update_quantity_button);
        btnUpdateQuantity.getBackground().setColorFilter(0xFF36AB6F, PorterDuff.Mode.MULTIPLY);
        btnUpdateQuantity.setOnClickListener((view) -> onSubmitQuantityChange());

        // The first call shows the original quantity and hides the update button, because the two
        // values are equal.
        setUpdatedQuantity(originalQuantity);
    }

    private void setUpdatedQuantity(int updatedQuantity) {
        mUpdatedQuantity = updatedQuantity;
        invalidate();
    }

    private void invalidate() {
        tvUpdatedItemLineQuantity.setText(getString(R.string.quantity_update_fragment_updated_order_quantity, mUpdatedQuantity));

        boolean showUpdateButton = mUpdatedQuantity != mOrderedItem.getQuantity();
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift as the
        // value changes.
        btnUpdateQuantity.setVisibility(showUpdateButton ? View.VISIBLE : View.INVISIBLE);
    }

    private void onSubmitQuantityChange() {
        // The new quantity is stored against the item id as an unsaved update; nothing here sends
        // it anywhere, and going back follows right after.
        driverOrderNotesCache.addUnsavedQuantityUpdate(mOrderedItem.getId(), mUpdatedQuantity);

        onBackPressed();
    }

    @Override
    public boolean hasDriverToolbar() {
        return true;
    }
}
