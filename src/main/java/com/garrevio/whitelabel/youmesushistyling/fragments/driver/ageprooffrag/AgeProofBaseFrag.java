/*
 * Base for the age-proof step screens: it injects shared caches, builds the toolbar and the back
 * and next buttons, and listens to the age-proof cache to move between steps. On resume it
 * subscribes to the cache's main-thread stream. Each index that stream emits either opens the next
 * step through the cache or, when the index is 0, sends the order update and returns to the order
 * list. Subclasses bind their views, call setupToolbar and setupNavButtons, and override
 * onNextPressed and sometimes onBackPressed.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettingsCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails.DriverOrderDetailsFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist.DriverOrderListFragment;
import com.garrevio.whitelabel.youmesushistyling.models.AgeProofCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import javax.inject.Inject;

public class AgeProofBaseFrag extends YMSFragmentBase {

    @Inject
    DriverOrdersCache driverOrdersCache;

    @Inject
    DriverAppSettingsCache driverAppSettingsCache;

    @Inject
    UserDetailsCache userDetails;

    @Inject
    ProgressStack progressStack;

    @Inject
    UCUpdateDriverOrder updateDriverOrder;

    @Inject
    AgeProofCache ageProofCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run here, before onViewCreated and onResume read ageProofCache and the
        // other fields; it also fills the inherited mDriverOrderUpdatePresenter that
        // onWorkflowCompleted uses.
        DI.getAppComponent().inject(this);

        // Without this the fragment is not offered menu items, so the toolbar's up arrow would
        // never reach onOptionsItemSelected.
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow navigates, back to the order details screen; every item, handled or
        // not, is reported as consumed by returning true.
        if (item.getItemId() == android.R.id.home) {
            performUiEventToHistoryFrag(DriverOrderDetailsFragment.class);
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        compositeSubscription.add(
                ageProofCache.obsOnMain().subscribe(nextIndex -> {
                    // An index of 0 ends the flow; any other value is handed back to the cache,
                    // which decides which step fragment to show.
                    if (nextIndex == 0) {
                        onWorkflowCompleted();
                    } else {
                        ageProofCache.proceedToNextFrag(this, nextIndex);
                    }
                })
        );
    }

    /**
     * Empty here; subclasses call it through super, then record their step's input and ask the
     * cache for the next step.
     */
    public void onNextPressed() {

    }

    void setupToolbar(String title, Toolbar toolbar, View toolbarDivider) {
        // Only the fragment on tab 0 takes over the activity's action bar; on other tabs the
        // toolbar and divider are removed from layout with GONE.
        if (this.getTabIndex() == 0) {
            toolbar.setVisibility(View.VISIBLE);
            toolbarDivider.setVisibility(View.VISIBLE);
            getYMSActivityBase().setSupportActionBar(toolbar);
            ActionBar supportActionBar = getYMSActivityBase().getSupportActionBar();
            supportActionBar.setTitle(title);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
        } else {
            toolbar.setVisibility(View.GONE);
            toolbarDivider.setVisibility(View.GONE);
        }
    }

    void setupNavButtons(Button btnBack, Button btnNext, boolean submitEnabled) {
        setupNavButtons(btnBack, btnNext, submitEnabled, null);
    }

    void setupNavButtons(Button btnBack, Button btnNext, boolean submitEnabled, String nextButtonText) {
        // When submitEnabled is true the next button is tinted green and labelled submit; a
        // non-empty nextButtonText, applied afterwards, replaces that label but keeps the tint.
        if (submitEnabled) {
            btnNext
                    .getBackground()
                    .setColorFilter(
                            ContextCompat.getColor(getContext(), R.color.green),
                            PorterDuff.Mode.SRC_IN
                    );
            btnNext.setText(R.string.submit);
        }
        if (nextButtonText != null && !nextButtonText.isEmpty()) {
            btnNext.setText(nextButtonText);
        }

        btnBack.setOnClickListener(v -> onBackPressed());
        btnNext.setOnClickListener(v -> onNextPressed());
    }

    /**
     * Sends the "processed" status with the ID types, date of birth and signature gathered in the
     * cache; the screen moves to the order list only when the callback runs.
     */
    private void onWorkflowCompleted() {
        // Update order being processed
        mDriverOrderUpdatePresenter.sendUpdateOrderStatusRequest(
                ageProofCache.getDriverOrderId(),
                "processed",
                ageProofCache.getDobIDTypesCollected(),
                ageProofCache.getDateOfBirthCollected(),
                ageProofCache.getSignatureSvgCollected(), () -> {
                    performUiEventToHistoryFrag(DriverOrderListFragment.class);
                }
        );
    }
}
