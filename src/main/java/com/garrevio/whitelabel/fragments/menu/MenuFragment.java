/*
 * Shows a browsable menu of categories and items, keeping a stack of MenuCommand entries (each a
 * category or a discount) as the navigation path, with the top entry being what is on screen. A
 * navigation step changes the stack and calls invalidateData, which asks UCItemGetCategories to
 * load that level. On success, invalidateLayout picks a display mode, updateAdapter reads the
 * level from itemCache, and invalidateAdapter puts the matching layout manager and adapter on the
 * RecyclerView. The stack must exist before the view does: onCreate builds it, and onViewCreated's
 * callbacks read its top entry. Searching goes through a global or standard strategy chosen from
 * the business profile, and back presses unwind the search first, then the stack.
 */
package com.garrevio.whitelabel.fragments.menu;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.basket.BasketFragment;
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkPresenter;
import com.garrevio.whitelabel.fragments.menu.grid.MenuGridAdapter;
import com.garrevio.whitelabel.fragments.menu.searchstrategy.GlobalSearchStrategy;
import com.garrevio.whitelabel.fragments.menu.searchstrategy.MenuSearchResult;
import com.garrevio.whitelabel.fragments.menu.searchstrategy.SearchStrategy;
import com.garrevio.whitelabel.fragments.menu.searchstrategy.StandardSearchStrategy;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketApplyCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeLineQuantity;
import com.garrevio.whitelabel.logic.usecases.items.UCGetGlobalSearchDetails;
import com.garrevio.whitelabel.logic.usecases.items.UCGlobalSearch;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetCategories;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.categories.Category;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.categories.SearchResult;
import com.garrevio.whitelabel.models.categories.SearchResultsCache;
import com.garrevio.whitelabel.models.deeplink.NotificationActionCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.KotlinExtensionsKt;
import com.garrevio.whitelabel.util.Util;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.squareup.picasso.Picasso;

import java.util.Stack;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

@SuppressWarnings("WeakerAccess")
public final class MenuFragment extends FragmentBase {
	@Inject AppStyle appStyle;
	@Inject Session session;
	@Inject ItemCache itemCache;
	@Inject SearchResultsCache searchResultsCache;
	@Inject UserDetailsCache userDetailsCache;
	@Inject StyleConstants styleConstants;
	@Inject BusinessProfile businessProfile;
	@Inject UCItemGetCategories ucItemGetCategories;
	@Inject UCItemGetItem ucItemGetItem;
	@Inject StoreCache storeCache;
	@Inject ProgressStack progressStack;
	@Inject Picasso picasso;
	@Inject UCBasketApplyCoupon ucBasketApplyCoupon;
	@Inject UCBasketChangeLineQuantity ucBasketChangeLineQuantity;
	@Inject UCBasketChangeItemQuantity ucBasketChangeItemQuantity;
	@Inject UCGlobalSearch ucGlobalSearch;
	@Inject UCGetGlobalSearchDetails ucGetGlobalSearchDetails;
	@Inject Basket basket;
	@Inject NetworkStateObservable networkStateObservable;
	@Inject Constants constants;
	@Inject Analytics analytics;
	@Inject NotificationActionCache notificationActionCache;

	@BindView(R.id.rootLayout) CoordinatorLayout rootLayout;
	@BindView(R.id.recyclerView) RecyclerView recyclerView;
	@BindView(R.id.recyclerViewSearchResults) RecyclerView rvSearchResults;
	@BindView(R.id.etSearch) EditTextSimple etSearch;
	@BindView(R.id.tvMultiBuyDiscountLabel) TextView tvMultiBuyDiscountLabel;
	@BindView(R.id.searchLayout) ViewGroup searchLayout;
	@BindView(R.id.llSearchContent) LinearLayout llSearchContent;
	@BindView(R.id.llLastSearchRoot) LinearLayout llLastSearchRoot;
	@BindView(R.id.llLastSearchLabelRoot) LinearLayout llLastSearchLabelRoot;
	@BindView(R.id.tvGlobalSearchCancel) TextView tvGlobalSearchCancel;
	@BindView(R.id.tvSearchResultsLabel) TextView tvSearchResultsLabel;
	@BindView(R.id.ivClose) ImageView ivClose;
	@BindView(R.id.ivSearchIcon) ImageView ivSearchIcon;
	@BindView(R.id.tvLastSearchLabel) TextView tvLastSearchLabel;
	@BindColor(R.color.grayBackground) int grayBackground;

	@BindView(R.id.llProgressBarContainer) View progressBarContainer;

