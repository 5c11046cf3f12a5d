/*
 * Shows one pending order's number, customer name and address, and passes the driver's choice to
 * the callbacks given at creation. getInstance stores the order and callbacks in fields, onCreate
 * keeps the instance across configuration changes, and onCreateDialog wires the three buttons.
 * Accept and decline invoke the callback first and dismiss afterwards, so the callback runs while
 * the dialog is still showing.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.garrevio.whitelabel.databinding.PendingDriverOrderDialogBinding;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;

/**
 * Asks the driver to accept or decline a pending order; cancel closes the dialog and leaves the
 * order pending.
 */
public class PendingDriverOrderDialog extends DialogFragment {

    /**
     * Both methods receive the exact order object passed to getInstance.
     */
    public interface PendingOrderDialogCallbacks {
        void onAcceptOrder(DriverOrder driverOrder);

        void onDeclineOrder(DriverOrder driverOrder);
    }

    private DriverOrder mDriverOrder;
    private PendingOrderDialogCallbacks mCallbacks;

    /**
     * The order and callbacks live only in fields, kept across rotation by the retained instance.
     */
    public static PendingDriverOrderDialog getInstance(DriverOrder driverOrder, PendingOrderDialogCallbacks callbacks) {
        PendingDriverOrderDialog dialog = new PendingDriverOrderDialog();
        dialog.mDriverOrder = driverOrder;
        dialog.mCallbacks = callbacks;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, a recreated dialog would lose the order and callbacks. Nothing copies them
        // into the arguments bundle, so they would be null after recreation.
        setRetainInstance(true);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        PendingDriverOrderDialogBinding binding = PendingDriverOrderDialogBinding.inflate(getActivity().getLayoutInflater());

        binding.btnAcceptOrder.setOnClickListener(v -> {
            // The null check lets the dialog still close when it was created without callbacks.
            if (mCallbacks != null) mCallbacks.onAcceptOrder(mDriverOrder);
            dismiss();
        });
        binding.btnDeclineOrder.setOnClickListener(v -> {
            if (mCallbacks != null) mCallbacks.onDeclineOrder(mDriverOrder);
            dismiss();
        });
        binding.btnCancelAction.setOnClickListener(v -> dismiss());

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setView(binding.getRoot());
        if (mDriverOrder != null) {
            // Pads the business order id to five digits, so 42 becomes #00042 and 123456 prints in
            // full. With no order, the dialog shows only the buttons.
            builder.setTitle("#" + String.format("%05d", mDriverOrder.businessOrderId))
                    .setMessage(mDriverOrder.firstname + " " + mDriverOrder.lastname
                            + "\n" + mDriverOrder.addressLine1 + "\n" + mDriverOrder.postcode);
        }
        return builder.create();
    }
}
