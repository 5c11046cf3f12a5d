/*
 * Shows the About screen: version text, about-us text, an optional privacy-policy link, a branding
 * line with the name in bold, a list of stores and an optional refer-a-friend panel. onViewCreated
 * binds the views, injects dependencies and fills each section once. onResume then subscribes to
 * the store cache and the login state, so the store list and the refer panel are rebuilt whenever
 * those change. Tapping a store opens the map for that store, and with the alternate style the
 * back button goes to the account screen.
 */
package com.garrevio.whitelabel.fragments.about;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.MapFragment;
import com.garrevio.whitelabel.fragments.account.AccountFragment;
import com.garrevio.whitelabel.fragments.refer.ReferFriendInfoFragment;
import com.garrevio.whitelabel.fragments.refer.ReferFriendPresenter;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.appstyle.AppText;
import com.garrevio.whitelabel.models.basket.LoyaltySystem;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.squareup.picasso.Picasso;

import dagger.Lazy;

import javax.inject.Inject;

import timber.log.Timber;

public final class AboutFragment extends FragmentBase implements AboutStoreController {

    @BindView(R.id.tvVersionName)
    TextView versionName;

    @BindView(R.id.tvPrivacyPolicyLink)
    TextView tvPrivacyPolicyLink;

    @BindView(R.id.tvAbout)
    TextView aboutView;

