/*
 * getInstance stores the address and title in the arguments bundle, which survives recreation.
 * onCreateView reads them back, injects the style, colours the toolbar and loads the page, hiding
 * the spinner once loading finishes. The callback field is not kept in the bundle, so after
 * recreation it is null and the close button falls back to closing.
 */
package com.garrevio.whitelabel.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.SimpleWebviewDialogBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.appstyle.AppStyle;

import javax.inject.Inject;

import rx.functions.Action0;

/**
 * Shows one web page (terms, a booking widget, a QR code) in a dialog with a title. The close
 * button runs the complete callback when one is set, otherwise it just closes the dialog.
 */
public class SimpleWebViewDialog extends DialogFragment {

    private static final String ARG_URL = "url";
    private static final String ARG_TITLE = "title";

    @Inject
    AppStyle appStyle;

    private Action0 onCompleteCallback;

    /**
     * Arguments rather than constructor parameters, so the framework can rebuild the dialog with
     * its empty constructor and still find the address and title.
     */
    public static SimpleWebViewDialog getInstance(String url, String title) {
        final Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(ARG_TITLE, title);
        final SimpleWebViewDialog dialog = new SimpleWebViewDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnCompleteCallback(Action0 onCompleteCallback) {
        this.onCompleteCallback = onCompleteCallback;
    }

    /**
     * State-loss dismissal, so closing from a callback after the activity has saved its state does
     * not throw.
     */
    public void close() {
        dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injected here rather than in onCreate; appStyle is needed only for the toolbar colour
        // set just below.
        DI.getAppComponent().inject(this);
        final SimpleWebviewDialogBinding binding = SimpleWebviewDialogBinding.inflate(inflater, container, false);
        final Bundle args = requireArguments();

        binding.tvTitle.setText(args.getString(ARG_TITLE));
        binding.toolbar.setBackgroundColor(appStyle.getStyledColour(requireContext(), R.integer.color_base_dark, R.color.color_id_1));
        binding.toolbar.setNavigationIcon(android.R.drawable.ic_menu_close_clear_cancel);
        binding.toolbar.setNavigationOnClickListener(v -> {
            if (onCompleteCallback != null) {
                onCompleteCallback.call();
            } else {
                close();
            }
        });

        final WebView webView = binding.webView2;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Called for each finished page, including later pages the user navigates to; the
                // bar is only ever hidden here, never shown again.
                binding.progressBar6.setVisibility(View.GONE);
            }
        });
        final String url = args.getString(ARG_URL);
        // A missing url starts no page load, so the web view stays blank and the progress bar
        // stays visible.
        if (url != null) webView.loadUrl(url);

        return binding.getRoot();
    }
}