	private static final String ARG_CAT_ID = "CAT_ID";
	private static final String ARG_LOYALTY_REWARDS_MODE = "LOYALTY_REWARDS_MODE";
	private static final String ARG_ROOT_DISCOUNT_ID = "ROOT_DISCOUNT_ID";
	private static final String ARG_ROOT_DISCOUNT_LABEL = "ROOT_DISCOUNT_LABEL";
	private static final int DISCOUNT_ID_NONE = 0;
	/**
	 * Discount to open at the root instead of a category; DISCOUNT_ID_NONE (0) or less means the
	 * menu starts from a category.
	 */
	private int rootDiscountId;
	private String rootDiscountLabel;
	/**
	 * Greater than 0 turns on loyalty rewards mode. The stack then holds no parent path, and the
	 * adapters are built in rewards mode.
	 */
	private int loyaltyRewardsMode;

	/**
	 * Index 0 is the outermost level and the top is the level on screen. onBackPressed pops it,
	 * but never below one entry.
	 */
	private Stack<MenuCommand> mMenuCommands;
	/**
	 * Always the same object as mMenuCommands.peek(). Each push, pop or reset sets it again right
	 * away.
	 */
	private MenuCommand mCurrentMenuCommand;

	/**
	 * Chosen per level in invalidateLayout. Both refreshMenuAction and the layout listener read it
	 * to know which adapter and layout manager are active.
	 */
	private Category.DisplayMode displayMode = Category.DisplayMode.LIST;

	private LinearLayoutManager listLayoutManager;
	private GridLayoutManager gridLayoutManagerSingleColumn;
	private GridLayoutManager gridLayoutManagerMultiColumn;
	private MenuListAdapter listAdapter;
	private MenuGridAdapter gridAdapterSingleColumn;
	private MenuGridAdapter gridAdapterMultiColumn;
	private MenuController mMenuController;

	private SearchStrategy mSearchStrategy;

	/**
	 * Snapshot of the level last loaded by updateAdapter. The standard search strategy filters
	 * these arrays, and refreshMenuAction falls back to them when no search query is active.
	 */
	private Category[] currentSubCategories;
	private Category currentCategory;
	private Item[] currentItems;
	/**
	 * Set when a category load fails. The network observer in onResume reloads once the connection
	 * comes back.
	 */
	private boolean mMenuReloadPending;

	/**
	 * Same as the five-argument form with no root discount, so the fragment opens on a category.
	 */
	public static Bundle prepareBundle(int tabIndex, Integer categoryId, Integer loyaltyMode) {
		return prepareBundle(tabIndex, categoryId, loyaltyMode, null, null);
	}

	/**
	 * Each null argument is left out of the bundle, so onCreate reads its default instead:
	 * category 0, loyalty mode 0, DISCOUNT_ID_NONE and a null label.
	 */
	public static Bundle prepareBundle(int tabIndex, Integer categoryId, Integer loyaltyMode, Integer rootDiscountId, String rootDiscountLabel) {
		Bundle bundle = FragmentBase.createBaseArgs(tabIndex);
		if (categoryId != null) {
			bundle.putInt(ARG_CAT_ID, categoryId);
		}
		if (loyaltyMode != null) {
			bundle.putInt(ARG_LOYALTY_REWARDS_MODE, loyaltyMode);
		}
		if (rootDiscountId != null) {
			bundle.putInt(ARG_ROOT_DISCOUNT_ID, rootDiscountId);
		}
		if (rootDiscountLabel != null) {
			bundle.putString(ARG_ROOT_DISCOUNT_LABEL, rootDiscountLabel);
		}

		return bundle;
	}

	/**
	 * Passes only the base tab arguments, so the menu opens on category 0 with no loyalty mode and
	 * no root discount.
	 */
	public static MenuFragment getInstance(int tabIndex) {
		MenuFragment fragment = new MenuFragment();
		fragment.setArguments(FragmentBase.createBaseArgs(tabIndex));
		return fragment;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must come first, because resetMenuCommands below already reads itemCache to
		// walk parent categories.
		DI.getAppComponent().inject(this);

		int categoryId = 0;
		Bundle args = getArguments();
		if (args != null) {
			categoryId = args.getInt(ARG_CAT_ID, 0);
			loyaltyRewardsMode = args.getInt(ARG_LOYALTY_REWARDS_MODE, 0);
			rootDiscountId = args.getInt(ARG_ROOT_DISCOUNT_ID, DISCOUNT_ID_NONE);
			rootDiscountLabel = args.getString(ARG_ROOT_DISCOUNT_LABEL);
		} else {
			loyaltyRewardsMode = 0;
			rootDiscountId = DISCOUNT_ID_NONE;
			rootDiscountLabel = null;
		}
		resetMenuCommands(categoryId, rootDiscountId, rootDiscountLabel);
	}

