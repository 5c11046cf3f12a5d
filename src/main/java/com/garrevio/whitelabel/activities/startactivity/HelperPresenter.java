/*
 * Sets up the views of a start screen for an activity. The constructor pulls Lazy dependencies
 * from the app component; initViews must then be called with the inflated root view before any
 * view field is used. It chooses between two layouts depending on whether the business profile's
 * home URL is valid, writes the branding line with the name in bold, and shows a privacy policy
 * link only when one is set. initCallbacks currently registers nothing.
 */
package com.garrevio.whitelabel.activities.startactivity;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.views.ViewPagerAppInterfaces;
import com.squareup.picasso.Picasso;

import dagger.Lazy;

import javax.inject.Inject;

import timber.log.Timber;

public class HelperPresenter {
    @Inject
    Lazy<StyleConstants> styleConstantsLazy;
    @Inject
    Lazy<AppStyle> appStyleLazy;
    @Inject
    Lazy<BusinessProfile> businessProfileLazy;
    @Inject
    Lazy<Picasso> picassoLazy;
    @Inject
    Lazy<StoreCache> storeCacheLazy;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.btnLogin)
    View btnLogin;
    @BindView(R.id.root)
    ConstraintLayout root;
    @BindView(R.id.ivLargeLogo)
    ImageView ivLargeLogo;
    @BindView(R.id.tvPrivacyPolicyLink)
    TextView tvPrivacyPolicyLink;
    @BindView(R.id.tvBranding)
    TextView tvBranding;
    @BindView(R.id.vp2Container)
    ViewPagerAppInterfaces vp2Container;
    @BindView(R.id.llGoBackContainer)
    LinearLayout llGoBackContainer;
    /**
     * Used only to launch the view intent for the privacy policy link.
     */
    private final ActivityBase activity;

    public HelperPresenter(ActivityBase activity) {
        // Injection runs before the activity is stored. Every injected field is a Lazy, so nothing
        // is built until initViews calls get().
        DI.getAppComponent().inject(this);

        this.activity = activity;
    }

    public void initViews(View rootView) {
        // Binding fills the view fields; every view access below depends on it having run first.
        ButterKnife.bind(this, rootView);

        BusinessProfile businessProfile = businessProfileLazy.get();

        // With a valid home URL, both logos and the login button are hidden, and the pager is
        // anchored between the go-back container and the branding text. Without one, the large
        // splash logo is loaded instead.
        if (URLUtil.isValidUrl(businessProfile.homeUrl)) {
            ivLargeLogo.setVisibility(View.GONE);
            ivLogo.setVisibility(View.GONE);
            btnLogin.setVisibility(View.GONE);
            ConstraintSet set = new ConstraintSet();
            // The current constraints are copied first, so only the pager's edges change and the
            // rest of the layout is kept.
            set.clone(root);
            // The old top anchor is cleared before the new one is connected, so the pager keeps a
            // single top constraint.
            set.clear(R.id.vp2Container, ConstraintSet.TOP);
            // Converts an 8dp margin to pixels. For example, at density 2.625 this is 8 × 2.625 =
            // 21 px, and at density 1.5 it is 12 px.
            set.connect(R.id.vp2Container, ConstraintSet.TOP, R.id.llGoBackContainer, ConstraintSet.BOTTOM, Math.round(8 * root.getContext().getResources().getDisplayMetrics().density));
            set.connect(R.id.vp2Container, ConstraintSet.BOTTOM, R.id.tvBranding, ConstraintSet.TOP, Math.round(8 * root.getContext().getResources().getDisplayMetrics().density));
            // Because both the top and bottom are anchored, a bias of 0.5 centres the pager in the
            // space between the go-back container and the branding text.
            set.setVerticalBias(R.id.vp2Container, 0.5f);
            set.applyTo(root);
        } else {
            int splashLogoId = styleConstantsLazy.get().getSplashLogoId();
            // The image URL is looked up in the app style's scaled paths, keyed by the splash logo
            // id from the style constants.
            String imageUrl = appStyleLazy.get().imageScaledPaths.get(splashLogoId);
            ivLargeLogo.setVisibility(View.VISIBLE);
            ivLogo.setVisibility(View.GONE);
            picassoLazy.get().load(imageUrl).into(ivLargeLogo);
        }

        // Label and name are joined into one string. The bold span then starts at the label's
        // length. For example, label "By " and name "Shop" give "By Shop", with indices 3 to 7 in
        // bold.
        tvBranding.setText(businessProfile.brandingLabel + businessProfile.brandingName);

        // The span is set on the TextView's own text buffer, so the bold shows without calling
        // setText again.
        Spannable text = (Spannable) tvBranding.getText();
        text.setSpan(new StyleSpan(Typeface.BOLD), businessProfile.brandingLabel.length(), text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        if (businessProfile.privacyPolicyLink != null) {
            // The listener captures businessProfile as it is now and parses the link only when
            // tapped.
            tvPrivacyPolicyLink.setOnClickListener(view -> {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(businessProfile.privacyPolicyLink));
                // Any exception thrown by startActivity, such as no app being able to open the
                // link, is logged instead of crashing the screen.
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                    Timber.e(e);
                }
            });
            tvPrivacyPolicyLink.setVisibility(View.VISIBLE);
        } else {
            // Without a link, the view is hidden and no click listener is set.
            tvPrivacyPolicyLink.setVisibility(View.GONE);
        }


    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public void initCallbacks() {

    }

}
