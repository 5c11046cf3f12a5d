/*
 * Shows the refer-a-friend screen: a reward headline from the business profile, the user's
 * available referral credit, and the user's invite code, which can be copied or shared.
 * invalidateLayout decides whether the code, the invite button or a "not available" label appears.
 * It uses the mobile-verification status, the business setting that hides codes until a first
 * order, and the placed-order count in the cached member summary. onResume subscribes to
 * login-state, member-summary and order-count changes and then requests the summary. When the
 * screen is opened through showDialog it is added as a full-screen overlay, and a
 * ToolbarForDialogHelper takes part in creation, layout, menu and back handling.
 */
package com.garrevio.whitelabel.fragments.refer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.ToolbarForDialogHelper;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.MemberSummaryData;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import javax.inject.Inject;

public final class ReferFriendInfoFragment extends FragmentBase {

  @BindView(R.id.toolbarForDialog)
  LinearLayout toolbarForDialog;

  @BindView(R.id.ivReferFriendLogo)
  ImageView ivReferFriendLogo;

  @BindView(R.id.progressReferFriendLogo)
  ProgressBar progressReferFriendLogo;

  @BindView(R.id.tvReferHeader)
  TextView tvReferHeader;

  @BindView(R.id.tvReferInfo)
  TextView tvReferInfo;

  @BindView(R.id.tvRewardCredit)
  TextView tvRewardCredit;

  @BindView(R.id.tvSelectedStoresOnlyInfo)
  TextView tvSelectedStoresOnlyInfo;

  @BindView(R.id.tvViewTermsAndConditions)
  TextView tvViewTermsAndConditions;

  @BindView(R.id.tvReferCode)
  TextView tvReferCode;

  @BindView(R.id.tvReferCodeNotAvailableLabel)
  TextView tvReferCodeNotAvailableLabel;

  @BindView(R.id.flReferCode)
  FrameLayout flReferCode;

  @BindView(R.id.btnInviteFriends)
  Button btnInviteFriends;

  @BindView(R.id.btnVerifyMobileNumber)
  Button btnVerifyMobileNumber;

  @Inject
  StyleConstants styleConstants;

  @Inject
  UserDetailsCache userDetailsCache;

  @Inject
  OrdersCache ordersCache;

  @Inject
  UCUserGetMemberSummary ucUserGetMemberSummary;

  @Inject
  MemberSummaryCache memberSummaryCache;

  @Inject
  BusinessProfile businessProfile;

  @Inject
  Picasso picasso;

  private FragmentManager fragmentManager;
  private ToolbarForDialogHelper toolbarForDialogHelper;
  private Target logoTarget;

  public ReferFriendInfoFragment() {
  }

  public void showDialog(FragmentManager fragmentManager) {
    this.fragmentManager = fragmentManager;
    fragmentManager.beginTransaction()
        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        .add(android.R.id.content, this)
        .addToBackStack(ReferFriendInfoFragment.class.getName())
        .commit();

    // commit() only schedules the transaction, so the helper created here already exists when
    // onCreate and onViewCreated run.
    toolbarForDialogHelper = new ToolbarForDialogHelper(this);
  }

  public static ReferFriendInfoFragment getInstance(int tabIndex) {
    ReferFriendInfoFragment fragment = new ReferFriendInfoFragment();
    // The tab index travels in the arguments Bundle built by createBaseArgs.
    fragment.setArguments(createBaseArgs(tabIndex));
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come before any lifecycle step that reads the injected caches, the profile or
    // picasso.
    DI.getAppComponent().inject(this);

    if(toolbarForDialogHelper != null) {
      toolbarForDialogHelper.onCreate();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Menu items go to the helper only in dialog mode. Without the helper, every selection is
    // reported as handled.
    if(toolbarForDialogHelper != null) {
      return toolbarForDialogHelper.onOptionsItemSelected(item);
    }

    return true;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.refer_friend_info_fragment, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    // Binding comes first because invalidateLayout, loadLogo and the listeners below all use the
    // bound views.
    ButterKnife.bind(this, view);

    setToolbarTitle(getTabIndex(), getString(R.string.refer_a_friend_view_title));

    if(toolbarForDialogHelper != null) {
      toolbarForDialogHelper.initLayout(getActivityBase(), toolbarForDialog, getString(R.string.refer_a_friend_view_title), true);
    }

    flReferCode.setOnClickListener((v) -> onReferCodeCopy());
    btnInviteFriends.setOnClickListener((v) -> onInviteFriends());
    btnVerifyMobileNumber.setOnClickListener((v) -> onVerifyMobileNumber());

    invalidateLayout();
    loadLogo();
  }

  private void loadLogo() {
    // An absent or malformed URL shows the fallback drawable right away and never shows the
    // spinner.
    if(!URLUtil.isValidUrl(businessProfile.referFriendLogoImage)) {
      ivReferFriendLogo.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.wrapped_present_emoji_by_google));
      return;
    }

