/*
 * Holds typed references to the views of the refer_friend_info_fragment layout, so callers don't
 * have to look them up one by one. The inflate overloads build the view tree and hand its root to
 * bind. bind finds each required child by id, stops at the first one that is absent and otherwise
 * passes them all to the private constructor, so bind is the only way to get an instance. One
 * child, toolbarForDialog, is kept as its own nested binding rather than as a raw view. Once
 * built, the object holds only final references and no other state.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.AutofitTextViewStyled;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

/**
 * Implementing ViewBinding lets code that handles any binding reach this tree through getRoot
 * alone.
 */
public final class ReferFriendInfoFragmentBinding implements ViewBinding {
    /**
     * The top of the inflated tree, the same object that was passed to bind; it stays private and
     * is reached only through getRoot, which narrows the return type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StyledButton btnInviteFriends;

    @NonNull
    public final StyledButton btnVerifyMobileNumber;

    @NonNull
    public final FrameLayout flReferCode;

    @NonNull
    public final ImageView ivReferFriendLogo;

    @NonNull
    public final ProgressBar progressReferFriendLogo;

    /**
     * Held as a ToolbarForDialogBinding rather than a View, so callers go through that nested
     * object to reach what it wraps.
     */
    @NonNull
    public final ToolbarForDialogBinding toolbarForDialog;

    @NonNull
    public final TextViewStyled tvReferCode;

    @NonNull
    public final TextViewStyled tvReferCodeCopy;

    @NonNull
    public final AutofitTextViewStyled tvReferCodeNotAvailableLabel;

    @NonNull
    public final TextViewStyled tvReferHeader;

    @NonNull
    public final TextViewStyled tvReferInfo;

    @NonNull
    public final TextViewStyled tvRewardCredit;

    @NonNull
    public final TextViewStyled tvSelectedStoresOnlyInfo;

    @NonNull
    public final TextViewStyled tvViewTermsAndConditions;

