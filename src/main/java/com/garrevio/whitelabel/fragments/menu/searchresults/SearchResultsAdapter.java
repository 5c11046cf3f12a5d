/*
 * Fills a RecyclerView with a mixed list of category and item search results. update replaces the
 * list and redraws all rows. getItemViewType picks the row kind from each result's resultType;
 * onCreateViewHolder inflates the matching layout and builds the holder with the injected image
 * loader and style values. onBindViewHolder casts the holder by its view type and binds the result
 * at that position. Injection happens in the constructor, before any holder can be created, and
 * the controller is passed to every holder to receive its taps.
 */
package com.garrevio.whitelabel.fragments.menu.searchresults;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.categories.SearchResult;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class SearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These two values connect getItemViewType to onCreateViewHolder and onBindViewHolder; every
     * result type other than CATEGORY is treated as an item row.
     */
    private static final int VIEW_TYPE_CATEGORY = 1;
    private static final int VIEW_TYPE_ITEM = 2;

    private SearchResultsMenuController searchResultsMenuController;

    /**
     * Null until the first update, which getItemCount counts as zero rows.
     */
    private List<SearchResult> searchResults;

    @Inject
    Picasso picasso;
    @Inject
    AppStyle appStyle;
    @Inject
    StyleConstants styleConstants;

    public SearchResultsAdapter(SearchResultsMenuController searchResultsMenuController) {
        DI.getAppComponent().inject(this);
        this.searchResultsMenuController = searchResultsMenuController;
    }

    public void update(SearchResult[] searchResults) {
        if(searchResults != null && searchResults.length > 0) {
            // Arrays.asList wraps the caller's array rather than copying it, so later writes to
            // its elements show through in this list.
            this.searchResults = Arrays.asList(searchResults);
        } else {
            // A null or empty array leaves an empty list, so after any update the list is never
            // null.
            this.searchResults = new ArrayList<>();
        }

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater;
        View itemView;
        if(viewType == VIEW_TYPE_CATEGORY) {
            inflater = LayoutInflater.from(parent.getContext());
            itemView = inflater.inflate(R.layout.category_search_result_viewholder, parent, false);
            return new CategorySearchResultVH(itemView, picasso, appStyle, styleConstants, searchResultsMenuController);
        } else {
            inflater = LayoutInflater.from(parent.getContext());
            itemView = inflater.inflate(R.layout.item_search_result_viewholder, parent, false);
            return new ItemSearchResultVH(itemView, picasso, styleConstants, searchResultsMenuController);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchResult searchResult = searchResults.get(position);
        if(holder.getItemViewType() == VIEW_TYPE_CATEGORY) {
            ((CategorySearchResultVH) holder).bind(searchResult);
        } else {
            ((ItemSearchResultVH) holder).bind(searchResult);
        }
    }

    @Override
    public int getItemCount() {
        if(searchResults != null) {
            searchResults.size();
        }
        return searchResults != null ? searchResults.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if(searchResults.get(position).resultType == SearchResult.ResultType.CATEGORY) {
            return VIEW_TYPE_CATEGORY;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }
}
