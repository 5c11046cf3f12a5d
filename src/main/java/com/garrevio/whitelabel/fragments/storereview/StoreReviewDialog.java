/*
 * Shows a store rating dialog built from an inflated layout, with the store logo, name and
 * address, a star rating bar and a comment field. getInstance stores the notification, labels and
 * callbacks directly on fields. onCreate retains the instance, so those fields survive
 * configuration changes. Every rating or text change runs invalidateLayout, which picks the
 * comment hint and enables submit once the rating is at least 4 or the comment is long enough.
 * Submitting hands the values to Callbacks together with a success action that dismisses the
 * dialog and an error action that restores the button.
 */
package com.garrevio.whitelabel.fragments.storereview;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCRecordPopupDisplay;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import rx.functions.Action0;

public class StoreReviewDialog extends DialogFragment {

    /**
     * Compared after all whitespace is stripped, so "great food" counts as 9 characters and falls
     * one short.
     */
    private static final int COMMENT_MIN_CHAR = 10;

    @BindView(R.id.tvHeader) TextView tvHeader;
    @BindView(R.id.ivStoreLogo) ImageView ivStoreLogo;
    @BindView(R.id.tvStoreName) TextView tvStoreName;
    @BindView(R.id.tvStoreAddress) TextView tvStoreAddress;
    @BindView(R.id.rbStoreRating) RatingBar rbStoreRating;
    @BindView(R.id.etStoreReviewDescription) EditTextSimple etStoreReviewDescription;

    @BindView(R.id.btnSubmit) Button btnSubmit;

    @BindView(R.id.pbIndeterminate) ProgressBar progressBar;
    @BindView(R.id.llProgressBarContainer) View progressBarContainer;

    @Inject BusinessProfile businessProfile;
    @Inject Picasso picasso;
    @Inject Constants constants;
    @Inject StyleConstants styleConstants;
    @Inject UCRecordPopupDisplay ucRecordPopupDisplay;

    private StoreReviewNotification mStoreReviewNotification;
    private String mStoreNameLabel;
    private String mLogoPlaceholder;
    /**
     * When null, pressing submit just dismisses the dialog without handing the review anywhere.
     */
    private Callbacks mCallbacks;

    public interface Callbacks {
        void onSubmit(StoreReviewNotification reviewNotification, int rating, String reviewText, Action0 onSuccess, Action0 onError);
    }
    
    
    public interface DialogRequestedListener {
        void onStoreReviewDialogRequested(StoreReviewNotification storeReviewNotification);
    }

