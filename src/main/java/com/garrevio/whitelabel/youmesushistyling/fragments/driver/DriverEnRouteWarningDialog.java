/*
 * Shows a dialog that cannot be cancelled, built from an inflated layout with an image, a text and
 * a confirm button. The caller passes an optional Callbacks through getInstance. Pressing confirm
 * notifies that callback and then dismisses the dialog, so confirm is the only way the user can
 * close it.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import javax.inject.Inject;

public class DriverEnRouteWarningDialog extends DialogFragment {

    public interface Callbacks {
        void onConfirm();
    }

    /**
     * The callback is kept in a plain field rather than in fragment arguments. Because the
     * fragment is retained in onCreate, the field survives configuration changes. A null callback
     * is allowed, because onConfirm checks for it.
     */
    public static DriverEnRouteWarningDialog getInstance(Callbacks callbacks) {
        DriverEnRouteWarningDialog instance = new DriverEnRouteWarningDialog();
        instance.mCallbacks = callbacks;
        return instance;
    }

    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    @Inject
    BusinessProfile businessProfile;

    private Callbacks mCallbacks;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps mCallbacks across rotation. Turning off cancel stops the
        // back key and outside touches from closing the dialog.
        setRetainInstance(true);
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View container = getActivity().getLayoutInflater().inflate(R.layout.driver_en_route_warning_dialog, null);
        // The views must be bound before btnConfirm is used below. Injection fills businessProfile
        // from the app component.
        ButterKnife.bind(this, container);
        DI.getAppComponent().inject(this);

        btnConfirm.setTextColor(ContextCompat.getColor(getContext(), R.color.green));

        builder.setView(container);
        return builder.create();
    }

    @OnClick(R.id.btnConfirm)
    public void onConfirm() {
        // With no callback set, confirm just dismisses the dialog.
        if (mCallbacks != null) {
            mCallbacks.onConfirm();
        }
        dismiss();
    }
}
