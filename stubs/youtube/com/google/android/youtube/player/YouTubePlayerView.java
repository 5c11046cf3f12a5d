// Stand-in for YouTubePlayerView of the YouTube Android Player API
// (com.google.android.youtube.player), a download-only jar no registry serves. It shows no video:
// its player only keeps the playback state and reports it to the playback listener.
package com.google.android.youtube.player;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Answers on the main thread, as the real view does once its service is bound: success for a
     * non-empty key in a YouTubeBaseActivity, else a failure.
     */
    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        Context found = getContext();
        while (!(found instanceof YouTubeBaseActivity) && found instanceof ContextWrapper) {
            found = ((ContextWrapper) found).getBaseContext();
        }
        Context context = found;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!(context instanceof YouTubeBaseActivity)) {
                listener.onInitializationFailure(this, YouTubeInitializationResult.INTERNAL_ERROR);
            } else if (developerKey == null || developerKey.isEmpty()) {
                listener.onInitializationFailure(this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
            } else {
                Player player = new Player();
                ((YouTubeBaseActivity) context).addPlayer(player);
                // wasRestored is always false, since no player state is kept across restarts,
                // unlike the library.
                listener.onInitializationSuccess(this, player, false);
            }
        });
    }

    /** Playback state without video: loading a video stops the one playing, play and pause switch state. */
    private static final class Player implements YouTubePlayer {
        private String videoId;
        private boolean playing;
        private PlaybackEventListener listener;

        @Override
        public void loadVideo(String videoId) {
            if (playing) {
                playing = false;
                if (listener != null) {
                    listener.onStopped();
                }
            }
            // The video is only stored, not played. The library's loadVideo also starts playback,
            // so play() must follow here.
            this.videoId = videoId;
        }

        @Override
        public void play() {
            if (videoId == null || playing) {
                return;
            }
            playing = true;
            if (listener != null) {
                listener.onBuffering(false);
                listener.onPlaying();
            }
        }

        @Override
        public void pause() {
            if (!playing) {
                return;
            }
            playing = false;
            if (listener != null) {
                listener.onPaused();
            }
        }

        @Override
        public void setPlayerStyle(PlayerStyle style) {
            // No controls are drawn, so the style changes nothing.
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            this.listener = listener;
        }
    }
}