    /**
     * The values live only on this instance, not in fragment arguments. setRetainInstance in
     * onCreate keeps this instance across configuration changes, so they stay set.
     */
    public static StoreReviewDialog getInstance(StoreReviewNotification storeReviewNotification,
                                                String storeNameLabel,
                                                String logoPlaceholder,
                                                Callbacks callbacks) {
        StoreReviewDialog storeReviewDialog = new StoreReviewDialog();
        storeReviewDialog.mStoreReviewNotification = storeReviewNotification;
        storeReviewDialog.mStoreNameLabel = storeNameLabel;
        storeReviewDialog.mLogoPlaceholder = logoPlaceholder;
        storeReviewDialog.mCallbacks = callbacks;
        return storeReviewDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final View rootView = getActivity().getLayoutInflater().inflate(R.layout.store_review_dialog, null);
        // Views are bound first, and injection must come before the next line because
        // styleConstants, constants and picasso are all read below.
        ButterKnife.bind(this, rootView);

        DI.getAppComponent().inject(this);

        final int primaryColor = styleConstants.COLOR_BASE_LIGHTER.get();

        progressBar.getIndeterminateDrawable().setColorFilter(primaryColor, android.graphics.PorterDuff.Mode.SRC_IN);

        tvHeader.setText(getString(R.string.store_review_dialog_header, mStoreNameLabel));

        final String imageFullURL;
        final String image = mStoreReviewNotification.getStoreImage();

        // A missing or empty store image falls back to the placeholder. Otherwise the image path
        // is appended to the asset domain, so an image of "logo.png" becomes the domain followed
        // by "logo.png".
        if (image == null || image.isEmpty()) {
            imageFullURL = mLogoPlaceholder;
        } else {
            imageFullURL = constants.getAssetDomain() + image;
        }

        // With no store image and a null placeholder there is no URL, so the logo view is hidden
        // instead.
        if (imageFullURL != null) {
            ivStoreLogo.setVisibility(View.VISIBLE);

            // Load the image only once the first layout pass has happened
            ivStoreLogo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first, so later layout passes do not load the
                    // image again.
                    ivStoreLogo.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    picasso.load(imageFullURL)
                            .into(ivStoreLogo);
                }
            });
        } else {
            ivStoreLogo.setVisibility(View.GONE);
        }

        tvStoreName.setText(mStoreReviewNotification.getStoreName());
        tvStoreAddress.setText(mStoreReviewNotification.getStoreAddress());

        // The cast requires the progress drawable to be a LayerDrawable with at least three
        // layers. Layers 1 and 2 get the primary colour, and layer 0 gets the gray background
        // colour.
        final LayerDrawable ratingBarStars = (LayerDrawable) rbStoreRating.getProgressDrawable();
        ratingBarStars.getDrawable(2).setColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP);
        ratingBarStars.getDrawable(1).setColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP);
        ratingBarStars.getDrawable(0).setColorFilter(ContextCompat.getColor(getContext(), R.color.grayBackground), PorterDuff.Mode.SRC_ATOP);

        rbStoreRating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) ->
                invalidateLayout()
        );

        etStoreReviewDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start,
                                          int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s,
                                      int start,
                                      int before,
                                      int count) {
            }


            @Override
            public void afterTextChanged(Editable s) {
                invalidateLayout();
            }
        });

        // Initial state before any input: the neutral hint shows until the first rating or text
        // change recomputes it. Submit starts disabled and the spinner starts hidden.
        toggleStoreReviewDescription(true);
        toggleSubmitButton(false);
        setSubmitProgress(false);

        builder.setView(rootView);
        return builder.create();
    }

    /**
     * Example: a rating of 3 with "bad service today" (15 characters without spaces) gets the
     * negative hint but an enabled button. A rating of 4 enables submit even with an empty
     * comment.
     */
    private void invalidateLayout() {
        final float rating = rbStoreRating.getRating();
        toggleStoreReviewDescription(rating >= 4);
        toggleSubmitButton(rating >= 4 || isCommentValid());
    }

    private boolean isCommentValid() {
        final String reviewText = etStoreReviewDescription.getText().toString().replaceAll("\\s", "");
        return reviewText.length() >= COMMENT_MIN_CHAR;
    }

    /**
     * The argument comes from the rating test: true selects the neutral hint and false the
     * negative one. Both hints include the store name label.
     */
    private void toggleStoreReviewDescription(boolean isPositiveRating) {
        if(isPositiveRating) {
            etStoreReviewDescription.setHint(getString(R.string.store_review_comments_placeholder_neutral, mStoreNameLabel), true);
        } else {
            etStoreReviewDescription.setHint(getString(R.string.store_review_comments_placeholder_negative, mStoreNameLabel), true);
        }
    }

    /**
     * Disabling only dims the button to half alpha and turns off clickability; the button stays
     * visible.
     */
    private void toggleSubmitButton(boolean isEnabled) {
        if(isEnabled) {
            btnSubmit.setAlpha(1.0f);
            btnSubmit.setClickable(true);
        } else {
            btnSubmit.setAlpha(0.5f);
            btnSubmit.setClickable(false);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the space of both views in the layout, so the dialog does
     * not change size while the spinner shows.
     */
    private void setSubmitProgress(boolean enabled) {
        if(enabled) {

            btnSubmit.setVisibility(View.INVISIBLE);
            progressBarContainer.setVisibility(View.VISIBLE);

        } else {

            btnSubmit.setVisibility(View.VISIBLE);
            progressBarContainer.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * The rating is cast to int, so 3.5 stars are sent as 3, and the comment is sent exactly as
     * typed, whitespace included. The progress state stays on until the callback runs one of the
     * two actions.
     */
    @OnClick(R.id.btnSubmit)
    void onSubmit() {
        if(mCallbacks != null) {
            setSubmitProgress(true);
            mCallbacks.onSubmit(
                    mStoreReviewNotification,
                    (int)rbStoreRating.getRating(),
                    etStoreReviewDescription.getText().toString(),
                    () -> dismiss(),
                    () -> setSubmitProgress(false)
            );
        } else {
            dismiss();
        }
    }
}
