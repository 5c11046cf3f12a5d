/*
 * Binds the en-route warning dialog layout to typed fields for its confirm button, image and
 * content text. Views enter either through inflate, which creates the layout and calls bind, or
 * through bind on an existing view. bind checks the three children in order and either returns a
 * holder or throws for the first missing id.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class DriverEnRouteWarningDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextViewStyled tvContent;

    private DriverEnRouteWarningDialogBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnConfirm, @NonNull ImageView ivImage,
            @NonNull TextViewStyled tvContent) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.ivImage = ivImage;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DriverEnRouteWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DriverEnRouteWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached means the returned view is the dialog's root, which is what bind
        // expects to cast.
        View root = inflater.inflate(R.layout.driver_en_route_warning_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DriverEnRouteWarningDialogBinding bind(@NonNull View rootView) {
        int id;
        // The check order is btnConfirm, ivImage, tvContent; when several are absent, only the
        // first one in this order is reported.
        missingId: {
            id = R.id.btnConfirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }
            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.tvContent;
            TextViewStyled tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            // The root is cast rather than looked up, so it must be a LinearLayout; a different
            // root type throws ClassCastException.
            return new DriverEnRouteWarningDialogBinding((LinearLayout) rootView, btnConfirm, ivImage, tvContent);
        }
        // Reached only by a break; the thrown NullPointerException carries the resource name, not
        // the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
