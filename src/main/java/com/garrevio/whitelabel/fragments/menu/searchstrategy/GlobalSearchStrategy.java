/*
 * Runs a global search box whose results list appears over the menu while search mode is on. Typed
 * text is debounced through a Handler and passed to DataListener.onSubmitSearch once it has at
 * least MIN_CHAR characters. The results list reads the shared SearchResultsCache each time
 * invalidateGlobalSearchResults runs. Search mode turns on when the field gains focus and off only
 * through cancelSearch, and each switch re-lays out the views and then notifies the listener. A
 * clearingSearch flag stops submissions while the class rewrites the field text itself.
 */
package com.garrevio.whitelabel.fragments.menu.searchstrategy;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.fragments.menu.searchresults.SearchResultsAdapter;
import com.garrevio.whitelabel.fragments.menu.searchresults.SearchResultsMenuController;
import com.garrevio.whitelabel.models.categories.SearchResult;
import com.garrevio.whitelabel.models.categories.SearchResultsCache;
import com.garrevio.whitelabel.util.Util;
import com.garrevio.whitelabel.views.EditTextSimple;

public class GlobalSearchStrategy extends SearchStrategy {

    private Context mContext;

    /**
     * Host callbacks: onSubmitSearch gets debounced queries, onSearchResultClicked gets taps on
     * both category and item rows, onCallNumber gets taps on the no-results label, and
     * onSearchModeChanged fires after every mode switch.
     */
    public interface DataListener {

        void onSubmitSearch(String search);
        void onSearchResultClicked(SearchResult searchResult);
        void onCallNumber();

        void onSearchModeChanged();
    }

    /**
     * A one-character query is never submitted: the cache is cleared and a hint asks for a longer
     * query instead.
     */
    private static final int MIN_CHAR = 2;

    private DataListener mDataListener;

    private TextView tvGlobalSearchCancel;
    private RecyclerView rvStandardMenu;
    private RecyclerView rvGlobalSearchResults;
    private ImageView ivClose;
    private TextView tvSearchResultsLabel;
    private EditText etSearch;

    SearchResultsAdapter searchResultsAdapter;
    /**
     * True while this class rewrites the field text, so afterTextChanged skips submitting; the
     * watcher's visibility, background and label updates still run.
     */
    private boolean clearingSearch = false;

    /**
     * The results background uses fadeOutColor while the field is empty and as the end colour of
     * the fade-in, and switches to backgroundColor once text is typed.
     */
    private int fadeOutColor;
    private int backgroundColor;

    /**
     * Holds the single pending delayed submission; each new edit removes it before a new one is
     * posted.
     */
    private Runnable textSubmitRunnable;
    /**
     * Bound to the looper of the thread that builds this object, so delayed submissions run on
     * that thread.
     */
    private Handler handler = new Handler();

    private LinearLayout llLastSearchRoot;
    private TextView tvLastSearchLabel;
    private LinearLayout llLastSearchLabelRoot;

    private SearchResultsCache mSearchResultsCache;

    private boolean searchModeOn;

    private final int businessId;

