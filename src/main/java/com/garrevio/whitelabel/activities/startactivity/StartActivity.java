/*
 * Entry screen of the app: on creation it injects its dependencies, re-sends the stored FCM token,
 * applies per-business window and splash changes, then builds presenters that each own part of the
 * start-up screen and wires them to each other and to this activity. The background-work presenter
 * drives start-up and calls back into initViews once content can be built, into a
 * restart-or-refresh callback, and into onAppUpdateRequired. initViews shows either the GDK home
 * screen fragment or a ViewPager whose pages depend on the business's app interface type. The
 * public pager methods let those pages move forward, move back or hand over to MainActivity.
 * showGDKHomeScreen and the pager adapter are shared between initViews and the navigation methods,
 * so going back from the first page can rebuild the home screen.
 */
package com.garrevio.whitelabel.activities.startactivity;

import android.animation.AnimatorSet;
import android.animation.LayoutTransition;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.viewpager.widget.ViewPager;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.activities.brewdog_flow.fragments.FragmentsPagerAdapter;
import com.garrevio.whitelabel.activities.startactivity.fragments.gdk.GDKHomeScreenFragment;
import com.garrevio.whitelabel.activities.startactivity.fragments.order_method.OrderMethodFlowFragment;
import com.garrevio.whitelabel.activities.startactivity.fragments.postcode_method.PostcodeSearchFlowFragment;
import com.garrevio.whitelabel.activities.startactivity.fragments.store_list_first.StoreListFlowFragment;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.appupdate.AppUpdateFragment;
import com.garrevio.whitelabel.fragments.autocompleteplaces.AutocompletePlacesPresenter;
import com.garrevio.whitelabel.fragments.deeplink.DeepLink;
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkDialog;
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkPresenter;
import com.garrevio.whitelabel.fragments.newuserpopup.NewUserPopUpPresenter;
import com.garrevio.whitelabel.fragments.pastorders.LoginForAccountFragment;
import com.garrevio.whitelabel.fragments.refer.ReferFriendPresenter;
import com.garrevio.whitelabel.fragments.storereview.StoreReviewDialog;
import com.garrevio.whitelabel.fragments.storereview.StoreReviewNotification;
import com.garrevio.whitelabel.fragments.storereview.StoreReviewPresenter;
import com.garrevio.whitelabel.logic.usecases.user.UCUserRegisterFCM;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.appstyle.Colour;
import com.garrevio.whitelabel.models.business.AppInterfaceType;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.Util;
import com.garrevio.whitelabel.views.ViewPagerAppInterfaces;

import javax.inject.Inject;

