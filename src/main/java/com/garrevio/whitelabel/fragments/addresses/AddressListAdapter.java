/*
 * Shows the member's saved delivery addresses in a RecyclerView and forwards row taps and long
 * presses to an AddressItemsController. Data moves from MemberDeliveryAddressesCache into the
 * adapter only when update is called; update takes the cache's current array and redraws every
 * row, and until then the list is empty. Each row shows the non-empty parts of an address. It also
 * shows a mark when the basket has a subscription and the address is flagged as selected.
 */
package com.garrevio.whitelabel.fragments.addresses;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddress;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;

public class AddressListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private AddressItemsController controller;

    private Basket basket;
    private MemberDeliveryAddressesCache memberDeliveryAddressesCache;
    private BasketUserDetailsCache basketUserDetailsCache;

    /**
     * Holds the array taken from the cache at the last update call. Row positions index straight
     * into it, both for binding and for click handling.
     */
    private MemberDeliveryAddress[] currentItems;

    public AddressListAdapter(Basket basket, MemberDeliveryAddressesCache memberDeliveryAddressesCache, BasketUserDetailsCache basketUserDetailsCache, AddressItemsController controller) {
        this.basket = basket;
        this.memberDeliveryAddressesCache = memberDeliveryAddressesCache;
        this.basketUserDetailsCache = basketUserDetailsCache;
        this.controller = controller;
        // The stable ids come from getItemId, which returns each address's id field.
        setHasStableIds(true);
    }

    public void update() {
        // The adapter keeps a reference to the cache's array, not a copy. Changes to elements of
        // that array show up on the next bind, but a new array assigned to the cache is only
        // picked up by calling update again.
        currentItems = memberDeliveryAddressesCache.addresses;
        notifyDataSetChanged();
    }

    @Override
    public AddressItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(AddressItemViewHolder.layout, parent, false);
        return new AddressItemViewHolder(rootView, controller);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MemberDeliveryAddress item = currentItems[position];
        // The mark needs both conditions to hold. For example, an address with selected set to
        // true still shows no mark while basket.hasSubscription is false.
        if (holder instanceof AddressItemViewHolder) {
            ((AddressItemViewHolder) holder).bind(item, basket.hasSubscription && item.selected);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 before the first update, so no row is bound until then.
        return currentItems != null ? currentItems.length : 0;
    }

    @Override
    public long getItemId(int position) {
        if(currentItems != null) {
            return currentItems[position].id;
        } else {
            // -1 is returned when there is no data. With a null array getItemCount is 0, so no row
            // is bound in that state.
            return -1;
        }
    }

    /**
     * This is a non-static inner class, so the click listeners can read the adapter's current
     * items at the moment of the click.
     */
    public class AddressItemViewHolder extends RecyclerView.ViewHolder {

        public static final int layout = R.layout.address_list_item_vh;

        @BindView(R.id.tv_company_name)
        TextView tv_company_name;
        @BindView(R.id.tv_address_line_1)
        TextView tv_address_line_1;
        @BindView(R.id.tv_address_line_2)
        TextView tv_address_line_2;
        @BindView(R.id.tv_city)
        TextView tv_city;
        @BindView(R.id.tv_postcode)
        TextView tv_postcode;
        @BindView(R.id.ivSelectedMark)
        ImageView ivSelectedMark;

        AddressItemViewHolder(View rootView, AddressItemsController controller) {
            super(rootView);

            ButterKnife.bind(this, rootView);

            rootView.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                // A row that is being removed or is not yet laid out has no adapter position. The
                // event is dropped rather than indexing the array with -1.
                if (pos == RecyclerView.NO_POSITION) return;
                controller.onAddressTap(currentItems[pos]);
            });

            rootView.setOnLongClickListener(v -> {
                int pos = getAdapterPosition();
                // Returning true marks the long press as handled even when it is ignored, so no
                // plain click is delivered after it.
                if (pos == RecyclerView.NO_POSITION) return true;
                controller.onAddressLongPress(currentItems[pos]);
                return true;
            });
        }

        public void bind(MemberDeliveryAddress address, boolean isSelectedForSub) {
            bindAddressLine(tv_company_name, address.company_name);
            bindAddressLine(tv_address_line_1, address.address1);
            bindAddressLine(tv_address_line_2, address.address2);
            bindAddressLine(tv_city, address.city);
            bindAddressLine(tv_postcode, address.postcode);
            ivSelectedMark.setVisibility(isSelectedForSub ? View.VISIBLE : View.GONE);
        }

        /**
         * Empty or null parts are hidden with GONE, so the remaining lines close up. For example,
         * an address with no address2 takes four lines instead of five.
         */
        public void bindAddressLine(TextView line, String text) {
            if(text != null && !text.isEmpty()) {
                line.setVisibility(View.VISIBLE);
                line.setText(text);
            } else {
                line.setVisibility(View.GONE);
            }
        }

    }
}