    public GlobalSearchStrategy(DataListener dataListener,
                                Context context,
                                final EditTextSimple editText,
                                int searchIconColor,
                                int searchBackgroundColor,
                                final ImageView ivClose,
                                ImageView ivSearchIcon,
                                ViewGroup vSearchBorder,
                                int searchBorderColor,
                                RecyclerView rvStandardMenu,
                                RecyclerView rvSearchResultItems,
                                TextView tvCancel,
                                int fadeOutColor,
                                SearchResultsCache searchResultsCache,
                                int backgroundColor,
                                TextView tvSearchResultsLabel,
                                LinearLayout llLastSearchRoot,
                                TextView tvLastSearchLabel,
                                LinearLayout llLastSearchLabelRoot,
                                int businessId) {
        mContext = context;
        mSearchResultsCache =  searchResultsCache;
        mDataListener = dataListener;
        this.rvStandardMenu = rvStandardMenu;
        this.rvGlobalSearchResults = rvSearchResultItems;
        this.tvSearchResultsLabel = tvSearchResultsLabel;
        this.tvGlobalSearchCancel = tvCancel;
        this.llLastSearchRoot = llLastSearchRoot;
        this.tvLastSearchLabel = tvLastSearchLabel;
        this.llLastSearchLabelRoot = llLastSearchLabelRoot;
        this.fadeOutColor = fadeOutColor;
        this.backgroundColor = backgroundColor;
        this.etSearch = editText;
        this.ivClose = ivClose;
        this.businessId = businessId;
        // The close icon clears the text and results but leaves search mode on, unlike the cancel
        // label.
        ivClose.setColorFilter(searchIconColor, PorterDuff.Mode.SRC_IN);
        ivClose.setOnClickListener(view -> clearSearch());
        ivSearchIcon.setColorFilter(searchIconColor, PorterDuff.Mode.SRC_IN);
        vSearchBorder.setBackgroundColor(searchBorderColor);
        // Only gaining focus changes the mode; losing focus leaves search mode on until
        // cancelSearch.
        editText.setOnFocusChangeListener((view, b) -> {
            if (b) {
                setSearchModeOn(true);
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Removing the pending submission on every edit means only text left unchanged for
                // 500 ms is sent: typing "a", "b", "c" quickly submits just "abc".
                handler.removeCallbacks(textSubmitRunnable);
            }

            @Override
            public void afterTextChanged(Editable e) {
                String text = e.toString();
                ivClose.setVisibility(text.isEmpty() ? View.INVISIBLE : View.VISIBLE);
                if (!text.isEmpty()) {
                    rvGlobalSearchResults.setBackgroundColor(GlobalSearchStrategy.this.backgroundColor);
                } else {
                    rvGlobalSearchResults.setBackgroundColor(fadeOutColor);
                }
                // The hint must be set after invalidateGlobalSearchResults, because that call
                // hides the label for text shorter than MIN_CHAR. For "a", the cache is cleared,
                // the list empties and longer_description stays visible.
                if (!text.isEmpty() && text.length() < MIN_CHAR) {
                    mSearchResultsCache.clear();
                    invalidateGlobalSearchResults();
                    tvSearchResultsLabel.setVisibility(View.VISIBLE);
                    tvSearchResultsLabel.setText(R.string.longer_description);
                } else {
                    tvSearchResultsLabel.setVisibility(View.GONE);
                    tvSearchResultsLabel.setText("");
                }
                // Queries of MIN_CHAR or more characters are sent after a 500 ms delay. Empty text
                // is sent at once, and submitSearch turns it into clearSearch.
                if (!clearingSearch) {
                    if (!text.isEmpty() && text.length() >= MIN_CHAR) {
                        textSubmitRunnable = () -> submitSearch(text);
                        handler.postDelayed(textSubmitRunnable, 500);
                    } else if (text.isEmpty()) {
                        submitSearch(text);
                    }
                }
            }
        });
        rvSearchResultItems.setLayoutManager(new LinearLayoutManager(mContext));
        rvSearchResultItems.setAdapter(searchResultsAdapter = new SearchResultsAdapter(new SearchResultsMenuController() {

            @Override
            public void onSearchResultCategoryClicked(SearchResult searchResult) {
                dataListener.onSearchResultClicked(searchResult);
            }

            @Override
            public void onSearchResultItemClicked(SearchResult searchResult) {
                dataListener.onSearchResultClicked(searchResult);
            }
        }));
        tvCancel.setVisibility(View.GONE);
        rvSearchResultItems.setVisibility(View.GONE);
        tvCancel.setOnClickListener((v) -> {
            cancelSearch();
        });
        editText.setHint("Search", true);

        tvSearchResultsLabel.setVisibility(View.GONE);
        llLastSearchRoot.setVisibility(View.GONE);
        // Refills the field with the cached last query while clearingSearch is set, so the watcher
        // posts no delayed submission. It then hides the keyboard and submits directly. With no
        // usable last search, the row simply hides.
        llLastSearchLabelRoot.setOnClickListener(v -> {
            String lastSearch = mSearchResultsCache.getLastSearch();
            if (lastSearch != null && !lastSearch.isEmpty()) {
                clearingSearch = true;
                editText.setText("");
                editText.append(lastSearch);
                clearingSearch = false;
                Util.hideKeyboard(mContext, editText);
                submitSearch(lastSearch);
            } else {
                llLastSearchRoot.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean isSearchModeOn() {
        return searchModeOn;
    }

    /**
     * Views are updated before the listener is notified, so onSearchModeChanged sees the new
     * layout.
     */
    public void setSearchModeOn(boolean searchModeOn) {
        this.searchModeOn = searchModeOn;
        invalidateViews();
        if (mDataListener != null) {
            mDataListener.onSearchModeChanged();
        }
    }

    /**
     * The standard menu stays visible in both modes. Only the results list, cancel label and
     * last-search row depend on searchModeOn.
     */
    public void invalidateViews() {
        if (searchModeOn) {
            rvStandardMenu.setVisibility(View.VISIBLE);
            rvGlobalSearchResults.setVisibility(View.VISIBLE);
            tvGlobalSearchCancel.setVisibility(View.VISIBLE);

            // Every call while in search mode restarts a 150 ms fade of the results background
            // from fully transparent to fadeOutColor.
            ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), Color.argb(0,0,0,0), fadeOutColor);
            colorAnimation.addUpdateListener(anim -> {
                int newColor = (int) anim.getAnimatedValue();
                rvGlobalSearchResults.setBackgroundColor(newColor);
            });
            colorAnimation.setDuration(150);
            colorAnimation.start();
            String lastSearch = mSearchResultsCache.getLastSearch();
            if (lastSearch != null && !lastSearch.isEmpty()) {
                llLastSearchRoot.setVisibility(View.VISIBLE);
                tvLastSearchLabel.setText(mContext.getString(R.string.repeat_search_for, lastSearch));
            } else {
                llLastSearchRoot.setVisibility(View.GONE);
            }
        } else {
            rvStandardMenu.setVisibility(View.VISIBLE);
            rvGlobalSearchResults.setVisibility(View.GONE);
            tvGlobalSearchCancel.setVisibility(View.GONE);
            llLastSearchRoot.setVisibility(View.GONE);
        }
    }

    /**
     * The setText call still runs afterTextChanged. The flag stops that watcher from calling
     * submitSearch, which would call clearSearch again for the empty text.
     */
    public void clearSearch() {
        clearingSearch = true;
        etSearch.setText("");
        clearingSearch = false;
        ivClose.setVisibility(View.INVISIBLE);
        mSearchResultsCache.clear();
        invalidateGlobalSearchResults();
    }

    @Override
    public void cancelSearch() {
        clearSearch();
        etSearch.clearFocus();
        Util.hideKeyboard(mContext, etSearch);
        setSearchModeOn(false);
    }

    /**
     * Any submission hides the repeat-last-search row. An empty query never reaches the listener.
     */
    private void submitSearch(String query) {
        llLastSearchRoot.setVisibility(View.GONE);
        if (!query.isEmpty()) {
            mDataListener.onSubmitSearch(query);
        } else {
            clearSearch();
        }
    }

    /**
     * The no-results label needs both an empty adapter and a field of at least MIN_CHAR
     * characters, so an empty or one-character field never shows it.
     */
    public void invalidateGlobalSearchResults() {
        searchResultsAdapter.update(mSearchResultsCache.searchResults);
        if (searchResultsAdapter.getItemCount() == 0 && etSearch.getText().toString().length() >= MIN_CHAR) {
            tvSearchResultsLabel.setVisibility(View.VISIBLE);
            if (businessId == Constants.BIZ_SQUICK) {
                SpannableString spannableString = new SpannableString("Can't find a product? Call 0123-456-7890 and we'll source it for you");
                // Underline the phone number
                spannableString.setSpan(new UnderlineSpan(), 27, 40, 0);
                tvSearchResultsLabel.setText(spannableString);
                tvSearchResultsLabel.setOnClickListener(view -> {
                    mDataListener.onCallNumber();
                });
            } else {
                tvSearchResultsLabel.setText(R.string.no_matches_found);
                // Removes the call handler that an earlier call may have set, so the plain
                // no-matches label cannot be tapped.
                tvSearchResultsLabel.setOnClickListener(null);
            }
        } else {
            tvSearchResultsLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean hideMultibuyLabel() {
        // The multibuy label is hidden exactly while search mode is on.
        return isSearchModeOn();
    }

    @Override
    public boolean hasSearchQuery() {
        return !etSearch.getText().toString().isEmpty();
    }
}
