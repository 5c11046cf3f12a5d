/*
 * Shows a screen with the app update description from the injected BusinessProfile and a button
 * that calls PlayStoreHelper.openPlayStore. When opened through showDialog, the fragment is added
 * over the activity's content view and a ToolbarForDialogHelper handles its toolbar, menu and back
 * press. When the fragment is created any other way, that helper stays null and every helper call
 * is skipped. Injection happens in onCreate, before onViewCreated reads businessProfile. After the
 * store call, the fragment runs its own back handling unless the profile forces the update.
 */
package com.garrevio.whitelabel.fragments.appupdate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.ToolbarForDialogHelper;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.util.PlayStoreHelper;

import javax.inject.Inject;

public class AppUpdateFragment extends FragmentBase {

    @Inject BusinessProfile businessProfile;

    @BindView(R.id.toolbarForDialog) LinearLayout toolbarForDialog;
    @BindView(R.id.tvBuildUpdateDescription) TextView tvBuildUpdateDescription;
    @BindView(R.id.btnUpdate) Button btnUpdate;

    /**
     * Null unless showDialog ran; every use below is guarded for that case.
     */
    private ToolbarForDialogHelper toolbarForDialogHelper;

    /**
     * Carries only the base arguments from FragmentBase.createBaseArgs; no toolbar helper exists
     * until showDialog is called on the result.
     */
    public static AppUpdateFragment getInstance(int tabToSelectOnBackPress) {
        AppUpdateFragment fragment = new AppUpdateFragment();
        Bundle args = FragmentBase.createBaseArgs(tabToSelectOnBackPress);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, which dereferences businessProfile.
        DI.getAppComponent().inject(this);

        if(toolbarForDialogHelper != null) toolbarForDialogHelper.onCreate();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Without a helper, every menu item is reported as handled.
        if(toolbarForDialogHelper != null) return toolbarForDialogHelper.onOptionsItemSelected(item);
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_update_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        tvBuildUpdateDescription.setText(businessProfile.appBuildUpdateDescription);

        btnUpdate.setOnClickListener(v -> onUpdateClicked());

        if(toolbarForDialogHelper != null) toolbarForDialogHelper.initLayout(getActivityBase(), toolbarForDialog, null, false);
    }

    private void onUpdateClicked()
    {
        PlayStoreHelper.openPlayStore(getContext());
        // A forced update keeps this screen open
        if(!businessProfile.forceAppUpdate)
        {
            onBackPressed();
        }
    }

    @Override
    public boolean onBackPressed() {
        if(toolbarForDialogHelper != null) toolbarForDialogHelper.onBackPressed();
        return false;
    }

    public void showDialog(FragmentManager fragmentManager) {
        // Adding to android.R.id.content places the fragment over the activity's whole content
        // area. The back-stack entry named after this class lets back navigation remove it.
        fragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, this)
                .addToBackStack(AppUpdateFragment.class.getName())
                .commit();

        // commit() schedules the transaction rather than running it at once, so the helper
        // assigned here already exists when this fragment's onCreate and onViewCreated run.
        toolbarForDialogHelper = new ToolbarForDialogHelper(this);
    }
}
