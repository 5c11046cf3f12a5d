/*
 * Runs the startup screen's background work. It checks for a network and, if there is none, shows
 * an error dialog and listens on the shared network stream until a connection appears. Once
 * connected, it loads the runtime API URL if needed, then requests the app style and the business
 * profile together. When both are done, it decides on the update prompt, language data and intro
 * content, then works through session restore, FCM, categories and gallery one step at a time.
 * Static flags and StartupChecklist carry progress across presenter instances. Callers set
 * callbacks before onCreate, because onCreate can call onReadyState at once.
 */
package com.garrevio.whitelabel.activities.startactivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.iid.FirebaseInstanceId;
import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.activities.StartupChecklist;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fcm.PlayServicesUtil;
import com.garrevio.whitelabel.fragments.RefreshContentPresenter;
import com.garrevio.whitelabel.fragments.introductioncarousel.CarouselDialog;
import com.garrevio.whitelabel.fragments.introductioncarousel.YouTubeIntroActivity;
import com.garrevio.whitelabel.logic.usecases.UCGalleryGet;
import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile;
import com.garrevio.whitelabel.logic.usecases.UCGetLanguage;
import com.garrevio.whitelabel.logic.usecases.UCGetVersionUrl;
import com.garrevio.whitelabel.logic.usecases.UCRestoreSession;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleCheckUpdate;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetCategories;
import com.garrevio.whitelabel.logic.usecases.user.UCUserRegisterFCM;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.PerfUtil;
import com.garrevio.whitelabel.views.DialogHelper;

import dagger.Lazy;

import javax.inject.Inject;

import kotlin.Unit;

import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Implements the carousel callbacks so the slides dialog can report back when it closes, letting
 * this class ask whether to show the slides again.
 */
public class BackgroundWorkPresenter implements CarouselDialog.CarouselDialogCallbacks {

	/**
	 * Intent extra; when it is absent, onCreate reads it as true and runs the full network and
	 * startup path.
	 */
	public static final String ARG_FRESH = "FRESH";
	public static final String ARG_POSTCODE = "POSTCODE";

	/**
	 * These flags are static, so they outlive a single presenter. Once performStartupProper sets
	 * getApiStarted, onResume no longer restarts startup.
	 */
	private static boolean getApiStarted = false;
	/**
	 * Set from the result of a fetch, so only a successful fetch, or a profile without a gallery,
	 * marks the step done and makes doInBackground skip it later.
	 */
	private static boolean getGallery = false;
	private static boolean getRootCategories = false;
	private static int startActivityPerfId;
	private final Resources res;
	private final ActivityBase activity;
	@Inject
	StoreCache storeCache;
	@Inject
	Constants constants;
	@Inject
	NetworkStateObservable networkStateObservable;
	@Inject
	Lazy<UCRestoreSession> ucRestoreSessionLazy;
	@Inject
	Lazy<UCItemGetCategories> ucItemGetCategoriesLazy;
	@Inject
	Lazy<UCGetBusinessProfile> ucGetBusinessProfileLazy;
	@Inject
	Lazy<UCGalleryGet> ucGalleryGetLazy;
	@Inject
	Lazy<UCGetLanguage> ucGetLanguageLazy;
	@Inject
	Lazy<UCAppStyleCheckUpdate> ucAppStyleCheckUpdateLazy;
	@Inject
	UCBasketClear ucBasketClear;
	@Inject
	Lazy<UCGetVersionUrl> ucGetVersionUrlLazy;
	@Inject
	ItemCache itemCache;
	@Inject
	Analytics analytics;
	@Inject
	SharedPreferences sharedPreferences;
    @Inject
    RefreshContentPresenter refreshContentPresenter;
	@Inject
	Lazy<Basket> basketLazy;
	@Inject
	Lazy<BusinessProfile> businessProfileLazy;
	@Inject
	Lazy<UCUserRegisterFCM> ucUserRegisterFCM;
	private final String TAG = getClass().getSimpleName();
	/**
	 * While this is true, checkReadiness returns early, so late network callbacks cannot rerun the
	 * readiness logic after the layout is shown.
	 */
	private boolean layoutStarted = false;
	/**
	 * Per instance, so each new presenter gets one FCM attempt.
	 */
	private boolean fcmAttemptedOnce = false;

