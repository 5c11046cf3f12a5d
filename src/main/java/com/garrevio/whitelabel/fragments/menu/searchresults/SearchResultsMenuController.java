/*
 * Receives taps from search result rows, with item rows and category rows each using their own
 * method.
 */
package com.garrevio.whitelabel.fragments.menu.searchresults;

import com.garrevio.whitelabel.models.categories.SearchResult;

public interface SearchResultsMenuController {

    void onSearchResultItemClicked(SearchResult searchResult);
    void onSearchResultCategoryClicked(SearchResult searchResult);
}
