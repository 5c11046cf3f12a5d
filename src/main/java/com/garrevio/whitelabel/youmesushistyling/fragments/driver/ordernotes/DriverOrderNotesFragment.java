/*
 * Edits the notes of one order. onCreate loads the order by id from DriverOrdersCache and decides
 * whether it can be edited. onViewCreated sets up the two modes, note text or item list.
 * invalidateItems rebuilds the rows from the order together with the unsaved refund states and
 * quantities held in DriverOrderNotesCache. A row click opens RefundOptionsDialog, whose choice
 * comes back to onRefundStateSelected and may open QuantityUpdateFragment. onUpdateOrder sends the
 * note and the unsaved changes through the presenter. onNotesSaved then clears the cache and
 * either goes back or, in the age-proof flow, works out the cash to collect.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettingsCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.views.GrayToggleButton;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails.OrderStatusLayoutStrategyEnRoute;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist.DriverOrderListFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.quantityupdate.QuantityUpdateFragment;
import com.garrevio.whitelabel.youmesushistyling.models.AgeProofCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverNote;
import com.garrevio.whitelabel.youmesushistyling.models.DriverNoteRefundState;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrderNotesItem;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrderNotesItemEditState;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;
import com.garrevio.whitelabel.youmesushistyling.models.OrderItemPickerState;
import com.garrevio.whitelabel.youmesushistyling.models.OrderedItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The driver's notes on an order: a free-text note for the whole order, and per line a refund
 * reason, optionally with a reduced quantity (a partial substitution). Changes stay in
 * DriverOrderNotesCache until "update order" sends them. In the age-proof workflow the driver
 * refunds the age-restricted lines here and the workflow then goes on.
 */
public class DriverOrderNotesFragment extends YMSFragmentBase implements RVAdapterOrderItemNotes.Controller, RefundOptionsDialog.Callbacks {
    /**
     * Argument key for the order id. The order itself is always re-read from DriverOrdersCache
     * with this id, never taken from the bundle.
     */
    public static final String TAG_ORDER_ID = "orderID";
    public static final String TAG_AGE_PROOF_WORKFLOW = "ageProofWorkflow";
    /**
     * Holds the note text typed so far. It is set only on the copy of the arguments passed along
     * in onRefundStateSelected, and onViewCreated prefers it over the saved note.
     */
    private static final String TAG_EDITED_NOTE = "editedNote";

    /**
     * ORDER_NOTE shows the free-text field and ORDER_ITEMS the item list. The current mode is
     * stored in DriverOrderNotesCache and read back in onViewCreated.
     */
    public enum ScreenMode {
        ORDER_NOTE,
        ORDER_ITEMS
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarDivider)
    View toolbarDivider;
    @BindView(R.id.btnOrderNote)
    GrayToggleButton btnOrderNote;
    @BindView(R.id.btnOrderItems)
    GrayToggleButton btnOrderItems;
    @BindView(R.id.etOrderNotes)
    EditText etOrderNotes;
    @BindView(R.id.rvOrderItems)
    RecyclerView rvOrderItems;
    @BindView(R.id.btnUpdateOrder)
    Button btnUpdateOrder;
    @BindView(R.id.btnSelectAgeRestricted)
    Button btnSelectAgeRestricted;

    /**
     * All injected fields are filled in onCreate, so nothing may touch them before that call.
     */
    @Inject
    DriverOrdersCache driverOrdersCache;
    /**
     * Holds the per-line unsaved refund states and quantity updates, plus the last screen mode.
     * Within this fragment, only onNotesSaved clears it.
     */
    @Inject
    DriverOrderNotesCache driverOrderNotesCache;
    @Inject
    DriverAppSettingsCache driverAppSettingsCache;
    @Inject
    UserDetailsCache userDetails;
    @Inject
    ProgressStack progressStack;
    @Inject
    UCUpdateDriverOrder updateDriverOrder;
    @Inject
    AgeProofCache ageProofCache;

