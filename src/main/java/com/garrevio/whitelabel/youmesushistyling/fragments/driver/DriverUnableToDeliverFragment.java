/*
 * prepareBundle puts the tab index and the order id into the arguments, and onCreate reads the id
 * back. onViewCreated sets up the optional toolbar, fills the reason spinner and wires the button.
 * Pressing the button builds an update request from the order id, the unable-to-deliver status,
 * the last known location, the chosen reason key and the trimmed notes, and shows a progress entry
 * until the request ends.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.ActionBar;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.databinding.YmsFragmentDriverUnableToDeliverBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist.DriverOrderListFragment;
import com.garrevio.whitelabel.youmesushistyling.location.LocationUpdatesService;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import javax.inject.Inject;

/**
 * Marks an order as not delivered: the driver picks one of the reasons in
 * DriverUtils.unableToDeliverEntries and may add an explanation. On success the tab goes back to
 * the order list.
 */
public class DriverUnableToDeliverFragment extends YMSFragmentBase {
    public static final String TAG_ORDER_ID = "orderID";
    /**
     * The same tag adds and removes the progress entry, so it must not be shared with another
     * running request.
     */
    private static final String PROGRESS_TAG = "UCUpdateDriverOrderUnableToDeliver";

    @Inject
    DriverOrdersCache driverOrdersCache;
    @Inject
    UserDetailsCache userDetails;
    @Inject
    ProgressStack progressStack;
    @Inject
    UCUpdateDriverOrder updateDriverOrder;

    private YmsFragmentDriverUnableToDeliverBinding binding;
    private int mOrderId;

    public static Bundle prepareBundle(int tabIndex, int orderId) {
        Bundle bundle = createBaseArgs(tabIndex);
        bundle.putInt(TAG_ORDER_ID, orderId);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DI.getAppComponent().inject(this);
        setHasOptionsMenu(true);
        // A missing id reads as 0, Bundle.getInt's default, so this screen expects to be opened
        // with arguments from prepareBundle.
        mOrderId = getArguments().getInt(TAG_ORDER_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = YmsFragmentDriverUnableToDeliverBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // On tab 0 the fragment's own toolbar becomes the activity's action bar, with an up arrow
        // handled in onOptionsItemSelected; on other tabs the toolbar and divider are hidden.
        if (getTabIndex() == 0) {
            binding.toolbar.getRoot().setVisibility(View.VISIBLE);
            binding.toolbarDivider.setVisibility(View.VISIBLE);
            getYMSActivityBase().setSupportActionBar(binding.toolbar.getRoot());
            ActionBar actionBar = getYMSActivityBase().getSupportActionBar();
            actionBar.setTitle("Unable To Deliver");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        } else {
            binding.toolbar.getRoot().setVisibility(View.GONE);
            binding.toolbarDivider.setVisibility(View.GONE);
        }

        // Each UnableToDeliverEntry is shown by its toString, as ArrayAdapter does by default.
        ArrayAdapter<DriverUtils.UnableToDeliverEntry> adapter = new ArrayAdapter<>(getContext(),
                R.layout.yms_driver_spinner_item, DriverUtils.unableToDeliverEntries);
        adapter.setDropDownViewResource(R.layout.yms_driver_spinner_dropdown_item);
        binding.spinner.setAdapter(adapter);

        binding.btnUnableToDeliver.setOnClickListener(v -> onUnableToDeliver());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow goes through the same back handling as the back key.
            onBackPressed();
        }
        // Returning true for every item marks all menu items as handled here, so no other handler
        // sees them.
        return true;
    }

    private void onUnableToDeliver() {
        // Null when the spinner has no entries; the request then carries no reason key.
        DriverUtils.UnableToDeliverEntry entry = (DriverUtils.UnableToDeliverEntry) binding.spinner.getSelectedItem();
        // Whitespace-only notes count as empty and are sent as null.
        String notes = binding.etUnableToDeliverExplanation.getText().toString().trim();

        // The location sent is whatever static mLocation LocationUpdatesService holds at the
        // moment of the tap.
        UCUpdateDriverOrder.Request request = UCUpdateDriverOrder.createRequest(mOrderId,
                UCUpdateDriverOrder.STATUS_UNABLE_TO_DELIVER, LocationUpdatesService.mLocation,
                entry != null ? entry.key : null, notes.isEmpty() ? null : notes);

        // Shown before the call and removed in both the result handler and the final lambda, so
        // the entry does not remain after either outcome.
        progressStack.add(R.string.driver_updating_order_progress_stack, PROGRESS_TAG);
        updateDriverOrder.requestAsync(request)
                .subscribe(success -> {
                    progressStack.remove(PROGRESS_TAG);
                    // A failed update leaves the form as filled in, so the driver can press again.
                    if (success) performUiEventToHistoryFrag(DriverOrderListFragment.class);
                }, true, () -> progressStack.remove(PROGRESS_TAG));
    }
}
