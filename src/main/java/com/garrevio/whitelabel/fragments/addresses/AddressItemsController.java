/*
 * Receives tap and long-press events for a member delivery address shown in a list.
 */
package com.garrevio.whitelabel.fragments.addresses;

import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddress;

interface AddressItemsController {

    void onAddressTap(MemberDeliveryAddress address);

    void onAddressLongPress(MemberDeliveryAddress address);

}
