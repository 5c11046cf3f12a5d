/*
 * Runs a global search for a term and replaces the cached search results with what the server
 * returns, emitting true when the server reports success. The constructor injects the business
 * profile, the store cache and the search results cache. requestRaw builds the Request from the
 * session, business id, optional menu group and term. The response then passes a version check, a
 * session token update and a status check before any results are turned into SearchResult objects
 * and cached.
 */
package com.garrevio.whitelabel.logic.usecases.items;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.categories.SearchResult;
import com.garrevio.whitelabel.models.categories.SearchResultsCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import javax.inject.Inject;

import rx.Single;

public class UCGlobalSearch extends UseCase<String, Boolean>
{
    @Inject BusinessProfile businessProfile; // lets you know if business uses menu groups or not
    @Inject StoreCache storeCache; // we track store selected in cache
    @Inject SearchResultsCache searchResultsCache;

    public UCGlobalSearch(final UseCaseDependencies dependencies)
    {
        super(dependencies, "globalSearch.json");
        // requestRaw reads all three injected fields, so injection must finish here in the
        // constructor before any request is made.
        DI.getAppComponent().inject(this);
    }

    @Override public Single<Boolean> requestRaw(String searchTerm)
    {
        final Request request = new Request();

        request.sessionToken = sessionLazy.get().getSessionToken();
        request.businessId = constants.BUSINESS_ID;

        // When the business uses menu groups, a missing selected store fails the Single before the
        // API is called; otherwise menuGroupId is left at 0.
        if(businessProfile.useMenuGroups) {
            final Store selectedStore = storeCache.getSelectedStore();
            if(selectedStore == null) {
                return Single.error(new NullPointerException("selected store delivery information is null!"));
            }
            request.menuGroupId = selectedStore.menuGroupId;
        }
        request.searchTerm = searchTerm;

        debugRequest(request);

        return api.globalSearch(runtimeUrl(), request).map(response -> {
            debugResponse(response);

            // Returning false here skips the session token update and leaves the cached results as
            // they were, as a false status below also does.
            if(weNeedNewerVersion(response)) return false;

            updateSessionToken(response);

            if(response.result.status) {

                // A null or empty result list clears the cache by caching null, so results from an
                // earlier search are not left behind.
                if(response.result.searchResult != null && response.result.searchResult.length > 0) {
                    // Store all the search results into our cache manager
                    String itemImageDomainPath = constants.getAssetDomain() + ItemCache.getScaledImagePath(response.result.itemImagePaths, constants.SCALE_FACTOR);
                    // Each image path is the asset domain followed by the path
                    // ItemCache.getScaledImagePath picks for SCALE_FACTOR. Both paths are computed
                    // once per response and shared by every SearchResult.
                    String categoryImageDomainPath = constants.getAssetDomain() + ItemCache.getScaledImagePath(response.result.categoryImagePaths, constants.SCALE_FACTOR);

                    // The array is index-aligned with the response: three JSearchResults give
                    // three SearchResults, built in the same order.
                    final SearchResult[] searchResults = new SearchResult[response.result.searchResult.length];
                    for(int i = 0; i < searchResults.length; i++) {
                        searchResults[i] = new SearchResult(response.result.searchResult[i], itemImageDomainPath, categoryImageDomainPath);
                    }
                    searchResultsCache.cacheSearchResults(searchResults);
                } else {
                    // We have no results, therefore empty cached search results
                    searchResultsCache.cacheSearchResults(null);
                }

                return true;
            } else {
                return false;
            }
        });
    }

    // Output request template
    public static final class Request
    {
        public String sessionToken;
        public String searchTerm;
        public int businessId;
        public int menuGroupId; // this is needed if store does not use global menu and instead it has own menu group
    }

    public static final class Response extends BaseResponse
    {
        public Result result;
    }

    public static final class Result extends BaseResult
    {
        public UCItemGetCategories.JImagePath[] categoryImagePaths;
        public UCItemGetCategories.JImagePath[] itemImagePaths;
        public JSearchResult[] searchResult;
        public String searchTerm;
    }

    public static final class JSearchResult
    {
        public String menuSearchResultType;
        public String item_type;
        public int id;
        public String name;
        public double price;
        public double menu_price;
        public String appGridImage;
        public String app_image;
        public int item_id;
        public int cat_id;
    }
}
