/*
 * Inflates the pay button layout and binds its button and circular progress indicator. If either
 * child is missing, it throws a NullPointerException naming that child. The inflater is always
 * told not to attach; attaching is done by hand afterwards.
 */
package io.primer.android.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import io.primer.android.R;

public final class PayButtonBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton payButton;
    public final CircularProgressIndicator progressIndicator;

    public PayButtonBinding(ConstraintLayout rootView, MaterialButton payButton,
            CircularProgressIndicator progressIndicator) {
        this.rootView = rootView;
        this.payButton = payButton;
        this.progressIndicator = progressIndicator;
    }

    public static PayButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, while
        // parent still supplies its layout params.
        View root = inflater.inflate(R.layout.pay_button, parent, false);
        // The parent must be non-null when attachToParent is true, or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        // id tracks the view being looked up, so after a failed lookup it names the missing view
        // in the error.
        int id = R.id.button;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(root, id);
        if (button != null) {
            id = R.id.progressIndicator;
            CircularProgressIndicator indicator = (CircularProgressIndicator) ViewBindings.findChildViewById(root,
                    id);
            if (indicator != null) {
                return new PayButtonBinding((ConstraintLayout) root, button, indicator);
            }
        }
        // Example: the button is found but progressIndicator is absent, so id holds
        // R.id.progressIndicator and that resource name ends the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