/** Overrides {@link #onRequestPermissionsResult(int, String[], int[])} to forward permission results to the new user pop-up. */
public final class StartActivity extends ActivityBase implements DeepLinkDialog.DialogRequestedListener,
                                                                 StoreReviewDialog.DialogRequestedListener
{
    /**
     * Created in onCreate; it also receives this activity's runtime permission results.
     */
    private NewUserPopUpPresenter newUserPopUpPresenter;
    private BackgroundWorkPresenter backgroundWorkPresenter;
    private LoginPresenter loginPresenter;
    private LocationFinderPresenter locationFinderPresenter;
    private StoresResultsPresenter storesResultsPresenter;
    private HelperPresenter helperPresenter;
    private DeepLinkPresenter deepLinkPresenter;
    private ReferFriendPresenter referFriendPresenter;
    private StoreReviewPresenter storeReviewPresenter;
    private AutocompletePlacesPresenter autocompletePlacesPresenter;

    private FrameLayout flContent;
    private LayoutTransition layoutTransition;

    @Inject Analytics analytics;
    @Inject SharedPreferences sharedPreferences;
    @Inject Constants constants;
    @Inject StyleConstants styleConstants;
    @Inject AppStyle appStyle;
    @Inject UserDetailsCache userDetailsCache;
    @Inject StoreCache storeCache;
    @Inject StoreHelper storeHelper;
    @Inject UCUserRegisterFCM ucUserRegisterFCM;
    @Inject BusinessProfile businessProfile;

    /**
     * Starts true so the first initViews call shows the GDK home screen when the profile has a
     * valid home URL; set false when a store is picked there, and true again when the user goes
     * back past the first pager page.
     */
    private boolean showGDKHomeScreen = true;

    /**
     * Set by pagerGoToOrderMethodFromStoreList to the store picked on the store list page; null
     * until then.
     */
    public Store userPickedStore;

    /**
     * Assigned in initViews only on the pager path, so it stays null while the GDK home screen is
     * shown and in driver-only builds.
     */
    ViewPagerAppInterfaces viewPager;
    /**
     * Created once and reused across initViews calls; each rebuild clears it before adding pages.
     */
    FragmentsPagerAdapter pagerAdapter;


    public StartActivity() {}


    /** @inheritDoc */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Injection has to run before any @Inject field is read below, starting with
        // sharedPreferences.
        DI.getAppComponent().inject(this);

        // Refresh the FCM token, in case it was a fresh install
        String fcm_token = sharedPreferences.getString("notificationFCMToken", "");
        // The stored token is passed on as read, or an empty string when none has been saved.
        ucUserRegisterFCM.requestAsync(fcm_token);

        // Businesses using the GDK template also get a full-screen layout with a coloured status bar
        if (constants.businessesUsingGDKTemplate.contains(constants.BUSINESS_ID))
        {
            final Window window = getWindow();

            // Lay the content out behind the status bar
            final int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            // LAYOUT_FULLSCREEN draws content under the status bar, and LAYOUT_STABLE keeps the
            // insets steady if the system bars change.
            window.getDecorView().setSystemUiVisibility(flags);

            String overridingColour = constants.overridingBusinessColor(constants.BUSINESS_ID);
            // Without an overriding colour the status bar keeps the colour it already has.
            if (overridingColour != null) {
                window.setStatusBarColor(Color.parseColor(overridingColour));
            }

            // Clear the translucent status flag so the status bar colour applies
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // Allow vector drawables to be loaded from resources, so they can be changed at runtime
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Every findViewById below, including those in showSplashScreen, depends on this layout
        // being set first.
        setContentView(R.layout.activity_start);

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        // Only this business gets the splash, and showSplashScreen further limits it to cold
        // starts.
        if ( constants.BUSINESS_ID==Constants.BIZ_ORDER_WITH_JO )
            showSplashScreen();

        View rootView = findViewById(R.id.rootView);
        flContent = (FrameLayout) findViewById(R.id.flContent);

        // This business shows only its icon until the content is ready
        if ( constants.BUSINESS_ID==Constants.BIZ_GERMAN_DONER_KEBAB )
        {
            // Stays hidden until initViews makes it visible again for GDK-styled profiles.
            flContent.setVisibility(View.GONE);
            findViewById(R.id.businessIcon).setVisibility(View.VISIBLE);
        }


        // The presenters are all created before any callbacks are wired, because the method
        // references below on storesResultsPresenter and locationFinderPresenter read those fields
        // at once and would fail on null.
        backgroundWorkPresenter = new BackgroundWorkPresenter(this);
        loginPresenter = new LoginPresenter(this);
        locationFinderPresenter = new LocationFinderPresenter(this);
        storesResultsPresenter = new StoresResultsPresenter(this);
        helperPresenter = new HelperPresenter(this);
        // Deep link actions are handed straight to the stores results presenter.
        deepLinkPresenter = new DeepLinkPresenter(false, storesResultsPresenter::onDeepLinkAction,
                                                  null, null, null);
        referFriendPresenter = new ReferFriendPresenter(this);
        // The pop-up asks for deep link dialogs through this activity, which passes them on to
        // deepLinkPresenter.
        newUserPopUpPresenter = new NewUserPopUpPresenter(this, this::onDeepLinkDialogRequested);
        storeReviewPresenter = new StoreReviewPresenter(this);
        autocompletePlacesPresenter = new AutocompletePlacesPresenter(this);

        // The first callback builds the screen, the second receives whether store statuses should
        // be refreshed, and the third shows the update dialog.
        backgroundWorkPresenter.initCallbacks(
                this::initViews,
                refreshStoreStatuses ->
                {
                    if ( refreshStoreStatuses )
                    {
                        storesResultsPresenter.refreshStoreDescription();
                    }
                    else
                    {
                        // When no refresh is wanted, this activity closes and a new StartActivity
                        // is started with FLAG_ACTIVITY_CLEAR_TOP, so start-up runs again from
                        // onCreate.
                        finish();

                        Intent intent = new Intent(this, StartActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                },
                this::onAppUpdateRequired);
        loginPresenter.initCallbacks();
        helperPresenter.initCallbacks();

        // The autocomplete presenter can toggle this activity's disappearing transition and sends
        // submitted postcodes to the location finder.
        autocompletePlacesPresenter.initCallbacks(this::setDisappearingTransition,
                locationFinderPresenter::onSubmitPostcode);

        // Start-up work is kicked off last, after every callback is set, so any callback it fires
        // finds the other presenters already wired.
        backgroundWorkPresenter.onCreate(getIntent(), rootView,
                                         R.id.businessBackground, R.id.pbStartup);
    }


    /** @inheritDoc */
    @Override
    protected void onResume()
    {
        super.onResume();

        // These presenters all receive the base class's compositeSubscription; the deep link
        // presenter also gets a true flag.
        backgroundWorkPresenter.onResume(compositeSubscription);
        loginPresenter.onResume(compositeSubscription);
        locationFinderPresenter.onResume(compositeSubscription);

        deepLinkPresenter.onResume(compositeSubscription, true);
        referFriendPresenter.onResume(compositeSubscription);
    }


    /** @inheritDoc */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // Only the background-work presenter is told about destruction.
        backgroundWorkPresenter.onDestroy();
    }


    @Override
    public void onDeepLinkDialogRequested(DeepLink deepLink)
    {
        deepLinkPresenter.onDeepLinkDialogRequested(this, deepLink);
    }


    /** @inheritDoc */
    @Override
    public void onStoreReviewDialogRequested(StoreReviewNotification notification)
    {
        storeReviewPresenter.onStoreReviewDialogRequested(notification);
    }


    /** @inheritDoc */
    @Override
    public void onBackPressed()
    {
        // Back is ignored in driver-only builds and while an update is required, either by the
        // build check or by the profile's forceAppUpdate flag.
        if ( constants.isDriverOnlyBuild )
            return;

        if ( isAppUpdateRequired() || businessProfile.forceAppUpdate )
            return;

        // A registered dispatcher is told first, but the default back handling still runs after
        // it.
        if ( onBackDispatcher!=null )
            onBackDispatcher.onBack();

        super.onBackPressed();
    }


   ///////////////////////////////////////////////////////////////////////////////////////////////////
   //  Permission (runtime)
   ///////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The base class handles the result first; the pop-up presenter then gets the same
        // arguments.
        newUserPopUpPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


   ///////////////////////////////////////////////////////////////////////////////////////////////////
   //  General
   ///////////////////////////////////////////////////////////////////////////////////////////////////

    /** @inheritDoc */
    @Override
    public void finish()
    {
        super.finish();

        // Runs after every finish, including the restart path in onCreate, so leaving this screen
        // always uses the fade animations.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }


    /**
     * Builds the start screen: either the GDK home screen, or the pager with the flow
     * matching the business's app interface type.
     */
    private void initViews()
    {
        // Marked before either screen is built, so later start-up replies build neither again
        backgroundWorkPresenter.setLayoutStarted(true);

        // isValidUrl is false for a null or empty URL, so businesses without a startup home URL go
        // straight to the pager.
        boolean doseItHaveHomeScreen = URLUtil.isValidUrl(businessProfile.startupHomeUrl);

        if ( doseItHaveHomeScreen && showGDKHomeScreen )
        {
            GDKHomeScreenFragment homeScreenFragment = GDKHomeScreenFragment.getInstance(0);

            // Picking a store clears the flag and calls initViews again, which then skips this
            // block and builds the pager.
            homeScreenFragment.setOnStoreSelected( (storeId) ->
            {
                Log.d("thread_name_al", Thread.currentThread().getName());
                showGDKHomeScreen = false;
                initViews(); // recursively call it ...
            });

            getSupportFragmentManager().beginTransaction().add(R.id.flContent, homeScreenFragment).commit();
            // Returning here keeps the pager from being built while the home screen is showing.
            return;
        }

        // Earlier content is removed first, so a rebuild after returning from the home screen does
        // not stack layouts.
        flContent.removeAllViews();
        ViewGroup contentView = (ViewGroup) LayoutInflater.from(this).inflate(
                R.layout.activity_start_f2_constraint, flContent, false);
        flContent.addView(contentView);

        // These presenters search flContent for their views, so the inflated layout must already
        // be added to it.
        helperPresenter.initViews(flContent);

        backgroundWorkPresenter.initViews();

        loginPresenter.initViews(flContent, R.id.btnUserAction, R.id.btnLogin);

        if ( businessProfile.businessId==Constants.BIZ_DE_VERE)
            ((Button) contentView.findViewById(R.id.btnLogin)).setTextColor(Color.parseColor("#5d5d5d"));

        loginPresenter.invalidateLoginState();

        // Driver-only builds show a standalone 'Login For Account' dialog instead of the pager
        if ( constants.isDriverOnlyBuild )
        {
            // The early return leaves the pager unbuilt, so viewPager stays null in these builds
            // and the pager methods that check it do nothing.
            LoginForAccountFragment loginFragment = LoginForAccountFragment.getInstanceWithoutToolbar(-1);
            loginFragment.showDialog(getSupportFragmentManager());
            return;
        }

        if ( pagerAdapter==null )
            pagerAdapter = new FragmentsPagerAdapter(getSupportFragmentManager());

        viewPager = flContent.findViewById(R.id.vp2Container);
        viewPager.setClipChildren(false);
        viewPager.setClipToPadding(false);

        // Cleared before the switch adds pages, so every rebuild starts from an empty pager.
        pagerAdapter.clear();

        // Undoes the icon-only state that onCreate sets, now that real content is ready.
        if ( businessProfile.useGdkStyle )
        {
            flContent.setVisibility(View.VISIBLE);
            findViewById(R.id.businessIcon).setVisibility(View.GONE);
        }

        // This changes the injected profile object itself, so anything reading appInterfaceType
        // later sees POSTCODE_SEARCH too.
        if ( businessProfile.businessId == Constants.BIZ_INVERCAMY )
            businessProfile.appInterfaceType = AppInterfaceType.POSTCODE_SEARCH;

        // Example: ORDER_METHOD gives two pages, order method at index 0 and postcode search at
        // index 1; a type outside these three cases leaves the pager empty.
        switch ( businessProfile.appInterfaceType )
        {
            case POSTCODE_SEARCH:
                PostcodeSearchFlowFragment postCodeSearchFlowFragment = new PostcodeSearchFlowFragment();
                pagerAdapter.addFragment(postCodeSearchFlowFragment, "postcodeSearchFlowFragment");

                break;

            case ORDER_METHOD:
                // indicates which Order Method has been selected AND the 'PostCodeSearchFlowFragment'.

                OrderMethodFlowFragment orderMethodFlowFragment = new OrderMethodFlowFragment();
                PostcodeSearchFlowFragment postcodeSearchFlowFragment   = new PostcodeSearchFlowFragment();

                pagerAdapter.addFragment(orderMethodFlowFragment, "f1");
                pagerAdapter.addFragment(postcodeSearchFlowFragment, "f2");

                break;

            case STORE_LIST:
                StoreListFlowFragment storeListFlowFragment = new StoreListFlowFragment();
                pagerAdapter.addFragment(storeListFlowFragment, "storeListFlowFragment");
                break;
        }

        viewPager.setAdapter(pagerAdapter);

        View llGoBackContainer  =  contentView.findViewById(R.id.llGoBackContainer);
        ImageView ivGoBack      = (ImageView) contentView.findViewById(R.id.ivGoBack);
        TextView tvGoBack       = (TextView) contentView.findViewById(R.id.tvGoBack);
        // Wired after the adapter is set, because setTheGoBack adds its page listener to viewPager
        // and reads pagerAdapter.
        setTheGoBack(llGoBackContainer, ivGoBack, tvGoBack);
    }


    /**
     * Animated splash screen, shown only on a fresh start: the logo drops in from half a
     * screen height above while the second image fades in, both shrink away, then the
     * splash layout fades out.
     */
    private void showSplashScreen()
    {
        // A missing FRESH extra counts as a cold start, so only intents that set it to false skip
        // the splash.
        boolean isNotAColdStart = !getIntent().getBooleanExtra("FRESH", true);
        if ( isNotAColdStart )
            return;

        final ConstraintLayout clSplash = (ConstraintLayout) findViewById(R.id.clSplash);
        ImageView ivJo = (ImageView) findViewById(R.id.ivJo);
        ImageView ivOrderWith = (ImageView) findViewById(R.id.ivOrderWith);

        clSplash.setVisibility(View.VISIBLE);

        // 1. Drop In
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;

        float[] dropInAlpha = new float[]{0.000f};
        // Starts half a screen above its resting place: with a height of 1920 pixels the logo
        // moves from -960 to 0, and integer division makes 1921 give -960 as well.
        ValueAnimator dropIn = ValueAnimator.ofFloat(((screenHeight/2)*-1), 0);
        TimeInterpolator accelerateDecelerateInterpolator = new LinearOutSlowInInterpolator();
        dropIn.setInterpolator( accelerateDecelerateInterpolator);
        dropIn.setDuration(3500);

        dropIn.addUpdateListener( (updatedAnimation) -> {
            float val = (float) updatedAnimation.getAnimatedValue();
            ivJo.setTranslationY(val);

            // The counter grows by 0.05 on each animation frame rather than with elapsed time, so
            // the second image becomes opaque after about twenty frames, long before the 3500 ms
            // drop ends; values are applied only while below 1.
            if ( dropInAlpha[0] < 1.0f )
                ivOrderWith.setAlpha(dropInAlpha[0]);
            dropInAlpha[0] += 0.05f;
        });


        // 2. Shrink
        ValueAnimator shrink = ValueAnimator.ofFloat(1.0f, 0);
        TimeInterpolator linear = new LinearInterpolator();
        shrink.setInterpolator( linear );
        shrink.setDuration(222);

        shrink.addUpdateListener( (updatedAnimation) -> {
            float val = (float) updatedAnimation.getAnimatedValue();
            ivOrderWith.setScaleX(val);
            ivOrderWith.setScaleY(val);
            ivJo.setScaleX(val);
            ivJo.setScaleY(val);
        });

        // 3. Fade out, to reveal the app's home screen
        ValueAnimator fadeOut = ValueAnimator.ofFloat(1.0f, 0);
        fadeOut.setInterpolator( linear );
        fadeOut.setDuration(111);

        fadeOut.addUpdateListener( (updatedAnimation) -> {
            float val = (float) updatedAnimation.getAnimatedValue();
            clSplash.setAlpha(val);
        });

        AnimatorSet animatorSet = new AnimatorSet();

        // Played one after another, 3500 ms drop, 222 ms shrink and 111 ms fade, so about 3.8
        // seconds in all.
        animatorSet.playSequentially(dropIn, shrink, fadeOut);
        animatorSet.start();
    }

    private void setTheGoBack(View llGoBackContainer, ImageView ivGoBack, TextView tvGoBack)
    {
        // Without a valid home URL there is nowhere to go back to from the first page, so the
        // control starts scaled to zero.
        if ( !URLUtil.isValidUrl(businessProfile.startupHomeUrl) )
        {
            llGoBackContainer.setScaleX(0);
            llGoBackContainer.setScaleY(0);
        }

        // Uses the colour at index 2, so the style's colour list needs at least three entries.
        Colour primaryDarkColour = appStyle.colours.get(2);
        ivGoBack.setColorFilter(primaryDarkColour.color);
        tvGoBack.setTextColor(primaryDarkColour.color);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                // Leaving page 0 pops the control in and resets a postcode page, and returning to
                // page 0 shrinks it away. With a valid home URL neither happens: the control stays
                // visible, and from page 0 it leads back to the home screen.
                if (position != 0) {
                    if (!URLUtil.isValidUrl(businessProfile.startupHomeUrl)) {
                        animateFadeInOut(llGoBackContainer, 0, 1f);

                        if (pagerAdapter.getItem(position) instanceof PostcodeSearchFlowFragment) {
                            ((PostcodeSearchFlowFragment) pagerAdapter.getItem(position)).resetLayout();
                        }
                    }
                } else {
                    if (!URLUtil.isValidUrl(businessProfile.startupHomeUrl)) {
                        animateFadeInOut(llGoBackContainer, 1f, 0);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Steps the pager back one page, or from page 0 back to the home screen, and hides any
        // open keyboard.
        llGoBackContainer.setOnClickListener( view -> {
            pagerGoToPreviousPage();

            Util.hideKeyboard(this, view);
        } );
    }

    /**
     * The values act as keyframes, so (0, 1f) grows the view and (1f, 0) shrinks it, with one
     * value driving scale and alpha together. OvershootInterpolator carries the value past its end
     * before settling, so growing briefly passes full size.
     */
    private void animateFadeInOut(View llGoBackContainer, float ...scaleValues) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(scaleValues);
        valueAnimator.setInterpolator( new OvershootInterpolator() );
        valueAnimator.setDuration(222);

        valueAnimator.addUpdateListener( (updatedAnimation) -> {
            float val = (float) updatedAnimation.getAnimatedValue();
            llGoBackContainer.setScaleX(val);
            llGoBackContainer.setScaleY(val);
            llGoBackContainer.setAlpha(val);
        } );

        valueAnimator.start();
    }

    public void pagerGoToOrderMethodFromStoreList(Store pickedStore) {

        // The page added below under "orderMethodFlowFragment" is reused for the newly picked
        // store. When no fragment is found, a new one is created.
        OrderMethodFlowFragment orderMethodFlowFragment = pagerAdapter.getOrderMethodFlowFragmentIfSet(
                "orderMethodFlowFragment");

        // Stored before the fragment is set up, so pages can read the choice from userPickedStore.
        userPickedStore = pickedStore;
        if (orderMethodFlowFragment == null) {
            orderMethodFlowFragment = new OrderMethodFlowFragment();
        }

        orderMethodFlowFragment.setSelectedStore(pickedStore);

        // The fragment is added under that tag, then the pager advances one page to show it.
        pagerAdapter.addFragment(orderMethodFlowFragment, "orderMethodFlowFragment");
        pagerGoToNextPage();
    }

    public void pagerGoToPostCodeSearchFromOrderTypeList() {
        // Each call appends a new postcode page and then moves forward one page.
        PostcodeSearchFlowFragment postcodeSearchFlowFragment = new PostcodeSearchFlowFragment();
        pagerAdapter.addFragment(postcodeSearchFlowFragment, "postcodeSearchFlowFragment");
        pagerGoToNextPage();
    }

    public void pagerGoToNextPage() {
        // Does nothing when no pager exists; ViewPager clamps an index past the last page, so on
        // the last page nothing changes.
        if (viewPager != null)
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    public void pagerGoToPreviousPage() {
        // Example: on page 2 this moves to page 1; on page 0 it rebuilds the GDK home screen when
        // a valid home URL exists, and otherwise nothing happens.
        if (viewPager != null && viewPager.getCurrentItem() > 0) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        } else {
            boolean doseItHaveHomeScreen = URLUtil.isValidUrl(businessProfile.startupHomeUrl);
            if (doseItHaveHomeScreen) {
                showGDKHomeScreen = true;
                // The adapter is emptied and detached first, then initViews, with the flag set
                // true again, adds the home screen fragment and returns early.
                pagerAdapter.clear();
                viewPager.setAdapter(null);
                initViews();
            }
        }
    }

    private void setDisappearingTransition(boolean shouldDisableTransition) {
        if ( layoutTransition != null)
        {
            if ( shouldDisableTransition )
                layoutTransition.enableTransitionType(LayoutTransition.DISAPPEARING);
            else
                layoutTransition.disableTransitionType(LayoutTransition.DISAPPEARING);
        }
    }

    public void resetLayout() {
        // The three presenters are reset in this order.
        backgroundWorkPresenter.resetLayout();
        locationFinderPresenter.resetLayout();
        storesResultsPresenter.resetLayout();
    }


    public void onSetLoadingProgress(LoadingProgress loadingProgress)
    {
        // Loading progress goes only to the location finder.
        locationFinderPresenter.setLoadingProgress(loadingProgress);
    }


    /** The location finder the store search page shows through (onResume and resets reach it here). */
    public LocationFinderPresenter getLocationFinderPresenter()
    {
        return locationFinderPresenter;
    }


    /** The stores results the store search page shows through (deep link actions reach it here). */
    public StoresResultsPresenter getStoresResultsPresenter()
    {
        return storesResultsPresenter;
    }


    /**
     * Starts up the next Activity, ready for the user to order food!
     */
    public void proceedToStoreScreen()
    {
        // Start the MainActivity in a fresh task, clearing this one
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK makes MainActivity the root of a fresh task and removes this
        // activity from it, so back from MainActivity does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void onAppUpdateRequired()
    {
        // The same -1 argument is used as for the driver-only login dialog.
        AppUpdateFragment appUpdateFragment = AppUpdateFragment.getInstance(-1);
        appUpdateFragment.showDialog(getSupportFragmentManager());
    }

    /**
     * Holds one listener; each set replaces the last, and setting null removes it.
     */
    private OnBackDispatcher onBackDispatcher = null;

    public interface OnBackDispatcher
    {
        public void onBack();
    }

    public void setOnBackDispatcher(OnBackDispatcher onBackDispatcher) {
        this.onBackDispatcher = onBackDispatcher;
    }



    /** True when the profile asks for a build newer than this one. */
    private boolean isAppUpdateRequired()
    {
        try
        {
            String from = businessProfile.androidBuildUpdateVersion;

            // A null or empty version never asks for an update.
            if ( from!=null && !from.isEmpty() ) {

                int toCode     = 4000200;
                // A value that is not a whole number ends in the catch below, which gives false.
                int fromCode   = Integer.parseInt(from);  // may throw an error

                // Example: "4000300" is above 4000200 and gives true, while "4000200" or anything
                // lower gives false.
                if ( fromCode>toCode )
                    return true;
            }
        } catch (Exception ignored) {   }

        return false;
    }
}
