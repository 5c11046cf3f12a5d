/*
 * Binds the simple_webview_dialog layout, whose root is a ConstraintLayout. bind checks four
 * children by id and reuses the root itself as rootWebViewDialog, so that field and getRoot return
 * the same object. A missing child aborts bind with a NullPointerException naming its id.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

public final class SimpleWebviewDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar6;

    /**
     * The same object as rootView, not a separate child found by id.
     */
    @NonNull
    public final ConstraintLayout rootWebViewDialog;

    /**
     * This is the platform android.widget.Toolbar, so the element in the layout must be that class
     * or a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WebView webView2;

    private SimpleWebviewDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progressBar6, @NonNull ConstraintLayout rootWebViewDialog,
            @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull WebView webView2) {
        this.rootView = rootView;
        this.progressBar6 = progressBar6;
        this.rootWebViewDialog = rootWebViewDialog;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.webView2 = webView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleWebviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleWebviewDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated with attach set to false; when attachToParent is true the addView
        // below attaches it, and parent must then be non-null.
        View root = inflater.inflate(R.layout.simple_webview_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleWebviewDialogBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // Lookup order is progressBar6, toolbar, tvTitle, webView2; only the first missing one in
        // that order reaches the error message.
        missingId: {
            id = R.id.progressBar6;
            ProgressBar progressBar6 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar6 == null) {
                break missingId;
            }

            // There is no lookup here, so id is left unchanged because this step can't take the
            // missing path; a root of another type throws ClassCastException at this cast, after
            // progressBar6 was already found.
            ConstraintLayout rootWebViewDialog = (ConstraintLayout) rootView;

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.webView2;
            WebView webView2 = ViewBindings.findChildViewById(rootView, id);
            if (webView2 == null) {
                break missingId;
            }

            // Reached once all four children are found; casting the root again can't fail, since
            // the same object was already cast above.
            return new SimpleWebviewDialogBinding((ConstraintLayout) rootView, progressBar6,
                    rootWebViewDialog, toolbar, tvTitle, webView2);
        }
        // Reached only by a break, with id holding the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