    /**
     * Null when the id is not found. The methods that read it either check for null or are only
     * reached through rows built from a non-null order.
     */
    private DriverOrder mDriverOrder;
    private boolean ageProofWorkflow;
    /**
     * Set once in onCreate. It decides whether the note field is enabled, whether the update and
     * age-restricted buttons show, and each row's edit state.
     */
    private boolean editable;
    private RVAdapterOrderItemNotes adapter;

    /**
     * Overload for the normal flow, with the age-proof flag set to false.
     */
    public static Bundle prepareBundle(int tabIndex, int orderId) {
        return prepareBundle(tabIndex, orderId, false);
    }

    public static Bundle prepareBundle(int tabIndex, int orderId, boolean ageProofWorkflow) {
        Bundle bundle = createBaseArgs(tabIndex);
        bundle.putInt(TAG_ORDER_ID, orderId);
        bundle.putBoolean(TAG_AGE_PROOF_WORKFLOW, ageProofWorkflow);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, after super.onCreate and before the caches are read below.
        DI.getAppComponent().inject(this);
        setHasOptionsMenu(true);

        mDriverOrder = driverOrdersCache.getDriverOrderById(getArguments().getInt(TAG_ORDER_ID));
        // Defaults to false when missing. Combined with the status check below, a delivered order
        // opened outside the age-proof flow is read-only, while inside that flow any order that
        // was found is editable.
        ageProofWorkflow = getArguments().getBoolean(TAG_AGE_PROOF_WORKFLOW, false);
        // Notes and refunds are for orders still being delivered; delivered ones are only shown.
        editable = mDriverOrder != null && (ageProofWorkflow
                || DriverOrder.STATUS_ACCEPTED.equals(mDriverOrder.status)
                || DriverOrder.STATUS_EN_ROUTE.equals(mDriverOrder.status));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.yms_fragment_driver_order_notes, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Tab 0 installs its own toolbar as the action bar, with an up arrow. Other tabs hide the
        // toolbar and leave the action bar as it is.
        if (getTabIndex() == 0) {
            toolbar.setVisibility(View.VISIBLE);
            toolbarDivider.setVisibility(View.VISIBLE);
            getYMSActivityBase().setSupportActionBar(toolbar);
            ActionBar actionBar = getYMSActivityBase().getSupportActionBar();
            // The business order id padded to five digits, so 7 shows #00007. A missing order or
            // one with an id of 0 or less gets an empty title.
            actionBar.setTitle(mDriverOrder != null && mDriverOrder.id > 0 ? "#" + String.format("%05d", mDriverOrder.businessOrderId) : "");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        } else {
            toolbar.setVisibility(View.GONE);
            toolbarDivider.setVisibility(View.GONE);
        }

        // The fragment is the adapter's Controller, which is how row clicks reach onItemClicked.
        adapter = new RVAdapterOrderItemNotes(getContext(), this);
        rvOrderItems.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOrderItems.setAdapter(adapter);

        // Text typed before going to the quantity screen wins over the saved note, so unsent edits
        // survive the round trip. Otherwise the saved note is used, or an empty string.
        String editedNote = getArguments().getString(TAG_EDITED_NOTE);
        DriverNote orderNote = mDriverOrder != null ? mDriverOrder.getOrderNote() : null;
        etOrderNotes.setText(editedNote != null ? editedNote : orderNote != null ? orderNote.getNote() : "");
        etOrderNotes.setEnabled(editable);

        btnOrderNote.setOnClickListener(v -> setScreenMode(ScreenMode.ORDER_NOTE));
        btnOrderItems.setOnClickListener(v -> setScreenMode(ScreenMode.ORDER_ITEMS));
        btnSelectAgeRestricted.setOnClickListener(v -> onSelectAgeRestricted());
        btnUpdateOrder.setOnClickListener(v -> onUpdateOrder());
        btnUpdateOrder.setVisibility(editable ? View.VISIBLE : View.GONE);

        // The stored mode wins. With none stored, the age-proof flow opens on the item list, the
        // only mode where the age-restricted button shows.
        ScreenMode mode = driverOrderNotesCache.getLastScreenMode();
        if (mode == null) mode = ageProofWorkflow ? ScreenMode.ORDER_ITEMS : ScreenMode.ORDER_NOTE;
        setScreenMode(mode);
        invalidateItems();
    }

