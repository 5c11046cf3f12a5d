package com.garrevio.whitelabel.fragments.menu.searchstrategy;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.garrevio.whitelabel.KeyboardHider;
import com.garrevio.whitelabel.models.categories.Category;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.views.EditTextSimple;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Filters the current category's subcategories and items locally on every edit, with no delay.
 * Each whitespace-separated word becomes a literal, case-insensitive pattern, and a name matches
 * only if it contains every word, in any order. Matches go into a reused MenuSearchResult and the
 * listener is told through onNewSearchResult. A null result means search mode is off, which
 * happens after the field is emptied or the close icon is tapped.
 */
public class StandardSearchStrategy extends SearchStrategy {

	public interface DataListener {
		Category[] getCurrentSubCategories();

		Item[] getCurrentItems();

		Category getCurrentCategory();

		void onNewSearchResult();
	}

	private final EditTextSimple etSearch;
	private final ImageView ivClose;
	private DataListener mDataListener;

	private MenuSearchResult menuSearchResult;
	/**
	 * Set while clearSearch empties the field, so the resulting afterTextChanged does not run
	 * onSearch a second time.
	 */
	private boolean clearingSearch = false;

	public StandardSearchStrategy(DataListener dataListener,
	                              Context context,
	                              final EditTextSimple editText,
	                              int searchIconColor,
	                              int searchBackgroundColor,
	                              ImageView ivClose,
	                              ImageView ivSearchIcon,
	                              ViewGroup vSearchBorder,
	                              int searchBorderColor) {
		mDataListener = dataListener;
		this.etSearch = editText;
		this.ivClose = ivClose;
		new KeyboardHider(context).setupKeyboardHidingFor(editText);
		ivClose.setColorFilter(searchIconColor, PorterDuff.Mode.SRC_IN);
		// The close icon cancels the search entirely: it clears the text and result and drops
		// focus.
		ivClose.setOnClickListener(view -> cancelSearch());
		ivSearchIcon.setColorFilter(searchIconColor, PorterDuff.Mode.SRC_IN);
		vSearchBorder.setBackgroundColor(searchBorderColor);
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				if (!clearingSearch) {
					onSearch(editable.toString(), editText, ivClose);
				}
			}
		});
	}

	private void onSearch(String search, EditText etSearch, ImageView ivClose) {
		// Empty text ends search mode rather than producing an empty result.
		if (search == null || search.length() == 0) {
			clearSearch(etSearch, ivClose);
			return;
		}
		ivClose.setVisibility(View.VISIBLE);

		// Runs of whitespace count as one separator, so "red   wine" gives two words. A leading
		// space adds an empty first word, whose pattern matches every name.
		String[] searchWords = search.split("\\s+");

		int wordCount = searchWords.length;
		Pattern[] patterns = new Pattern[wordCount];
		for (int i = 0; i < wordCount; i++) {
			// Quoting makes characters such as "." or "(" match literally instead of as regex
			// syntax.
			patterns[i] = Pattern.compile(Pattern.quote(searchWords[i]), Pattern.CASE_INSENSITIVE);
		}

		Category[] categories = mDataListener.getCurrentSubCategories();
		Item[] items = mDataListener.getCurrentItems();

		// A null or empty source array leaves the list null; it becomes an empty array below.
		int categoryCount = (categories != null ? categories.length : 0);
		ArrayList<Category> filteredCategoryList = null;
		if (categoryCount > 0) {
			filteredCategoryList = new ArrayList<>(categoryCount);
			Category category;
			Matcher matcher;
			for (int catIndex = 0, catCount = categories.length, wordIndex, match; catIndex < catCount; catIndex++) {
				category = categories[catIndex];
				for (wordIndex = 0, match = 0; wordIndex < wordCount; wordIndex++) {
					matcher = patterns[wordIndex].matcher(category.name);
					// Each word adds at most one to match however often it occurs. For query "red
					// wine", the name "Wine Red" scores 2 and is kept, while "Red Beer" scores 1
					// and is dropped.
					if (matcher.find()) {
						match++;
					}
				}
				if (match >= wordCount) {
					filteredCategoryList.add(category);
				}
			}
		}

		int itemCount = (items != null ? items.length : 0);
		ArrayList<Item> filteredItemList = null;
		if (itemCount > 0) {
			filteredItemList = new ArrayList<>(itemCount);
			Item item;
			Matcher matcher;
			for (int itemIndex = 0, itemCountt = items.length, wordIndex, match; itemIndex < itemCountt; itemIndex++) {
				item = items[itemIndex];
				for (wordIndex = 0, match = 0; wordIndex < wordCount; wordIndex++) {
					matcher = patterns[wordIndex].matcher(item.name);
					if (matcher.find()) {
						match++;
					}
				}
				if (match >= wordCount) {
					filteredItemList.add(item);
				}
			}
		}

		Category[] filteredCategories;
		// The result arrays are never null; they are empty when nothing matched.
		if (filteredCategoryList != null && filteredCategoryList.size() > 0) {
			filteredCategories = new Category[filteredCategoryList.size()];
			filteredCategoryList.toArray(filteredCategories);
		} else {
			filteredCategories = new Category[0];
		}

		Item[] filteredItems;
		if (filteredItemList != null && filteredItemList.size() > 0) {
			filteredItems = new Item[filteredItemList.size()];
			filteredItemList.toArray(filteredItems);
		} else {
			filteredItems = new Item[0];
		}

		// The result object is created lazily after a clear and then reused, so callers holding it
		// see its contents replaced.
		if (menuSearchResult == null) {
			menuSearchResult = new MenuSearchResult();
		}
		// The category is read from the listener at search time, not when the search started.
		menuSearchResult.setData(this.mDataListener.getCurrentCategory(), filteredCategories, filteredItems);
		this.mDataListener.onNewSearchResult();
	}

	private void clearSearch(EditText etSearch, ImageView ivClose) {
		clearingSearch = true;
		etSearch.setText("");
		clearingSearch = false;
		ivClose.setVisibility(View.INVISIBLE);
		// Nulling the result is what turns isSearchModeOn false; the listener is still notified so
		// it can show the unfiltered menu.
		this.menuSearchResult = null;
		this.mDataListener.onNewSearchResult();
	}

	@Override
	public void setSearchHint(EditTextSimple etSearch, String searchHint) {
		etSearch.setHint(searchHint, true);
	}

	@Override
	public MenuSearchResult getMenuSearchResult() {
		if (this.menuSearchResult == null) {
			return null;
		}
		return this.menuSearchResult;
	}

	@Override
	public boolean isSearchModeOn() {
		// Search mode here means a non-empty query has been filtered; focusing the field alone
		// does not turn it on.
		return this.menuSearchResult != null;
	}

	@Override
	public void cancelSearch() {
		clearSearch(etSearch, ivClose);
		// Clearing runs before focus is dropped.
		etSearch.clearFocus();
	}

	@Override
	public boolean hasSearchQuery() {
		return !this.etSearch.getText().toString().isEmpty();
	}
}
