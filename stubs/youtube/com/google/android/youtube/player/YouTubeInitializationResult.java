// Stand-in for YouTubeInitializationResult of the YouTube Android Player API
// (com.google.android.youtube.player), a download-only jar no registry serves.
package com.google.android.youtube.player;

/** Why a player could not be initialised. */
public enum YouTubeInitializationResult {
    /**
     * Only three of the library's many reasons.
     */
    SUCCESS,
    DEVELOPER_KEY_INVALID,
    INTERNAL_ERROR
}
