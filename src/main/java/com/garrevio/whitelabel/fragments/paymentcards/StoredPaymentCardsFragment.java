/*
 * Shows the user's saved payment cards for one payment gateway at a time and lets them add, edit
 * or delete cards, or pick the card a subscription is charged to. setupStorePicker groups the
 * cached stores by gateway key into picker entries and selects one.
 * sendGetStoredPaymentCardsRequest then loads that entry's cards through the Stripe, Realex or
 * Square use case and hands them to PaymentMethodsListAdapter. The adapter reports taps and long
 * presses back through the PaymentMethodController methods, and each successful change reloads the
 * list. The selected entry's key is saved into the fragment arguments so that a recreated view
 * reselects it.
 */
package com.garrevio.whitelabel.fragments.paymentcards;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp;
import com.garrevio.whitelabel.logic.usecases.addresses.UCDeleteUserAddress;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.realex.UCGetRealexCards;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexDeleteCard;
import com.garrevio.whitelabel.logic.usecases.square.UCGetSquareCards;
import com.garrevio.whitelabel.logic.usecases.square.UCSquareAddCard;
import com.garrevio.whitelabel.logic.usecases.square.UCSquareDeleteCard;
import com.garrevio.whitelabel.logic.usecases.stripe.UCGetStripeCustomer;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripePaymentMethod;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripeSource;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateSubscriptionPaymentCard;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.PaymentCardSaving;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.payments.DisplayableCard;
import com.garrevio.whitelabel.models.payments.RealexCard;
import com.garrevio.whitelabel.models.payments.SquareCard;
import com.garrevio.whitelabel.models.payments.StripeCard;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.views.DialogHelper;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.StyledButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import sqip.CardEntry;
import sqip.InAppPaymentsSdk;

/**
 * The list adapter is built with this fragment as its PaymentMethodController, so every card tap
 * or long press in the list lands in onPaymentMethodTap or onPaymentMethodLongPress here.
 */
public final class StoredPaymentCardsFragment extends FragmentBase implements PaymentMethodController {

    /**
     * Argument key under which saveLastBrowsedList stores the selected gateway key and
     * onViewCreated reads it back.
     */
    private static final String TAG_PREVIOUSLY_SELECTED_PAYMENT_GATEWAY_KEY = "TAG_PREVIOUSLY_SELECTED_PAYMENT_GATEWAY_KEY";

    @Inject UCMyOrdersGet             ucMyOrdersGet;
    @Inject StyleConstants            styleConstants;
    @Inject UCAddressLookUp           addressLookUp;
    @Inject UCDeleteUserAddress       ucDeleteUserAddress;
    @Inject UCUserLogout              ucUserLogout;
    @Inject UserDetailsCache          userDetailsCache;
    @Inject OrdersCache               ordersCache;
    @Inject Basket                    basket;
    @Inject ProgressStack             progressStack;
    @Inject UCSquareAddCard           ucSquareAddCard;
    @Inject UCGetStripeCustomer       ucGetStripeCustomer;
    @Inject UCGetRealexCards          ucGetRealexCards;
    @Inject UCGetSquareCards          ucGetSquareCards;
    @Inject UCUpdateStripePaymentMethod ucUpdateStripePaymentMethod;
    @Inject UCUpdateStripeSource        ucUpdateStripeSource;
    @Inject UCRealexDeleteCard          ucRealexDeleteCard;
    @Inject UCSquareDeleteCard          ucSquareDeleteCard;
    @Inject BusinessProfile      businessProfile;
    @Inject StoreCache           storeCache;
    @Inject UCUpdateSubscriptionPaymentCard ucUpdateSubscriptionPaymentCard;
    @Inject Analytics            analytics;