	/**
	 * Empty defaults from the constructor make a call before initCallbacks harmless.
	 * onSessionRestored stays null until it is set and is cleared after it fires once.
	 */
	private Action0 onReadyState;
	private Action1<Boolean> onContentRefreshed;
	private Action0 onAppUpdateRequired;
	private Action0 onSessionRestored = null;

	ImageView businessBackground;
	ProgressBar pbStartup;

	private View rootView;


	public BackgroundWorkPresenter(ActivityBase activity) {

		// Injection must come first; every @Inject field used below is null until this call.
		DI.getAppComponent().inject(this);

		this.activity = activity;
		this.res = activity.getResources();

		onReadyState = () -> {
		};
		onContentRefreshed = (b) -> {
		};
		onAppUpdateRequired = () -> {
		};
	}

	public void initCallbacks(Action0 onReadyState, Action1<Boolean> onContentRefreshed, Action0 onAppUpdateRequired) {
		this.onReadyState = onReadyState;
		this.onContentRefreshed = onContentRefreshed;
		this.onAppUpdateRequired = onAppUpdateRequired;

	}

	/**
	 * The connection error dialog now on screen, kept so a retry or a new failure can dismiss it
	 * instead of stacking dialogs.
	 */
	private MaterialDialog existingDialog;
	/**
	 * Set only on the non-fresh path; initViews uses whether it is null to label the timing log.
	 */
	private String existingPostcode;

	public void onCreate(Intent intent, View currentView, int backgroundImageViewId, int progressBarId) {

		this.rootView = currentView;
		this.businessBackground = currentView.findViewById(backgroundImageViewId);
		this.pbStartup = currentView.findViewById(progressBarId);


		this.pbStartup.getIndeterminateDrawable().setColorFilter(Color.WHITE,
				android.graphics.PorterDuff.Mode.SRC_IN);

		startActivityPerfId = PerfUtil.start();

		// Skips the network check only when the intent says the start is not fresh and the
		// business profile is already loaded; onReadyState then runs synchronously.
		if (!intent.getBooleanExtra(ARG_FRESH, true) && StartupChecklist.businessProfile) {
			existingPostcode = intent.getStringExtra(ARG_POSTCODE);
			onReadyState.call();
		} else {
			startCheckInternet();

		}

		// Runs on both paths, so the background image loads even when startup is skipped.
		loadBusinessBackground();
	}


	public void initViews() {

		this.layoutStarted = true;

		pbStartup.setVisibility(View.GONE);

		PerfUtil.end(startActivityPerfId, String.format("%s startup done from %s", existingPostcode != null ? "non-fresh" : "fresh", this.toString()));
		PerfUtil.end(WhitelabelApp.perfId, "time since process creation (cold boot)");

		// The default is true and the flag is switched off on first read, so "first_run" is
		// reported only until the preference is stored.
		boolean isFirstRun = sharedPreferences.getBoolean("isFirstRun", true);
		String startType = isFirstRun ? "first_run" : "user_returned";
		if (isFirstRun) {
			sharedPreferences.edit().putBoolean("isFirstRun", false).apply();
		}

		//analytics on startup
		analytics.actionHit("app_action", "app_opened", startType, null);
		analytics.screenHit("Find nearest store");

		// Clears the basket at launch if the profile asks for it; the item cache is cleared only
		// after the basket clear succeeds.
		if (businessProfileLazy.get().clearBasketOnAppStartup) {
			//clear basket item cache
			ucBasketClear.requestAsync(null).subscribe(o -> itemCache.clear(), false, () -> {
				});
		}
	}

