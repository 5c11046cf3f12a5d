/*
 * Shows a dialog that lists refund reasons for one order-notes item and reports the driver's
 * choice back to the caller. getInstance stores the item, the refund state already pending on it
 * and a callback directly on the fragment. onCreateDialog inflates the layout, binds the views,
 * injects dependencies, then builds the button list with getButtons and hands it to a
 * RefundOptionsRVAdapter. The adapter calls back into onRefundStateSelected, which dismisses the
 * dialog and forwards the chosen state together with the item.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.youmesushistyling.models.DriverNoteRefundState;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrderNotesItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RefundOptionsDialog extends DialogFragment implements RefundOptionsRVAdapter.Controller {
    @Inject
    StyleConstants styleConstants;

    @Inject
    BusinessProfile businessProfile;

    @BindView(R.id.tvRefundOptionsTitle)
    TextView tvRefundOptionsTitle;

    @BindView(R.id.tvRefundOptionsMessage)
    TextView tvRefundOptionsMessage;

    @BindView(R.id.rvRefundOptions)
    RecyclerView rvRefundOptions;

    /**
     * These three fields are set only by getInstance, not through a Bundle, so a fresh instance
     * built by the framework's no-argument constructor would have them all null.
     */
    private Callbacks mCallbacks;
    private DriverOrderNotesItem driverOrderNotesItem;
    /**
     * The reason already recorded for the item, or null when there is none; getButtons hides that
     * reason's own button and shows the clear option only when this is non-null.
     */
    private DriverNoteRefundState pendingRefundState;

    private RefundOptionsRVAdapter adapter;

    public interface Callbacks {
        void onRefundStateSelected(DriverNoteRefundState refundState, DriverOrderNotesItem driverOrderNotesItem);
    }

    public static RefundOptionsDialog getInstance(DriverOrderNotesItem driverOrderNotesItem, DriverNoteRefundState refundState, Callbacks callbacks) {
        RefundOptionsDialog fragment = new RefundOptionsDialog();
        fragment.mCallbacks = callbacks;
        fragment.driverOrderNotesItem = driverOrderNotesItem;
        fragment.pendingRefundState = refundState;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the fields set in getInstance across configuration changes;
        // a recreated fragment would have a null driverOrderNotesItem and fail at getName() in
        // onCreateDialog.
        setRetainInstance(true);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // A null parent is passed because the AlertDialog supplies the container only after
        // setView.
        View v = inflater.inflate(R.layout.driver_order_notes_refund_options_dialog, null);
        ButterKnife.bind(this, v);

        // Injection must run before getButtons on the adapter line, because getButtons reads
        // styleConstants.COLOR_BASE_LIGHTER.
        DI.getAppComponent().inject(this);

        tvRefundOptionsTitle.setText(R.string.driver_app_order_line_choose_option_title);
        tvRefundOptionsMessage.setText(getString(R.string.driver_app_order_line_choose_option_message, driverOrderNotesItem.getName().toString()));

        adapter = new RefundOptionsRVAdapter(getButtons(), this);

        rvRefundOptions.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRefundOptions.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        rvRefundOptions.setAdapter(adapter);

        builder.setView(v);

        return builder.create();
    }

    /**
     * Rows come out in a fixed order: no proof of age, missing, damaged not returned, damaged
     * returned, substitute rejected, wrong product, poor quality, then clear, then cancel. Each
     * reason is dropped when it equals pendingRefundState, the age row also needs
     * hasAgeRestriction(), and the substitute row needs isSubstitute(). Example: pending MISSING
     * on an item with no age restriction that is not a substitute gives six rows: damaged not
     * returned, damaged returned, wrong product, poor quality, clear, cancel.
     */
    public List<RefundOptionButton> getButtons() {
        List<RefundOptionButton> buttons = new ArrayList<>();

        // The base colour is used only for the clear and cancel rows; every reason row is red.
        int primaryColor = styleConstants.COLOR_BASE_LIGHTER.get();
        Integer redMaterial = Color.RED;

        if (pendingRefundState != DriverNoteRefundState.NO_PROOF_OF_AGE && driverOrderNotesItem.hasAgeRestriction()) {
            buttons.add(new RefundOptionButton(getString(R.string.driver_app_return_no_proof_of_age), redMaterial, DriverNoteRefundState.NO_PROOF_OF_AGE));
        }
        if (pendingRefundState != DriverNoteRefundState.MISSING) {
            buttons.add(new RefundOptionButton(getString(R.string.driver_app_return_reason_missing), redMaterial, DriverNoteRefundState.MISSING));
        }
        if (pendingRefundState != DriverNoteRefundState.DAMAGED_NOT_RETURNED) {
            buttons.add(new RefundOptionButton(getString(R.string.driver_app_return_reason_damaged_not_returned), redMaterial, DriverNoteRefundState.DAMAGED_NOT_RETURNED));
        }
        if (pendingRefundState != DriverNoteRefundState.DAMAGED_RETURNED) {
            buttons.add(new RefundOptionButton(getString(R.string.driver_app_return_reason_damaged_returned), redMaterial, DriverNoteRefundState.DAMAGED_RETURNED));
        }
        if (pendingRefundState != DriverNoteRefundState.SUBSTITUTE_REJECTED && driverOrderNotesItem.isSubstitute()) {
            buttons.add(new RefundOptionButton(getString(R.string.driver_app_return_reason_substitute_rejected), redMaterial, DriverNoteRefundState.SUBSTITUTE_REJECTED));
        }
        if (pendingRefundState != DriverNoteRefundState.WRONG_PRODUCT) {
            buttons.add(new RefundOptionButton(getString(R.string.driver_app_return_reason_wrong_product), redMaterial, DriverNoteRefundState.WRONG_PRODUCT));
        }
        if (pendingRefundState != DriverNoteRefundState.POOR_QUALITY) {
            buttons.add(new RefundOptionButton(getString(R.string.driver_app_return_reason_poor_quality), redMaterial, DriverNoteRefundState.POOR_QUALITY));
        }
        // Clear is offered only when a reason is pending, since otherwise there is nothing to
        // clear.
        if (pendingRefundState != null) {
            buttons.add(new RefundOptionButton(getString(R.string.driver_app_return_clear_refund_request), Integer.valueOf(primaryColor), DriverNoteRefundState.CLEAR_REFUND_REQUEST));
        }
        // Cancel carries a null state, and choosing it still reaches
        // Callbacks.onRefundStateSelected with null, so implementations must treat null as "no
        // change".
        buttons.add(new RefundOptionButton(getString(R.string.txt_cancel), Integer.valueOf(primaryColor), null));
        return buttons;
    }

    /**
     * Dismisses first, then notifies; when no callback was supplied the choice is dropped after
     * the dialog closes.
     */
    @Override
    public void onRefundStateSelected(DriverNoteRefundState refundState) {
        dismiss();
        if (mCallbacks != null) {
            mCallbacks.onRefundStateSelected(refundState, driverOrderNotesItem);
        }
    }
}