    progressReferFriendLogo.setIndeterminateTintList(ColorStateList.valueOf(styleConstants.COLOR_BASE_DARK.get()));
    progressReferFriendLogo.setVisibility(View.VISIBLE);

    // Converts 120 dp to pixels for a square resize. For example, a density of 2.0 gives 240 × 240
    // px.
    int imageSize = (int)(120 * getResources().getDisplayMetrics().density) ;

    // Picasso holds Targets weakly, so this Target is kept in a field to stay reachable until it
    // fires.
    picasso.load(businessProfile.referFriendLogoImage).resize(imageSize, imageSize).into(logoTarget = new Target() {
      @Override
      public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        ivReferFriendLogo.setImageBitmap(bitmap);
        progressReferFriendLogo.setVisibility(View.GONE);
      }

      @Override
      public void onBitmapFailed(Drawable errorDrawable) {
        // A failed load hides the spinner and shows the same fallback drawable as an invalid URL.
        progressReferFriendLogo.setVisibility(View.GONE);
        ivReferFriendLogo.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.wrapped_present_emoji_by_google));
      }

      @Override
      public void onPrepareLoad(Drawable placeHolderDrawable) {
      }
    });
  }

  public void invalidateLayout() {
    double referFriendSpendReward = businessProfile.referFriendSpendReward;
    double referFriendNewCustomerReward = businessProfile.referFriendNewCustomerReward;

    StringBuilder headerInfoBuilder = new StringBuilder();

    // There are three cases. If both rewards are zero or less, the header is empty. If they are
    // equal and positive, one combined line is shown. Otherwise each positive reward gets its own
    // line. For example, spend 5 and new-customer 10 give two lines, while spend 0 and
    // new-customer 10 give only the friend line.
    if(referFriendSpendReward <= 0 && referFriendNewCustomerReward <= 0) {
      // empty string here
    } else if(referFriendSpendReward == referFriendNewCustomerReward) {
      headerInfoBuilder.append(getString(R.string.refer_a_friend_you_and_friend_reward_title, PriceFormatter.format(referFriendSpendReward, true)));
    } else {
      if(referFriendSpendReward > 0) {
        headerInfoBuilder.append(getString(R.string.refer_a_friend_you_reward_title, PriceFormatter.format(referFriendSpendReward, true)));
      }

      if(referFriendNewCustomerReward > 0) {
        // The newline is added only when the spend line came first, so a lone friend line has no
        // leading break.
        if(headerInfoBuilder.length() > 0) {
          headerInfoBuilder.append("\n");
        }

        headerInfoBuilder.append(getString(R.string.refer_a_friend_friend_reward_title, PriceFormatter.format(referFriendNewCustomerReward, true)));
      }
    }

    tvReferHeader.setText(headerInfoBuilder.toString());
    tvReferInfo.setText(businessProfile.referFriendExistingCustomerText);
    tvReferCode.setText(userDetailsCache.getReferFriendCode());

    String rewardCreditLabel = getString(R.string.refer_a_friend_available_credit_prefix);
    String rewardCreditValue = PriceFormatter.format(userDetailsCache.getReferFriendBalance(), false);

    tvRewardCredit.setText(rewardCreditLabel + ":\n" + rewardCreditValue);
    // The stores-only note shows only when the user has credit and the business excludes some
    // stores. Its text is set either way.
    tvSelectedStoresOnlyInfo.setVisibility(userDetailsCache.getReferFriendBalance() > 0 && businessProfile.hasExcludedReferLoyaltySystemStores ? View.VISIBLE : View.GONE);
    tvSelectedStoresOnlyInfo.setText(getString(R.string.refer_a_friend_loyalty_credit_limited_to_specific_stores, getString(businessProfile.getStoreNamePerNameModel(false, true))));
    tvViewTermsAndConditions.setVisibility(View.GONE);

    MemberSummaryData memberSummaryData = memberSummaryCache.getMemberSummaryData();
    // This is null when no summary is cached. The last branch below reports that case as loading.
    Integer placedOrdersCount = (memberSummaryData != null) ? memberSummaryData.placedOrders : null;

    btnVerifyMobileNumber.setVisibility(userDetailsCache.requiresMobileVerification() ? View.VISIBLE : View.GONE);

    // The branches are checked in priority order. Pending verification always hides the code.
    // Otherwise the code shows if hiding is off or at least one order was placed. With hiding on,
    // a count of 0 shows the activates-after-first-order text, and a null count shows the loading
    // text.
    if(userDetailsCache.requiresMobileVerification()) {
      setReferCodeEnabled(false, getString(R.string.refer_a_friend_verification_required));
    } else if(!businessProfile.referFriendHideCodeUntilOrder || (placedOrdersCount != null && placedOrdersCount > 0)) {
      setReferCodeEnabled(true,"");
    } else {
      setReferCodeEnabled(false,getString(placedOrdersCount == null ? R.string.refer_a_friend_loading_code : R.string.refer_a_friend_activates_after_first_order));
    }
  }

  /**
   * The code box and the invite button always share visibility, and the label takes the opposite.
   * The message is set even when hidden, as an empty string.
   */
  private void setReferCodeEnabled(boolean isEnabled, String disabledMessage) {
    flReferCode.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    btnInviteFriends.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    tvReferCodeNotAvailableLabel.setVisibility(isEnabled ? View.GONE : View.VISIBLE);
    tvReferCodeNotAvailableLabel.setText(disabledMessage);
  }

  @Override
  public void onResume() {
    super.onResume();

    // Each emission re-renders from the current caches. Order-count updates instead trigger a
    // summary request, and only when the count equals 0.
    compositeSubscription.add(userDetailsCache.loggedInStateObservableOnMain().subscribe((isLoggedIn) -> invalidateLayout()));
    compositeSubscription.add(memberSummaryCache.obsOnMain().subscribe((sequenceNumber) -> invalidateLayout()));
    compositeSubscription.add(ordersCache.obsOnMain().subscribe((count) -> {
      if (count.equals(0)) {
        sendUserGetMemberSummaryRequest();
      }
    }));

    // The summary is also requested on every resume, independent of any order-count emission.
    sendUserGetMemberSummaryRequest();
  }

  public void sendUserGetMemberSummaryRequest() {
    // The response is discarded, so the screen changes only through the cache subscriptions set up
    // in onResume.
    ucUserGetMemberSummary.requestAsync(null)
        .subscribe((response) -> {}, true, () -> {});
  }

  public void onReferCodeCopy() {
    // Any exception while copying is caught and shown as a short toast instead of escaping the
    // click handler.
    try {
      ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
      ClipData clip = ClipData.newPlainText("Invite code", tvReferCode.getText().toString());
      clipboard.setPrimaryClip(clip);

      Toast.makeText(getContext(), R.string.refer_a_friend_invite_code_copied_title, Toast.LENGTH_SHORT).show();
    } catch(Exception ex) {
      Toast.makeText(getContext(), "Error occurred when copying invite code", Toast.LENGTH_SHORT).show();
    }
  }

  public void onInviteFriends() {
    // The code is read from the on-screen text view, so it matches whatever invalidateLayout last
    // displayed.
    String code = tvReferCode.getText().toString();
    // Falls back to a generic phrase when no first name is cached.
    String firstName = userDetailsCache.getFirstName() != null ? userDetailsCache.getFirstName() : "Your friend";
    String referralBusinessName = businessProfile.businessName;
    String referralSubject = getString(R.string.refer_a_friend_invite_subject, referralBusinessName);
    String formattedReferralReward = PriceFormatter.format(businessProfile.referFriendNewCustomerReward);
    // The reward amount appears in the message only when the new-customer reward is positive.
    String referralBaseText = businessProfile.referFriendNewCustomerReward > 0
        ? getString(R.string.refer_a_friend_invite_message, firstName, formattedReferralReward, referralBusinessName, code)
        : getString(R.string.refer_a_friend_invite_message_without_reward, firstName, referralBusinessName, code);
    // A non-empty link has every "####" replaced by the code and is appended after a colon and a
    // blank line. For example, "join?c=####" with code "AB12" becomes "join?c=AB12". Without a
    // link the text simply ends with a period.
    String finalReferralText = businessProfile.referFriendLinkURL != null && businessProfile.referFriendLinkURL.isEmpty() == false ? referralBaseText + ":\n\n" + businessProfile.referFriendLinkURL.replace("####", code) : referralBaseText + ".";

    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_SEND);
    intent.putExtra(Intent.EXTRA_SUBJECT, referralSubject);
    intent.putExtra(Intent.EXTRA_TEXT, finalReferralText);
    intent.setType("text/plain");
    // The chooser, which has no title, lets the user pick which app sends the plain-text message.
    startActivity(Intent.createChooser(intent, null));
  }

  public void onVerifyMobileNumber() {
    // The whole verification flow is left to the cache. This screen updates only when its
    // subscriptions fire.
    userDetailsCache.requestMobileVerification();
  }

  @Override
  public boolean onBackPressed() {
    // In dialog mode the helper handles back and false is returned. Otherwise the base class
    // decides.
    if(toolbarForDialogHelper != null) {
      toolbarForDialogHelper.onBackPressed();
      return false;
    }

    return super.onBackPressed();
  }
}