    @BindView(R.id.tvBranding)
    TextView tvBranding;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.rvAboutUs)
    NestedScrollView rvAboutUs;

    @BindView(R.id.divReferTop)
    View divReferTop;

    @BindView(R.id.divReferBottom)
    View divReferBottom;

    @BindView(R.id.flReferRoot)
    FrameLayout flReferRoot;

    @BindView(R.id.tvReferHeader)
    TextView tvReferHeader;

    @BindView(R.id.tvReferInfo)
    TextView tvReferInfo;

    @BindView(R.id.ivTopLogo)
    ImageView ivTopLogo;

    /**
     * The two Lazy fields are only resolved inside loadTopLogo, which returns early for all but
     * one business id.
     */
    @Inject
    Lazy<Picasso> picassoLazy;

    @Inject
    Lazy<StyleConstants> styleConstantsLazy;

    @Inject
    BusinessProfile businessProfile;

    @Inject
    Analytics analytics;

    @Inject
    StoreCache storeCache;

    @Inject
    AppStyle appStyle;

    @Inject
    UserDetailsCache userDetailsCache;

    /**
     * Created in onViewCreated. onResume's store subscription calls it, so the view must exist
     * before that callback runs, which the fragment lifecycle ensures.
     */
    private AboutStoreAdapter storesAdapter;

    /**
     * The tab index goes into the base arguments, and getTabIndex reads it back for the toolbar
     * title and for the map bundle.
     */
    public static AboutFragment getInstance(int tabIndex) {
        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(createBaseArgs(tabIndex));
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.about_fragment, container, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are bound and fields injected before any of them is read below. Until this point
        // every @Inject and @BindView field is null.
        ButterKnife.bind(this, view);
        DI.getAppComponent().inject(this);

        versionName.setText("v 4.0.2.0");

        // If this entry is null, the about text keeps whatever the layout sets.
        AppText aboutUsTextModel = appStyle.texts.get(1);
        if(aboutUsTextModel != null) {
            aboutView.setText(aboutUsTextModel.parsedContent);
        }

        setBackgroundForViews(view, R.id.rvAboutUs);

        // With the alternate style the toolbar shows a fixed title; otherwise null is passed and
        // setToolbarTitle chooses the title.
        if (businessProfile.useGdkStyle) {
            setToolbarTitle(getTabIndex(), "More Info");

        } else {
            setToolbarTitle(getTabIndex(), null);
        }

        // The link row is shown only when the profile has a URL, and it is hidden otherwise so an
        // empty row never appears.
        if (businessProfile.privacyPolicyLink != null) {
            tvPrivacyPolicyLink.setVisibility(View.VISIBLE);
            tvPrivacyPolicyLink.setOnClickListener(view1 -> {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(businessProfile.privacyPolicyLink));
                // If no installed app can open the URI, startActivity throws; the error is logged
                // and the tap does nothing, so the screen stays up.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    Timber.e(e);
                }
            });
        } else {
            tvPrivacyPolicyLink.setVisibility(View.GONE);
        }

        // The label and name are joined, and the bold span runs from the end of the label to the
        // end of the text. For example, label "By " (3 chars) and name "Acme" give bold over
        // indices 3 to 7, which is just the name.
        tvBranding.setText(businessProfile.brandingLabel + businessProfile.brandingName);
        Spannable spannable = (Spannable) tvBranding.getText();
        spannable.setSpan(new StyleSpan(Typeface.BOLD), businessProfile.brandingLabel.length(), spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        setupRecyclerView(recyclerView);
        invalidateReferLayout();

        loadTopLogo();
        analytics.screenHit("About");
    }

    private void loadTopLogo() {
        // the top logo is only shown for one business
        if (businessProfile.businessId != Constants.BIZ_GERMAN_DONER_KEBAB) return;

        int id = styleConstantsLazy.get().getSplashLogoId();

        ivTopLogo.setVisibility(View.VISIBLE);
        picassoLazy.get().load(appStyle.imageScaledPaths.get(id)).into(ivTopLogo);
    }

    private void setupRecyclerView(RecyclerView rvStores) {
        // Turning off nested scrolling lets the list move with the enclosing NestedScrollView,
        // which does all the scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            rvStores.setNestedScrollingEnabled(false);
        }
        rvStores.setLayoutManager(new LinearLayoutManager(getContext()));

        // hideStoresList is negated into the adapter's showStores flag. When it is set, the
        // adapter still builds its list but reports zero items.
        storesAdapter = new AboutStoreAdapter(getContext(), businessProfile, storeCache, this, !businessProfile.hideStoresList);
        rvStores.setAdapter(storesAdapter);
    }

    private void invalidateReferLayout() {
        // The panel appears only when the loyalty system is REFER and the presenter does not
        // exclude it. Otherwise all three views are hidden. This method runs again on every
        // login-state change, so each branch sets every view it touches.
        if (businessProfile.getLoyaltySystem() == LoyaltySystem.REFER && !ReferFriendPresenter.excludeReferFriendPanel(storeCache, businessProfile)) {

            flReferRoot.setVisibility(View.VISIBLE);
            divReferTop.setVisibility(View.VISIBLE);
            divReferBottom.setVisibility(View.VISIBLE);

            double youRewardPounds = businessProfile.referFriendSpendReward;
            double friendRewardPounds = businessProfile.referFriendNewCustomerReward;

            StringBuilder tvReferRewardLabelBuilder = new StringBuilder();

            // Header cases, traced: you 5 and friend 5 give one combined line. You 5 and friend 3
            // give two lines joined by a newline. You 0 and friend 3 give only the friend line.
            // Both 0 leave the header empty.
            if (youRewardPounds > 0 || friendRewardPounds > 0) {
                if (youRewardPounds == friendRewardPounds) {
                    //> same reward for you and your friend
                    tvReferRewardLabelBuilder.append(getString(R.string.refer_a_friend_you_and_friend_reward_title, PriceFormatter.format(youRewardPounds, true)));

                } else {
                    //> your reward
                    if (youRewardPounds > 0) {
                        tvReferRewardLabelBuilder.append(getString(R.string.refer_a_friend_you_reward_title, PriceFormatter.format(youRewardPounds, true)));
                    }
                    //> your friend's reward
                    if (friendRewardPounds > 0) {
                        // The newline goes in only when your reward line is already there, so a
                        // friend-only header has no blank first line.
                        if (tvReferRewardLabelBuilder.length() > 0) {
                            tvReferRewardLabelBuilder.append("\n");
                        }
                        tvReferRewardLabelBuilder.append(getString(R.string.refer_a_friend_friend_reward_title, PriceFormatter.format(friendRewardPounds, true)));
                    }
                }
            }

            tvReferHeader.setText(tvReferRewardLabelBuilder.toString());
            // The listener is set again on each call; the enabled flag below decides whether taps
            // reach it.
            flReferRoot.setOnClickListener(view -> performUiEvent(ReferFriendInfoFragment.class));

            // Signed-out users see a prompt instead of the profile text, and the panel is disabled
            // so it cannot open the refer screen.
            if (userDetailsCache.isLoggedIn()) {
                tvReferInfo.setText(businessProfile.referFriendExistingCustomerText);
                flReferRoot.setEnabled(true);

            } else {
                tvReferInfo.setText(R.string.refer_a_friend_not_signed_in_about_info);
                flReferRoot.setEnabled(false);
            }

        } else {
            flReferRoot.setVisibility(View.GONE);
            divReferTop.setVisibility(View.GONE);
            divReferBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume adds two subscriptions to the shared compositeSubscription. Store changes
        // refresh the adapter's list, and login changes rerun invalidateReferLayout on the main
        // thread.
        compositeSubscription.add(storeCache.obsOnMain().subscribe(integer -> storesAdapter.invalidateStoresShown()));
        compositeSubscription.add(userDetailsCache.loggedInStateObservableOnMain().subscribe(loggedIn -> invalidateReferLayout()));
    }

    @Override
    public void onStoreTapped(Store store) {
        // The map opens in the same tab, with the tapped store's id in its bundle.
        performUiEvent(MapFragment.class, MapFragment.prepareBundle(getTabIndex(), store.storeId));
    }

    @Override
    public boolean onBackPressed() {
        // With the alternate style the back press is consumed and goes to the account screen.
        // Returning false leaves the back press to the caller.
        if (businessProfile.useGdkStyle) {
            performUiEventToHistoryFrag(AccountFragment.class);
            return true;
        }
        return false;
    }
}