	/**
	 * Discards any root discount, so the new stack always starts from a category.
	 */
	private void resetMenuCommands(int categoryId) {
		resetMenuCommands(categoryId, DISCOUNT_ID_NONE, null);
	}

	private void resetMenuCommands(int categoryId, int discountId, String discountLabel) {
		// A new stack replaces the old one, so every earlier level is dropped, not merged.
		mMenuCommands = new Stack<>();

		// A discount root becomes the only entry, so a back press from it goes straight to
		// onBackPressed's exit branch.
		if (discountId > DISCOUNT_ID_NONE) {
			mMenuCommands.add(MenuCommand.createForDiscount(discountId, discountLabel));
		} else {
			MenuCommand menuCommand = MenuCommand.createForCategory(categoryId);
			mMenuCommands.add(menuCommand);

			// Outside loyalty rewards mode, rebuild the path up to the root category.
			if (loyaltyRewardsMode <= 0) {
				Category parentCategory;
				// Walks up and inserts each parent at index 0, keeping the outermost level at the
				// bottom. For category 12 with parent 5, whose parent has id 0, the stack becomes
				// [0, 5, 12] with 12 on top. The walk stops at the id-0 category or as soon as
				// getParentCategory returns null.
				do {
					parentCategory = itemCache.getParentCategory(menuCommand.getCategoryId());
					if (parentCategory == null) {
						break;
					}
					menuCommand = MenuCommand.createForCategory(parentCategory.id);
					mMenuCommands.add(0, menuCommand);
				} while (menuCommand.getCategoryId() != 0);
			}
		}

		mCurrentMenuCommand = mMenuCommands.peek();
	}

	/**
	 * Returns to the root the fragment was opened with, keeping the root discount, and reloads it.
	 */
	public void requestMenuReset() {
		resetMenuCommands(0, rootDiscountId, rootDiscountLabel);
		invalidateData();
	}

