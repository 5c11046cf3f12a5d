/*
 * Looks up addresses for a postcode and lets the user pick one from a dialog. lookupPostcode
 * builds a request, adds a progress entry and sends the request. On the response it turns each
 * returned location into a MemberDeliveryAddress and refills the shared lookup adapter. It then
 * either opens the results dialog or tells the listener that nothing was found. A tap in the
 * dialog comes back through onAddressResultItemClicked, which closes the dialog and passes the
 * chosen address to the listener.
 */
package com.garrevio.whitelabel.fragments.addresses;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddress;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddressLookupHelper {

    private FragmentBase fragmentBase;
    private AddressResultListener addressResultListener;
    private MaterialDialog addressesResultsDialog;
    private AddressesLookupAdapter addressesLookupAdapter;

    @Inject
    ProgressStack progressStack;

    @Inject
    UCAddressLookUp addressLookUp;

    @Inject
    BusinessProfile businessProfile;

    //region Construction
    public AddressLookupHelper(FragmentBase fragment, AddressResultListener addressResultListener) {
        // Fills the @Inject fields before anything else runs; lookupPostcode depends on all three
        // of them.
        DI.getAppComponent().inject(this);

        this.fragmentBase = fragment;

        this.addressResultListener = addressResultListener;
        // The adapter is created once and refilled on every lookup, so its items always come from
        // the most recent response.
        this.addressesLookupAdapter = new AddressesLookupAdapter(this::onAddressResultItemClicked);
    }
    //endregion Construction

    public void lookupPostcode(String postcode, boolean deliveryCheck) {
        // A null postcode is sent as an empty string rather than as null.
        if (postcode == null) {
            postcode = "";
        }
        if (postcode.isEmpty()) {
            postcode = "";
        }

        //region Perform the search
        final String postcodeFinal = postcode;

        UCAddressLookUp.Request request = new UCAddressLookUp.Request();
        request.postcode = postcodeFinal;
        // When deliveryCheck is false the id is set to 0; otherwise it is set to this business's
        // id.
        if (deliveryCheck)
            request.deliveryCheckBusinessId = businessProfile.businessId;
        else
            request.deliveryCheckBusinessId = 0;

        // The same tag is removed in the response handler and in the last callback given to
        // subscribe, so the progress entry is cleared on both paths.
        progressStack.add(R.string.progress_searching, "searchingpostcode");
        addressLookUp.requestAsync(request).subscribe(resp -> {
            progressStack.remove("searchingpostcode");
            List<MemberDeliveryAddress> locations = new ArrayList<>();
            if (resp.result.locations != null) {
                for (UCAddressLookUp.LocationMember location : resp.result.locations) {
                    String company_name = null;
                    String address_line1 = null;

                    // Without a house name the address line moves up into the first slot
                    if (location.house_name != null) {
                        company_name = location.house_name;
                        address_line1 = location.address_line;
                    } else {
                        company_name = location.address_line;
                    }

                    // Every lookup result gets id -1. For example, house_name Mill House with
                    // address_line 1 High Street gives company_name Mill House and address1 1 High
                    // Street. With no house_name, the same location gives company_name 1 High
                    // Street and address1 null.
                    MemberDeliveryAddress mlocation = new MemberDeliveryAddress(-1, company_name, address_line1, location.town, location.postcode);
                    locations.add(mlocation);
                }
            }

            addressesLookupAdapter.updateData(locations);
            // The adapter is refilled before the size check, so it never keeps results from an
            // earlier lookup.
            if (locations.size() > 0) {
                this.addressesResultsDialog = AddressResultsDialogHelper.showDialog(fragmentBase.getContext(), addressesLookupAdapter);
            } else {
                addressResultListener.onNoAddressesFound();
            }
        }, true, () -> progressStack.remove("searchingpostcode"));
        //endregion
    }

    //region Results callbacks
    public void onAddressResultItemClicked(MemberDeliveryAddress address) {
        // The dialog field is cleared after cancel, so a repeated click finds it null and only
        // notifies the listener.
        if (addressesResultsDialog != null) {
            addressesResultsDialog.cancel();
            addressesResultsDialog = null;
        }

        if (addressResultListener != null) {
            addressResultListener.onMemberAddressSelected(address);
        }
    }
    //endregion

    public interface AddressResultListener {
        void onMemberAddressSelected(MemberDeliveryAddress address);
        void onNoAddressesFound();
    }
}
