/*
 * Shows the member's delivery addresses and lets a subscription customer move their subscription
 * to one of them. On resume the fragment observes the basket and the address cache and fetches
 * addresses; the list adapter reads the cache, while each fetch outcome only stops the refresh
 * spinner and updates the empty hint. With a subscription, a tap runs selectDeliveryAddress, which
 * picks the cheapest delivery store for the address, preferring stores whose subscription cycle
 * fits the basket. It then asks for confirmation when the cost rises or the subscription would
 * change, and sends the store change request. Adding an address goes through a postcode lookup
 * when the selected store has the address finder enabled.
 */
package com.garrevio.whitelabel.fragments.addresses;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp;
import com.garrevio.whitelabel.logic.usecases.addresses.UCDeleteUserAddress;
import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.addresses.DeliveryStore;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddress;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.OrderTimeModel;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.business.StoreSubscription;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.views.DialogHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Passed as the AddressItemsController to its own AddressListAdapter, so row taps and long presses
 * arrive at onAddressTap and onAddressLongPress.
 */
public final class DeliveryAddressesListFragment extends FragmentBase implements AddressItemsController{

    //region Fields
    AddressListAdapter listAdapter;

    //region Injected Dependencies
    @Inject Analytics analytics;
    @Inject Basket basket;
    @Inject BasketUserDetailsCache basketUserDetailsCache;
    @Inject BusinessProfile businessProfile;
    @Inject MemberDeliveryAddressesCache addressesCache;
    @Inject OrdersCache ordersCache;
    @Inject ProgressStack progressStack;
    @Inject StoreCache storeCache;
    @Inject StoreHelper storeHelper;
    @Inject StyleConstants styleConstants;
    @Inject UCGetMemberDeliveryAddresses ucGetMemberDeliveryAddresses;
    @Inject UCDeleteUserAddress ucDeleteUserAddress;
    @Inject UCAddressLookUp addressLookUp;
    @Inject UCMyOrdersGet ucMyOrdersGet;
    @Inject UCUserChangeSelectedStore ucUserChangeSelectedStore;
    @Inject UserDetailsCache userDetailsCache;
    @Inject UCUserLogout ucUserLogout;
    //endregion Injected Dependencies

    //region View binding
    @BindView(R.id.btnAddDeliveryAddress) Button btnAddDeliveryAddress;
    @BindView(R.id.rvDeliveryAddresses) RecyclerView rvDeliveryAddresses;
    @BindView(R.id.srlRefresh) SwipeRefreshLayout srlRefresh;
    @BindView(R.id.tvListEmptyHint) TextView tvListEmptyHint;
    //endregion View binding
    //endregion Fields

    //region Lifecycle Methods
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.delivery_addresses_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are bound and dependencies injected here, before any use below, so every field is
        // set by the time onResume runs.
        ButterKnife.bind(this, view);
        DI.getAppComponent().inject(this);

        setToolbarTitle(getTabIndex(), "Delivery Addresses");
        analytics.screenHit("Delivery Addresses List Fragment");
        setBackgroundForViews(view, new int[]{R.id.root});

        btnAddDeliveryAddress.setText(R.string.delivery_addresses_list_fragment_add_delivery_address);

        Store store = storeCache.getSelectedStore();
        // Read once when the view is created, so a store selected later does not change the add
        // button's path until the view is recreated.
        final boolean addressFinderEnabled = store != null && store.isAddressFinderEnabled();

        btnAddDeliveryAddress.setOnClickListener((view1) -> {
            if (addressFinderEnabled) {

                // The stored search postcode is handed to the dialog, and the postcode the user
                // submits comes back through onPostcodeSubmitted.
                String postcode = this.userDetailsCache.postcodeForSearching;

                PostcodeDialogHelper.showDialog(getContext(), postcode, this::onPostcodeSubmitted);
            }
            else {

                // Without the address finder, opens an empty form: a null address with true, the
                // same flag onPostcodeSubmitted passes for a new address.
                performUiEvent(UpdateAddressFragment.class, UpdateAddressFragment.prepareBundle(getTabIndex(), null, true));
            }
        });

        srlRefresh.setOnRefreshListener(() -> {
            // Both the success and the error handler of sendGetAddressesRequest stop this spinner.
            sendGetAddressesRequest();
        });

