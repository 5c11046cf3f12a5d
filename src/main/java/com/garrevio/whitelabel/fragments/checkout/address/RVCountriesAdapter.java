/*
 * Supplies the rows of the country picker. The constructor injects dependencies, takes the country
 * list from CountryDataHelper, sorts it by full name and puts the default country at index 0. Each
 * row shows a full name, and a tap hands that row's CountryData to the OnClickHandler.
 */
package com.garrevio.whitelabel.fragments.checkout.address;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.user.StoreCache;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class RVCountriesAdapter extends RecyclerView.Adapter<RVCountriesAdapter.VH>
{
    /**
     * Compares full names case-insensitively and breaks ties case-sensitively so the order is
     * total: "usa" and "USA" tie first, then "USA" sorts ahead because 'U' has a lower code point
     * than 'u'.
     */
    private static Comparator<CountryData> ALPHABETICAL_ORDER = (country1, country2) ->
    {
        int res = String.CASE_INSENSITIVE_ORDER.compare(country1.getFullName(), country2.getFullName());
        if (res == 0) {
            res = country1.getFullName().compareTo(country2.getFullName());
        }
        return res;
    };


    private List<CountryData> dataset;
    private OnClickHandler onClickHandler;

    @Inject
    StoreCache storeCache;
    @Inject
    CountryDataHelper countryDataHelper;

    public RVCountriesAdapter(OnClickHandler onClickHandler
    ) {
        // Injection must run first, because countryDataHelper is read just below.
        DI.getAppComponent().inject(this);

        this.onClickHandler = onClickHandler;

        dataset = countryDataHelper.getCountryDataList();
        // Sorts in place the very list object the helper returned.
        Collections.sort(dataset, ALPHABETICAL_ORDER);

        // The default country is always listed first, ahead of the sorted entries
        CountryData defaultCountry = countryDataHelper.getDefaultCountry();
        dataset.add(0, defaultCountry);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(VH.layout, parent, false);
        VH vh = new VH(v);
        v.setOnClickListener(view -> {
            // The position is read at click time, not captured here, because a holder is reused
            // for other rows as the list scrolls.
            int adapterPosition = vh.getAdapterPosition();
            CountryData countryData = dataset.get(adapterPosition);
            onClickHandler.onClick(countryData);
        });
        return vh;
    }

    @Override
    public void onBindViewHolder(VH holder, int position)
    {
        CountryData country = dataset.get(position);
        holder.bind(country.getFullName());
    }
    @Override
    public int getItemCount() {
        return dataset != null ? dataset.size() : 0;
    }
    class VH extends RecyclerView.ViewHolder
    {
        public static final int layout = R.layout.countries_list_item_vh;

        @BindView(R.id.tvCountry) TextView tvCountry;

        public VH(View v)
        {
            super(v);
            ButterKnife.bind(this, v);
        }

        public void bind(String content) {
            tvCountry.setText(content);
        }
    }

    public interface OnClickHandler
    {
        void onClick(CountryData countryData);
    }
}
