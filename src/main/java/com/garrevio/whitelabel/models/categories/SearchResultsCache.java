/*
 * Broadcasts that new search results have arrived, as an RxJava subject, and holds the latest
 * results along with the selected result and last query. Callers store the results first and the
 * event is sent after, so subscribers always find the new array when notified.
 */
package com.garrevio.whitelabel.models.categories;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

public class SearchResultsCache extends SerializedSubject<Integer, Integer>
{
    public final static int NEW_SEARCH_RESULTS = 0;
    /**
     * Static, so the selection and the last query are shared by every instance of this cache.
     */
    private static SearchResult CURRENTLY_SELECTED_SEARCH_RESULT = null;
    private static String LAST_SEARCH;

    public volatile SearchResult[] searchResults;

    public SearchResultsCache()
    {
        super(PublishSubject.<Integer>create());
    }

    public void cacheSearchResults(SearchResult[] searchResults)
    {
        this.searchResults = searchResults;
        // Built on a PublishSubject, so only current subscribers receive this event and later
        // subscribers do not get it replayed.
        onNext(NEW_SEARCH_RESULTS);
    }

    public Observable<Integer> obsOnMain()
    {
        return observeOn(AndroidSchedulers.mainThread());
    }

    public void clear()
    {
        // Drops the results without emitting, so subscribers are not told.
        searchResults = null;
    }

    public void setCurrentlySelectedItem(SearchResult searchResult)
    {
        CURRENTLY_SELECTED_SEARCH_RESULT = searchResult;
    }

    public int getCurrentlySelectedItemId()
    {
        if(CURRENTLY_SELECTED_SEARCH_RESULT != null)
        {
            // Gives -1 when the selection is a category result, the same value as when nothing is
            // selected.
            return CURRENTLY_SELECTED_SEARCH_RESULT.getItemIdForItemType();
        }
        else
        {
            return -1;
        }

    }

    public void setLastSearch(String lastSearch)
    {
        LAST_SEARCH = lastSearch;
    }

    public String getLastSearch()
    {
        return LAST_SEARCH;
    }
}
