package com.garrevio.whitelabel.fragments.addresses;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddress;

import java.util.List;

/**
 * Lists lookup results and reports a tapped address to the handler given at construction; the list
 * is empty until updateData is called.
 */
public class AddressesLookupAdapter extends RecyclerView.Adapter<AddressesLookupAdapter.VH>{

    public interface OnClickHandler {
        void onClick(MemberDeliveryAddress item);
    }

    //region Member Vars
    private List<MemberDeliveryAddress> dataset;
    private OnClickHandler onClickHandler;
    //endregion Member Vars

    //region Constructor
    public AddressesLookupAdapter(OnClickHandler handler) {
        this.onClickHandler = handler;
    }
    //endregion Constructor

    public void updateData(List<MemberDeliveryAddress> dataset) {
        // The list is held by reference, not copied, so the caller must not change it without
        // calling updateData again.
        this.dataset = dataset;
        notifyDataSetChanged();
    }

    //region Adapter Impl

    //region ViewHolder
    /** Standard view holder pattern to save on callbacks performed when binding data items by getting the subviews to
     * populate from once and storing them on a view holder instance that can be used later.*/
    class VH extends RecyclerView.ViewHolder {

        //region Static Fields and Methods
        public static final int layout = R.layout.address_list_item_lookup_vh;

        //endregion Static Fields and Methods

        //region Fields and Properties
        @BindView(R.id.tvAddress)
        TextView tvAddress;
        //endregion Fields and Properties

        //region Constructors
        public VH(View v) {
            super(v);

            ButterKnife.bind(this, v);
        }
        //endregion Constructors

        //region Methods
        public void bind(MemberDeliveryAddress address) {

            // A null first line shows as empty text, and the second line is appended only when it
            // is non-empty, e.g. "1 High St,\n" followed by "Flat 2".
            String content = (address.getAddress1() != null) ? address.getAddress1() : "" ;
            if (address.getAddress2() != null && !(address.getAddress2().isEmpty())) {
                content += ",\n" + address.getAddress2();
            }

            tvAddress.setText(content);
        }
        //endregion Methods
    }
    //endregion ViewHolder

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {

        View vh = LayoutInflater.from(parent.getContext()).inflate(VH.layout, parent, false);

        VH result = new VH(vh);

        // assign click listener
        vh.setOnClickListener((view) -> {
            // The position is read at tap time rather than captured at creation, because holders
            // are reused for other rows.
            int position = result.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // This assumes updateData has supplied a non-null list; a holder only exists once
            // getItemCount is above zero.
            MemberDeliveryAddress item = dataset.get(position);

            this.onClickHandler.onClick(item);
        });

        return result;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {

        MemberDeliveryAddress item = dataset.get(position);

        holder.bind(item);
    }

    @Override
    public int getItemCount() {

        // A null dataset counts as zero items, so no rows are bound before the first updateData.
        return (this.dataset != null) ? this.dataset.size(): 0;
    }
    //endregion Adapter Impl
}
