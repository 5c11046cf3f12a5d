/*
 * A focus listener on each field and one touch listener on the shared root view both call
 * hideKeyboard. hideKeyboard asks the InputMethodManager to hide input for the window of the view
 * it is given.
 */
package com.garrevio.whitelabel;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Hides the soft keyboard when the user leaves the given fields: when focus moves away from all of
 * them, or when a touch lands on the screen behind them that no other view takes.
 */
public class KeyboardHider {

    private final Context context;

    public KeyboardHider(Context context) {
        this.context = context;
    }

    public void setupKeyboardHidingFor(final EditText... fields) {
        if (fields == null || fields.length == 0) return;

        for (final EditText field : fields) {
            if (field == null) continue;
            field.setOnFocusChangeListener((v, hasFocus) -> {
                // Hides only when none of the given fields still has focus, so moving between them
                // keeps the keyboard open.
                if (!hasFocus && !anyHasFocus(fields)) hideKeyboard(v);
            });
        }

        // All fields are taken to share the first field's root view; when the first field is null,
        // only the focus listeners are set.
        final EditText first = fields[0];
        if (first == null) return;
        // The root only sees touches that no child view handled, i.e. taps outside every control.
        first.getRootView().setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN && anyHasFocus(fields)) hideKeyboard(v);
            // Returning false leaves the touch unconsumed.
            return false;
        });
    }

    private static boolean anyHasFocus(EditText[] fields) {
        for (EditText field : fields) {
            if (field != null && field.hasFocus()) return true;
        }
        return false;
    }

    private void hideKeyboard(View view) {
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
