/*
 * Binds the error screen layout. bind looks up the icon, message, guideline and retry button by
 * resource ID under a given root. It either returns a binding that holds them or throws, naming
 * the first ID it could not find. Callers then reach the views through fields, and getRoot returns
 * the root layout.
 */
package io.primer.android.internal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.primer.android.R;

public final class ErrorViewBinding implements ViewBinding {
    public final ImageView errorIcon;
    public final ConstraintLayout contentLayout;
    public final TextView errorMessage;
    public final Button tryAgainButton;
    public final ConstraintLayout rootLayout;

    /**
     * The guideline must be present for bind to succeed, but this constructor does not store it.
     */
    public ErrorViewBinding(ConstraintLayout rootLayout, ImageView errorIcon, ConstraintLayout contentLayout, TextView errorMessage, Guideline guideline, Button tryAgainButton) {
        this.rootLayout = rootLayout;
        this.errorIcon = errorIcon;
        this.contentLayout = contentLayout;
        this.errorMessage = errorMessage;
        this.tryAgainButton = tryAgainButton;
    }

    public static ErrorViewBinding bind(View view) {
        int viewId = R.id.error_icon;
        ImageView errorIcon = (ImageView) ViewBindings.findChildViewById(view, viewId);
        if (errorIcon != null) {
            // The passed view itself is the root, so it must be a ConstraintLayout or this cast
            // throws ClassCastException. The same object fills both rootLayout and contentLayout.
            ConstraintLayout contentLayout = (ConstraintLayout) view;
            viewId = R.id.error_message;
            TextView errorMessage = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (errorMessage != null) {
                viewId = R.id.guideline;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, viewId);
                if (guideline != null) {
                    viewId = R.id.try_again;
                    Button tryAgainButton = (Button) ViewBindings.findChildViewById(view, viewId);
                    if (tryAgainButton != null) {
                        return new ErrorViewBinding(contentLayout, errorIcon, contentLayout, errorMessage, guideline, tryAgainButton);
                    }
                }
            }
        }
        // viewId still holds the ID of the last lookup tried. For example, if the icon is found
        // but the message is missing, the error names R.id.error_message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
