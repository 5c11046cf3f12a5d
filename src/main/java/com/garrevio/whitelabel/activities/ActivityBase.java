/*
 * Base activity that ties every screen to app-wide services: a Restring-wrapping AppCompat
 * delegate for localized strings, injected progress and context stacks, and a network-state
 * stream. onCreate injects the services and reads the deep-link flag. onResume marks the activity
 * active and subscribes to progress messages and network changes; onPause undoes both and closes
 * any open progress dialog, so subscriptions live only while the activity is resumed. Helper
 * methods build styled dialogs, fan permission results out to registered listeners and clear the
 * fragment back stack.
 */
package com.garrevio.whitelabel.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.ViewPumpAppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.contextstack.ExecutableAction;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.events.TabFragmentEvent;
import com.garrevio.whitelabel.events.ToolbarEvent;
import com.garrevio.whitelabel.views.DialogHelper;
import com.garrevio.whitelabel.views.StyledResourceFinder;

import dev.b3nedikt.restring.Restring;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

@SuppressWarnings("WeakerAccess")
public class ActivityBase extends AppCompatActivity {
	public static final String FROM_DEEP_LINK_NOTIFICATION = "fromDeepLinkNotification";
	/**
	 * Built in the field initializer so getDelegate can return it from the very first call; it
	 * wraps the default AppCompat delegate and routes each context through Restring.wrapContext,
	 * so string lookups go through Restring.
	 */
	private final AppCompatDelegate delegate = new ViewPumpAppCompatDelegate(
			super.getDelegate(),
			this,
			context -> Restring.wrapContext(context)
	);
	/**
	 * Recreated in each onResume and set to null in onPause, because in RxJava 1 an unsubscribed
	 * CompositeSubscription immediately unsubscribes anything added to it later.
	 */
	public CompositeSubscription compositeSubscription;
	private boolean fromDeepLinkNotification;
	@Inject public ProgressStack progressStack;
	@Inject public ContextStack<ActivityBase> contextStack;
	@Inject NetworkStateObservable networkStateObservable;
	final Handler mHandler = new Handler(Looper.getMainLooper());
	private ArrayList<ActivityCompat.OnRequestPermissionsResultCallback> permissionCallbackList;
	private MaterialDialog progressDialog;

	public ActivityBase() {
	}

	/**
	 * A non-null message from progressStack shows the progress dialog or replaces it; a null
	 * message closes it.
	 */
	private final Action1<String> progressSubscriber = (progressMsg) -> {
		if (progressMsg != null) {
			progressDialogStart(progressMsg);
		} else {
			progressDialogStop();
		}
	};

	public void progressDialogStart(String progressMsg) {
		// Any dialog already shown is closed first, so at most one progress dialog is open and a
		// new message replaces the old one.
		this.progressDialogStop();
		// Non-cancelable and indeterminate: neither touch nor back closes it, so it stays until
		// progressDialogStop runs.
		this.progressDialog = DialogHelper.builderWithAppStyle(this)
				.canceledOnTouchOutside(false)
				.cancelable(false)
				.progress(true, 0)
				.content(progressMsg)
				.show();
	}

	public void progressDialogStop() {
		if (this.progressDialog != null) {
			this.progressDialog.dismiss();
			this.progressDialog = null;
		}

	}

	public AppCompatDelegate getDelegate() {
		return this.delegate;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection runs after super.onCreate; fields such as contextStack stay null until this
		// call, so subclasses must not use them before calling super.onCreate.
		DI.getAppComponent().inject(this);
		Bundle extras = this.getIntent().getExtras();
		if (extras != null) {
			this.fromDeepLinkNotification = extras.getBoolean(FROM_DEEP_LINK_NOTIFICATION, false);
		}
	}

