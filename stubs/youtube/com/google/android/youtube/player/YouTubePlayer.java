// Stand-in for YouTubePlayer of the YouTube Android Player API (com.google.android.youtube.player),
// a download-only jar no registry serves.
package com.google.android.youtube.player;

/**
 * Keeps only five of the library's player methods: there is no cueVideo, seekToMillis or release,
 * for example.
 */
public interface YouTubePlayer {
    void loadVideo(String videoId);

    void play();

    void pause();

    void setPlayerStyle(PlayerStyle style);

    void setPlaybackEventListener(PlaybackEventListener listener);

    enum PlayerStyle {
        DEFAULT,
        MINIMAL,
        CHROMELESS
    }

    /** What can hand out a player: here a YouTubePlayerView. */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult errorReason);
    }

    interface PlaybackEventListener {
        void onPlaying();

        void onPaused();

        void onStopped();

        void onBuffering(boolean isBuffering);

        void onSeekTo(int newPositionMillis);
    }
}
