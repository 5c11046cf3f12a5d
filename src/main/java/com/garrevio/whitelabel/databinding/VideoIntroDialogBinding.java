/*
 * Binds the video_intro_dialog layout, whose root is a ConstraintLayout: a close button, a welcome
 * text view and a player view from the YouTube Android player library. inflate builds the tree and
 * calls bind. bind looks up the three children in order and throws naming the first one that is
 * missing, so a returned instance holds all three.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.youtube.player.YouTubePlayerView;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class VideoIntroDialogBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout bindings, the root here must be a ConstraintLayout for the cast in
   * bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StyledButton btnClose;

  @NonNull
  public final TextViewStyled tvWelcome;

  /**
   * The view with this id in the layout must be a YouTubePlayerView, or the generic lookup fails
   * its cast when it is assigned in bind.
   */
  @NonNull
  public final YouTubePlayerView youTubePlayerView;

  private VideoIntroDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull StyledButton btnClose, @NonNull TextViewStyled tvWelcome,
      @NonNull YouTubePlayerView youTubePlayerView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvWelcome = tvWelcome;
    this.youTubePlayerView = youTubePlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoIntroDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoIntroDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is done in the next step, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.video_intro_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoIntroDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The lookup order is button, text, player, and a missing view is reported in that order.
    missingId: {
      id = R.id.btnClose;
      StyledButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextViewStyled tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.youTubePlayerView;
      YouTubePlayerView youTubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youTubePlayerView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new VideoIntroDialogBinding((ConstraintLayout) rootView, btnClose, tvWelcome,
          youTubePlayerView);
    }
    // id holds the id of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
