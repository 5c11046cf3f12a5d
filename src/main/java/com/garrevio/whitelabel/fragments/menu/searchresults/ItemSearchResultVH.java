/*
 * Shows one item search result as a row with name, icon and price, and passes taps to the given
 * controller. The constructor binds the views and installs a click listener that reads
 * boundSearchResult when the tap happens. The adapter calls bind for each result shown; it stores
 * that result and sets the text, price label, tint, background and image.
 */
package com.garrevio.whitelabel.fragments.menu.searchresults;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.fragments.ImageLoaderHelper;
import com.garrevio.whitelabel.models.categories.SearchResult;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.squareup.picasso.Picasso;

public class ItemSearchResultVH extends RecyclerView.ViewHolder {

    static final int layout = R.layout.item_search_result_viewholder;

    private SearchResult boundSearchResult;

    @BindView(R.id.ivIcon) ImageView ivIcon;
    @BindView(R.id.ivChevronRight) ImageView ivChevronRight;
    @BindView(R.id.tvName) TextView tvName;
    @BindView(R.id.tvFrom) TextView tvFrom;
    @BindView(R.id.tvItemPrice) TextView tvItemPrice;
    @BindView(R.id.llRoot) LinearLayout llRoot;

    private final Picasso picasso;
    private final StyleConstants styleConstants;

    ItemSearchResultVH(
            View itemView,
            Picasso picasso,
            StyleConstants styleConstants,
            SearchResultsMenuController controller) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.picasso = picasso;
        this.styleConstants = styleConstants;

        itemView.setOnClickListener(v -> controller.onSearchResultItemClicked(boundSearchResult));
    }

    public void bind(SearchResult searchResult) {
        boundSearchResult = searchResult;
        tvName.setText(searchResult.name);

        // Show pricing, with From prefix when the price differs from the menu price
        tvItemPrice.setVisibility(View.VISIBLE);
        // Example: price 4.5 with menuPrice 5.0 gives itemIsFromPrice true, so 4.5 is shown with
        // the From label; equal values hide the label and show menuPrice.
        boolean itemIsFromPrice = searchResult.price != searchResult.menuPrice;
        double priceToDisplay = itemIsFromPrice ? searchResult.price : searchResult.menuPrice;
        tvItemPrice.setText(PriceFormatter.format(priceToDisplay));
        // Visibility is set both ways on every bind, since a recycled row may still show the label
        // from an earlier result.
        tvFrom.setVisibility(itemIsFromPrice ? View.VISIBLE : View.GONE);

        // The tint and background are set again on each bind, not once in the constructor as in
        // the category row.
        ivChevronRight.setColorFilter(styleConstants.COLOR_BASE_LIGHTER.get());
        llRoot.setBackgroundColor(styleConstants.LIST_CATEGORY_BACKGROUND.get());

        ImageLoaderHelper.loadImage(picasso, ivIcon, searchResult.appGridImageForScale, styleConstants.IMAGE_MULTI_COLUMN_GRID_PLACEHOLDER.get());
    }
}
