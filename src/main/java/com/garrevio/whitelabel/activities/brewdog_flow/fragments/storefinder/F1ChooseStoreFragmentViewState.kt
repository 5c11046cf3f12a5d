/*
 * Holds the whole state of the store-choosing screen as one immutable value: a loading flag, the
 * selected store, and many requests for the view, such as showing dialogs, toasts or errors,
 * adding or removing progress entries, or moving on to the store screen.
 */
package com.garrevio.whitelabel.activities.brewdog_flow.fragments.storefinder

import com.garrevio.whitelabel.models.business.Store

/**
 * Every property defaults to false or null, so an instance built with no arguments requests
 * nothing. As a data class, copy() can set only the fields one update needs. Paired flags such as
 * showComingSoonDialog and hideComingSoonDialog are separate booleans, so both can be true at
 * once.
 */
data class F1ChooseStoreFragmentViewState(
        val loading: Boolean = false,
        val searchedPostCodeShort: Boolean = false,
        val showErrorToast: String? = null,
        /* Coming soon related dialogs and errors */
        val showComingSoonDialog: Boolean = false,
        val hideComingSoonDialog: Boolean = false,
        val showInfoDialog: Pair<Int, Int>? = null,
        val showComingSoonError: String? = null,
        val showComingSoonErrorStringRes: Int? = null,
        val displayStoreDetails: Boolean = false,
        val hideStoreDetailContainer: Boolean = false,
        val hideKeyboard: Boolean = false,
        val dialogWithAppStyle: DialogWithAppStyle? = null,
        val progressStackAdd: Pair<String, String>? = null,
        val progressStackAddResWithTag: Pair<Int, String>? = null,
        val progressStackRemove: String? = null,
        val incompatibleBasketAndLocation: IncompatibleBasketAndLocation? = null,
        val userChangedSelectedStore: UserChangedSelectedStoreInfo? = null,
        val selectedStore: Store? = null,
        val onViewOtherStores: Boolean = false,
        val setPostCodeInputText: String? = null,
        val startSearchForPostcode: Boolean = false,
        val onBestStoreSelected: OnBestStoreSelected? = null,
        val deliveryByAgentAvailable: DeliveryByAgentAvailable? = null,
        val showInfoDialogWithTwoButtons: InfoDialogWithTwoButtons? = null,
        val proceedToStoreScreen: Boolean = false,
        val selectStore: SelectStore? = null,
        val showErrorMessage: Pair<Int, Int>? = null,
        val searchForCollectionInsteadDialog: Pair<Int, Int>? = null,
        val showSearchFieldEmpty: Boolean = false
)
