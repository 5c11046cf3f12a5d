// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.primer.android.R;
import io.primer.android.ui.components.PayButton;

public final class FragmentMultibancoConditionsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final PayButton btnConfirmPay;
    public final ImageView ivBack;
    public final ImageView ivPaymentMethodIcon;
    public final TextView tvTitle;
    public final TextView tvPoint1;
    public final TextView tvPoint1Description;
    public final TextView tvPoint2;
    public final TextView tvPoint2Description;
    public final TextView tvPoint3;
    public final TextView tvPoint3Description;

    private FragmentMultibancoConditionsBinding(ConstraintLayout rootView, PayButton btnConfirmPay, ImageView ivBack,
            ImageView ivPaymentMethodIcon, TextView tvTitle, TextView tvPoint1, TextView tvPoint1Description,
            TextView tvPoint2, TextView tvPoint2Description, TextView tvPoint3, TextView tvPoint3Description) {
        this.rootView = rootView;
        this.btnConfirmPay = btnConfirmPay;
        this.ivBack = ivBack;
        this.ivPaymentMethodIcon = ivPaymentMethodIcon;
        this.tvTitle = tvTitle;
        this.tvPoint1 = tvPoint1;
        this.tvPoint1Description = tvPoint1Description;
        this.tvPoint2 = tvPoint2;
        this.tvPoint2Description = tvPoint2Description;
        this.tvPoint3 = tvPoint3;
        this.tvPoint3Description = tvPoint3Description;
    }

    public static FragmentMultibancoConditionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_multibanco_conditions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMultibancoConditionsBinding bind(View root) {
        int[] ids = {R.id.btn_confirm_pay, R.id.iv_back, R.id.iv_payment_method_icon, R.id.tv_title, R.id.tv_point1,
            R.id.tv_point1_description, R.id.tv_point2, R.id.tv_point2_description, R.id.tv_point3,
            R.id.tv_point3_description};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                String resourceName = root.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        return new FragmentMultibancoConditionsBinding((ConstraintLayout) root, (PayButton) views[0],
            (ImageView) views[1], (ImageView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5],
            (TextView) views[6], (TextView) views[7], (TextView) views[8], (TextView) views[9]);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