	protected void onResume() {
		super.onResume();
		// Restring receives the current app locale on every resume, before any subscriptions or
		// dialogs are set up.
		Restring.setLocale(WhitelabelApp.appLocale);
		this.contextStack.setActive(this);
		if (this.compositeSubscription == null) {
			this.compositeSubscription = new CompositeSubscription();
		}

		// observeOn the main thread because the subscriber shows and dismisses dialogs, which must
		// happen on the UI thread.
		this.compositeSubscription.add(this.progressStack.asObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(this.progressSubscriber));
		this.compositeSubscription.add(this.networkStateObservable.observeOn(AndroidSchedulers.mainThread()).subscribe((networkInfo) -> {
			if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
				this.contextStack.onNetworkConnectedOrConnecting();
			}
		}));
		// Shows the latest pending message straight away, so a progress still pending when the
		// activity resumes is displayed without waiting for a new emission.
		String customMsg = this.progressStack.getLatestProgress();
		if (customMsg != null) {
			this.progressDialogStart(customMsg);
		}

	}

	protected void onPause() {
		super.onPause();
		if (this.compositeSubscription != null) {
			this.compositeSubscription.unsubscribe();
			this.compositeSubscription = null;
		}

		this.progressDialogStop();
		this.contextStack.setInactive(this);
	}

	public final Dialog showInfoDialog(@StringRes int title, @StringRes int content, Action1<ActivityBase> customPositiveCall) {
		return this.showInfoDialog(this.getString(title), this.getString(content), null, customPositiveCall);
	}

	/**
	 * The positive button dismisses and then calls customPositiveCall with this activity. The
	 * dismiss listener also fires after the positive click and finishes executableAction, so the
	 * action finishes however the dialog closes.
	 */
	public final Dialog showInfoDialog(String title, String message, final ExecutableAction executableAction, final Action1<ActivityBase> customPositiveCall) {
		return DialogHelper.builderWithAppStyle(this)
				.title(title)
				.content(message)
				.positiveText(R.string.ok)
				.onPositive((dialog, which) -> {
					dialog.dismiss();
					if (customPositiveCall != null) {
						customPositiveCall.call(this);
					}

				}).dismissListener((dialog) -> {
					if (executableAction != null) {
						executableAction.finish();
					}

				})
				.show();
	}

	public final Dialog showDismissableInfoDialog(String title, String message, final Action0 dismissAction) {
		return DialogHelper.builderWithAppStyle(this)
				.title(title)
				.content(message)
				.positiveText(R.string.ok)
				.onPositive((dialog, which) -> {
					dialog.dismiss();
				}).dismissListener((dialog) -> {
					if (dismissAction != null) {
						dismissAction.call();
					}

				})
				.show();
	}

	/**
	 * Plain AlertDialog with a fade animation. The positive label falls back to OK when positive
	 * is null or empty, the negative button appears only for a non-empty label, and both callbacks
	 * receive null.
	 */
	public void showAnimatedDialog(String title, String message, String positive, String negative, Action1<Void> value, Action1<Void> value1) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setMessage(message);
		String p = positive == null || positive.length() <= 0 ? "OK" : positive;
		builder.setPositiveButton(p, (dialog, which) -> {
			dialog.dismiss();
			if (value != null) {
				value.call(null);
			}

		});
		if (negative != null && negative.length() > 0) {
			String n = negative == null || negative.length() <= 0 ? "Cancel" : negative;
			builder.setNegativeButton(n, (dialog, which) -> {
				dialog.dismiss();
				if (value1 != null) {
					value1.call(null);
				}

			});
		}

		AlertDialog dialog = builder.create();
		dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_rounded_corners);
		dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogFadeInFadeOut;
		dialog.show();
	}

	/**
	 * Unlike the other overload, only a null positive label falls back to OK, while an empty one
	 * stays empty; any non-null negative label, even an empty one, adds a negative button.
	 */
	public void showAnimatedDialog(String title, String message, String positive, Action0 value, String negative, Action0 value1, boolean cancelable) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogWithDayNightTheme);
		builder.setTitle(title);
		builder.setMessage(message);
		String p = positive == null ? "OK" : positive;
		builder.setPositiveButton(p, (dialog, which) -> {
			dialog.dismiss();
			if (value != null) {
				value.call();
			}

		});
		if (negative != null) {
			builder.setNegativeButton(negative, (dialog, which) -> {
				dialog.dismiss();
				if (value1 != null) {
					value1.call();
				}

			});
		}

		builder.setCancelable(cancelable);
		AlertDialog dialog = builder.create();
		// Button colors are set in the show listener because the buttons are available only once
		// the dialog is shown; -2 and -1 are the negative and positive button ids.
		dialog.setOnShowListener((dialogInterface) -> {
			int color = StyledResourceFinder.getColor(this.getResources().getInteger(R.integer.color_base_lighter), Color.RED);
			dialog.getButton(-2).setTextColor(color);
			dialog.getButton(-1).setTextColor(color);
		});

		if (dialog.getWindow() != null) {
			dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_rounded_corners);
			dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogFadeInFadeOut;
		}
		dialog.show();
	}

	/**
	 * Duplicates are allowed, so a callback added twice is called twice for each result.
	 */
	public void setPermissionResultListener(ActivityCompat.OnRequestPermissionsResultCallback permissionResultCallback) {
		if (this.permissionCallbackList == null) {
			this.permissionCallbackList = new ArrayList<>(3);
		}

		this.permissionCallbackList.add(permissionResultCallback);
	}

	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (this.permissionCallbackList != null) {
			// Results reach every listener in registration order, after the framework's own
			// handling.
			for (ActivityCompat.OnRequestPermissionsResultCallback callback : this.permissionCallbackList) {
				callback.onRequestPermissionsResult(requestCode, permissions, grantResults);
			}
		}

	}

	public void removePermissionResultListener(ActivityCompat.OnRequestPermissionsResultCallback permissionResultCallback) {
		if (this.permissionCallbackList != null) {
			this.permissionCallbackList.remove(permissionResultCallback);
			if (this.permissionCallbackList.isEmpty()) {
				this.permissionCallbackList = null;
			}
		}

	}

	public void removeAllFragmentsOnTop() {
		// Popping with a null name and POP_BACK_STACK_INCLUSIVE clears every back stack entry; the
		// pop runs asynchronously, and the guard skips it when the stack is already empty.
		if (this.getSupportFragmentManager().getBackStackEntryCount() > 0) {
			this.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		}

	}

	public void handleToolbarEvent(ToolbarEvent event) {
	}

	public boolean isFromDeepLinkNotification() {
		return this.fromDeepLinkNotification;
	}

	public void setFromDeepLinkNotification(boolean fromDeepLinkNotification) {
		this.fromDeepLinkNotification = fromDeepLinkNotification;
	}

	public void processUIEvent(TabFragmentEvent event) {}

	public void processUIEvent(ToolbarEvent event) {}
}