    private ReferFriendInfoFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull StyledButton btnInviteFriends, @NonNull StyledButton btnVerifyMobileNumber,
            @NonNull FrameLayout flReferCode, @NonNull ImageView ivReferFriendLogo,
            @NonNull ProgressBar progressReferFriendLogo,
            @NonNull ToolbarForDialogBinding toolbarForDialog, @NonNull TextViewStyled tvReferCode,
            @NonNull TextViewStyled tvReferCodeCopy,
            @NonNull AutofitTextViewStyled tvReferCodeNotAvailableLabel,
            @NonNull TextViewStyled tvReferHeader, @NonNull TextViewStyled tvReferInfo,
            @NonNull TextViewStyled tvRewardCredit,
            @NonNull TextViewStyled tvSelectedStoresOnlyInfo,
            @NonNull TextViewStyled tvViewTermsAndConditions) {
        this.rootView = rootView;
        this.btnInviteFriends = btnInviteFriends;
        this.btnVerifyMobileNumber = btnVerifyMobileNumber;
        this.flReferCode = flReferCode;
        this.ivReferFriendLogo = ivReferFriendLogo;
        this.progressReferFriendLogo = progressReferFriendLogo;
        this.toolbarForDialog = toolbarForDialog;
        this.tvReferCode = tvReferCode;
        this.tvReferCodeCopy = tvReferCodeCopy;
        this.tvReferCodeNotAvailableLabel = tvReferCodeNotAvailableLabel;
        this.tvReferHeader = tvReferHeader;
        this.tvReferInfo = tvReferInfo;
        this.tvRewardCredit = tvRewardCredit;
        this.tvSelectedStoresOnlyInfo = tvSelectedStoresOnlyInfo;
        this.tvViewTermsAndConditions = tvViewTermsAndConditions;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReferFriendInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout params from a container and is
        // attached nowhere; the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReferFriendInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false even when attachToParent is true, so
        // parent only supplies layout params here and attaching is left to the explicit addView
        // below.
        View root = inflater.inflate(R.layout.refer_friend_info_fragment, parent, false);
        if (attachToParent) {
            // Precondition: if attachToParent is true, parent must be non-null, or this call
            // throws a NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReferFriendInfoFragmentBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // The lookups run in a fixed order, and id is reassigned just before each one, so when
        // several children are missing only the first in this order is reported; for example, if
        // both tvReferHeader and tvRewardCredit are absent, the break happens at tvReferHeader
        // while id still holds R.id.tvReferHeader.
        missingId: {
            id = R.id.btnInviteFriends;
            // findChildViewById searches beneath rootView and casts to the declared type at this
            // assignment, so a child with the right id but an incompatible class fails with
            // ClassCastException instead of taking the missing-id path.
            StyledButton btnInviteFriends = ViewBindings.findChildViewById(rootView, id);
            if (btnInviteFriends == null) {
                break missingId;
            }

            id = R.id.btnVerifyMobileNumber;
            StyledButton btnVerifyMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (btnVerifyMobileNumber == null) {
                break missingId;
            }

            id = R.id.flReferCode;
            FrameLayout flReferCode = ViewBindings.findChildViewById(rootView, id);
            if (flReferCode == null) {
                break missingId;
            }

            id = R.id.ivReferFriendLogo;
            ImageView ivReferFriendLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivReferFriendLogo == null) {
                break missingId;
            }

            id = R.id.progressReferFriendLogo;
            ProgressBar progressReferFriendLogo = ViewBindings.findChildViewById(rootView, id);
            if (progressReferFriendLogo == null) {
                break missingId;
            }

            // The included view is null-checked first, so a missing include is reported under
            // R.id.toolbarForDialog like any other child.
            id = R.id.toolbarForDialog;
            View toolbarForDialog = ViewBindings.findChildViewById(rootView, id);
            if (toolbarForDialog == null) {
                break missingId;
            }
            // The nested bind runs only after the null check above, and anything it throws
            // propagates out of this method unchanged.
            ToolbarForDialogBinding binding_toolbarForDialog = ToolbarForDialogBinding.bind(toolbarForDialog);

            id = R.id.tvReferCode;
            TextViewStyled tvReferCode = ViewBindings.findChildViewById(rootView, id);
            if (tvReferCode == null) {
                break missingId;
            }

            id = R.id.tvReferCodeCopy;
            TextViewStyled tvReferCodeCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvReferCodeCopy == null) {
                break missingId;
            }

            id = R.id.tvReferCodeNotAvailableLabel;
            AutofitTextViewStyled tvReferCodeNotAvailableLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvReferCodeNotAvailableLabel == null) {
                break missingId;
            }

            id = R.id.tvReferHeader;
            TextViewStyled tvReferHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvReferHeader == null) {
                break missingId;
            }

            id = R.id.tvReferInfo;
            TextViewStyled tvReferInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvReferInfo == null) {
                break missingId;
            }

            id = R.id.tvRewardCredit;
            TextViewStyled tvRewardCredit = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardCredit == null) {
                break missingId;
            }

            id = R.id.tvSelectedStoresOnlyInfo;
            TextViewStyled tvSelectedStoresOnlyInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedStoresOnlyInfo == null) {
                break missingId;
            }

            id = R.id.tvViewTermsAndConditions;
            TextViewStyled tvViewTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
            if (tvViewTermsAndConditions == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the root is cast to LinearLayout
            // only here, so a root of another type fails with ClassCastException after every child
            // was found.
            return new ReferFriendInfoFragmentBinding((LinearLayout) rootView, btnInviteFriends,
                    btnVerifyMobileNumber, flReferCode, ivReferFriendLogo, progressReferFriendLogo,
                    binding_toolbarForDialog, tvReferCode, tvReferCodeCopy,
                    tvReferCodeNotAvailableLabel, tvReferHeader, tvReferInfo, tvRewardCredit,
                    tvSelectedStoresOnlyInfo, tvViewTermsAndConditions);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // package:type/entry name, so the message names the view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing child is signalled as an unchecked NullPointerException, so callers of
        // inflate or bind need no try block.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
