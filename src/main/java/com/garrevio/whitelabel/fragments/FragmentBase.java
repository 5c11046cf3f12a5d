/*
 * Base class for fragments that live inside a tab of an ActivityBase host. onCreate reads the tab
 * index from the arguments and throws if it is missing. Navigation requests are sent to the host
 * as TabFragmentEvent objects, and toolbar changes as ToolbarEvent objects. The host is looked up
 * lazily and cached, and events are dropped while there is none. A CompositeSubscription exists
 * only between onResume and onPause. Helpers cover dialogs, fonts, tints and view models, and the
 * last two rely on the injected factory and business profile being set before use.
 */
package com.garrevio.whitelabel.fragments;

import android.app.AlertDialog;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDTintHelper;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.events.TabFragmentEvent;
import com.garrevio.whitelabel.events.ToolbarEvent;
import com.garrevio.whitelabel.models.appstyle.Colour;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.views.DialogHelper;
import com.garrevio.whitelabel.views.StyledResourceFinder;

import javax.inject.Inject;

import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;

public abstract class FragmentBase extends Fragment {
    public int getTabIndex() {
        return this.tabIndex;
    }

    /**
     * Key holding the tab index in the arguments bundle; createBaseArgs writes it and onCreate
     * reads it back.
     */
    private static final String ARG_TAB_INDEX = "TAB_INDEX";
    /**
     * Cached host, filled by the first getActivityBase call that finds an ActivityBase.
     */
    private ActivityBase activityBase;
    /**
     * A value of -1 marks a fragment with no tab (see createNoTabArgs), and onBackPressed then
     * only consumes the press.
     */
    private int tabIndex;

    /**
     * Gives the minimal arguments every subclass needs; subclasses add their own keys to this
     * bundle, as MapFragment.prepareBundle does.
     */
    public static Bundle createBaseArgs(int idx) {
        Bundle args = new Bundle();
        args.putInt(ARG_TAB_INDEX, idx);
        return args;
    }

    /**
     * Uses -1 as the no-tab sentinel that onBackPressed checks.
     */
    public static Bundle createNoTabArgs() {
        return createBaseArgs(-1);
    }

    /**
     * Used by getViewModel, so injection must happen before any view model is requested.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        // Without the key, getInt would quietly return 0 and route every event to tab 0, so
        // creation fails instead when the fragment was not built from createBaseArgs.
        if (args == null || !args.containsKey(ARG_TAB_INDEX))
            throw new RuntimeException("Each fragment needs to have tabIdx set");
        this.tabIndex = args.getInt(ARG_TAB_INDEX);
    }

    @Inject
    BusinessProfile bProfile;
    /**
     * Non-null only between onResume and onPause, so subclasses must add subscriptions inside that
     * window or check for null.
     */
    protected CompositeSubscription compositeSubscription;


