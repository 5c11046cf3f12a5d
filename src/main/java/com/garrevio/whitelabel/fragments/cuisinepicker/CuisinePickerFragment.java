/*
 * Lists the cuisines from the store cache, sorted by name. The user toggles entries in a local
 * selection seeded from the cache's current choice. Clear only empties the local selection;
 * nothing reaches the cache until Done, and closing through the toolbar discards changes.
 * showDialog attaches the fragment. If wanted, padForStatusBar must be called before the view is
 * created, since onViewCreated reads the flag.
 */
package com.garrevio.whitelabel.fragments.cuisinepicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.databinding.CuisinePickerFragmentBinding;
import com.garrevio.whitelabel.databinding.CuisinePickerListItemBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Full-screen picker of the cuisines (store types) the store picker lists. Done saves the choice
 * in the store cache and tells the listener; no choice means every cuisine.
 */
public class CuisinePickerFragment extends DialogFragment {

    /**
     * Null until onViewCreated runs the injection, so onCreateView must not use them.
     */
    @Inject BusinessProfile businessProfile;
    @Inject StoreCache storeCache;
    @Inject StoreHelper storeHelper;
    @Inject StyleConstants styleConstants;

    private CuisinePickerFragmentBinding binding;
    private CuisinePickerListener listener;
    /**
     * Set by showDialog. When it is null, close falls back to dismissing as a dialog.
     */
    private FragmentManager fragmentManager;
    private boolean padForStatusBar = false;

    /**
     * Id and name entries sorted case-insensitively by name; adapter positions index this list.
     */
    private final List<Map.Entry<Integer, String>> cuisines = new ArrayList<>();
    /**
     * Boxed ids in tap order. Removals must go by value; see toggle.
     */
    private final List<Integer> selectedIds = new ArrayList<>();

    public void padForStatusBar() {
        this.padForStatusBar = true;
    }

    public void showDialog(CuisinePickerListener listener, FragmentManager fragmentManager) {
        this.listener = listener;
        this.fragmentManager = fragmentManager;
        // Added over the activity content like the store picker, so closing pops the back stack
        fragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, this)
                .addToBackStack("cuisinePicker")
                .commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CuisinePickerFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection runs here, before any injected field is read below.
        DI.getAppComponent().inject(this);

        // The top margin is applied only when the parent uses FrameLayout params, as it does when
        // the fragment is added to android.R.id.content.
        if (padForStatusBar && view.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(0, getResources().getDimensionPixelSize(R.dimen.status_bar_height), 0, 0);
            view.setLayoutParams(params);
        }

        int color = styleConstants.COLOR_BASE_LIGHTER.get();
        binding.toolbar.setBackgroundColor(color);
        binding.toolbar.setNavigationOnClickListener(v -> close());
        binding.tvTitle.setText(R.string.cuisine_filter_toolbar_title);
        binding.tvClear.setText(R.string.cuisine_filter_toolbar_clear);
        binding.tvDone.setText(R.string.cuisine_filter_toolbar_done);

        HashMap<Integer, String> storeTypes = storeCache.getStoreTypes();
        if (storeTypes != null)
            cuisines.addAll(storeTypes.entrySet());
        // String.valueOf lets a null name sort as the text "null" instead of throwing. Example:
        // "italian", "Chinese", "Thai" sort as Chinese, italian, Thai.
        Collections.sort(cuisines, (a, b) -> String.CASE_INSENSITIVE_ORDER.compare(String.valueOf(a.getValue()), String.valueOf(b.getValue())));

        List<Integer> alreadySelected = storeCache.getSelectedTypesIDs();
        if (alreadySelected != null)
            selectedIds.addAll(alreadySelected);

        CuisineAdapter adapter = new CuisineAdapter();
        binding.rvCuisines.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCuisines.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        binding.rvCuisines.setAdapter(adapter);

        binding.tvClear.setOnClickListener(v -> {
            selectedIds.clear();
            adapter.notifyDataSetChanged();
        });
        binding.tvDone.setOnClickListener(v -> {
            // Stores a copy, so later toggles in this instance don't change the saved list.
            storeCache.setSelectedTypesIDs(new ArrayList<>(selectedIds));
            // Closed before the listener runs. When a fragment manager was given, the picker is
            // already off the back stack when onCuisinesPicked fires.
            close();
            if (listener != null)
                listener.onCuisinesPicked();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * popBackStackImmediate undoes the transaction from showDialog right away, not at a later
     * frame.
     */
    private void close() {
        if (fragmentManager != null)
            fragmentManager.popBackStackImmediate();
        else
            dismissAllowingStateLoss();
    }

    /**
     * remove(Integer.valueOf) removes by value. remove(int) would treat the id as a list index, so
     * removing id 5 from [5] would throw instead.
     */
    private void toggle(int typeId) {
        if (selectedIds.contains(typeId))
            selectedIds.remove(Integer.valueOf(typeId));
        else
            selectedIds.add(typeId);
    }

    public interface CuisinePickerListener {
        void onCuisinesPicked();
    }

    private final class CuisineAdapter extends RecyclerView.Adapter<CuisineHolder> {
        @NonNull
        @Override
        public CuisineHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CuisineHolder(CuisinePickerListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CuisineHolder holder, int position) {
            Map.Entry<Integer, String> cuisine = cuisines.get(position);
            holder.item.tvCuisineText.setText(cuisine.getValue());
            // INVISIBLE rather than GONE keeps the mark's space, so row content doesn't shift when
            // toggled.
            holder.item.ivSelectedMark.setVisibility(selectedIds.contains(cuisine.getKey()) ? View.VISIBLE : View.INVISIBLE);
            holder.item.getRoot().setOnClickListener(v -> {
                toggle(cuisine.getKey());
                // Redraws only the tapped row, using its current adapter position.
                notifyItemChanged(holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return cuisines.size();
        }
    }

    private static final class CuisineHolder extends RecyclerView.ViewHolder {
        final CuisinePickerListItemBinding item;

        CuisineHolder(CuisinePickerListItemBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}