    @BindView(R.id.etStorePicker)                       EditText                   etStorePicker;
    @BindView(R.id.flStorePickerHolder)                 FrameLayout                flStorePickerHolder;
    @BindView(R.id.ivArrowDown)                         ImageViewStyled            ivArrowDown;
    @BindView(R.id.llStoredPaymentCardsManageArea)      LinearLayout               llStoredPaymentCardsManageArea;
    @BindView(R.id.tvListEmptyHint)                     TextView                   tvListEmptyHint;
    @BindView(R.id.rvPaymentCards)                      RecyclerView               rvPaymentCards;
    @BindView(R.id.srlRefresh)                          SwipeRefreshLayout         srlRefresh;
    @BindView(R.id.btnAddPaymentCard)                   StyledButton               btnAddPaymentCard;

    /**
     * Created in setupRecyclerView before any request is sent, because every load callback writes
     * its results into it.
     */
    PaymentMethodsListAdapter listAdapter;

    /**
     * Gateway key read from the arguments on view creation; setupStorePicker prefers it over the
     * first entry when it still matches a current group.
     */
    private String previouslySelectedStoreValue;
    /**
     * Entry whose cards are shown and which every add, edit, delete and reload uses for its store
     * id, currency and key. It is null only when no store supports card management, and
     * sendGetStoredPaymentCardsRequest then shows a dialog instead of loading.
     */
    private PaymentGatewayKeyStoreValues selectedPaymentGatewayKeyStoreValues;
    /**
     * Picker entries in the dialog's item order. The dialog's selected index is used directly as
     * an index into this list.
     */
    private List<PaymentGatewayKeyStoreValues> storePickerValues;
    /**
     * Groups stores by gateway key, so stores that share one Stripe public key, Realex merchant
     * account or Square application-plus-location pair become a single picker entry.
     */
    private Map<String, PaymentGatewayKeyStoreValues> storeValuesMap;
    /**
     * Source id of the card the subscription currently uses, or null when the basket has no
     * subscription. The adapter and the tap handlers compare cards against it to find the selected
     * one.
     */
    private String currentlySelectedCardSourceId;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.stored_payment_cards_fragment, container, false);
    }

    @Override public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Views are bound first and dependencies are injected next, so the injected analytics and
        // caches exist before the calls below use them.
        ButterKnife.bind(this, view);
        DI.getAppComponent().inject(this);

        setToolbarTitle(getTabIndex(), "Stored Payment Cards");
        analytics.screenHit("Stored Payment Cards Fragment");

        btnAddPaymentCard.setText(R.string.stored_payment_cards_fragment_add_payment_card);
        ivArrowDown.setCustomIcon(R.drawable.vector_down_arrow, true);

        // Setup list containers
        srlRefresh.setOnRefreshListener(this::sendGetStoredPaymentCardsRequest);
        // Must run before sendGetStoredPaymentCardsRequest, whose callbacks update listAdapter.
        setupRecyclerView(rvPaymentCards);

        // Kept invisible until a load finishes; each load callback, success or error, makes it
        // visible again.
        llStoredPaymentCardsManageArea.setVisibility(View.INVISIBLE);
        // getArguments() must not be null here. On a first visit the key is absent and this is
        // null, so setupStorePicker falls back to the first entry.
        previouslySelectedStoreValue = getArguments().getString(TAG_PREVIOUSLY_SELECTED_PAYMENT_GATEWAY_KEY);

        setupStorePicker();
        // Runs after setupStorePicker so that the selection, if there is one, is already set when
        // the request is built.
        sendGetStoredPaymentCardsRequest();
    }

    private void setupRecyclerView(final RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        listAdapter = new PaymentMethodsListAdapter(basket, this);
        // The divider is added on each call, so this method should run only once per view.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(listAdapter);
    }

    /**
     * Builds the picker entries from the cached stores, selects one, and shows the picker only
     * when there is a real choice to make.
     */
    private void setupStorePicker() {
        storeValuesMap = new HashMap<>();
        for (final Store store : storeCache.getStores()) {
            String key = null;
            PaymentCardSaving paymentCardSaving = null;
            // Each store takes its first supported gateway in the order Stripe, Realex, Square. A
            // store that can manage both Stripe and Realex cards is grouped only under its Stripe
            // key.
            if (store.canManageStripeCards()) {
                paymentCardSaving = PaymentCardSaving.stripe;
                key = store.getStripeKeyPublic();
            } else if (store.canManageRealexCards()) {
                paymentCardSaving = PaymentCardSaving.realex;
                key = store.getRealexMerchantAccount();
            } else if (store.canManageSquareCards()) {
                paymentCardSaving = PaymentCardSaving.square;
                // The Square key joins the application id and location id, so two stores count as
                // the same entry only when both ids match.
                key = store.getSquareApplicationId() + store.getSquareLocationId();
            }

            // Stores without a manageable gateway, or without a usable key, are left out of the
            // picker entirely.
            if (paymentCardSaving == null || key == null || key.isEmpty()) {
                continue;
            }

            // The first store seen for a key creates the entry, and later stores with the same key
            // are added to that same entry. For example, two stores with one Stripe public key
            // give one entry with two stores.
            if (!storeValuesMap.containsKey(key)) {
                storeValuesMap.put(key, new PaymentGatewayKeyStoreValues(paymentCardSaving, key));
            }
            storeValuesMap.get(key).addStore(0, store);
        }

        storePickerValues = new ArrayList<>();
        // HashMap values have no defined order, so the entry order, and with it the fallback
        // choice at index 0, is not fixed.
        storePickerValues.addAll(storeValuesMap.values());

        // With no entries nothing is selected, so selectedPaymentGatewayKeyStoreValues stays null
        // and the following load shows the no-store dialog.
        if (storePickerValues.isEmpty()) {
            flStorePickerHolder.setVisibility(View.GONE);
        } else {
            if (previouslySelectedStoreValue != null && storeValuesMap.containsKey(previouslySelectedStoreValue)) {
                selectPaymentGatewayKeyStore(storeValuesMap.get(previouslySelectedStoreValue));
            } else {
                selectPaymentGatewayKeyStore(storePickerValues.get(0));
            }

            // With one entry there is nothing to choose, so the picker stays hidden. For example,
            // three stores sharing one key give a single entry and no picker.
            if (storePickerValues.size() > 1) {
                flStorePickerHolder.setVisibility(View.VISIBLE);
            } else {
                flStorePickerHolder.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Opens a single-choice dialog of picker entries with the current entry pre-checked. Choosing
     * another entry and confirming switches the selection and reloads the cards.
     */
    @OnClick(R.id.flStorePickerHolder) void onStorePickerClicked() {
        int currentlySelectedIndex = -1;
        // Entries are matched by gateway key rather than by object. If none matches, the index
        // stays -1 and no item is pre-checked.
        for (int i = 0; i < storePickerValues.size(); i++) {
            if (storePickerValues.get(i).getPaymentGatewayKey().equals(selectedPaymentGatewayKeyStoreValues.getPaymentGatewayKey())) {
                currentlySelectedIndex = i;
                break;
            }
        }

        DialogHelper.builderWithAppStyle(getContext())
                .title(getString(R.string.stored_payment_cards_fragment_store_picker_dialog_header, getString(businessProfile.getStoreNamePerNameModel(false))))
                .items(storePickerValues)
                .positiveText(R.string.ok)
                .onPositive((dialog, which) -> {
                    // The index is checked against -1 before use; only a real index selects an
                    // entry and reloads the list.
                    int i = dialog.getSelectedIndex();
                    if (i != -1) {
                        selectPaymentGatewayKeyStore(storePickerValues.get(i));
                        sendGetStoredPaymentCardsRequest();
                    }
                })
                .negativeText(R.string.txt_cancel)
                .onNegative((dialog, which) -> dialog.cancel())
                .itemsCallbackSingleChoice(currentlySelectedIndex, (dialog, view, which, text) -> true)
                .show();
    }

    /**
     * Stores the new selection and updates the picker text. A null entry shows a prompt asking the
     * user to select a store.
     */
    private void selectPaymentGatewayKeyStore(final PaymentGatewayKeyStoreValues paymentGatewayKeyStore) {
        this.selectedPaymentGatewayKeyStoreValues = paymentGatewayKeyStore;
        if (paymentGatewayKeyStore != null) {
            etStorePicker.setText(paymentGatewayKeyStore.getLabel());

            // A Square entry sets the SDK's application id here, because the card entry activity
            // that onAddPaymentCard starts needs it for the chosen store.
            if (paymentGatewayKeyStore.getPaymentCardSaving() == PaymentCardSaving.square) {
                final Store store = paymentGatewayKeyStore.getSampleStore();
                if (store != null && store.getSquareApplicationId() != null) {
                    InAppPaymentsSdk.setSquareApplicationId(store.getSquareApplicationId());
                }
            }

        } else {
            etStorePicker.setText(getString(R.string.stored_payment_cards_fragment_store_picker_select_value, getString(businessProfile.getStoreNamePerNameModel(false))));
        }
    }

    /**
     * Loads the cards of the selected entry through the use case for its gateway, and shows the
     * refresh spinner while the request runs. Both the success and the error callback hide the
     * spinner and show the manage area again, so the screen never stays locked.
     */
    public void sendGetStoredPaymentCardsRequest() {
        if (selectedPaymentGatewayKeyStoreValues != null) {
            llStoredPaymentCardsManageArea.setVisibility(View.INVISIBLE);
            srlRefresh.setRefreshing(true);
            // Captured once per request, so a later change to the basket does not affect how this
            // response is handled.
            final boolean setCurrentlySelectedCard = basket.hasSubscription;
            if (selectedPaymentGatewayKeyStoreValues.getPaymentCardSaving() == PaymentCardSaving.stripe) {
                final UCGetStripeCustomer.Request request = UCGetStripeCustomer.createRequest(selectedPaymentGatewayKeyStoreValues.getStoreId(), selectedPaymentGatewayKeyStoreValues.isClient3DSecure2Enabled(), setCurrentlySelectedCard);
                ucGetStripeCustomer.requestAsync(request).subscribe(response -> {
                    llStoredPaymentCardsManageArea.setVisibility(View.VISIBLE);
                    srlRefresh.setRefreshing(false);
                    // Only the response itself is null-checked here; the Realex and Square
                    // branches also check response.result.
                    if (response != null) {
                        // The selected source is kept only in subscription mode. Otherwise it is
                        // cleared, so no card is marked as selected.
                        currentlySelectedCardSourceId = setCurrentlySelectedCard ? response.result.selectedSource : null;
                        listAdapter.update(UCGetStripeCustomer.convertResult(response.result), currentlySelectedCardSourceId);
                        checkEmptyView();
                    } else {
                        Toast.makeText(getContext(), "Couldn't refresh payment cards list", Toast.LENGTH_SHORT).show();
                    }
                }, true, () -> {
                    llStoredPaymentCardsManageArea.setVisibility(View.VISIBLE);
                    srlRefresh.setRefreshing(false);
                    Toast.makeText(getContext(), "Couldn't refresh payment cards list", Toast.LENGTH_SHORT).show();
                });
            } else if (selectedPaymentGatewayKeyStoreValues.getPaymentCardSaving() == PaymentCardSaving.realex) {
                final UCGetRealexCards.Request request = UCGetRealexCards.createRequest(selectedPaymentGatewayKeyStoreValues.getStoreId(), setCurrentlySelectedCard);
                ucGetRealexCards.requestAsync(request).subscribe(response -> {
                    llStoredPaymentCardsManageArea.setVisibility(View.VISIBLE);
                    srlRefresh.setRefreshing(false);
                    if (response == null || response.result == null) {
                        Toast.makeText(getContext(), "Couldn't refresh payment cards list", Toast.LENGTH_SHORT).show();
                    } else {
                        currentlySelectedCardSourceId = setCurrentlySelectedCard ? response.result.selectedSource : null;
                        listAdapter.update(UCGetRealexCards.convertResult(response.result.cards), currentlySelectedCardSourceId);
                        checkEmptyView();
                    }
                }, true, () -> {
                    llStoredPaymentCardsManageArea.setVisibility(View.VISIBLE);
                    srlRefresh.setRefreshing(false);
                    Toast.makeText(getContext(), "Couldn't refresh payment cards list", Toast.LENGTH_SHORT).show();
                });
            } else if (selectedPaymentGatewayKeyStoreValues.getPaymentCardSaving() == PaymentCardSaving.square) {
                ucGetSquareCards.requestAsync(selectedPaymentGatewayKeyStoreValues.getStoreId()).subscribe(response -> {
                    llStoredPaymentCardsManageArea.setVisibility(View.VISIBLE);
                    srlRefresh.setRefreshing(false);
                    if (response == null || response.result == null) {
                        Toast.makeText(getContext(), "Couldn't refresh payment cards list", Toast.LENGTH_SHORT).show();
                    } else {
                        // This branch does not update currentlySelectedCardSourceId, so the
                        // adapter gets the value the field already holds.
                        listAdapter.update(UCGetSquareCards.convertResult(response.result.cards), currentlySelectedCardSourceId);
                        checkEmptyView();
                    }
                }, true, () -> {
                    llStoredPaymentCardsManageArea.setVisibility(View.VISIBLE);
                    srlRefresh.setRefreshing(false);
                    Toast.makeText(getContext(), "Couldn't refresh payment cards list", Toast.LENGTH_SHORT).show();
                });
            }
        } else {
            // With nothing selected no request runs, so the manage area is shown at once and a
            // dialog explains that a store must be selected.
            llStoredPaymentCardsManageArea.setVisibility(View.VISIBLE);
            showDialog(
                    getString(R.string.stored_payment_cards_fragment_no_selected_store_dialog_header, getString(businessProfile.getStoreNamePerNameModel(false))),
                    getString(R.string.stored_payment_cards_fragment_no_selected_store_dialog_content, getString(businessProfile.getStoreNamePerNameModel(false))), null);
        }
    }

    /**
     * Shows either the list or the empty hint, based on the adapter's current item count. It is
     * called after each successful load.
     */
    public void checkEmptyView() {
        if (listAdapter.getItemCount() > 0) {
            rvPaymentCards.setVisibility(View.VISIBLE);
            tvListEmptyHint.setVisibility(View.GONE);
        } else {
            rvPaymentCards.setVisibility(View.GONE);
            tvListEmptyHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts the add flow for the selected gateway: Stripe and Realex open their own update
     * screens, and Square launches the SDK's card entry activity.
     */
    @OnClick(R.id.btnAddPaymentCard) public void onAddPaymentCard() {
        if (selectedPaymentGatewayKeyStoreValues == null) {
            Toast.makeText(getContext(), "Error occurred", Toast.LENGTH_SHORT).show();
            return;
        }
        // Called only after the null check above, because it reads the selected key and would fail
        // on null.
        saveLastBrowsedList();
        if (selectedPaymentGatewayKeyStoreValues.getPaymentCardSaving() == PaymentCardSaving.stripe) {
            performUiEvent(UpdateStripeCardFragment.class, UpdateStripeCardFragment.prepareAddCardBundle(getTabIndex(), selectedPaymentGatewayKeyStoreValues.getStoreId(),
                    selectedPaymentGatewayKeyStoreValues.getCurrencyCode(), selectedPaymentGatewayKeyStoreValues.getPaymentGatewayKey(), selectedPaymentGatewayKeyStoreValues.isClient3DSecure2Enabled()));
        } else if (selectedPaymentGatewayKeyStoreValues.getPaymentCardSaving() == PaymentCardSaving.realex) {
            performUiEvent(UpdateRealexCardFragment.class, UpdateRealexCardFragment.prepareAddCardBundle(getTabIndex(), selectedPaymentGatewayKeyStoreValues.getStoreId(),
                    selectedPaymentGatewayKeyStoreValues.getPaymentGatewayKey(), selectedPaymentGatewayKeyStoreValues.getCurrencyCode()));
        } else if (selectedPaymentGatewayKeyStoreValues.getPaymentCardSaving() == PaymentCardSaving.square) {
            // The card entry result comes back through onActivityResult, which sends the card
            // nonce to sendAddSquareCardRequest.
            CardEntry.startCardEntryActivity(getActivity());
        } else {
            Toast.makeText(getContext(), "Error occurred", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * In subscription mode a tap makes the card the subscription's payment card, and tapping the
     * card that is already selected does nothing. Without a subscription a tap opens the card for
     * editing.
     */
    @Override public void onPaymentMethodTap(final DisplayableCard card) {
        if (basket.hasSubscription) {
            if (!card.isSelected(currentlySelectedCardSourceId)) {
                final UCUpdateSubscriptionPaymentCard.Request request;
                if (card instanceof StripeCard) {
                    request = UCUpdateSubscriptionPaymentCard.createSelectStripeCardRequest(card.getCardSourceId());
                } else if (card instanceof RealexCard) {
                    request = UCUpdateSubscriptionPaymentCard.createSelectRealexCardRequest(card.getCardSourceId());
                } else {
                    // Any card that is not Stripe or Realex gets a default Request with no card
                    // set.
                    request = new UCUpdateSubscriptionPaymentCard.Request();
                }

                // The progress tag must match the remove calls in both callbacks, or the progress
                // indicator stays up.
                progressStack.add(R.string.progress_selecting_card, "ucUpdateSubscriptionPaymentCard");
                ucUpdateSubscriptionPaymentCard.requestAsync(request).subscribe(r -> {
                    progressStack.remove("ucUpdateSubscriptionPaymentCard");
                    // The list is reloaded so the new subscription card is shown as selected.
                    sendGetStoredPaymentCardsRequest();
                }, true, () -> progressStack.remove("ucUpdateSubscriptionPaymentCard"));
            }
        } else {
            editCard(card);
        }
    }

    /**
     * Only a Stripe card under a Stripe entry opens an edit screen. A card that does not match the
     * selected gateway shows an error toast.
     */
    public void editCard(final DisplayableCard card) {
        saveLastBrowsedList();

        // Assumes a selection exists. Cards only appear after a load, and a load only runs while a
        // selection is set.
        final PaymentCardSaving paymentCardSaving = selectedPaymentGatewayKeyStoreValues.getPaymentCardSaving();
        if (paymentCardSaving == PaymentCardSaving.stripe && card instanceof StripeCard) {
            performUiEvent(UpdateStripeCardFragment.class, UpdateStripeCardFragment.prepareEditCardBundle(getTabIndex(), selectedPaymentGatewayKeyStoreValues.getStoreId(),
                    selectedPaymentGatewayKeyStoreValues.getCurrencyCode(), selectedPaymentGatewayKeyStoreValues.getPaymentGatewayKey(), selectedPaymentGatewayKeyStoreValues.isClient3DSecure2Enabled(), (StripeCard) card));

        } else if (paymentCardSaving == PaymentCardSaving.realex && card instanceof RealexCard) {
            // Realex cards can't be edited
        } else if (paymentCardSaving == PaymentCardSaving.square && card instanceof SquareCard) {
            // Square cards can't be edited
        } else {
            Toast.makeText(getContext(), "Error occurred", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes the selected key into this fragment's own arguments before navigating away, so
     * onViewCreated can restore the same entry when the view is rebuilt. It must not be called
     * while no entry is selected.
     */
    public void saveLastBrowsedList() {
        getArguments().putString(TAG_PREVIOUSLY_SELECTED_PAYMENT_GATEWAY_KEY, selectedPaymentGatewayKeyStoreValues.getPaymentGatewayKey());
    }

    @Override public void onPaymentMethodLongPress(final DisplayableCard card) {
        if (basket.hasSubscription && card.isSelected(currentlySelectedCardSourceId)) {
            // The card selected for the subscription can't be changed
            return;
        }

        // A card is only acted on when its type matches the selected entry's gateway. For example,
        // a RealexCard under a Stripe entry falls through to the error toast.
        final PaymentCardSaving paymentCardSaving = selectedPaymentGatewayKeyStoreValues.getPaymentCardSaving();
        final boolean expectingStripe = paymentCardSaving == PaymentCardSaving.stripe && card instanceof StripeCard;
        final boolean expectingRealex = paymentCardSaving == PaymentCardSaving.realex && card instanceof RealexCard;
        final boolean expectingSquare = paymentCardSaving == PaymentCardSaving.square && card instanceof SquareCard;

        if (expectingStripe) {
            final CharSequence[] options;
            final DialogInterface.OnClickListener listener;
            // With a subscription only Delete is offered, matching onPaymentMethodTap, which never
            // opens edit in that mode.
            if (basket.hasSubscription) {
                options = new CharSequence[] { "Delete" };
                listener = (dialog, which) -> deleteCard(card);
            } else {
                options = new CharSequence[] { "Edit", "Delete" };
                listener = (dialog, which) -> {
                    // The which index follows the options array, so 0 is Edit and 1 is Delete. The
                    // order of both must change together.
                    if (which == 0) {
                        dialog.dismiss();
                        editCard(card);
                    } else {
                        deleteCard(card);
                    }
                };
            }

            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Choose action");
            builder.setItems(options, listener);
            final AlertDialog dialog = builder.create();
            dialog.show();

        } else if (expectingRealex || expectingSquare) {
            final CharSequence[] options = { "Delete" };
            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Choose action");
            builder.setItems(options, (dialog, which) -> deleteCard(card));
            final AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            Toast.makeText(getContext(), "Error occurred", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Deletes the card through the use case for its type and reloads the list on success. On a
     * failure it shows the server's message, or a generic message when none is given. Every branch
     * adds and removes the same removecard progress tag.
     */
    public void deleteCard(final DisplayableCard card) {
        if (card instanceof StripeCard) {
            final StripeCard stripeCard = (StripeCard) card;
            // Stripe cards are removed through one of two use cases, depending on whether the card
            // is a payment method or a source.
            if (stripeCard.isStripePaymentMethod()) {
                final UCUpdateStripePaymentMethod.Request request = UCUpdateStripePaymentMethod.createDeleteCardRequest(selectedPaymentGatewayKeyStoreValues.getStoreId(), stripeCard.id);
                progressStack.add(R.string.progress_updating_card, "removecard");
                ucUpdateStripePaymentMethod.requestAsync(request).subscribe(response -> {
                    progressStack.remove("removecard");
                    if (response.result.status) {
                        sendGetStoredPaymentCardsRequest();
                    } else {
                        // Here both a null and an empty message fall back to the generic text.
                        if (response.result.message == null || response.result.message.isEmpty()) {
                            showDialog(getString(R.string.update_payment_card_fragment_update_card_issue_title),
                                    getString(R.string.update_payment_card_fragment_update_card_issue_message), null);
                        } else {
                            showDialog(getString(R.string.update_payment_card_fragment_update_card_issue_title),
                                    response.result.message, null);
                        }
                    }
                }, true, () -> progressStack.remove("removecard"));
            } else {
                final UCUpdateStripeSource.Request request = UCUpdateStripeSource.createDeleteCardRequest(selectedPaymentGatewayKeyStoreValues.getStoreId(), stripeCard.id);
                progressStack.add(R.string.progress_updating_card, "removecard");
                ucUpdateStripeSource.requestAsync(request).subscribe(response -> {
                    progressStack.remove("removecard");
                    if (response.result.status) {
                        sendGetStoredPaymentCardsRequest();
                    } else {
                        // A source failure is reported by error code, which getErrorMessage turns
                        // into the text shown.
                        if (response.result.error != null) {
                            showDialog(getString(R.string.update_payment_card_fragment_update_card_issue_title),
                                    UCUpdateStripeSource.getErrorMessage(response.result.error.code), null);
                        } else {
                            showDialog(getString(R.string.update_payment_card_fragment_update_card_issue_title),
                                    getString(R.string.update_payment_card_fragment_update_card_issue_message), null);
                        }
                    }
                }, true, () -> progressStack.remove("removecard"));
            }

        } else if (card instanceof RealexCard) {
            final UCRealexDeleteCard.Request request = UCRealexDeleteCard.createRequest(selectedPaymentGatewayKeyStoreValues.getStoreId(), ((RealexCard) card).id);
            progressStack.add(R.string.progress_updating_card, "removecard");
            ucRealexDeleteCard.requestAsync(request).subscribe(response -> {
                progressStack.remove("removecard");
                if (response.result.status) {
                    sendGetStoredPaymentCardsRequest();
                } else {
                    // Here only a null message falls back; an empty message is shown as it is.
                    if (response.result.message != null) {
                        showDialog(getString(R.string.update_payment_card_fragment_update_card_issue_title),
                                response.result.message, null);
                    } else {
                        showDialog(getString(R.string.update_payment_card_fragment_update_card_issue_title),
                                getString(R.string.update_payment_card_fragment_update_card_issue_message), null);
                    }
                }
            }, true, () -> progressStack.remove("removecard"));
        } else if (card instanceof SquareCard) {
            final UCSquareDeleteCard.Request request = UCSquareDeleteCard.createRequest(selectedPaymentGatewayKeyStoreValues.getStoreId(), ((SquareCard) card).id);
            progressStack.add(R.string.progress_updating_card, "removecard");
            ucSquareDeleteCard.requestAsync(request).subscribe(response -> {
                progressStack.remove("removecard");
                if (response.result.status) {
                    sendGetStoredPaymentCardsRequest();
                } else {
                    if (response.result.message != null) {
                        showDialog(getString(R.string.update_payment_card_fragment_update_card_issue_title),
                                response.result.message, null);
                    } else {
                        showDialog(getString(R.string.update_payment_card_fragment_update_card_issue_title),
                                getString(R.string.update_payment_card_fragment_update_card_issue_message), null);
                    }
                }
            }, true, () -> progressStack.remove("removecard"));
        } else {
            Toast.makeText(getContext(), "Card type not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Every activity result is passed to Square's card entry handler, whatever the request code.
     * Only a successful card entry sends a nonce to be saved.
     */
    @Override public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CardEntry.handleActivityResult(data, result -> {
            if (result.isSuccess()) {
                sendAddSquareCardRequest(result.getSuccessValue().getNonce());
            }
        });
    }

    /**
     * Saves a card from the Square card entry nonce for the selected store and reloads the list on
     * success. A failed request shows the generic saving dialog as well as removing the progress
     * tag.
     */
    public void sendAddSquareCardRequest(final String nonce) {
        progressStack.add(R.string.progress_updating_card, "addSquareCard");
        final UCSquareAddCard.Request request = UCSquareAddCard.createRequest(selectedPaymentGatewayKeyStoreValues.getStoreId(), nonce);
        ucSquareAddCard.requestAsync(request).subscribe(r -> {
            progressStack.remove("addSquareCard");
            if (r.result.status) {
                sendGetStoredPaymentCardsRequest();
            } else {
                final String errorMessage = r.result.message;
                // A server message is shown only when it is non-empty; otherwise the generic
                // saving message is shown.
                if (errorMessage != null && !errorMessage.isEmpty()) {
                    showDialog(getString(R.string.square_card_saving_issue_title), errorMessage, null);
                } else {
                    showDialog(getString(R.string.square_card_saving_issue_title), getString(R.string.square_card_saving_issue_body), null);
                }
            }
        }, true, () -> {
            progressStack.remove("addSquareCard");
            showDialog(getString(R.string.square_card_saving_issue_title), getString(R.string.square_card_saving_issue_body), null);
        });
    }
}
