/*
 * Dialog with two buttons for a past order: a tap dismisses it, then calls the matching Callbacks
 * method passed to getInstance. onCreateView inflates the layout, has the app component fill the
 * @Inject field, and lets ButterKnife bind the buttons and their @OnClick handlers, in that order.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import javax.inject.Inject;

/**
 * Asks what to do with a past order that is out for delivery: follow the driver on the map, or
 * open the order's details.
 */
public class PastOrderOptionsDialog extends DialogFragment {

    @Inject
    BusinessProfile businessProfile;

    @BindView(R.id.btnViewDriverLocation)
    Button btnViewDriverLocation;
    @BindView(R.id.btnViewOrder)
    Button btnViewOrder;

    /**
     * Set only by getInstance and kept in no Bundle, so a dialog the system re-creates holds null
     * here and its buttons only dismiss it.
     */
    private Callbacks callbacks;

    public static PastOrderOptionsDialog getInstance(Callbacks callbacks) {
        PastOrderOptionsDialog dialog = new PastOrderOptionsDialog();
        dialog.callbacks = callbacks;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.past_order_options_dialog, container, false);
        DI.getAppComponent().inject(this);
        // Binding needs the inflated view, so it follows inflate; it also wires both @OnClick
        // methods below.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.btnViewDriverLocation)
    void onViewDriverLocation() {
        // Allowing state loss lets the dismissal go through after the host has saved its state,
        // where a plain dismiss would throw.
        dismissAllowingStateLoss();
        if (callbacks != null)
            callbacks.onViewDriverLocation();
    }

    @OnClick(R.id.btnViewOrder)
    void onViewOrder() {
        dismissAllowingStateLoss();
        if (callbacks != null)
            callbacks.onViewOrder();
    }

    public interface Callbacks {
        void onViewDriverLocation();

        void onViewOrder();
    }
}
