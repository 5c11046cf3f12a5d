/*
 * Builds MaterialDialog instances that share the app's fonts and accent color. builderWithAppStyle
 * picks a dark or light palette from the device's night-mode setting and returns a builder for
 * callers to extend. The show methods add the title, content, buttons and callbacks, display the
 * dialog at once and return it so callers can dismiss it later. The accent color is looked up
 * through StyledResourceFinder from an integer resource, with a fallback value.
 */
package com.garrevio.whitelabel.views;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;

/**
 * Shortcut methods to easily show some dialogs using the app styling
 */
public final class DialogHelper {

    /**
     * Keeps the class to static helpers only.
     */
    private DialogHelper() {}

    /**
     * Masks uiMode down to its night bits, so only an explicit night-yes value counts as dark;
     * night-no or undefined gives the light palette.
     */
    private static boolean isDarkThemeOn(Context context) {
        return (context.getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Fonts 4 and 3 become the builder's two typefaces in both palettes. In dark mode, title,
     * items and content are white on a fixed dark background; in light mode, the title takes the
     * accent color and the body text is black on white. Buttons and widgets use the accent color
     * in both modes.
     */
    public static MaterialDialog.Builder builderWithAppStyle(Context context) {
        int color = StyledResourceFinder.getColor(context.getResources().getInteger(R.integer.color_base_lighter),
                -65536);

        if (isDarkThemeOn(context)) {
            return new MaterialDialog.Builder(context)
                    .typeface(StyledResourceFinder.getFont(4, context), StyledResourceFinder.getFont(3, context))
                    .itemsColor(Color.WHITE)
                    .contentColor(Color.WHITE)
                    .backgroundColor(Color.parseColor("#232323"))
                    .positiveColor(color)
                    .negativeColor(color)
                    .neutralColor(color)
                    .titleColor(Color.WHITE)
                    .widgetColor(color);

        }

        return new MaterialDialog.Builder(context)
                .typeface(StyledResourceFinder.getFont(4, context), StyledResourceFinder.getFont(3, context))
                .titleColor(color)
                .itemsColor(Color.BLACK)
                .contentColor(Color.BLACK)
                .backgroundColor(Color.parseColor("#ffffff"))
                .positiveColor(color)
                .negativeColor(color)
                .neutralColor(color)
                .widgetColor(color);
    }

    public static MaterialDialog showInfoDialog(Context context, CharSequence title, CharSequence message,
                                                CharSequence okText, MaterialDialog.SingleButtonCallback onOk) {
        // Back and outside touch cannot close this dialog, so the positive button is the only way
        // out. A null okText falls back to the ok string, and a null onOk falls back to a callback
        // that only dismisses.
        return builderWithAppStyle(context)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .title(title)
                .content(message)
                .positiveText(okText == null ? context.getString(R.string.ok) : okText)
                .onPositive(onOk == null ? (dialog, which) -> dialog.dismiss() : onOk)
                .show();
    }

    public static MaterialDialog showInfoDialogWithTwoButtons(Context context, CharSequence title, CharSequence message,
                                                              CharSequence positiveText, CharSequence negativeText, MaterialDialog.ButtonCallback callback) {
        // Defaults cancelable to false, so back and outside touch cannot close the dialog.
        return showInfoDialogWithTwoButtons(context, title, message, positiveText, negativeText, false, callback);
    }

    public static MaterialDialog showInfoDialogWithTwoButtons(Context context, CharSequence title, CharSequence message,
                                                              CharSequence positiveText, CharSequence negativeText,
                                                              boolean cancelable, MaterialDialog.ButtonCallback callback) {
        int color = StyledResourceFinder.getColor(context.getResources().getInteger(R.integer.color_base_lighter), -65536);
        return builderWithAppStyle(context)
                .canceledOnTouchOutside(cancelable)
                .cancelable(cancelable)
                .title(title)
                .content(message)
                .positiveColor(color)
                .negativeColor(color)
                .positiveText(positiveText).onPositive((dialog, which) -> {
                    // Dismisses before forwarding, so the callback receives a dialog that is
                    // already dismissed; callback must be non-null once either button is pressed.
                    dialog.dismiss();
                    callback.onPositive(dialog);
                })
                .negativeText(negativeText).onNegative((dialog, which) -> {
                    dialog.dismiss();
                    callback.onNegative(dialog);
                })
                .show();
    }
}
