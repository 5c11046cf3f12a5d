/*
 * Base for fragments shown inside the tabs of a YMSActivityBase. Each instance must carry a tab
 * index in its arguments, which onCreate reads. Each navigation request it makes is packed into a
 * YMSTabFragmentEvent tagged with that index and passed to the host activity's processUIEvent. An
 * index of -1 marks a fragment that belongs to no tab, and back presses on such a fragment send no
 * event. The class also holds a subscription set that lives from onResume to onPause and builds a
 * driver toolbar when a subclass asks for one. Its dialog helpers resolve string resources before
 * calling DialogHelper.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.views.DialogHelper;
import com.garrevio.whitelabel.youmesushistyling.activities.YMSActivityBase;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverToolbarPresenter;
import com.garrevio.whitelabel.youmesushistyling.support.YMSTabFragmentEvent;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public abstract class YMSFragmentBase extends Fragment {
    private static final String ARG_TAB_INDEX = "TAB_INDEX";
    private int tabIndex;
    /**
     * Non-null only between onResume and onPause, so subclasses should add subscriptions in that
     * window; onPause unsubscribes all of them and drops the set.
     */
    protected CompositeSubscription compositeSubscription;

    /**
     * Must be injected before onViewCreated runs, because that method installs this presenter's
     * failure handler.
     */
    @Inject
    public DriverOrderUpdatePresenter mDriverOrderUpdatePresenter;

    private DriverToolbarPresenter mDriverToolbarPresenter;

    public int getTabIndex() {
        return tabIndex;
    }

    /**
     * Builds the argument bundle that every subclass needs, and subclasses may add their own keys
     * to it; createNoTabArgs passes -1 here.
     */
    public static Bundle createBaseArgs(final int tabIndex) {
        Bundle b = new Bundle();

        b.putInt(ARG_TAB_INDEX, tabIndex);

        return b;
    }

    public static Bundle createNoTabArgs() {
        return createBaseArgs(-1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle arguments = getArguments();

        // Missing arguments are treated as a programming error and fail at once instead of
        // defaulting to some tab.
        if (arguments == null || !arguments.containsKey(ARG_TAB_INDEX))
            throw new RuntimeException("Each fragment needs to have tabIdx set");

        tabIndex = arguments.getInt(ARG_TAB_INDEX);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The toolbar presenter exists only when a subclass overrides hasDriverToolbar to return
        // true, which is why invalidateLocationLastUpdate checks it for null.
        if (hasDriverToolbar()) mDriverToolbarPresenter = new DriverToolbarPresenter(getContext(), view);

        mDriverOrderUpdatePresenter.setOnOrderUpdateFailure(DriverOrderUpdatePresenter.getDefaultOnOrderUpdateFailure(this));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Created after super.onResume, so a subclass that calls super first can subscribe
        // straight away.
        if (compositeSubscription == null)
            compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onPause() {
        super.onPause();

        //Unsubscribe from all events
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
            compositeSubscription = null;
        }
    }

    public void performUiEvent(final Class<? extends YMSFragmentBase> targetFragmentClass) {

        performUiEvent(targetFragmentClass, null);
    }

    public void performUiEvent(final Class<? extends YMSFragmentBase> targetFragmentClass, Bundle targetArgs) {

        performUiEvent(targetFragmentClass, targetArgs, null);
    }

    /**
     * Null arguments fall back to defaults. For example, a fragment in tab 2 calling
     * performUiEvent(Target.class) sends previous = this fragment, argsPrevious = its own
     * arguments and args = a new bundle with TAB_INDEX 2, so the target opens in the same tab.
     */
    public void performUiEvent(final Class<? extends YMSFragmentBase> targetFragmentClass, Bundle targetArgs, Bundle lastFragmentArgs) {
        uiEvent(new YMSTabFragmentEvent()
                .setPrevious(this)
                .setTabIndex(tabIndex)
                .setArgsPrevious(lastFragmentArgs == null ? getArguments() : lastFragmentArgs)
                .setArgs(targetArgs == null ? createBaseArgs(tabIndex) : targetArgs)
                .setTargetFragmentClass(targetFragmentClass));
    }

    /**
     * Asks the host to go back to an earlier fragment of the given class in this tab's history;
     * the event carries no previous fragment and no arguments.
     */
    public void performUiEventToHistoryFrag(final Class<? extends YMSFragmentBase> fragClass) {
        uiEvent(new YMSTabFragmentEvent()
                .setTabIndex(tabIndex)
                .setSpecificFragmentInHistory(fragClass));
    }

    /**
     * Always returns true, so callers treat the back press as handled; inside a tab it asks the
     * host to step back in history, and with index -1 it sends nothing.
     */
    public boolean onBackPressed() {
        if (tabIndex == -1) return true;

        uiEvent(new YMSTabFragmentEvent()
                .historyGoBackToPrevious()
                .setArgsPrevious(getArguments())
                .setTabIndex(tabIndex));

        return true;
    }

    public boolean hasDriverToolbar() {
        return false;
    }

    private YMSActivityBase ymsActivityBase;

    protected final YMSActivityBase getYMSActivityBase() {
        // Caches the host after the first successful cast; if the host is not a YMSActivityBase
        // this stays null and uiEvent drops each event.
        if (ymsActivityBase == null && getActivity() instanceof YMSActivityBase)
            ymsActivityBase = (YMSActivityBase) getActivity();

        return ymsActivityBase;
    }

    private final void uiEvent(YMSTabFragmentEvent tabFragmentEvent) {
        YMSActivityBase activityBase = getYMSActivityBase();
        if (activityBase != null) activityBase.processUIEvent(tabFragmentEvent);
    }

    public final void showInfoDialog(int infoTitle, int infoMsg) {
        showInfoDialog(infoTitle, infoMsg, null);
    }

    /**
     * Resource ids are turned into text with getString, which needs the fragment to be attached to
     * a context.
     */
    protected final void showInfoDialog(int infoTitle, int infoMsg, MaterialDialog.SingleButtonCallback callback) {
        showInfoDialog(getString(infoTitle), getString(infoMsg), callback);
    }

    protected final void showInfoDialog(CharSequence infoTitle, CharSequence infoMsg, MaterialDialog.SingleButtonCallback callback) {
        DialogHelper.showInfoDialog(getContext(), infoTitle, infoMsg, null, callback);
    }

    public final void showInfoDialogWithTwoButtons(int infoTitle, int infoMsg, CharSequence txtPositive, CharSequence txtNegative, MaterialDialog.ButtonCallback callback) {
        DialogHelper.showInfoDialogWithTwoButtons(getContext(), getString(infoTitle), getString(infoMsg), txtPositive, txtNegative, callback);
    }

    protected final void showInfoDialogWithTwoButtons(CharSequence infoTitle, CharSequence infoMsg, CharSequence txtPositive, CharSequence txtNegative, MaterialDialog.ButtonCallback callback) {
        DialogHelper.showInfoDialogWithTwoButtons(getContext(), infoTitle, infoMsg, txtPositive, txtNegative, callback);
    }

    public final void showDialog(String infoTitle, String infoMsg, MaterialDialog.SingleButtonCallback callback){
        DialogHelper.showInfoDialog(getContext(), infoTitle, infoMsg, null, callback);
    }

    public void invalidateLocationLastUpdate(boolean fixed, int numSatellites){
        if (mDriverToolbarPresenter != null) mDriverToolbarPresenter.invalidateLocationLastUpdate(fixed, numSatellites);
    }
}