	public void onResume(CompositeSubscription compositeSubscription) {

		// Retries startup if it never began, for example when the user returns from the Wi-Fi
		// settings opened by the error dialog.
		if (!getApiStarted)
			startCheckInternet();

		// Both subscriptions go into the caller's composite, so the caller decides when they end.
		compositeSubscription.add(basketLazy.get().obsOnMain().subscribe(b -> checkForBasketItemRemoved()));
		compositeSubscription.add(refreshContentPresenter.observableOnMain().subscribe(onContentRefreshed));
	}

	/**
	 * Releases the listener on the app-wide network stream, which otherwise keeps this presenter
	 * and its activity alive and could restart startup on them.
	 */
	public void onDestroy() {
		unsubscribeNetworking();
	}

	/**
	 * Shows the removed-item notice once, then resets the pending flag so later basket emissions
	 * do not show it again.
	 */
	private void checkForBasketItemRemoved() {
		if (basketLazy.get().getItemRemovedInfoPending()) {
			activity.showInfoDialog(R.string.basket_dialog_item_removed_title, R.string.basket_dialog_item_removed_body, null);
			basketLazy.get().setItemRemovedInfoPending(false);
		}
	}


	/**
	 * Non-null only while this presenter is waiting for connectivity.
	 */
	private Subscription networkSubscription;

	private void startCheckInternet() {

		final ConnectivityManager conMgr = (ConnectivityManager) activity.getSystemService (Context.CONNECTIVITY_SERVICE);

		final NetworkInfo netInfo = conMgr.getActiveNetworkInfo();

		//send to observable regardless of this time
		networkStateObservable.onNext(netInfo);

		if (netInfo != null && netInfo.isConnectedOrConnecting())
		{
			// Now connected, so stop listening; otherwise a later connected emission would start
			// startup a second time.
			unsubscribeNetworking();

			//dismiss dialog
			if (existingDialog != null)
			{
				existingDialog.dismiss();
				existingDialog = null;
			}

			// With a runtime URL already set, startup runs at once. Otherwise the version URL use
			// case is fetched on the io thread and startup runs only after its request emits a
			// result.
			if (constants.isRuntimeApiUrlSet())
			{
				performStartupProper();

			}
			else
			{
				Single.fromCallable(() -> ucGetVersionUrlLazy.get())
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(ucBase -> ucBase.requestAsync(null)
								.subscribe(o -> performStartupProper(), true, () -> {
									})
						);

			}
		}
		else
		{
			// Subscribes only once, so repeated failures do not pile up listeners on the shared
			// stream.
			if (networkSubscription == null)
			{

				networkSubscription = networkStateObservable.observeOn(AndroidSchedulers.mainThread())
						.subscribe(networkInfo -> {
							// Only a connected network state triggers a retry, so re-emitting a
							// failed state does not loop back into this method.
							if (networkInfo != null && networkInfo.isConnectedOrConnecting())
								startCheckInternet();
						});
			}

			//dismiss existing dialog
			if (existingDialog != null)
			{
				// Dismisses the old dialog before its reference is replaced with the new one.
				existingDialog.dismiss();
			}

			//show error
			existingDialog = DialogHelper.builderWithAppStyle(activity)
					.title(R.string.internet_connection_error_dialog_title)
					.content(R.string.internet_connection_error_dialog_body)
					.positiveText(R.string.internet_connection_error_dialog_settings)
					.onPositive((dialog, which) -> {
						dialog.dismiss();
						Intent i = new Intent(Settings.ACTION_WIFI_SETTINGS);
						activity.startActivity(i);
					})
					.cancelListener(d -> {
						//dialog cancelled: retry if connected now, otherwise close
						final NetworkInfo netInfoNow = conMgr.getActiveNetworkInfo();
						if (netInfoNow != null && netInfoNow.isConnectedOrConnecting())
							startCheckInternet();
						else {
							unsubscribeNetworking();
							activity.finish();
						}
					})
					.show();
		}

	}

