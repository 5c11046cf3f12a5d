/*
 * Turns an Rx error into a log line and, when the explicit flag is set, an info dialog submitted
 * to the context stack, and then runs the optional cleanup action. Errors are checked in a fixed
 * order: no network or unknown host, other I/O, HTTP server errors, LogicException, and anything
 * else. The explicit flag and cleanup are mutable, so one instance can be reconfigured just before
 * each call.
 */
package com.garrevio.whitelabel.logic;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.contextstack.DialogAction;

import java.io.IOException;
import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

import rx.functions.Action0;
import rx.functions.Action1;

import timber.log.Timber;

public final class ErrorHandler implements Action1<Throwable> {

    private final ContextStack<ActivityBase> contextStack;

    /**
     * Mutable so StrictSingle can set the same handler for each subscription just before that
     * subscription's error is handled.
     */
    private boolean explicit;
    private Action0 cleanup;

    public ErrorHandler(ContextStack<ActivityBase> contextStack, boolean explicit, Action0 cleanup) {
        this.contextStack = contextStack;
        this.explicit = explicit;
        this.cleanup = cleanup;
    }

    final void setExplicit(boolean explicit) {
        this.explicit = explicit;
    }

    final void setCleanup(Action0 cleanup) {
        this.cleanup = cleanup;
    }

    @Override
    public void call(Throwable throwable) {
        final String simpleName = throwable.getClass().getSimpleName();
        // UnknownHostException is an IOException, so it must be tested before the IOException
        // branch or it would get the generic network body. The fixed tag gives both no-network
        // cases the same dialog tag.
        if (throwable instanceof NoNetworkException || throwable instanceof UnknownHostException) {
            Timber.e(throwable, "no network exception");
            submitInfoDialog("NoNetworkException", true, R.string.error_network_title, R.string.error_network_no_network);
        } else if (throwable instanceof IOException) {
            Timber.w("swallowing ioexception=%s, message=%s", throwable, throwable.getMessage());
            submitInfoDialog(simpleName, true, R.string.error_network_title, R.string.error_network_body);
        } else if (throwable instanceof HttpException) {
            Timber.e(throwable, "handling server error");
            submitInfoDialog(simpleName, true, R.string.error_server, R.string.error_server_body);
        } else if (throwable instanceof LogicException) {
            Timber.e(throwable, "inner logic exception occurred");
            final LogicException le = (LogicException) throwable;
            // If either dialog id on a LogicException is null, no dialog is shown and only the log
            // line is written. Cleanup still runs below.
            if (le.dialogTitle != null && le.dialogBody != null) {
                submitInfoDialog(simpleName, false, le.dialogTitle, le.dialogBody);
            }
        } else {
            Timber.e(throwable, "handling unknown error");
            submitInfoDialog(simpleName, false, R.string.error_unknown, R.string.error_unknown_body);
        }
        // Cleanup runs after every branch, whether or not a dialog was shown.
        if (cleanup != null) {
            cleanup.call();
        }
    }

    private void submitInfoDialog(String tag, boolean manualCancel, int title, int body) {
        // When explicit is false, every branch logs but nothing is shown to the user.
        if (explicit) contextStack.submitDialog(DialogAction.getInstance(title, body, null, tag, manualCancel));
    }
}