    @Override
    public void onResume() {
        super.onResume();
        // In the age-proof flow, every cache event other than completion is handed back to the
        // cache, which moves from this fragment to the next step.
        if (ageProofWorkflow) {
            compositeSubscription.add(ageProofCache.obsOnMain().subscribe(next -> {
                if (next == AgeProofCache.ON_WORKFLOW_COMPLETED) {
                    onAgeProofWorkflowCompleted();
                } else {
                    ageProofCache.proceedToNextFrag(this, next);
                }
            }));
        }
        compositeSubscription.add(driverOrdersCache.obsOnMain().subscribe(event -> {
            // On a list refresh the order is looked up again and the rows rebuilt; if it has gone,
            // the old copy stays. editable is not recomputed, so a status change does not lock or
            // unlock the screen.
            if (event == DriverOrdersCache.UPDATE_ORDER_LIST_DATA) {
                DriverOrder updated = driverOrdersCache.getDriverOrderById(getArguments().getInt(TAG_ORDER_ID));
                if (updated != null) {
                    mDriverOrder = updated;
                    invalidateItems();
                }
            }
        }));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as back. Returning true reports every menu item as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    private void setScreenMode(ScreenMode mode) {
        // Saved first, so the same mode comes back when the view is rebuilt.
        driverOrderNotesCache.setLastScreenMode(mode);
        boolean notes = mode == ScreenMode.ORDER_NOTE;
        btnOrderNote.setState(notes, false);
        btnOrderItems.setState(!notes, false);
        etOrderNotes.setVisibility(notes ? View.VISIBLE : View.GONE);
        rvOrderItems.setVisibility(notes ? View.GONE : View.VISIBLE);
        // The bulk age-restricted button needs all three conditions: item mode, an editable order,
        // and the age-proof flow.
        btnSelectAgeRestricted.setVisibility(!notes && editable && ageProofWorkflow ? View.VISIBLE : View.GONE);
    }

    /**
     * Rebuilds the rows from the order and the unsaved changes in the cache.
     */
    private void invalidateItems() {
        // Builds a new list each time, in the order's own line order, and hands it to
        // adapter.update.
        List<DriverOrderNotesItem> items = new ArrayList<>();
        if (mDriverOrder != null) {
            for (OrderedItem orderedItem : mDriverOrder.getOrderedItems()) {
                items.add(buildItem(orderedItem));
            }
        }
        adapter.update(items);
    }

    private DriverOrderNotesItem buildItem(OrderedItem orderedItem) {
        // For this line, unsaved cache values take priority over what the order already holds.
        final int id = orderedItem.getId();
        DriverNoteRefundState unsavedState = driverOrderNotesCache.getUnsavedRefundState(id);
        Integer unsavedQuantity = driverOrderNotesCache.getUnsavedQuantityUpdate(id);
        DriverNote savedNote = orderedItem.getDriverNote();

        SpannableStringBuilder name = new SpannableStringBuilder(orderedItem.getName() != null ? orderedItem.getName() : "");
        // A substituted line keeps its name, struck through across its full length.
        if (mDriverOrder.isSubstituted(orderedItem)) {
            name.setSpan(new StrikethroughSpan(), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // With an unsaved quantity the cell shows both values, so 3 reduced to 1 shows "3 > 1".
        // Otherwise it shows only the ordered count.
        SpannableStringBuilder quantity = new SpannableStringBuilder(unsavedQuantity != null
                ? orderedItem.getQuantity() + " > " + unsavedQuantity
                : String.valueOf(orderedItem.getQuantity()));
        SpannableStringBuilder cost = new SpannableStringBuilder(PriceFormatter.format(orderedItem.getPricePaid()));

        SpannableStringBuilder notes = new SpannableStringBuilder();
        // The refund label comes from the unsaved state if there is one, otherwise from the saved
        // note. Any saved note text follows on its own line.
        DriverNoteRefundState shownState = unsavedState != null ? unsavedState : savedNote != null ? savedNote.getRefundState() : null;
        if (shownState != null) notes.append(shownState.getLabel(getResources()));
        if (savedNote != null && savedNote.getNote() != null && !savedNote.getNote().isEmpty()) {
            if (notes.length() > 0) notes.append("\n");
            notes.append(savedNote.getNote());
        }

        DriverOrderNotesItemEditState editState;
        // A line can be edited only if the order is editable, the user may refund items, and the
        // line is AVAILABLE. A pending unsaved reason turns EDITABLE into UNSAVED_CHANGE.
        if (!editable || !userDetails.canRefundItems || orderedItem.getPickerState() != OrderItemPickerState.AVAILABLE) {
            editState = DriverOrderNotesItemEditState.CANNOT_EDIT;
        } else if (unsavedState != null) {
            editState = DriverOrderNotesItemEditState.UNSAVED_CHANGE;
        } else {
            editState = DriverOrderNotesItemEditState.EDITABLE;
        }

        // The age-check and substitute flags are passed to the row along with the display texts.
        return new DriverOrderNotesItem(mDriverOrder, orderedItem, name, quantity, cost, notes, editState,
                orderedItem.needToCheckAgeRequirement(), orderedItem.isSubstitute());
    }

    @Override
    public void onItemClicked(DriverOrderNotesItem item) {
        // Read-only rows ignore clicks. Other rows open the dialog together with the line's
        // current unsaved reason.
        if (item.getEditState() == DriverOrderNotesItemEditState.CANNOT_EDIT) return;
        RefundOptionsDialog
                .getInstance(item, driverOrderNotesCache.getUnsavedRefundState(item.getOrderedItem().getId()), this)
                .show(getYMSActivityBase().getSupportFragmentManager(), "RefundOptionsDialog");
    }

    /**
     * Clearing drops an unsaved reason, or, for a reason the server already has, records the
     * clear request. A reason for a line of more than one unit then asks how many units stay.
     */
    @Override
    public void onRefundStateSelected(DriverNoteRefundState refundState, DriverOrderNotesItem item) {
        // A null selection changes nothing.
        if (refundState == null) return;
        OrderedItem orderedItem = item.getOrderedItem();
        int id = orderedItem.getId();

        if (refundState == DriverNoteRefundState.CLEAR_REFUND_REQUEST) {
            DriverNote savedNote = orderedItem.getDriverNote();
            // Both branches delete the line's unsaved reason, and any unsaved quantity is left as
            // it is. Only a line whose saved note already has a reason keeps CLEAR_REFUND_REQUEST,
            // so the clear is sent on update. A line that had only an unsaved reason is left with
            // nothing to send.
            if (savedNote != null && savedNote.getRefundState() != null) {
                driverOrderNotesCache.deleteNoteRefundState(id);
                driverOrderNotesCache.addUnsavedRefundState(id, refundState);
            } else {
                driverOrderNotesCache.deleteNoteRefundState(id);
            }
            invalidateItems();
            return;
        }

        // A new reason replaces the old one and drops any reduced quantity, so a partial quantity
        // must be entered again through the quantity screen.
        driverOrderNotesCache.addUnsavedRefundState(id, refundState);
        driverOrderNotesCache.deleteQuantityUpdate(id);
        invalidateItems();

        // A single-unit line gets no quantity step.
        if (orderedItem.getQuantity() > 1) {
            // A copy of this fragment's arguments carrying the typed note, so onViewCreated can
            // restore the text from TAG_EDITED_NOTE.
            Bundle ownArgs = new Bundle(getArguments());
            ownArgs.putString(TAG_EDITED_NOTE, etOrderNotes.getText().toString());
            performUiEvent(QuantityUpdateFragment.class,
                    QuantityUpdateFragment.prepareBundle(getTabIndex(), mDriverOrder.id, id, ageProofWorkflow),
                    ownArgs);
        }
    }

    /**
     * Marks every age-restricted line still available as refunded for missing proof of age.
     */
    private void onSelectAgeRestricted() {
        if (mDriverOrder == null) return;
        for (OrderedItem orderedItem : mDriverOrder.getOrderedItems()) {
            // Any existing unsaved reason on these lines is replaced. Lines that need no age check
            // are left untouched.
            if (orderedItem.needToCheckAgeRequirement()) {
                driverOrderNotesCache.addUnsavedRefundState(orderedItem.getId(), DriverNoteRefundState.NO_PROOF_OF_AGE);
            }
        }
        invalidateItems();
    }

    private void onUpdateOrder() {
        if (mDriverOrder == null) return;

        // Nothing is sent until every age-restricted line has an unsaved reason other than a clear
        // request. A reason held only in the saved note does not count.
        if (ageProofWorkflow) {
            for (OrderedItem orderedItem : mDriverOrder.getOrderedItems()) {
                DriverNoteRefundState ageRefundState = driverOrderNotesCache.getUnsavedRefundState(orderedItem.getId());
                if (orderedItem.needToCheckAgeRequirement() && (ageRefundState == null || ageRefundState == DriverNoteRefundState.CLEAR_REFUND_REQUEST)) {
                    showDialog("Age restricted items", "Refund every age restricted item before going on.", null);
                    return;
                }
            }
        }

        // The text is trimmed before comparing, so a field of blanks matches an empty or missing
        // saved note, and added trailing spaces do not count as a change.
        String note = etOrderNotes.getText().toString().trim();
        DriverNote savedNote = mDriverOrder.getOrderNote();
        String savedText = savedNote != null && savedNote.getNote() != null ? savedNote.getNote() : "";
        boolean noteChanged = !note.equals(savedText);
        SparseArray<DriverNoteRefundState> refundStates = driverOrderNotesCache.getUnsavedRefundStates();

        // Even with nothing to send, the save path still runs so the age-proof flow can continue,
        // just without a request.
        if (!noteChanged && refundStates.size() == 0) {
            onNotesSaved();
            return;
        }

        // The note is sent as null when unchanged. onNotesSaved is passed as the callback, and
        // only there is the cache cleared.
        mDriverOrderUpdatePresenter.sendUpdateRefundStatesRequest(mDriverOrder.id, noteChanged ? note : null,
                refundStates, driverOrderNotesCache.getUnsavedQuantityUpdates(), this::onNotesSaved);
    }

    private void onNotesSaved() {
        driverOrderNotesCache.clear();
        if (ageProofWorkflow) {
            // The order is read again from DriverOrdersCache, so the refund total reflects what
            // that cache holds at this point.
            DriverOrder refunded = driverOrdersCache.getDriverOrderById(mDriverOrder.id);
            // The cash to collect is the total minus refunds: a total of 30.00 with 8.50 refunded
            // leaves 21.50.
            double refund = refunded.getTotalRefund(), amountToCollect = refunded.totalCost - refund;
            // The breakdown text comes from the en-route strategy, built from the same three
            // amounts.
            ageProofCache.setCashToCollect(amountToCollect, OrderStatusLayoutStrategyEnRoute.getCashToCollectBreakdown(getContext(), refunded.totalCost, refund, amountToCollect));
            ageProofCache.tryShowingCashCollectedFrag();
        } else {
            // Outside the age-proof flow, a save, or having nothing to save, simply leaves the
            // screen.
            onBackPressed();
        }
    }

    private void onAgeProofWorkflowCompleted() {
        // Runs when the age-proof cache reports completion. It sends the "processed" status
        // together with the ID types, date of birth and signature collected during the flow, and
        // its callback goes to DriverOrderListFragment through performUiEventToHistoryFrag.
        mDriverOrderUpdatePresenter.sendUpdateOrderStatusRequest(
                ageProofCache.getDriverOrderId(),
                "processed",
                ageProofCache.getDobIDTypesCollected(),
                ageProofCache.getDateOfBirthCollected(),
                ageProofCache.getSignatureSvgCollected(),
                () -> performUiEventToHistoryFrag(DriverOrderListFragment.class));
    }
}