	/**
	 * Marks startup as begun, then sends two requests in parallel. Each successful one calls
	 * checkReadiness, which goes ahead only when both StartupChecklist flags are set, so whichever
	 * finishes second triggers the next stage. A false result calls nothing.
	 */
	private void performStartupProper() {
		getApiStarted = true;

		/*
		 *
		 * Start activity is 2 stages, first grab business profile, and  get any appStyle updates
		 * then after loading background, then start looks towards user config
		 * then finally startup data stage
		 *
		 */

		ucAppStyleCheckUpdateLazy.get().requestAsync(null).subscribe(b -> {
			if (b) {
				checkReadiness();
			}
		}, true, null);

		ucGetBusinessProfileLazy.get().requestAsync(null).subscribe(b -> {
			if (b)
				checkReadiness();
		}, true, null);
	}

	private void checkReadiness() {
		// Needs the layout not yet shown, plus both the business profile and the app style loaded.
		if (!layoutStarted && StartupChecklist.businessProfile && StartupChecklist.appStyle) {

			// An update prompt does not stop background work; doInBackground still runs so data
			// keeps loading while the user is in the store.
			boolean isUpdateRequired = isAppUpdateRequired();
			if (isUpdateRequired) {
				//show popup
				onAppUpdateRequired.call();
			}

			//continue in background in case user goes to market
			doInBackground();

			//do localisation needs update

			if (ucGetLanguageLazy.get().shouldFetchLanguageData(businessProfileLazy.get().localizationChecksums)) {
				// onReadyState waits for the language download only when the profile checksums
				// show the local data is out of date.
				ucGetLanguageLazy.get().requestAsync(Unit.INSTANCE).subscribe(b -> onReadyState.call(), true, null);
			} else {
				onReadyState.call();
			}

			// Intro content is skipped while an update is required. The video takes priority, and
			// the slides are tried only when the video is not enabled.
			if (!isUpdateRequired) {
				if (showIntroductionVideo()) {
					// Repeats the length check from showIntroductionVideo, because a stored
					// preference can enable the video even when the id is missing or too short.
					if (businessProfileLazy.get().youTubeIntroVideoId != null && businessProfileLazy.get().youTubeIntroVideoId.length() > 3) {
						Intent i = new Intent(activity, YouTubeIntroActivity.class);
						i.putExtras(YouTubeIntroActivity.Companion.getBundle(businessProfileLazy.get().youTubeIntroVideoId));
						activity.startActivity(i);
					}
				}

				else if (showIntroductionSlides()) {
					CarouselDialog.getInstance(this).show(activity.getSupportFragmentManager(), "CarouselDialog");
				}

			}
		}
	}

	/**
	 * Parses the profile's minimum version and compares it with this build's constant. For
	 * example, "4000300" gives true and "4000200" gives false. A null, empty or non-numeric string
	 * gives false, because NumberFormatException is caught.
	 */
	private boolean isAppUpdateRequired() {
		try {
			final String minVersionString = businessProfileLazy.get().androidBuildUpdateVersion;
			if (minVersionString != null && !minVersionString.isEmpty()) {
				final int minVersion = Integer.parseInt(minVersionString);

				//compare against this build's version code
				if (4000200 < minVersion) {
					return true;
				}
			}

		} catch (Exception ignore) {
		}
		return false;
	}

