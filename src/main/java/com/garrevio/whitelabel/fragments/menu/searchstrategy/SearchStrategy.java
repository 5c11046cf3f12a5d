/*
 * Base for the menu's search modes. Subclasses must report whether search mode is on, whether
 * there is a query, and how to cancel. The hint, result and multibuy-label methods have defaults.
 */
package com.garrevio.whitelabel.fragments.menu.searchstrategy;

import com.garrevio.whitelabel.views.EditTextSimple;

/**
 * How the menu's search field searches: within the current category, or across the whole menu.
 */
public abstract class SearchStrategy {

	public void setSearchHint(EditTextSimple etSearch, String searchHint) {
		etSearch.setHint(searchHint, true);
	}

	/** Matches found within the current category, or null when this strategy lists none. */
	public MenuSearchResult getMenuSearchResult() {
		// Callers must handle null, which is what every strategy that does not override this
		// returns.
		return null;
	}

	public abstract boolean isSearchModeOn();

	public abstract void cancelSearch();

	public abstract boolean hasSearchQuery();

	/** Whether the multibuy label is hidden while searching. */
	public boolean hideMultibuyLabel() {
		return false;
	}
}