        setupRecyclerView(rvDeliveryAddresses);
    }
    //endregion

    //region Private Methods
    private void setupRecyclerView(RecyclerView rv) {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is given the address cache itself rather than a list, and onResume calls its
        // update when the cache emits.
        listAdapter = new AddressListAdapter(basket, addressesCache, this.basketUserDetailsCache, this);
        rv.addItemDecoration(new DividerItemDecoration(this.getContext(), DividerItemDecoration.VERTICAL));
        rv.setAdapter(listAdapter);
    }
    //endregion Private Methods

    public void sendGetAddressesRequest() {

        UCGetMemberDeliveryAddresses.Request request = new UCGetMemberDeliveryAddresses.Request();

        // businessId is set only for a subscription business whose basket holds a delivery
        // subscription; otherwise the request keeps its default businessId.
        if (businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION
                && basket.hasSubscription
                && basket.isForDelivery()
                ) {
            request.businessId = businessProfile.businessId;
        }

        // The response value is not read. Both outcomes stop the spinner and recompute the empty
        // hint from addressesCache, and an error also shows a short toast.
        ucGetMemberDeliveryAddresses.requestAsync(request)
                .subscribe((response) -> {
                            srlRefresh.setRefreshing(false);
                            checkEmptyView();
                        },
                        true,
                        () -> {
                            srlRefresh.setRefreshing(false);
                            checkEmptyView();
                            Toast.makeText(getContext(), "Couldn't refresh addresses list", Toast.LENGTH_SHORT).show();
                        }
                );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any basket emission re-fetches, because the request's businessId depends on the basket's
        // subscription and delivery state; both subscriptions are held in compositeSubscription.
        compositeSubscription.add(this.basket.obsOnMain().subscribe((b) -> {
            sendGetAddressesRequest();
        }));

        compositeSubscription.add(addressesCache.obsOnMain().subscribe((i) -> {

            // equals(0) compares against a boxed Integer zero, so only an Integer emission of 0
            // refreshes the adapter and every other value is ignored.
            if (i.equals(0)) {
                listAdapter.update();
            }
        }));

        // Fetches on every resume, independent of whether the basket observable emits.
        sendGetAddressesRequest();
    }

    public void checkEmptyView() {

        // A null array and a zero-length one both count as empty; exactly one of the list and the
        // hint is visible afterwards.
        if (addressesCache.addresses != null && addressesCache.addresses.length > 0) {
            rvDeliveryAddresses.setVisibility(View.VISIBLE);
            tvListEmptyHint.setVisibility(View.GONE);
        } else {
            rvDeliveryAddresses.setVisibility(View.GONE);
            tvListEmptyHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAddressTap(MemberDeliveryAddress address) {
        // With a subscription, a tap selects the address, and tapping the already selected one
        // does nothing. Without a subscription it opens the address for editing, with false where
        // new addresses pass true.
        if (this.basket.hasSubscription) {
            if (!address.selected) {
                selectDeliveryAddress(address);
            }
        } else {
            performUiEvent(UpdateAddressFragment.class, UpdateAddressFragment.prepareBundle(getTabIndex(), address, false));
        }
    }

    @Override
    public void onAddressLongPress(MemberDeliveryAddress address) {
        // The address currently selected for a subscription is neither deleted nor edited from
        // here, so a long press on it does nothing.
        if (this.basket.hasSubscription && address.selected) {
            return;
        }

        CharSequence[] options;
        DialogInterface.OnClickListener listener;

        // With a subscription editing is not offered, and the single-item listener ignores which.
        if (this.basket.hasSubscription) {
            // only option is 'Delete'
            options = new CharSequence[] { "Delete" };
            listener = (dialog, which) -> {
                deleteAddress(address.id);
            };
        } else {
            options = new CharSequence[]{"Edit", "Delete"};
            listener = (dialog, which) -> {
                // which follows the options order, 0 for Edit and 1 for Delete; Edit reuses
                // onAddressTap, which without a subscription opens the edit screen.
                if (which == 0) { // edit
                    dialog.dismiss();
                    onAddressTap(address);
                } else { // delete
                    deleteAddress(address.id);
                }
            };
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Choose action");
        builder.setItems(options, listener);
        builder.create().show();
    }

    /**
     * On success the list is fetched again; a false status and a request error both show the same
     * error dialog.
     */
    public void deleteAddress(int id) {
        ucDeleteUserAddress.requestAsync(id)
                .subscribe((response) -> {
                            if (response.result.status) {
                                sendGetAddressesRequest();
                            } else {
                                showInfoDialog(R.string.update_address_fragment_update_error_dialog_title,
                                        R.string.update_address_fragment_update_error_dialog_body);
                            }

                        },
                        true,
                        () -> {
                            showInfoDialog(R.string.update_address_fragment_update_error_dialog_title,
                                    R.string.update_address_fragment_update_error_dialog_body);
                        });
    }

    public void onPostcodeSubmitted(String postcode) {

        // The helper reports back through this listener. A chosen match opens the form prefilled
        // with it as a new address, and no match shows a dialog whose body is one of three region
        // strings (UK, CA, US) chosen by businessProfile.getResID.
        AddressLookupHelper lookupHelper = new AddressLookupHelper(this,
                new AddressLookupHelper.AddressResultListener() {
                    @Override
                    public void onMemberAddressSelected(MemberDeliveryAddress address) {
                        // open the selected address for editing as a new address
                        performUiEvent(UpdateAddressFragment.class, UpdateAddressFragment.prepareBundle(getTabIndex(), address, true));
                    }

                    @Override
                    public void onNoAddressesFound() {
                        int resID = businessProfile.getResID(
                                R.string.update_address_fragment_no_addresses_found_body_UK,
                                R.string.update_address_fragment_no_addresses_found_body_CA,
                                R.string.update_address_fragment_no_addresses_found_body_US);

                        showInfoDialog(R.string.update_address_fragment_no_addresses_found_title, resID);
                    }
                });

        lookupHelper.lookupPostcode(postcode, true);
    }

    /**
     * Stores from address.deliveryStores that are in storeCache are sorted into matching and
     * excluded lists. The cheapest matching store wins, and only when none matches is the cheapest
     * excluded store taken, marking that the subscription would change. Example: A costs 3 and
     * matches, B costs 1 and is excluded, so A is chosen; with no matching store B would be chosen
     * with subscriptionWillChange true.
     */
    public void selectDeliveryAddress(MemberDeliveryAddress address) {
        //region First, we are going to try and find a smallest delivery cost option but that also has the required store cycle type(s) - with at least one matching the basket used default cycle type.
        // as a second option we will choose the cheapest that has any of the store cycle types - as a fall-back
        //endregion
        DeliveryStore[] deliveryStores = address.deliveryStores;

        Store selectedStore = null;
        // Zero is only a starting value: the selectedStore == null checks below let the first
        // candidate win whatever its cost.
        double selectedDeliveryCost = 0;
        boolean subscriptionWillChange = false;

        if (deliveryStores != null
                && deliveryStores.length > 0
                ) {

            // Stays empty unless the basket has a WEEKDAYS subscription and items.
            List<Integer> basketWeekdayIndices = new ArrayList<>(); // this is populated below

            if (this.basket.subscriptionType != null
                    && this.basket.subscriptionType == StoreSubscription.CycleType.WEEKDAYS
                    && this.basket.basketItemsArray != null
                    && this.basket.basketItemsArray.length > 0
                    ) {
                // Duplicate weekdays are skipped through contains, so items on weekdays 1, 1 and 3
                // give [1, 3].
                for (BasketItem item : this.basket.basketItemsArray) {
                    if (!basketWeekdayIndices.contains(item.weekday)) {
                        basketWeekdayIndices.add(item.weekday);
                    }
                }
            }

            List<Integer> subscriptionMatchingIds = new ArrayList<>();
            List<Integer> deliveryStoreIdsExcluded = new ArrayList<>();

            // Stores missing from storeCache are skipped, land in neither list, and so can never
            // be selected.
            for (DeliveryStore deliveryStore : deliveryStores) {
                Store store = storeCache.getStore(deliveryStore.id);
                if (store == null) {
                    continue;
                }

                // For a WEEKDAYS basket a store matches when its weekday subscription offers every
                // basket weekday. A store with no WEEKDAYS subscription or no days lands in
                // neither list. Example: basket [1, 3] against store days {1, 2, 3} matches, and
                // against {1, 2} is excluded. An empty basket list matches any store with at least
                // one day.
                if (this.basket.subscriptionType != null
                        && this.basket.subscriptionType == StoreSubscription.CycleType.WEEKDAYS
                        ) {

                    StoreSubscription weekdaysSubscription = this.storeHelper.getStoreSubscription(
                            store, StoreSubscription.CycleType.WEEKDAYS);

                    if (weekdaysSubscription != null) {

                        Set<Integer> dayIndices = weekdaysSubscription.getDaysIndexes(true);

                        if (dayIndices.size() > 0) {

                            // Copied into a HashSet so each contains check below is a hash lookup,
                            // whatever Set getDaysIndexes returns.
                            Set<Integer> dayIndicesSet = new HashSet<>();

                            for (Integer index : dayIndices) {
                                dayIndicesSet.add(index);
                            }

                            boolean matches = true;

                            for (Integer index : basketWeekdayIndices) {
                                if (!dayIndicesSet.contains(index)) {
                                    matches = false;
                                    break;
                                }
                            }

                            if (matches) {
                                subscriptionMatchingIds.add(store.storeId);
                            } else {
                                deliveryStoreIdsExcluded.add(store.storeId);
                            }
                        }
                    }
                } else if (store.storeSubscription != null
                        && store.storeSubscription.length > 0
                ) {

                    if (this.storeHelper.hasCycleType(store, this.basket.subscriptionType)) {
                        subscriptionMatchingIds.add(store.storeId);
                    } else {
                        deliveryStoreIdsExcluded.add(store.storeId);
                    }
                }
            }

            if (subscriptionMatchingIds.size() > 0) {

                for (Integer storeId : subscriptionMatchingIds) {

                    Store store = storeCache.getStore(storeId);

                    if (store != null) {
                        for (DeliveryStore deliveryStore : deliveryStores) {

                            // Each candidate's cost comes from the delivery store entry with the
                            // same id. Only a strictly lower cost replaces the current pick, so on
                            // a tie the store earlier in the list stays.
                            if (storeId == deliveryStore.id && (selectedStore == null || selectedStore != null && selectedDeliveryCost > deliveryStore.cost)){
                                selectedDeliveryCost = deliveryStore.cost;
                                selectedStore = store;
                            }
                        }
                    }
                }
            }

            // Excluded stores are tried only when no matching store was picked, and any pick from
            // them sets subscriptionWillChange because it does not fit the current subscription.
            if (selectedStore == null && deliveryStoreIdsExcluded.size() > 0) {

                for (Integer storeId : deliveryStoreIdsExcluded) {

                    Store store = storeCache.getStore(storeId);

                    if (store != null) {

                        for (DeliveryStore deliveryStore : deliveryStores) {

                            if (storeId == deliveryStore.id && (selectedStore == null || selectedStore != null && selectedDeliveryCost > deliveryStore.cost)){
                                subscriptionWillChange = true;
                                selectedDeliveryCost = deliveryStore.cost;
                                selectedStore = store;
                            }
                        }
                    }
                }
            }
        }

        // A subscription change always asks first. Otherwise a cost no higher than the basket's
        // current delivery cost is applied directly and a higher one asks first: with a current
        // cost of 2.50, 2.50 applies straight away while 3.00 shows the cost dialog.
        if (selectedStore != null) {

            if (subscriptionWillChange) {
                onSubscriptionWouldChange(address, selectedStore, selectedDeliveryCost);
            } else {
                if (selectedDeliveryCost <= basket.deliveryInformation.deliveryCost) {
                    changeSubscriptionDeliveryAddress(address, selectedStore);
                } else {
                    onDeliveryCostWillChange(address, selectedStore, selectedDeliveryCost);
                }
            }
        } else {
            // When no store can serve the address, the same region-specific no-addresses-found
            // message is shown.
            showInfoDialog(R.string.update_address_fragment_no_addresses_found_title,
                    businessProfile.getResID(
                            R.string.update_address_fragment_no_addresses_found_body_UK,
                            R.string.update_address_fragment_no_addresses_found_body_CA,
                            R.string.update_address_fragment_no_addresses_found_body_US)
            );
        }
    }

    /**
     * Builds the text from the store-name line, a formatted cost line only when the cost is above
     * zero, a separator and a closing line. Only the positive button applies the change; Cancel
     * leaves the subscription untouched.
     */
    public void onDeliveryCostWillChange(MemberDeliveryAddress address, Store store, double deliveryCost) {

        String title = getString(R.string.delivery_addresses_list_fragment_address_change_title);
        StringBuilder content = new StringBuilder();

        content.append(
            getString(R.string.delivery_addresses_list_fragment_address_significant_change_1,
                    getString(businessProfile.getStoreNamePerNameModel(false))
        ));
        if (deliveryCost > 0) {
            String costStr = getString(
                    R.string.delivery_addresses_list_fragment_address_significant_change_2,
                    PriceFormatter.format(deliveryCost)
            );

            content.append("\n").append(costStr);
        }

        content.append("\n-----------\n")
                .append(getString(R.string.delivery_addresses_list_fragment_address_significant_change_3));

        DialogHelper.showInfoDialogWithTwoButtons(
                getContext(),
                title,
                content.toString(),
                getString(R.string.delivery_addresses_list_fragment_address_change_button_2),
                getString(R.string.txt_cancel),
                new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);

                        changeSubscriptionDeliveryAddress(address, store);
                    }
                }
        );
    }

    /**
     * Same confirmation as onDeliveryCostWillChange, with the new store's subscription summary
     * inserted after the first line when it is non-empty.
     */
    public void onSubscriptionWouldChange(MemberDeliveryAddress address, Store store, double deliveryCost) {

        String title = getString(R.string.delivery_addresses_list_fragment_address_change_title);
        StringBuilder content = new StringBuilder();

        content.append(
                getString(R.string.delivery_addresses_list_fragment_address_significant_change_1,
                        getString(businessProfile.getStoreNamePerNameModel(false))
                ));

        String storeSubscription = storeHelper.getSubscriptionSummary(store, this.getResources(), true);

        if (storeSubscription != null && !storeSubscription.isEmpty()) {
            content.append("\n")
                    .append(storeSubscription);
        }

        if (deliveryCost > 0) {
            String costStr = getString(
                    R.string.delivery_addresses_list_fragment_address_significant_change_2,
                    PriceFormatter.format(deliveryCost)
            );

            content.append("\n").append(costStr);
        }

        content.append("\n-----------\n")
                .append(getString(R.string.delivery_addresses_list_fragment_address_significant_change_3));

        DialogHelper.showInfoDialogWithTwoButtons(
                getContext(),
                title,
                content.toString(),
                getString(R.string.delivery_addresses_list_fragment_address_change_button_2),
                getString(R.string.txt_cancel),
                new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);

                        changeSubscriptionDeliveryAddress(address, store);
                    }
                }
        );
    }

    /**
     * The basket's current cycle type is kept when it has one; otherwise whichever cycle
     * getAnySubscriptionCycle returns for the new store is sent.
     */
    public void changeSubscriptionDeliveryAddress(MemberDeliveryAddress address, Store store) {
        // have now determined correct store for new address to move subscription to, so select it, change the address and potentially 'cycle type'
        String cycleType = (this.basket.subscriptionType != null)
                ? StoreSubscription.CycleType.toString(this.basket.subscriptionType)
                : this.storeHelper.getAnySubscriptionCycle(store);

        UCUserChangeSelectedStore.RequestWrapper request = UCUserChangeSelectedStore.createRequest(
                store.storeId,
                true,
                cycleType,
                address.id,
                address.postcode,
                true
        );

        String busName = getString(businessProfile.getStoreNamePerNameModel(false));

        String message = getString(R.string.progress_selecting_store, busName);

        // The entry is keyed by "changeDeliveryStore" and removed by that key in both the success
        // and the error handler, so the progress indicator does not outlive the request.
        progressStack.add(message, "changeDeliveryStore");

        ucUserChangeSelectedStore.requestAsync(request)
                .subscribe((response) -> {
                            progressStack.remove("changeDeliveryStore");
                        },
                        true,
                        () -> {
                            progressStack.remove("changeDeliveryStore");
                        });
    }
}