    @Override
    public void onResume() {
        super.onResume();
        if(compositeSubscription == null)
            compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onPause() {
        super.onPause();
        if(compositeSubscription != null){
            // Once unsubscribed, a CompositeSubscription also unsubscribes anything added later,
            // so it is dropped here and onResume creates a fresh one.
            compositeSubscription.unsubscribe();
            compositeSubscription = null;
        }
    }

    /**
     * Each shorter overload passes null down to the four-argument form, which fills in the
     * defaults.
     */
    public void performUiEvent(Class<? extends FragmentBase> targetFragmentClass) {
        performUiEvent(targetFragmentClass, null);
    }

    public void performUiEvent(Class<? extends FragmentBase> targetFragmentClass, Bundle args) {
        performUiEvent(targetFragmentClass, args, null);
    }

    public void performUiEvent(Class<? extends FragmentBase> targetFragmentClass, Bundle args, Bundle argsPrevious) {
        performUiEvent(targetFragmentClass, args, argsPrevious, null);
    }

    /**
     * Builds a forward navigation event. A null args value becomes base args for this same tab,
     * and a null argsPrevious becomes this fragment's own arguments. The toolbar title is only set
     * when one is given.
     */
    public void performUiEvent(Class<? extends FragmentBase> targetFragmentClass, Bundle args, Bundle argsPrevious, String toolbarTitle){
        TabFragmentEvent event = new TabFragmentEvent()
                .setPrevious(this)
                .setTabIndex(this.getTabIndex())
                .setArgsPrevious(argsPrevious == null ? getArguments() : argsPrevious)
                .setArgs(args == null ? createBaseArgs(this.getTabIndex()) : args)
                .setTargetFragmentClass(targetFragmentClass);
        if(toolbarTitle != null) event.setToolbarTitle(toolbarTitle);
        this.uiEvent(event);
    }

    /**
     * Asks the host to return to the given fragment class in this tab's history, with no new
     * arguments.
     */
    public void performUiEventToHistoryFrag(Class<? extends FragmentBase> clazz){
        this.uiEvent(new TabFragmentEvent()
                .setTabIndex(this.getTabIndex())
                .setSpecificFragmentInHistory(clazz));
    }

    /**
     * Same as above, but the bundle is passed as the arguments for the history fragment.
     */
    public void performUiEventToHistoryFrag(Class<? extends FragmentBase> clazz, Bundle bundle){
        this.uiEvent(new TabFragmentEvent()
                .setTabIndex(this.getTabIndex())
                .setArgsHistory(bundle)
                .setSpecificFragmentInHistory(clazz));
    }

    public boolean onBackPressed() {
        // Returns true on both paths, so the press always counts as handled.
        if(this.tabIndex == -1) return true; // fragments without a tab have no history to go back to
        // Asks the host to step back once in this tab's history, passing this fragment's arguments
        // as argsPrevious.
        this.uiEvent(new TabFragmentEvent()
                .historyGoBackToPrevious()
                .setArgsPrevious(this.getArguments())
                .setTabIndex(this.getTabIndex()));
        return true;
    }

    protected final ActivityBase getActivityBase() {
        // Stays null before attach or under a non-ActivityBase host; the lookup is then retried on
        // each later call.
        if (this.activityBase == null && this.getActivity() instanceof ActivityBase)
            this.activityBase = (ActivityBase)this.getActivity();
        return this.activityBase;
    }

    //region Events
    private final void uiEvent(TabFragmentEvent event) {
        // Without an ActivityBase host, for example after detach, the event is discarded silently.
        ActivityBase activityBase = this.getActivityBase();
        if (activityBase != null)
            activityBase.processUIEvent(event);
    }

    private final void uiEvent(ToolbarEvent event) {
        ActivityBase activityBase = this.getActivityBase();
        if (activityBase != null)
            activityBase.processUIEvent(event);
    }
    //endregion

    //region Toolbar tasks
    protected void setToolbarTitle(int tabIndex, String title) {
        // A null title sends a toolbar reset instead of a title, and nothing is sent without a
        // host.
        ActivityBase a = this.getActivityBase();
        if(a != null) {
            if(title != null) {
                this.uiEvent(new ToolbarEvent()
                        .setTabIndex(tabIndex)
                        .setToolbarTitle(title));
            } else {
                this.uiEvent(new ToolbarEvent()
                        .setTabIndex(tabIndex)
                        .setResetToolbar(true));
            }
        }
    }
    //endregion

    //region Dialogs
    public final void showInfoDialog(int titleResourceId, int messageResourceId) {
        this.showInfoDialog(titleResourceId, messageResourceId, null);
    }

    public final void showInfoDialog(int titleResourceId, int messageResourceId, MaterialDialog.SingleButtonCallback onClickListener) {
        // Resolves both string resources here, so the fragment must be attached when this is
        // called.
        this.showInfoDialog(this.getString(titleResourceId), this.getString(messageResourceId), onClickListener);
    }

    public final void showInfoDialog(CharSequence title, CharSequence message, MaterialDialog.SingleButtonCallback onClickListener) {
        DialogHelper.showInfoDialog(this.getContext(), title, message, null, onClickListener);
    }

    public final void showInfoDialogWithTwoButtons(int titleResourceId, int messageResourceId, CharSequence positiveText, CharSequence negativeText, MaterialDialog.ButtonCallback onClickListener) {
        DialogHelper.showInfoDialogWithTwoButtons(this.getContext(), getString(titleResourceId), getString(messageResourceId), positiveText, negativeText, onClickListener);
    }

    public final void showInfoDialogWithTwoButtons(CharSequence title, CharSequence message, CharSequence positiveText, CharSequence negativeText, MaterialDialog.ButtonCallback onClickListener) {
        // Defaults canceledOnTouchOutside to false, so a tap outside does not close the dialog.
        this.showInfoDialogWithTwoButtons(title, message, positiveText, negativeText, false, onClickListener);
    }

    public final void showInfoDialogWithTwoButtons(CharSequence title, CharSequence message, CharSequence positiveText, CharSequence negativeText, boolean canceledOnTouchOutside, MaterialDialog.ButtonCallback onClickListener) {
        DialogHelper.showInfoDialogWithTwoButtons(this.getContext(), title, message, positiveText, negativeText, canceledOnTouchOutside, onClickListener);
    }

    /**
     * Builds a platform AlertDialog with optional tinted icon, fade animation and rounded
     * background. The positive button runs onConfirmed, then dismisses. onDismissed is attached as
     * a dismiss listener, so it fires on every close, including after onConfirmed, the negative
     * button, or a cancel.
     */
    public final void showAnimatedDialog(boolean showIcon,
                                         String title,
                                         String message,
                                         boolean cancelable,
                                         String positiveButtonText,
                                         @Nullable String negativeButtonText,
                                         @Nullable Action0 onConfirmed,
                                         @Nullable Action0 onDismissed) {
        // requireContext throws if the fragment is not attached.
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogWithDayNightTheme);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(cancelable);
        if (showIcon) {
            Colour primaryColour = DI.getAppComponent().appStyle().colours.get(2);
            // The icon is left off entirely when the style has no colour at index 2.
            if (primaryColour != null) {
                Drawable tickDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.dialog_info_icon);
                if (tickDrawable != null) {
                    // SRC_IN keeps the drawable's alpha shape but replaces its colours with the
                    // style colour.
                    tickDrawable.setColorFilter(primaryColour.color, PorterDuff.Mode.SRC_IN);
                    builder.setIcon(tickDrawable);
                }
            }
        }