	private DeepLinkPresenter deepLinkPresenter;

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.menu_fragment, container, false);
	}

	@Override public void onViewCreated(View view, Bundle savedInstanceState) {
		ButterKnife.bind(this, view);
		// The lambdas passed here are how the controller reaches this fragment. The bundle
		// supplier reads mCurrentMenuCommand when it is called, so it always reflects the level on
		// screen. The other lambdas handle opening the basket in rewards mode, hiding the list,
		// category and discount navigation, and the basket-change progress indicator.
		mMenuController = new MenuController(this, loyaltyRewardsMode,
											 () -> prepareBundle(getTabIndex(), mCurrentMenuCommand.getCategoryId(),
																 loyaltyRewardsMode, rootDiscountId, rootDiscountLabel),
											 () -> {
												 // Needed for loyalty rewards mode.
												 if (loyaltyRewardsMode > 0) {
													 performUiEventToHistoryFrag(BasketFragment.class);
												 }
											 }, () -> {
			recyclerView.setVisibility(View.GONE);
		}, category -> {
			// A category that only redirects to a browser is not pushed, so the menu stays on the
			// level it shows.
			if (!category.redirectUrl.isEmpty()) {
				Util.openUrlInBrowser(getContext(), category.redirectUrl);
			} else {
				// Pushing the category means a later back press pops it and returns to the level
				// shown now.
				mMenuCommands.add(MenuCommand.createForCategory(category.id));
				mCurrentMenuCommand = mMenuCommands.peek();
				invalidateData();
			}
		}, item -> {
			// The item's overlayText becomes the discount label, which
			// invalidateMultiBuyDiscountLabel shows above the list.
			mMenuCommands.add(MenuCommand.createForDiscount(item.discountId, item.overlayText));
			mCurrentMenuCommand = mMenuCommands.peek();
			invalidateData();
		}, () -> {
			// Added and removed under the same "onItemAdd" key, so the remove call matches the
			// indicator this call adds.
			progressStack.add(R.string.progress_basket_change, "onItemAdd");
		}, () -> progressStack.remove("onItemAdd"), null);

		setupRecyclerView(recyclerView, mMenuController);

		// Brand colours are read once here and passed to the search strategy and the spinner.
		final int brandColorText = styleConstants.COLOR_BASE_LIGHTER.get();
		final int brandColorForeground = styleConstants.COLOR_FOREGROUND_DARKER.get();
		final int brandColorBase = styleConstants.COLOR_BASE_DARK.get();
		final int brandColorIncompatibleIndication = styleConstants.HIGHLIGHT_INCOMPATIBLE_ITEM.get();
		final int dimmedBackgroundColor = ContextCompat.getColor(getContext(), R.color.global_search_fadeout);
		final int searchResultTextColor = ContextCompat.getColor(getContext(), R.color.white);



		if(businessProfile.useGdkStyle){
			ivSearchIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_gdk_search));
		}

		// Tints the search field background with the style's text-field colour.
		KotlinExtensionsKt.setCustomBackGround(llSearchContent, styleConstants, styleConstants.COLOR_TEXT_FIELD_BACKGROUND);

		// Global search sends queries to a server use case and shows results in rvSearchResults.
		// Standard search filters the loaded level on the device.
		if (businessProfile.useGlobalSearch) {
			mSearchStrategy = new GlobalSearchStrategy(new GlobalSearchStrategy.DataListener() {
				@Override public void onSubmitSearch(String searchQuery) {
					onGlobalSearch(searchQuery);
				}

				@Override public void onSearchResultClicked(SearchResult searchResult) {
					MenuFragment.this.onSearchResultClicked(searchResult);
				}

				@Override public void onSearchModeChanged() {
					invalidateMultiBuyDiscountLabel();
				}

				// Opens the phone dialer with a number filled in and leaves the user to place the
				// call.
				@Override public void onCallNumber() {
					Intent intent = new Intent(Intent.ACTION_DIAL);
					intent.setData(Uri.parse("tel:00000000000"));
					startActivity(intent);
				}
			}, getContext(), etSearch, brandColorText, brandColorForeground, ivClose, ivSearchIcon, searchLayout,
											  brandColorBase, recyclerView, rvSearchResults, tvGlobalSearchCancel, dimmedBackgroundColor,
											  searchResultsCache, searchResultTextColor, tvSearchResultsLabel, llLastSearchRoot, tvLastSearchLabel,
											  llLastSearchLabelRoot, businessProfile.businessId);
		} else {
			// The standard strategy reads the current arrays through these getters each time, so
			// it always filters the level most recently loaded by updateAdapter.
			mSearchStrategy = new StandardSearchStrategy(new StandardSearchStrategy.DataListener() {
				@Override public void onNewSearchResult() {
					// Redraws the current adapter with the filtered data without reloading from
					// the server.
					refreshMenuAction.call();
				}

				@Override public Category getCurrentCategory() {
					return currentCategory;
				}

				@Override public Category[] getCurrentSubCategories() {
					return currentSubCategories;
				}

				@Override public Item[] getCurrentItems() {
					return currentItems;
				}
			}, getContext(), etSearch, brandColorText, brandColorForeground, ivClose, ivSearchIcon, searchLayout, brandColorBase);
		}

		tvMultiBuyDiscountLabel.setBackgroundColor(brandColorIncompatibleIndication);
		// Runs after mSearchStrategy is assigned, because the label check calls hideMultibuyLabel
		// on it.
		invalidateMultiBuyDiscountLabel();


		ProgressBar progressBarSpinner = view.findViewById(R.id.pbIndeterminate);
		// Tints the indeterminate spinner with the brand text colour.
		progressBarSpinner.getIndeterminateDrawable().setColorFilter(brandColorText, PorterDuff.Mode.SRC_IN);
		boolean validUrl = URLUtil.isValidUrl(businessProfile.homeUrl);

		// The deep link presenter exists only on one tab: tab 1 when homeUrl is a valid URL,
		// otherwise tab 0. On any other tab deepLinkPresenter stays null and deep links are
		// ignored here.
		if((getTabIndex() == (validUrl ? 1:0 ))){
			deepLinkPresenter = new DeepLinkPresenter(true, null, null,
													  (categoryId, itemId) -> {
														  // An item link rebuilds the path to its category and
														  // passes a SearchResult hint, so invalidateLayout
														  // scrolls to the item. The layout is drawn straight
														  // from the cache, without calling invalidateData.
														  resetMenuCommands(categoryId);
														  invalidateLayout(new SearchResult(itemId, categoryId));

													  }, categoryId -> {
				// A category link rebuilds the path and shows the category from its top.
				resetMenuCommands(categoryId);
				invalidateLayout(null);
			});
		}

		// Business-specific menu background colour.
		if(businessProfile.businessId == Constants.BIZ_GERMAN_DONER_KEBAB) {
			recyclerView.setBackgroundColor(getResources().getColor(R.color.menu_fragment_background_color));
		}
	}

	/**
	 * Builds all three layout managers and adapters once. invalidateAdapter later swaps between
	 * them instead of creating new ones, and the list pair starts out attached.
	 */
	private void setupRecyclerView(RecyclerView recyclerView, final MenuController menuController) {

		listLayoutManager = new LinearLayoutManager(getContext());

		gridLayoutManagerMultiColumn = new GridLayoutManager(getContext(), 2);
		// Two columns, with the one view type below taking both spans. Every other cell takes one.
		// For example, a header of that type sits alone on its row and the next two items share a
		// row.
		gridLayoutManagerMultiColumn.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override public int getSpanSize(int position) {
				int type = gridAdapterMultiColumn.getItemViewType(position);
				// View type 6 spans the full width.
				if (type == 6) {
					return 2;
				}
				return 1;
			}
		});

		gridLayoutManagerSingleColumn = new GridLayoutManager(getContext(), 1);
		gridLayoutManagerSingleColumn.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override public int getSpanSize(int position) {
				gridAdapterMultiColumn.getItemViewType(position);
				return 1;
			}
		});

		recyclerView.setLayoutManager(listLayoutManager);

		// The boolean passed to each adapter is whether loyalty rewards mode is on. The last grid
		// argument separates the single-column adapter from the multi-column one.
		gridAdapterMultiColumn = new MenuGridAdapter(menuController, loyaltyRewardsMode > 0, false);
		gridAdapterSingleColumn = new MenuGridAdapter(menuController, loyaltyRewardsMode > 0, true);
		listAdapter = new MenuListAdapter(menuController, loyaltyRewardsMode > 0);
		recyclerView.setAdapter(listAdapter);
	}

	/**
	 * Redraws the active adapter without a network request or a layout-manager swap. It shows the
	 * strategy's search result only while a query is present, and otherwise the current level's
	 * arrays.
	 */
	private final Action0 refreshMenuAction = new Action0() {
		@Override public void call() {
			Category category;
			Category[] subCategories;
			Item[] items;
			MenuSearchResult searchResult = mSearchStrategy.getMenuSearchResult();
			if ((searchResult != null) && mSearchStrategy.hasSearchQuery()) {
				category = searchResult.getCategory();
				subCategories = searchResult.getSubCategories();
				items = searchResult.getItems();
			} else {
				category = currentCategory;
				subCategories = currentSubCategories;
				items = currentItems;
			}
			// Only the adapter matching displayMode is updated. The others keep stale data until
			// invalidateAdapter next attaches them.
			if (displayMode == Category.DisplayMode.COLUMN_SINGLE) {
				gridAdapterSingleColumn.update(items, category);
			} else if (displayMode == Category.DisplayMode.COLUMN_MULTI) {
				gridAdapterMultiColumn.update(items, category);
			} else {
				listAdapter.update(subCategories, items, category);
			}
		}
	};

	@Override public void onResume() {
		super.onResume();
		// Each basket change redraws the menu so item states follow the basket contents.
		compositeSubscription.add(basket.obsOnMain().subscribe(basket -> refreshMenuAction.call()));
		compositeSubscription.add(userDetailsCache.loggedInStateObservableOnMain().subscribe(loggedInState -> {
			// Needed for loyalty rewards mode.
			if (loyaltyRewardsMode > 0) {
				performUiEventToHistoryFrag(BasketFragment.class);
			}
		}));
		// Store event codes 0 and 1 send the menu back to category 0 and drop any root discount,
		// unlike requestMenuReset.
		compositeSubscription.add(storeCache.obsOnMain().subscribe(eventCode -> {
			if (eventCode == 0 || eventCode == 1) {
				resetMenuCommands(0);
				invalidateData();
			}
		}));
		// Only the global strategy holds server results, so only it needs to refresh them when the
		// cache reports event 0.
		compositeSubscription.add(searchResultsCache.obsOnMain().subscribe(eventCode -> {
			if ((mSearchStrategy instanceof GlobalSearchStrategy) && eventCode == 0) {
				((GlobalSearchStrategy) mSearchStrategy).invalidateGlobalSearchResults();
			}
		}));
		compositeSubscription.add(networkStateObservable
										  .observeOn(AndroidSchedulers.mainThread())
										  .subscribe(networkInfo -> {
											  // The pending flag is cleared before the retry, so a
											  // second failure sets it again and waits for the
											  // next connection.
											  if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
												  if (mMenuReloadPending) {
													  mMenuReloadPending = false;
													  invalidateData();
												  }
											  }
										  }));

		if (deepLinkPresenter != null) {
			deepLinkPresenter.onResume(compositeSubscription, false);
		}

		// Runs on every resume, so the current level is fetched again each time the fragment comes
		// back to the foreground.
		loadInitialData();
	}

	private void loadInitialData() {
		// A waiting category or item action takes the place of the normal load. Its callbacks
		// rebuild the stack themselves.
		if (deepLinkPresenter != null && deepLinkPresenter.requiresCategoryOrItemAction()) {
			deepLinkPresenter.onNewNotificationAction();
		} else {
			invalidateData();
		}
	}


	private void onGlobalSearch(String searchQuery) {
		// Saves the query before the request so the last-search row can show it.
		searchResultsCache.setLastSearch(searchQuery);
		progressBarContainer.setVisibility(View.VISIBLE);
		// The spinner is shown for the request and hidden by the success callback and by the error
		// callback.
		ucGlobalSearch.requestAsync(searchQuery)
				.subscribe(ignored -> progressBarContainer.setVisibility(View.INVISIBLE), true,
						   () -> progressBarContainer.setVisibility(View.INVISIBLE));
	}

	/**
	 * Both lists are hidden while the server checks the result's parent category, so no stale list
	 * flashes under the spinner.
	 */
	private void onSearchResultClicked(final SearchResult searchResult) {
		progressBarContainer.setVisibility(View.VISIBLE);
		recyclerView.setVisibility(View.INVISIBLE);
		rvSearchResults.setVisibility(View.INVISIBLE);

		ucGetGlobalSearchDetails.requestAsync(searchResult.getParentCategoryId())
				.subscribe(exists -> {
							if (exists) {
								// The stack is rebuilt from the parent category, so back presses
								// walk up its real parent path rather than back to the previous
								// screen.
								resetMenuCommands(searchResult.getParentCategoryId());
								invalidateLayout(searchResult);
								mSearchStrategy.cancelSearch();
							} else {
								// If the category is not available, both lists are shown again and
								// the user stays in the search results.
								recyclerView.setVisibility(View.VISIBLE);
								rvSearchResults.setVisibility(View.VISIBLE);
							}
							progressBarContainer.setVisibility(View.INVISIBLE);
						}, true,
						() -> progressBarContainer.setVisibility(View.INVISIBLE));
	}

	/**
	 * Loads the data for the current menu command and refreshes the layout.
	 */
	public void invalidateData() {
		// Only DISCOUNT and CATEGORY build a request. Any other type leaves request null, and
		// nothing is loaded or shown.
		MenuCommand.Type commandType = mCurrentMenuCommand.getType();

		UCItemGetCategories.Request request = null;
		if (commandType == MenuCommand.Type.DISCOUNT) {
			request = UCItemGetCategories.createRequestForMultiDiscounts(mCurrentMenuCommand.getDiscountId(), storeCache.orderMethod);
		} else if (commandType == MenuCommand.Type.CATEGORY) {
			request = UCItemGetCategories.createRequest(mCurrentMenuCommand.getCategoryId(), storeCache.orderMethod);
		}
		if (request != null) {
			recyclerView.setVisibility(View.INVISIBLE);
			progressBarContainer.setVisibility(View.VISIBLE);
			ucItemGetCategories
					.requestAsync(request)
					.subscribe(categoryCall -> {
						progressBarContainer.setVisibility(View.INVISIBLE);
						// A true result means the cache now holds the level, and invalidateLayout
						// reads it from there. A false result only shows the list again with its
						// previous contents.
						if (categoryCall) {
							invalidateLayout(null);
						} else {
							recyclerView.setVisibility(View.VISIBLE);
						}
					}, true,
							   () -> {
								   // On failure the old list is shown again and a reload is queued
								   // for when the network comes back.
								   mMenuReloadPending = true;
								   recyclerView.setVisibility(View.VISIBLE);
								   progressBarContainer.setVisibility(View.INVISIBLE);
							   });
		}
	}

	/**
	 * Updates the layout and adapter for the current menu command.
	 *
	 * @param searchResultHint If not null, the list scrolls to the matching item. If null, it scrolls to the top.
	 */
	private void invalidateLayout(@Nullable SearchResult searchResultHint) {
		// Stores the hint, or null, as the item the cache reports as selected.
		searchResultsCache.setCurrentlySelectedItem(searchResultHint);
		// Cancels any search so the new level is not shown through an old query's filter.
		mSearchStrategy.cancelSearch();
		invalidateMultiBuyDiscountLabel();

		String actionBarTitle = null;
		String searchHint = null;

		// If we're going into a discount, force it to be in a multi picture chooser.
		if (mCurrentMenuCommand.getType() == MenuCommand.Type.DISCOUNT) {
			displayMode = Category.DisplayMode.COLUMN_MULTI;
			actionBarTitle = getString(R.string.menu_fragment_search_speacl_offer_hint);
			searchHint = getString(R.string.menu_fragment_search_search);

		} else if (mCurrentMenuCommand.getType() == MenuCommand.Type.CATEGORY) {
			Store store = storeCache.getSelectedStore();

			// A missing category or the id-0 root is always shown as a list of top categories,
			// whatever display mode it declares.
			Category category = itemCache.getCategory(mCurrentMenuCommand.getCategoryId());
			if (category == null || category.id == 0) {
				displayMode = Category.DisplayMode.LIST;
				searchHint = getString(R.string.menu_fragment_search_top_categories);

			} else {
				displayMode = category.displayMode;
				// A store's rewards category gets titles built from the loyaltyRewardsMode value
				// instead of the category name.
				if (store != null && store.isLoyaltyRewardsCategory(loyaltyRewardsMode, mCurrentMenuCommand.getCategoryId())) {
					actionBarTitle = getString(R.string.menu_fragment_search_points_rewards_toolbar_title, loyaltyRewardsMode);
					searchHint = getString(R.string.menu_fragment_search_points_rewards, loyaltyRewardsMode);
				} else {
					actionBarTitle = category.name;
					searchHint = getString(R.string.menu_fragment_search_search_with_category, category.name);
				}
			}
		} else {
			displayMode = Category.DisplayMode.LIST;
			searchHint = getString(R.string.menu_fragment_search_search);
		}

		// A null title is passed through for the root and for unknown command types.
		setToolbarTitle(getTabIndex(), actionBarTitle);
		mSearchStrategy.setSearchHint(etSearch, searchHint);

		// Must run before totalItemsNumber is computed, because it replaces currentSubCategories
		// and currentItems with the new level.
		updateAdapter(mCurrentMenuCommand);


		final int totalItemsNumber = (currentSubCategories != null ? currentSubCategories.length : 0)
									 + (currentItems != null ? currentItems.length : 0);

		// Runs after the next layout pass, when the new adapter's visible range is known. It
		// removes itself first so it fires only once per invalidateLayout.
		recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override public void onGlobalLayout() {
				recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				LinearLayoutManager layoutManager;
				if (displayMode == Category.DisplayMode.COLUMN_SINGLE) {
					layoutManager = gridLayoutManagerSingleColumn;
				} else if (displayMode == Category.DisplayMode.COLUMN_MULTI) {
					layoutManager = gridLayoutManagerMultiColumn;
				} else {
					layoutManager = listLayoutManager;
				}

				int maxVisibleItemIndex = layoutManager.findLastVisibleItemPosition();
				int minVisibleItemIndex = layoutManager.findFirstVisibleItemPosition();
				if (minVisibleItemIndex == 0) {
					minVisibleItemIndex = maxVisibleItemIndex - 1;
				}

				int totalPageElements = maxVisibleItemIndex - minVisibleItemIndex + 1;

				// Global search always shows the bar. Otherwise the bar shows only when the level
				// holds more than 1.2 times the number of visible rows. For example, 10 visible
				// rows and 13 items gives 12 < 13, so the bar is shown, but with 12 items it is
				// hidden.
				if (mSearchStrategy instanceof GlobalSearchStrategy || (totalPageElements * 1.2f < totalItemsNumber)) {
					searchLayout.setVisibility(View.VISIBLE);
				} else {
					searchLayout.setVisibility(View.GONE);
				}
			}
		});

		// Screen hits are counted only while the fragment is visible to the user.
		if (getUserVisibleHint()) {
			analytics.screenHit(getGAScreenName());
		}

		recyclerView.setVisibility(View.VISIBLE);

		// Only item hints scroll. The index comes from whichever adapter invalidateAdapter just
		// attached, and -1 means the item is not in it.
		if ((searchResultHint != null) && (searchResultHint.resultType == SearchResult.ResultType.ITEM)) {
			int index;
			if (displayMode == Category.DisplayMode.COLUMN_SINGLE) {
				index = gridAdapterSingleColumn.getItemPositionById(searchResultHint.itemId);
			} else if (displayMode == Category.DisplayMode.COLUMN_MULTI) {
				index = gridAdapterMultiColumn.getItemPositionById(searchResultHint.itemId);
			} else {
				index = listAdapter.getItemPositionById(searchResultHint.itemId);
			}

			if (index != -1) {
				recyclerView.scrollToPosition(index);
			}
			// The controller is told about the hint even when the item could not be found to
			// scroll to.
			mMenuController.onSearchResultFound(searchResultHint);
		} else {
			recyclerView.scrollToPosition(0);
		}
	}

	private void updateAdapter(MenuCommand latestNavigatedCommand) {
		// All three fields are cleared first so a discount level, which loads only items, does not
		// keep the previous category or subcategories.
		this.currentCategory = null;
		currentSubCategories = null;
		currentItems = null;

		if (latestNavigatedCommand.getType() == MenuCommand.Type.DISCOUNT) {
			currentItems = itemCache.getItemsForDiscount(latestNavigatedCommand.getDiscountId());
		} else if (latestNavigatedCommand.getType() == MenuCommand.Type.CATEGORY) {
			int categoryId = latestNavigatedCommand.getCategoryId();

			currentCategory = itemCache.getCategory(categoryId);
			currentSubCategories = itemCache.getSubcategoriesForCategory(categoryId);
			currentItems = itemCache.getItemsForCategory(categoryId);
		}

		// Receives the arrays just read, which may be null when the cache has nothing for the id.
		invalidateAdapter(currentCategory, currentSubCategories, currentItems);
	}

	private void invalidateAdapter(@Nullable Category category, Category[] subCategories, Item[] items) {

		// A category with a description but no items is always shown as a list.
		if (category != null && category.spannedDescription != null && items == null) {
			// Lists use a white background and grids the gray one, so the background follows the
			// layout manager.
			rootLayout.setBackgroundColor(Color.WHITE);
			recyclerView.setLayoutManager(listLayoutManager);
			recyclerView.setAdapter(listAdapter);
			listAdapter.update(subCategories, items, category);
		}

		else if (displayMode == Category.DisplayMode.COLUMN_SINGLE) {
			rootLayout.setBackgroundColor(grayBackground);
			recyclerView.setLayoutManager(gridLayoutManagerSingleColumn);
			recyclerView.setAdapter(gridAdapterSingleColumn);
			gridAdapterSingleColumn.update(items, category);

		} else if (displayMode == Category.DisplayMode.COLUMN_MULTI) {
			rootLayout.setBackgroundColor(grayBackground);
			recyclerView.setLayoutManager(gridLayoutManagerMultiColumn);
			recyclerView.setAdapter(gridAdapterMultiColumn);
			gridAdapterMultiColumn.update(items, category);

		} else {
			rootLayout.setBackgroundColor(Color.WHITE);
			recyclerView.setLayoutManager(listLayoutManager);
			recyclerView.setAdapter(listAdapter);
			listAdapter.update(subCategories, items, category);
		}
	}

	private void invalidateMultiBuyDiscountLabel() {
		// The label needs a DISCOUNT command with a non-empty label, and a strategy that is not
		// hiding it. Otherwise the view is hidden and its text cleared.
		if (mCurrentMenuCommand != null
			&& mCurrentMenuCommand.getType() == MenuCommand.Type.DISCOUNT
			&& mCurrentMenuCommand.getDiscountLabel() != null
			&& !mCurrentMenuCommand.getDiscountLabel().isEmpty()
			&& !mSearchStrategy.hideMultibuyLabel()) {
			tvMultiBuyDiscountLabel.setVisibility(View.VISIBLE);
			tvMultiBuyDiscountLabel.setText(mCurrentMenuCommand.getDiscountLabel());
		} else {
			tvMultiBuyDiscountLabel.setVisibility(View.GONE);
			tvMultiBuyDiscountLabel.setText("");
		}
	}

	@NonNull
	private String getGAScreenName() {
		// Uses the category name only for a category command whose category is in the cache.
		// Discounts and missing categories report the start view.
		return mCurrentMenuCommand.getType() == MenuCommand.Type.CATEGORY
			   && (itemCache.getCategory(mCurrentMenuCommand.getCategoryId()) != null)
			   ? "Menu Category: " + itemCache.getCategory(mCurrentMenuCommand.getCategoryId()).name
			   : "Menu Start View";
	}

	@Override public boolean onBackPressed() {
		// Checks run in a fixed order: loading, then open search, then stack depth, then leaving
		// rewards or discount mode.
		if (progressBarContainer.getVisibility() == View.VISIBLE) {
			// Consume backs while loading.
			return true;
		}
		if (mSearchStrategy.isSearchModeOn()) {
			mSearchStrategy.cancelSearch();
			return true;
		}
		// One entry is always kept so mCurrentMenuCommand still has a level to show.
		if (mMenuCommands.size() > 1) {
			mMenuCommands.pop();
			mCurrentMenuCommand = mMenuCommands.peek();
			invalidateData();
			return true;
		}
		if (loyaltyRewardsMode > 0 || rootDiscountId > DISCOUNT_ID_NONE) {
			// Leave rewards mode / discount mode.
			return super.onBackPressed();
		}
		// A plain menu at its root does not consume the back press.
		return false;
	}
}
