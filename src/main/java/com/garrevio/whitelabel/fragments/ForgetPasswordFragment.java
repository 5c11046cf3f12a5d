/*
 * Lets a user set a new password with a reset code, showing the cached email. It checks the three
 * fields in order, then sends a request through the reset use case while a keyed progress entry is
 * shown. The fragment opens in one of two ways. getInstance makes a tab fragment whose tab index
 * sits in the base arguments. showDialog adds it on top of the activity content and creates a
 * ToolbarForDialogHelper. Whether that helper is null decides the menu handling, the toolbar
 * setup, the back behaviour and what happens after a successful reset.
 */
package com.garrevio.whitelabel.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.KeyboardHider;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.basket.BasketFragment;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPasswordReset;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.StyledButton;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public final class ForgetPasswordFragment extends FragmentBase {

	@BindView(R.id.toolbarForDialog)
	LinearLayout toolbarForDialog;

	@BindView(R.id.tvEmailAddress)
	TextView tvEmailAddress;

	@BindView(R.id.etResetCode)
	EditTextSimple etResetCode;

	@BindView(R.id.etNewPassword)
	EditTextSimple etNewPassword;

	@BindView(R.id.etVerifyPassword)
	EditTextSimple etVerifyPassword;

	@BindView(R.id.btnResetPassword)
	StyledButton btnResetPassword;

	@Inject
	Analytics analytics;

	@Inject
	ProgressStack progressStack;

	@Inject
	UserDetailsCache userDetailsCache;

	@Inject
	StyleConstants styleConstants;

	@Inject
	AppStyle appStyle;

	@Inject
	Picasso picasso;

	@Inject
	UCUserPasswordReset ucUserPasswordReset;

	private FragmentManager fragmentManager;
	/**
	 * Non-null only when the fragment was opened through showDialog. getInstance leaves it null.
	 */
	private ToolbarForDialogHelper toolbarForDialogHelper;

	public ForgetPasswordFragment() {
	}

	/**
	 * Adds the fragment over android.R.id.content and puts the step on the back stack under the
	 * class name, so back navigation removes it.
	 */
	public void showDialog(FragmentManager fm) {
		this.fragmentManager = fm;
		fm.beginTransaction()
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
				.add(android.R.id.content, this)
				.addToBackStack(ForgetPasswordFragment.class.getName())
				.commit();
		// commit only schedules the transaction, so this assignment still happens before onCreate,
		// which reads the field.
		toolbarForDialogHelper = new ToolbarForDialogHelper(this);
	}

	/**
	 * The tab index stored here is read back by getTabIndex for the toolbar title and for the
	 * basket check after a successful reset.
	 */
	public static ForgetPasswordFragment getInstance(int tabIndex) {
		ForgetPasswordFragment f = new ForgetPasswordFragment();
		Bundle args = createBaseArgs(tabIndex);
		f.setArguments(args);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must come before onCreateView, which uses the injected cache and analytics.
		DI.getAppComponent().inject(this);
		if (toolbarForDialogHelper != null)
			toolbarForDialogHelper.onCreate();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// In tab mode this returns true and so reports every menu item as handled. In dialog mode
		// the helper decides.
		return toolbarForDialogHelper == null || toolbarForDialogHelper.onOptionsItemSelected(item);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		final View view = inflater.inflate(R.layout.forgot_password_fragment, container, false);
		// Binding must come before any bound view below is touched.
		ButterKnife.bind(this, view);
		setToolbarTitle(getTabIndex(), getString(R.string.forgot_password_title));

		KeyboardHider keyboardHider = new KeyboardHider(getContext());
		keyboardHider.setupKeyboardHidingFor(etResetCode, etNewPassword, etVerifyPassword);

		setBackgroundForViews(view, new int[]{R.id.root});

		tvEmailAddress.setText(userDetailsCache.getEmail());
		analytics.screenHit("Forgotten Password Reset");

		// hints
		etResetCode.setHint(getString(R.string.forgot_password_hint_reset_code), true);
		etNewPassword.setHint(getString(R.string.forgot_password_hint_new_password), true);
		etVerifyPassword.setHint(getString(R.string.forgot_password_hint_confirm_password), true);

		btnResetPassword.setText(R.string.forgot_password_button_reset_password_login);

		// The in-layout dialog toolbar is set up only in dialog mode.
		if (toolbarForDialogHelper != null)
			toolbarForDialogHelper.initLayout(getActivityBase(), toolbarForDialog, getString(R.string.forgot_password_title), true);

		return view;
	}

	/**
	 * The checks run in order: the reset code first, then that both passwords are present, then
	 * that they match. Only the first failure shows a dialog. For example, code "123" with
	 * passwords "a" and "b" shows the mismatch dialog and sends nothing.
	 */
	@OnClick(R.id.btnResetPassword)
	void onResetPasswordAndLogin() {
		// check if text fields are empty etc
		if (etResetCode.length() > 0) {
			// The match check compares the exact strings, so case and spaces count.
			if (etNewPassword.length() > 0 && etVerifyPassword.length() > 0) {
				// check passwords are identical
				if (etNewPassword.getText().toString().equals(etVerifyPassword.getText().toString())) {
					resetPassword();
				} else {
					// tell user password fields don't match
					showInfoDialog(R.string.forgot_password_dialog_passwords_no_match_title, R.string.forgot_password_dialog_passwords_no_match_body);
				}
			} else {
				showInfoDialog(R.string.forgot_password_dialog_passwords_empty_title, R.string.forgot_password_dialog_passwords_empty_body);
			}
		} else {
			showInfoDialog(R.string.forgot_password_dialog_empty_reset_title, R.string.forgot_password_dialog_empty_reset_body);
		}
	}

	private void resetPassword() {
		UCUserPasswordReset.Request req = new UCUserPasswordReset.Request();
		req.resetCode = etResetCode.getText().toString();
		req.newPassword = etNewPassword.getText().toString();
		// The "pwReset" key pairs with the removals in both the result and the trailing callbacks
		// below, so the progress entry is cleared on either path.
		progressStack.add(R.string.progress_resetting_password, "pwReset");

		ucUserPasswordReset.requestAsync(req)
				.subscribe(aBoolean -> {
					progressStack.remove("pwReset");

					if (aBoolean) {
						// password has been reset

						ActivityBase activityBase = getActivityBase();

						// In dialog mode a successful reset does nothing more here.
						if (toolbarForDialogHelper != null)
							return;

						// In tab mode the basket fragment is told about the reset only when the
						// host is MainActivity and this fragment sits on the basket tab.
						if (activityBase != null && activityBase instanceof MainActivity) {
							MainActivity mainActivity = (MainActivity) activityBase;
							if (mainActivity.fragmentAdapter != null) {
								if (getTabIndex() == mainActivity.fragmentAdapter.TAB_INDEX_BASKET) {
									performUiEventToHistoryFrag(BasketFragment.class);
								}
							}
						}
					}
				}, true, () -> progressStack.remove("pwReset"));

		// Logged as soon as the request is started, not when it succeeds.
		analytics.actionHit("reset_password");
	}

	@Override
	public boolean onBackPressed() {
		// In dialog mode the helper handles back and false is returned. Otherwise the base class
		// decides.
		if (toolbarForDialogHelper != null) {
			toolbarForDialogHelper.onBackPressed();
			return false;
		}

		return super.onBackPressed();
	}
}
