/*
 * Shows one category search result as a row with its name and icon, and passes taps on the row to
 * the given controller. The constructor binds the views, paints the row background once and
 * installs the click listener. The adapter then calls bind for each result shown, which updates
 * the text, the image and the result that a tap reports.
 */
package com.garrevio.whitelabel.fragments.menu.searchresults;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.fragments.ImageLoaderHelper;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.categories.SearchResult;
import com.squareup.picasso.Picasso;

public class CategorySearchResultVH extends RecyclerView.ViewHolder {

    /**
     * Layout resource id for this row; the adapter inflates the same id directly when it creates
     * category holders.
     */
    static final int layout = R.layout.category_search_result_viewholder;

    private SearchResult boundSearchResult;

    @BindView(R.id.ivIcon) ImageView ivIcon;
    @BindView(R.id.tvName) TextView tvName;

    private final Picasso picasso;
    private final SearchResultsMenuController controller;
    private final AppStyle appStyle;
    private final StyleConstants styleConstants;

    CategorySearchResultVH(
            View itemView,
            Picasso picasso,
            AppStyle appStyle,
            StyleConstants styleConstants,
            SearchResultsMenuController controller) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.picasso = picasso;
        this.appStyle = appStyle;
        this.styleConstants = styleConstants;
        this.controller = controller;
        itemView.setBackgroundColor(styleConstants.LIST_CATEGORY_BACKGROUND.get());
        // The listener reads boundSearchResult when the tap happens, so a recycled row reports the
        // result from its latest bind, and null if tapped before any bind.
        itemView.setOnClickListener(v -> controller.onSearchResultCategoryClicked(boundSearchResult));
    }

    public void bind(SearchResult searchResult) {
        boundSearchResult = searchResult;
        tvName.setText(searchResult.name);
        ImageLoaderHelper.loadImage(picasso, ivIcon, searchResult.appImageForScale, styleConstants.IMAGE_CATEGORY_PLACEHOLDER.get());
    }
}
