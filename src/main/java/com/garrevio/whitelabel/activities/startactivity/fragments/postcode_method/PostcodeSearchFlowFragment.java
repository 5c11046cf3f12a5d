/*
 * Wires three presenters together on one pager page: the location finder and stores results
 * presenters come from StartActivity, and the autocomplete presenter is made fresh for each view.
 * onViewCreated injects first, then hands each presenter its callbacks, then binds views, then
 * applies any prefilled postcode through the location finder once its views are bound. Loading
 * state and resets fan out to both shared presenters and are dropped once the view is gone. Store
 * actions from the location finder wait on a main-thread poll until the session has been restored.
 */
package com.garrevio.whitelabel.activities.startactivity.fragments.postcode_method;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.activities.StartupChecklist;
import com.garrevio.whitelabel.activities.startactivity.BackgroundWorkPresenter;
import com.garrevio.whitelabel.activities.startactivity.LoadingProgress;
import com.garrevio.whitelabel.activities.startactivity.LocationFinderPresenter;
import com.garrevio.whitelabel.activities.startactivity.StartActivity;
import com.garrevio.whitelabel.activities.startactivity.StoresResultsPresenter;
import com.garrevio.whitelabel.databinding.PostcodeSearchFlowFragmentBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.autocompleteplaces.AutocompletePlacesPresenter;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.functions.Action0;

/**
 * Page of the start screen's pager that hosts the postcode search: the location finder reads the
 * postcode or GPS position, the stores results presenter shows the best store for it, and the
 * autocomplete presenter offers addresses while the user types.
 */
public class PostcodeSearchFlowFragment extends Fragment {

    /**
     * Delay between checks of StartupChecklist.restoreSession; 250 ms gives about four checks a
     * second while the session is still restoring.
     */
    private static final long SESSION_POLL_MS = 250;

    @Inject Analytics analytics;
    @Inject Constants constants;
    @Inject BusinessProfile businessProfile;
    @Inject UserDetailsCache userDetailsCache;
    @Inject StoreCache storeCache;
    @Inject StoreHelper storeHelper;

    private PostcodeSearchFlowFragmentBinding binding;
    private LocationFinderPresenter locationFinderPresenter;
    private StoresResultsPresenter storesResultsPresenter;
    private AutocompletePlacesPresenter autocompletePlacesPresenter;
    /**
     * Bound to the main looper, so polled actions run on the UI thread; onDestroyView clears
     * everything posted to it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PostcodeSearchFlowFragment() {}

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = PostcodeSearchFlowFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injected fields stay null until this runs, so nothing may use them before onViewCreated.
        DI.getAppComponent().inject(this);

        // Throws ClassCastException when hosted by any activity other than StartActivity.
        StartActivity activity = (StartActivity) requireActivity();

        // the activity's own presenters, which its deep link action, resets and onResume reach
        locationFinderPresenter = activity.getLocationFinderPresenter();
        storesResultsPresenter = activity.getStoresResultsPresenter();
        // Rebuilt each time the view is created, unlike the two presenters taken from the
        // activity.
        autocompletePlacesPresenter = new AutocompletePlacesPresenter(activity);

        // The shared presenter gets this fragment's context again on every view creation.
        locationFinderPresenter.attachContext(requireContext());
        // Callbacks are positional: loading state, postcode text changes, the session gate, best
        // store chosen, a move to the store screen, a reset, and a second move to the store
        // screen; the method references bind this fragment and activity instance, so they are
        // registered again on every view creation.
        locationFinderPresenter.initCallbacks(this::setLoadingProgress,
                autocompletePlacesPresenter::onPostcodeInputChanged,
                this::runWhenSessionRestored,
                storesResultsPresenter::onBestStoreSelected,
                activity::proceedToStoreScreen,
                this::resetLayout,
                activity::proceedToStoreScreen);

        // The results presenter gets its direct reference to the location finder before its
        // callbacks, which also call into the location finder.
        storesResultsPresenter.setLocationFinderPresenter(locationFinderPresenter);
        storesResultsPresenter.initCallbacks(locationFinderPresenter::onOrderToYourTableTapped,
                activity::proceedToStoreScreen,
                this::resetLayout,
                locationFinderPresenter::updatePostcodeFieldInput,
                locationFinderPresenter::getCurrentPostcodeInput);

        // The first callback ignores its flag, so nothing is disabled here; the second passes the
        // chosen text on to onSubmitPostcode.
        autocompletePlacesPresenter.initCallbacks(disable -> { },
                locationFinderPresenter::onSubmitPostcode);

        // A restart from the menu ("change store") carries the last postcode; a cold start has none
        Intent intent = activity.getIntent();
        // ARG_FRESH defaults to true, so an intent without it gets no prefill; for example
        // ARG_FRESH false with ARG_POSTCODE set yields that postcode, while ARG_FRESH true ignores
        // ARG_POSTCODE.
        String prefillPostcode = intent.getBooleanExtra(BackgroundWorkPresenter.ARG_FRESH, true)
                ? null
                : intent.getStringExtra(BackgroundWorkPresenter.ARG_POSTCODE);

        View root = binding.getRoot();
        locationFinderPresenter.initViews(root, prefillPostcode);
        storesResultsPresenter.initViews(root);
        autocompletePlacesPresenter.initViews(root);

        // A null or empty postcode leaves the field as initViews set it.
        if (prefillPostcode != null && !prefillPostcode.isEmpty()) {
            locationFinderPresenter.updatePostcodeFieldInput(prefillPostcode);
        }

        analytics.screenHit("Postcode search");
    }

    @Override
    public void onDestroyView() {
        // Drops pending session polls so none fires after the view is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
        // Cleared after super so the binding does not hold the destroyed view; the null checks in
        // resetLayout, setLoadingProgress and runWhenSessionRestored depend on it.
        binding = null;
    }

    /**
     * Returns the page to its empty search state, clearing the postcode and the store shown.
     */
    public void resetLayout() {
        // The shared presenters can still call back after onDestroyView; a null binding makes this
        // a no-op.
        if (binding == null)
            return;

        locationFinderPresenter.resetLayout();
        storesResultsPresenter.resetLayout();
    }

    private void setLoadingProgress(LoadingProgress progress) {
        // Same guard as resetLayout, so progress updates that arrive after the view is gone are
        // dropped.
        if (binding == null)
            return;

        locationFinderPresenter.setLoadingProgress(progress);
        storesResultsPresenter.setLoadingProgress(progress);
    }

    /**
     * Store picking needs a restored session; the start screen restores it in the background, so
     * the action waits here until the checklist says it is done.
     */
    private void runWhenSessionRestored(Action0 action) {
        // Reads a plain static flag on the main thread; polling goes on until a use case sets it
        // true.
        if (StartupChecklist.restoreSession) {
            action.call();
        } else if (binding != null) {
            // Retries every SESSION_POLL_MS while the view lives; for example, if the restore
            // finishes at 600 ms, checks at 250 and 500 ms repost and the action runs at 750 ms.
            // If the view is destroyed first, the pending retry is removed and the action is never
            // called.
            handler.postDelayed(() -> runWhenSessionRestored(action), SESSION_POLL_MS);
        }
    }
}
