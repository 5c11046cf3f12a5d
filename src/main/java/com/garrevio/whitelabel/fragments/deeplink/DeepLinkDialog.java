/*
 * Shows one deep-link campaign as an alert dialog with its text, an optional remote image and one
 * or two buttons chosen by the link's action, and reports button taps through Callbacks.
 * getInstance stores the link and callbacks. onCreate keeps the fragment across configuration
 * changes, or closes it when no link is held. onCreateDialog binds the views, injects
 * dependencies, fills the views in and records that the popup was shown. The bound buttons call
 * onCancel and onAction, which notify the callbacks before dismissing.
 */
package com.garrevio.whitelabel.fragments.deeplink;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class DeepLinkDialog extends DialogFragment {

	/**
	 * The deep link and callbacks are held only in fields, not in arguments, so setRetainInstance
	 * below is what keeps them across configuration changes. A dialog restored after process death
	 * has neither, so it closes itself instead of building the dialog.
	 */
	public static DeepLinkDialog getInstance(DeepLink deepLink, Callbacks callbacks) {
		DeepLinkDialog dialog = new DeepLinkDialog();
		dialog.mDeepLink = deepLink;
		dialog.mCallbacks = callbacks;
		return dialog;
	}

	@BindView(R.id.ivImage)
	ImageView ivImage;

	@BindView(R.id.tvContent)
	TextView tvContent;

	@BindView(R.id.btnCancel)
	TextView btnCancel;

	@BindView(R.id.btnAction)
	TextView btnAction;

	/**
	 * Filled by DI in onCreateDialog; constants and picasso are read there only after that
	 * injection.
	 */
	@Inject BusinessProfile businessProfile;
	@Inject Picasso picasso;
	@Inject StyleConstants styleConstants;
	@Inject Constants constants;
	@Inject UCRecordPopupDisplay ucRecordPopupDisplay;

	private DeepLink mDeepLink;
	private Callbacks mCallbacks;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRetainInstance(true);
		if(mDeepLink == null) {
			// Turning off dialog mode stops the fragment from calling onCreateDialog, which would
			// otherwise dereference the null link.
			setShowsDialog(false);
			dismissAllowingStateLoss();
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		View layout = getActivity().getLayoutInflater().inflate(R.layout.deep_link_dialog, null);
		// Views must be bound and fields injected before any of the steps below use them.
		ButterKnife.bind(this, layout);
		DI.getAppComponent().inject(this);

		// Content
		tvContent.setText(mDeepLink.getContent());

		// Image
		String image = mDeepLink.getImage();
		// The image shows only when a file name is present and paths exist; otherwise the view is
		// removed from the layout.
		if((image != null) && !image.isEmpty() && (mDeepLink.getImagePaths() != null)) {
			// The URL is the asset domain, then the path chosen from the four entries for this
			// device's scale factor, then the image name.
			final String scaledImagePath = constants.getAssetDomain() + ItemCache.getScaledImagePath(mDeepLink.getImagePaths(), constants.SCALE_FACTOR);
			final String imageFullURL = scaledImagePath + image;
			ivImage.setVisibility(View.VISIBLE);
			// The view's width is 0 until it is laid out, so loading waits for the first layout
			// pass. Removing the listener first makes the load happen once. A target height of 0
			// lets Picasso keep the image's aspect ratio.
			ivImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					ivImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
					int width = ivImage.getWidth();
					picasso.load(imageFullURL).resize(width, 0).into(ivImage);
				}
			});
		} else {
			ivImage.setVisibility(View.GONE);
		}

		// Action
		DeepLink.Action action = mDeepLink.getAction();
		if(action == DeepLink.Action.ADD) {
			btnAction.setVisibility(View.VISIBLE);
			btnAction.setText(R.string.deep_link_button_action_add);
			btnCancel.setText(R.string.txt_cancel);
		} else if(action == DeepLink.Action.VIEW) {
			btnAction.setVisibility(View.VISIBLE);
			btnAction.setText(R.string.deep_link_button_action_view);
			btnCancel.setText(R.string.txt_cancel);
		} else {
			// With NONE the action button is hidden and cancel is relabelled as close; the action
			// text is still set, but it is not visible.
			btnAction.setVisibility(View.GONE);
			btnAction.setText(R.string.deep_link_button_action_view);
			btnCancel.setText(R.string.deep_link_button_close);
		}
		btnAction.setTextColor(ContextCompat.getColor(getContext(), R.color.green));

		// Runs each time the dialog is built, so it reruns when the retained fragment rebuilds its
		// dialog after a rotation; the response is ignored.
		ucRecordPopupDisplay
				.requestAsync(UCRecordPopupDisplay.createRequest(mDeepLink.getCampaignId()))
				.subscribe(
						response -> {},
						false,
						() -> {});

		builder.setView(layout);

		return builder.create();
	}

	@OnClick(R.id.btnCancel)
	public void onCancel() {
		// Without callbacks a tap only dismisses. The dismissible flag comes from the link, not
		// from the view.
		if(mCallbacks != null)
			mCallbacks.onCancel(mDeepLink.getCampaignId(), mDeepLink.isCampaignDismissible());
		dismiss();
	}

	@OnClick(R.id.btnAction)
	public void onAction() {
		if(mCallbacks != null)
			mCallbacks.onAction(mDeepLink.getCampaignId());
		dismiss();
	}

	public interface DialogRequestedListener {
		void onDeepLinkDialogRequested(DeepLink deepLink);
	}

	/**
	 * The presenter's onCancel uses the dismissible flag to ask whether the campaign should stop
	 * being shown.
	 */
	public interface Callbacks {
		void onAction(int campaignId);
		void onCancel(int campaignId, boolean isCampaignDismissible);
	}

}
