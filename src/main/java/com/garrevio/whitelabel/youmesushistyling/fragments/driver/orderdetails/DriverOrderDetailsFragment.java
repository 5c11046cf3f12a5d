/*
 * Shows one driver's order, looked up in DriverOrdersCache by the id passed in the fragment
 * arguments. It renders the addressee, the address, a colour-coded item list with strikethroughs
 * and substitutes, and the cash still to collect after refunds. Buttons open directions, copy the
 * postcode, call the customer or store, or move to the unable-to-deliver screen. Status-specific
 * layout is delegated to an OrderStatusLayoutStrategy. That strategy is rebuilt when the orders
 * cache emits 0 and after a status update completes, and the rebuild after a status update may
 * close the screen. onCreate must load the order before onViewCreated reads it.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.driverappsettings.DobIDType;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettings;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettingsCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.DateUtil;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.util.SpannableText;
import com.garrevio.whitelabel.util.Util;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverUnableToDeliverFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.DriverOrderNotesCache;
import com.garrevio.whitelabel.youmesushistyling.models.AgeProofCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;
import com.garrevio.whitelabel.youmesushistyling.models.OrderItemPickerState;
import com.garrevio.whitelabel.youmesushistyling.models.OrderedItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class DriverOrderDetailsFragment extends YMSFragmentBase {
    /**
     * Argument key for the order id; prepareBundle writes it and onCreate reads it.
     */
    public static final String TAG_ORDER_ID = "orderID";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarDivider)
    View toolbarDivider;

    @BindView(R.id.tvAddressee)
    public TextView tvAddressee;
    @BindView(R.id.tvOrderItemAddress)
    public TextView tvOrderItemAddress;
    @BindView(R.id.tvOrderItemCustomerInstructions)
    public TextView tvOrderItemCustomerInstructions;
    @BindView(R.id.tvEstimatedTime)
    public TextView tvEstimatedTime;
    @BindView(R.id.tvOrderItems)
    public TextView tvOrderItems;
    @BindView(R.id.tvUndeliveredNotes)
    public TextView tvUndeliveredNotes;
    @BindView(R.id.tvCashToReturn)
    public TextView tvCashToReturn;

    @BindView(R.id.tvLabelPaymentType)
    public TextView tvLabelPaymentType;
    @BindView(R.id.tvDeliveredInfo)
    public TextView tvDeliveredInfo;

    @BindView(R.id.btnOrderDelivered)
    public Button btnOrderDelivered;
    @BindView(R.id.btnUnableToDeliver)
    public Button btnUnableToDeliver;
    @BindView(R.id.btnDirections)
    public Button btnDirections;
    @BindView(R.id.btnCopyPostcode)
    public Button btnCopyPostcode;
    @BindView(R.id.btnCallCustomer)
    public Button btnCallCustomer;
    @BindView(R.id.btnCallStore)
    public Button btnCallStore;
    @BindView(R.id.btnCashAccepted)
    public Button btnCashAccepted;
    @BindView(R.id.btnOrderNotes)
    public Button btnOrderNotes;

    @Inject
    AgeProofCache ageProofCache;
    @Inject
    DriverAppSettingsCache driverAppSettingsCache;
    @Inject
    DriverOrderNotesCache driverOrderNotesCache;
    @Inject
    UserDetailsCache userDetails;

    @Inject
    DriverOrdersCache driverOrdersCache;
    @Inject
    ProgressStack progressStack;

    /**
     * Loaded in onCreate and reloaded after each status update. onViewCreated reads it without a
     * check, so the arguments must carry TAG_ORDER_ID.
     */
    private DriverOrder mDriverOrder;
    private DriverAppSettings mDriverAppSettings;

    /**
     * These colours are resolved in onViewCreated and read by append. They must be set before
     * buildItemList or getCashToCollectLabel runs, which is why they are loaded ahead of those
     * calls.
     */
    private int mColorStrikeThrough;
    private int mColorDefaultSummaryLine;
    private int mColorAuxiliarySummaryLine;
    private int mColorSubstituteSummaryLine;
    /**
     * Main-looper handler used to defer onBackPressed until the current message has finished.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Can be null when getStrategyInstance returns no strategy; no status layout is applied in
     * that case.
     */
    private OrderStatusLayoutStrategy orderStatusLayoutStrategy;

    public static DriverOrderDetailsFragment getInstance(int tabSelected, int orderID) {
        DriverOrderDetailsFragment fragment = new DriverOrderDetailsFragment();

        Bundle bundle = DriverOrderDetailsFragment.prepareBundle(tabSelected, orderID);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Adds the order id to the base arguments for the given tab, so a bundle can be built without
     * creating the fragment.
     */
    public static Bundle prepareBundle(int tabSelected, int orderID) {
        Bundle bundle = createBaseArgs(tabSelected);
        bundle.putInt(DriverOrderDetailsFragment.TAG_ORDER_ID, orderID);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before driverOrdersCache is read below.
        DI.getAppComponent().inject(this);

        // Registers for menu callbacks so that onOptionsItemSelected receives the toolbar's home
        // button.
        setHasOptionsMenu(true);

        Bundle args = getArguments();
        if (args != null) {
            // getInt yields 0 when the key is absent.
            int orderID = args.getInt(DriverOrderDetailsFragment.TAG_ORDER_ID);

            mDriverOrder = driverOrdersCache.getDriverOrderById(orderID);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        // Returns true for every item, so this fragment consumes all menu selections, not only
        // home.
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.yms_fragment_driver_order_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before any of the fields below are touched.
        ButterKnife.bind(this, view);

        // on tab index 0 this fragment shows its own toolbar
        if (getTabIndex() == 0) {
            // set titleBar
            toolbar.setVisibility(View.VISIBLE);
            toolbarDivider.setVisibility(View.VISIBLE);
            getYMSActivityBase().setSupportActionBar(toolbar);

            ActionBar actionBar = getYMSActivityBase().getSupportActionBar();
            // %05d pads to at least five digits. For example, a businessOrderId of 42 gives
            // "#00042", while 123456 gives "#123456". An order whose id is not positive gets an
            // empty title.
            String title = (mDriverOrder.id > 0) ? "#" + String.format("%05d", mDriverOrder.businessOrderId) : "";
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        else {
            // disable toolbar
            toolbar.setVisibility(View.GONE);
            toolbarDivider.setVisibility(View.GONE);
        }

        mColorDefaultSummaryLine = ContextCompat.getColor(getContext(), R.color.defaultSummaryLine);
        mColorAuxiliarySummaryLine = ContextCompat.getColor(getContext(), R.color.auxiliarySummaryLine);
        mColorSubstituteSummaryLine = ContextCompat.getColor(getContext(), R.color.substituteSummaryLine);
        mColorStrikeThrough = ContextCompat.getColor(getContext(), R.color.strikeThrough);

        tvAddressee.setText(mDriverOrder.firstname + " " + mDriverOrder.lastname);

        tvOrderItemAddress.setText(buildAddress());
        tvOrderItems.setText(buildItemList());

        // The instructions view is hidden only for a null message; an empty message leaves it
        // visible and blank.
        if (mDriverOrder.message != null) {
            tvOrderItemCustomerInstructions.setVisibility(View.VISIBLE);
            tvOrderItemCustomerInstructions.setText(mDriverOrder.message);
        }
        else {
            tvOrderItemCustomerInstructions.setVisibility(View.GONE);
        }

        // Passes the total and the refund so the label can show the original amount struck through
        // next to the reduced amount.
        tvCashToReturn.setText(getCashToCollectLabel(mDriverOrder.totalCost, mDriverOrder.getTotalRefund()));

        btnDirections.setOnClickListener(btnDirections -> onDirections());
        btnCopyPostcode.setOnClickListener(btnCopyPostcode -> onCopyPostcode());
        // tryCalling ignores null or empty numbers, so these buttons do nothing when a number is
        // missing.
        btnCallCustomer.setOnClickListener(btnCallCustomer -> tryCalling(mDriverOrder.contactNumber));
        btnCallStore.setOnClickListener(btnCallStore -> tryCalling(mDriverOrder.storeContactNumber));

        // Opens the unable-to-deliver screen with a bundle for the same tab and this order's id.
        btnUnableToDeliver.setOnClickListener(btnUnableToDeliver -> performUiEvent(DriverUnableToDeliverFragment.class, DriverUnableToDeliverFragment.prepareBundle(getTabIndex(), mDriverOrder.id)));

        // Settings are fetched for the order's store and exposed through getDriverAppSettings.
        mDriverAppSettings = driverAppSettingsCache.getSettingsForStore(mDriverOrder.storeId);

        // Passing false means the first layout is always built and never triggers automatic back
        // navigation.
        initializeNewOrderStatusLayoutStrategy(false);
    }

    /**
     * Builds a strategy for the current mDriverOrder. When autoBackPerSupportStrategy is true and
     * the strategy supports it, back navigation is posted instead of laying out. Otherwise the
     * strategy redraws the layout for the order's status.
     */
    private void initializeNewOrderStatusLayoutStrategy(boolean autoBackPerSupportStrategy) {
        orderStatusLayoutStrategy = OrderStatusLayoutStrategy.getStrategyInstance(this, mDriverOrder);
        if (orderStatusLayoutStrategy != null) {
            if (autoBackPerSupportStrategy && orderStatusLayoutStrategy.supportsAutoOnBackPressed()) {
                mHandler.post(this::onBackPressed);
            }
            else {
                orderStatusLayoutStrategy.invalidateLayout();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        
        // Age-proof emissions are handed back to the cache together with this fragment, so it can
        // move on to the next screen.
        compositeSubscription.add(ageProofCache.obsOnMain().subscribe(ageProofType -> {
            ageProofCache.proceedToNextFrag(this, ageProofType);
        }));

        compositeSubscription.add(driverOrdersCache.obsOnMain().subscribe(event -> {
            // Only an event equal to 0 rebuilds the layout, and it does so without automatic back;
            // every other value is ignored.
            if (event.equals(0)) {
                initializeNewOrderStatusLayoutStrategy(false);
            }
        }));
    }

    public void sendUpdateOrderStatusRequest(int orderId, String status) {
        // Sends the status with no ID list, no date of birth and no reason.
        sendUpdateOrderStatusRequest(orderId, status, null, null, null);
    }

    public void sendUpdateOrderStatusRequest(int orderId, String status, List<DobIDType> ids, DateTime dateOfBirth, String reason) {
        // The completion action re-reads the order from the cache to pick up its new status. For
        // "enRoute" it records the current time as the en-route time. It then rebuilds the
        // strategy with automatic back enabled, so a strategy that supports it closes this screen.
        mDriverOrderUpdatePresenter.sendUpdateOrderStatusRequest(orderId, status, ids, dateOfBirth, reason, () -> {

            // adjust status of driver
            mDriverOrder = driverOrdersCache.getDriverOrderById(orderId);

            if (mDriverOrder.status != null && mDriverOrder.status.equals("enRoute")) {
                driverOrdersCache.addEnRouteTime(mDriverOrder.id, DateUtil.Companion.getCurrentTime());
            }
            initializeNewOrderStatusLayoutStrategy(true);
        });
    }

    public void onDirections() {

        String address = mDriverOrder.addressLine1 + ", " + mDriverOrder.postcode;
        // Zero fills both coordinates of the geo URI. For example, latitude 51.5, longitude -0.12
        // and the address "1 High St, AB1 2CD" give
        // geo:0,0?q=51.5,-0.12(1%20High%20St%2C%20AB1%202CD).
        int zoom = 0;

        Uri mapUri = Uri.parse("geo:" + zoom + "," + zoom + "?q=" + mDriverOrder.latitude + "," + mDriverOrder.longitude + "(" + Uri.encode(address) + ")");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, mapUri);
        // Restricts the intent to the Google Maps app. When that app cannot be resolved, nothing
        // is started and no message is shown.
        mapIntent.setPackage("com.google.android.apps.maps");
        if (mapIntent.resolveActivity(getContext().getPackageManager()) != null) {

            getContext().startActivity(mapIntent);
        }
    }

    public void onCopyPostcode() {
        // Any exception while reaching the clipboard produces the error toast instead of
        // propagating.
        try {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Order postcode", mDriverOrder.postcode);
            clipboard.setPrimaryClip(clip);

            Toast.makeText(getContext(), "Postcode copied to clipboard", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {

            Toast.makeText(getContext(), "Error occurred when copying postcode", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Joins the non-empty address parts with newlines. For example, a null addressLine2 gives "10
     * Main St\nTown\nAB1 2CD".
     */
    public StringBuilder buildAddress() {
        StringBuilder orderAddressBuilder = new StringBuilder();

        appendToString(orderAddressBuilder, mDriverOrder.addressLine1);
        appendToString(orderAddressBuilder, mDriverOrder.addressLine2);
        appendToString(orderAddressBuilder, mDriverOrder.city);
        appendToString(orderAddressBuilder, mDriverOrder.postcode);

        return orderAddressBuilder;
    }

    /**
     * Skips null or empty lines and puts a newline only between entries, so the result never
     * starts with a newline.
     */
    private void appendToString(StringBuilder orderAddressBuilder, String line) {
        if (line != null && !line.isEmpty()) {
            if (orderAddressBuilder.length() > 0) {
                orderAddressBuilder.append("\n");
            }

            orderAddressBuilder.append(line);
        }
    }

    /**
     * Does nothing for a null or empty number. Otherwise it asks for confirmation and dials only
     * when the positive button is pressed.
     */
    public void tryCalling(String contactNumber) {
        if (contactNumber != null && !contactNumber.isEmpty()) {
            showInfoDialogWithTwoButtons("Make Call?", contactNumber, "Call", "Cancel", new MaterialDialog.ButtonCallback() {
                @Override
                public void onPositive(MaterialDialog dialog) {
                    super.onPositive(dialog);
                    Util.dialNumber(DriverOrderDetailsFragment.this.getContext(), contactNumber);
                }
            });
        }
    }

    public DriverAppSettings getDriverAppSettings() {
        return mDriverAppSettings;
    }

    /**
     * Example: a total of 20.00 with 5.00 refunded appends the struck-through formatted 20.00, a
     * space, then 15.00 in the default colour. With no refund, the subtraction leaves the total
     * unchanged and only 20.00 is shown.
     */
    private SpannableStringBuilder getCashToCollectLabel(double totalOrderAmount, double amountRefunded) {
        SpannableStringBuilder sb = new SpannableStringBuilder();

        double cashRequired = totalOrderAmount - amountRefunded;
        List<SpannableText> summaryLines = new ArrayList<>();

        // cross out originalRequired amount if it is different to currentRequired amount
        if (cashRequired != totalOrderAmount) {
            summaryLines.add(new SpannableText(PriceFormatter.format(totalOrderAmount), SpannableText.Type.REMOVED_LABEL));
            summaryLines.add(new SpannableText(" ", SpannableText.Type.STANDARD_LABEL));
        }
        summaryLines.add(new SpannableText(PriceFormatter.format(cashRequired), SpannableText.Type.STANDARD_LABEL));

        for (SpannableText line : summaryLines) {
            append(sb, line, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return sb;
    }

    /**
     * Lists each parent line, struck through unless it is AVAILABLE. A bracketed note follows with
     * the returned text and/or the formatted refund, joined by a comma when both apply. Each
     * substitute goes on its own line with a prefix, in the substitute colour when AVAILABLE and
     * struck through otherwise. Substitutes get only the returned note, never a refund note.
     */
    public SpannableStringBuilder buildItemList() {
        SpannableStringBuilder sb = new SpannableStringBuilder();

        List<SpannableText> summaryLines = new ArrayList<>();

        List<OrderedItem> parentLines = mDriverOrder.getParentLines();

        for (int orderLine = 0; orderLine < parentLines.size(); orderLine++) {
            OrderedItem parentItem = parentLines.get(orderLine);

            // A blank line separates parents, so nothing precedes the first one.
            if (orderLine != 0) {
                summaryLines.add(new SpannableText("\n\n", SpannableText.Type.STANDARD_LABEL));
            }
            OrderItemPickerState parentPickerState = parentItem.getPickerState();
            summaryLines.add(new SpannableText(parentItem.getNameWithQuantityLabel(), (parentPickerState == OrderItemPickerState.AVAILABLE) ? SpannableText.Type.STANDARD_LABEL : SpannableText.Type.REMOVED_LABEL));

            String parentContextString = "";

            if (parentPickerState == OrderItemPickerState.RETURNED) {
                parentContextString += getString(R.string.driver_app_order_line_returned);
            }

            if (parentItem.getRefundAmount() > 0) {

                // The comma is added only when the returned text is already present, so a refund
                // alone gets no leading separator.
                if (!parentContextString.isEmpty()) {
                    parentContextString += ", ";
                }

                parentContextString += getString(R.string.driver_app_order_line_refund, PriceFormatter.format(parentItem.getRefundAmount()));
            }

            if (!parentContextString.isEmpty()) {
                summaryLines.add(new SpannableText(" [" + parentContextString + "]", SpannableText.Type.AUXILIARY_LABEL));
            }

            // process substitutes
            List<OrderedItem> substitutes = mDriverOrder.getSubstitutesForParentLine(parentItem.getId());

            if (!substitutes.isEmpty()) {

                for (OrderedItem substitute : substitutes) {
                    summaryLines.add(new SpannableText("\n", SpannableText.Type.STANDARD_LABEL));
                    summaryLines.add(new SpannableText(getString(R.string.driver_app_order_line_substitute) + " ", SpannableText.Type.AUXILIARY_LABEL));
                    summaryLines.add(new SpannableText(substitute.getNameWithQuantityLabel(), (substitute.getPickerState() == OrderItemPickerState.AVAILABLE) ? SpannableText.Type.SUBSTITUTE_LABEL : SpannableText.Type.REMOVED_LABEL));

                    String substituteContextString = "";

                    if (substitute.getPickerState() == OrderItemPickerState.RETURNED) {
                        substituteContextString += getString(R.string.driver_app_order_line_returned);
                    }

                    if (!substituteContextString.isEmpty()) {
                        summaryLines.add(new SpannableText(" [" + substituteContextString + "]", SpannableText.Type.AUXILIARY_LABEL));
                    }
                }
            }
        }

        // assemble from list
        for (SpannableText line : summaryLines) {
            append(sb, line, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return sb;
    }

    /**
     * start is taken before appending, so each span covers only the newly added text.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps later appends from widening earlier spans. REMOVED_LABEL gets
     * both a colour and a strikethrough, the other known types get only a colour, and any other
     * type is left unstyled.
     */
    private SpannableStringBuilder append(SpannableStringBuilder fragment, SpannableText text, int flags) {
        int start = fragment.length();
        fragment.append(text.getLabel());

        if (text.getType() == SpannableText.Type.REMOVED_LABEL) {

            fragment.setSpan(new ForegroundColorSpan(mColorStrikeThrough), start, fragment.length(), flags);
            fragment.setSpan(new StrikethroughSpan(), start, fragment.length(), flags);
        }
        else if (text.getType() == SpannableText.Type.SUBSTITUTE_LABEL) {
            fragment.setSpan(new ForegroundColorSpan(mColorSubstituteSummaryLine), start, fragment.length(), flags);
        }
        else if (text.getType() == SpannableText.Type.AUXILIARY_LABEL) {
            fragment.setSpan(new ForegroundColorSpan(mColorAuxiliarySummaryLine), start, fragment.length(), flags);
        }
        else if (text.getType() == SpannableText.Type.STANDARD_LABEL) {
            fragment.setSpan(new ForegroundColorSpan(mColorDefaultSummaryLine), start, fragment.length(), flags);
        }

        return fragment;
    }

    public AgeProofCache getAgeProofCache() {
        return ageProofCache;
    }

    public DriverOrderNotesCache getDriverOrderNotesCache() {
        return driverOrderNotesCache;
    }

    @Override
    public boolean hasDriverToolbar() {
        return true;
    }
}