	/**
	 * Each call runs the first unfinished step in order: restore session, FCM, root categories
	 * (unless menu groups are used), then gallery. A step's success callback calls this method
	 * again to move on.
	 */
	private void doInBackground() {

		final BusinessProfile profile = businessProfileLazy.get();

		if (!StartupChecklist.restoreSession) {
			//first restore the session
			ucRestoreSessionLazy.get().requestAsync(true)
					.subscribe(b -> {

						// If the first restore is refused, a second request with false runs. Its
						// success also marks the session restored, so the chain continues either
						// way.
						if (b) {
							StartupChecklist.restoreSession = true;
							doInBackground();
							// The session callback fires once and is cleared, so later restores do
							// not call it again.
							if (onSessionRestored != null) {
								onSessionRestored.call();
								onSessionRestored = null;
							}
						} else {
							//hack so restore session check himself not using actual user page to re-auth.
							Timber.e("server does not want to give us session, force clearing");
							ucRestoreSessionLazy.get().requestAsync(false)
									.subscribe(silent -> {
										StartupChecklist.restoreSession = true;
										doInBackground();

										if (onSessionRestored != null) {
											onSessionRestored.call();
											onSessionRestored = null;
										}
									}, false, () -> {
										// On error the chain stops and only the progress bar is
										// hidden.
										setProgressBarLoading(false);
									});

						}

					}, false, () -> {
						setProgressBarLoading(false);

					});
		} else if (!StartupChecklist.registerFCM && !fcmAttemptedOnce) {
			//register FCM
			fcmRegistration();

			//only attempt FCM registration once here
			this.fcmAttemptedOnce = true;

		} else if (!getRootCategories && !profile.useMenuGroups) {
			//Gets root items
			ucItemGetCategoriesLazy.get().requestAsync(UCItemGetCategories.createRequest(0, storeCache.orderMethod))
					.subscribe(b -> {
						getRootCategories = b;
						// A failed request ends the chain here instead of repeating at once; the
						// flag stays false, so a later start tries again.
						if (b)
							doInBackground();
					}, false, null);
		} else if (!getGallery) {
			// A profile without a gallery counts as done right away. The gallery step does not
			// call doInBackground again, so it ends the chain.
			if (businessProfileLazy.get().hasGallery) {
				//get gallery
				ucGalleryGetLazy.get().requestAsync(null).subscribe(b -> {
					getGallery = b;
				}, false, null);
			} else
				getGallery = true;
		}
	}

	/**
	 * Runs only when Play services are available. The task's success sets
	 * StartupChecklist.registerFCM. A non-null token is sent to the server, and that result moves
	 * the chain forward.
	 */
	private void fcmRegistration() {
		if (PlayServicesUtil.checkPlayServices(activity)) {

			FirebaseInstanceId.getInstance().getInstanceId()
					.addOnCompleteListener(task -> {

						StartupChecklist.registerFCM = task.isSuccessful();

						if (!task.isSuccessful()) {
							Timber.w("FCM registration failed, going forward, will retry later.");

							Log.w(TAG, "getInstanceId failed", task.getException());
							return;
						}

						// Get new Instance ID token
                        if (task.getResult() != null && task.getResult().getToken() != null) {
                            final String token = task.getResult().getToken();
                            ucUserRegisterFCM.get().requestAsync(token)
                                    .subscribe(b -> doInBackground(), false, null); //fire and forget
                        }
                    });
		}
	}

	/**
	 * Can be called repeatedly; clearing the field lets startCheckInternet subscribe again later.
	 */
	private void unsubscribeNetworking() {
		if (networkSubscription != null) {
			networkSubscription.unsubscribe();
			networkSubscription = null;
		}
	}