        // A null positive label falls back to "OK".
        builder.setPositiveButton(positiveButtonText == null ? "OK" : positiveButtonText, (dialog, which) -> {
            if (onConfirmed != null) {
                onConfirmed.call();
            }
            dialog.dismiss();
        });

        if (onDismissed != null) {
            builder.setOnDismissListener(dialog -> onDismissed.call());
        }
        // With a null label, no negative button is added.
        if (negativeButtonText != null) {
            // onDismissed runs once, from the dismiss listener above.
            builder.setNegativeButton(negativeButtonText, (dialog, which) -> dialog.dismiss());
        }
        final AlertDialog dialog = builder.create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_rounded_corners);
            dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogFadeInFadeOut;
            // AlertDialog creates its buttons only when shown, so getButton is called from the
            // show listener rather than right after create.
            dialog.setOnShowListener(dialog1 -> {
                final Button btn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Colour primaryColour = DI.getAppComponent().appStyle().colours.get(2);
                if (primaryColour != null) btn.setTextColor(primaryColour.color);
            });
        }

        dialog.show();
    }

    public final void showDialog(String title, String message, MaterialDialog.SingleButtonCallback onClick) {
        DialogHelper.showInfoDialog(this.getContext(), title, message, null, onClick);
    }
    //endregion

    //region Styles
    protected final void applyFont(int trueTypeRes, TextView... views) {
        // If no typeface is found, the views keep their current font.
        final Typeface tf = StyledResourceFinder.getFont(trueTypeRes, this.getContext());
        if (null != tf) {
            for (TextView view : views) {
                view.setTypeface(tf);
            }
        }
    }

    protected final void applyTint(int colourIndex, EditText... views) {
        // colourIndex is a key into the app style's colours; if no colour is found, nothing is
        // tinted.
        final Colour colour = DI.getAppComponent().appStyle().colours.get(colourIndex);
        if (null != colour) {
            final int color = colour.color;
            for (EditText view : views) {
                MDTintHelper.setTint(view, color);
            }
        }
    }
    //endregion

    protected final <T extends ViewModel> T getViewModel(Class<T> viewModelClass) {
        // The provider is scoped to this fragment's ViewModelStore, so repeated calls for one
        // class return the same instance while the fragment lives.
        return new ViewModelProvider(this, viewModelFactory).get(viewModelClass);
    }

    public void setBackgroundForViews(View view, int... ids) {
        // Does nothing unless the business profile flag useGdkStyle is set; otherwise each listed
        // view id gets a black background.
        if(!bProfile.useGdkStyle) {
            return;
        }
        for (int id : ids) {
            view.findViewById(id).setBackgroundColor(getResources().getColor(R.color.black, null));
        }
    }
}