	/**
	 * Waits for the first layout so the view has a real size. The listener removes itself so the
	 * image decodes only once.
	 */
	private void loadBusinessBackground() {
		businessBackground.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {

				businessBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);

				final int width = businessBackground.getWidth();
				final int height = businessBackground.getHeight();

				//load background
				Single.fromCallable(() -> {
					final BitmapFactory.Options options = new BitmapFactory.Options();
					// A bounds-only decode fills in outWidth and outHeight without allocating
					// pixels, so the sample size can be picked before the real decode.
					options.inJustDecodeBounds = true;
					BitmapFactory.decodeResource(res, R.drawable.business_background, options);

					final int imageWidth = options.outWidth;
					final int imageHeight = options.outHeight;

					// Calculate ratios of height and width to requested height and width
					options.inSampleSize = calculateInSampleSize(width, height, imageWidth, imageHeight);

					// Decode bitmap with inSampleSize set
					options.inJustDecodeBounds = false;
					return BitmapFactory.decodeResource(res, R.drawable.business_background, options);

				}).subscribeOn(Schedulers.computation())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(businessBackground::setImageBitmap);

			}
		});

	}

	/**
	 * Takes the requested size first and the image size second. For a request of 1080x1920 and an
	 * image of 2160x3840, the halves are 1080x1920 and the loop doubles once, to 2. At 2, 1920/2
	 * is below 1920, so it returns 2. A zero requested width or height returns 1 and decodes at
	 * full size.
	 */
	private int calculateInSampleSize(
			int reqWidth, int reqHeight,
			int width, int height) {
		Timber.w("reqWidth=%s, reqHeight=%s, width=%s, height=%s", reqWidth, reqHeight, width, height);

		// Calculate the largest inSampleSize value that is a power of 2 and keeps both
		// height and width larger than the requested height and width.
		int inSampleSize = 1;

		if (reqWidth > 0 && reqHeight > 0) {

			if (height > reqHeight || width > reqWidth) {

				final int halfHeight = height / 2;
				final int halfWidth = width / 2;

				// Calculate the largest inSampleSize value that is a power of 2 and keeps both
				// height and width larger than the requested height and width.
				while ((halfHeight / inSampleSize) >= reqHeight
						&& (halfWidth / inSampleSize) >= reqWidth) {
					inSampleSize *= 2;
					Timber.w("inSampleSize=%s", inSampleSize);
				}
			}
		}

		return inSampleSize;
	}

	/**
	 * Null when startup ran the fresh path.
	 */
	public String getExistingPostcode() {
		return existingPostcode;
	}

	public void setOnSessionRestored(Action0 onSessionRestored) {
		this.onSessionRestored = onSessionRestored;
	}

	/**
	 * Setting false lets checkReadiness run its readiness logic again.
	 */
	public void setLayoutStarted(boolean layoutStarted) {
		this.layoutStarted = layoutStarted;
	}

	/**
	 * Stored under the key that showIntroductionSlides reads, where true is the default.
	 */
	private void setStartIntroductionFlag(boolean flag) {
		sharedPreferences.edit().putBoolean("showIntroductionSlides", flag).apply();
	}

	private boolean showIntroductionSlides() {
		boolean hasIntroductionSlides = businessProfileLazy.get().hasIntroductionSlides;
		boolean showIntroductionSlidesFlag = sharedPreferences.getBoolean("showIntroductionSlides", true);
		return hasIntroductionSlides && showIntroductionSlidesFlag;
	}

	/**
	 * A stored "showIntroductionVideo" value wins when present. Without it, the video shows only
	 * when the id has more than three characters. This class never writes that key.
	 */
	private boolean showIntroductionVideo() {
		String videoId = businessProfileLazy.get().youTubeIntroVideoId;
		return sharedPreferences.getBoolean("showIntroductionVideo", videoId != null && videoId.length() > 3);
	}

	/**
	 * The dialog cannot be cancelled, so the user must choose. Yes keeps the slides for the next
	 * start and no turns them off.
	 */
	@Override
	public void onCarouselDialogClosed() {
		DialogHelper.builderWithAppStyle(activity)
				.cancelable(false)
				.canceledOnTouchOutside(false)
				.title(R.string.start_introduction_dialog_show_again_title)
				.content(R.string.start_introduction_dialog_show_again_content)
				.positiveText(R.string.start_introduction_dialog_show_again_yes)
				.negativeText(R.string.start_introduction_dialog_show_again_no)
				.onPositive((dialog, action) -> {
					setStartIntroductionFlag(true);
					dialog.dismiss();
				})
				.onNegative((dialog, action) -> {
					setStartIntroductionFlag(false);
					dialog.dismiss();

				})
				.show();
	}

	private void setProgressBarLoading(boolean isLoading) {
		pbStartup.setVisibility(isLoading ? View.VISIBLE : View.GONE);
	}

    /**
     * Only hides the progress bar; the startup flags are left as they are.
     */
    public void resetLayout() {
       setProgressBarLoading(false);
    }
}
