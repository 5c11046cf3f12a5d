// Stand-in for YouTubeBaseActivity of the YouTube Android Player API
// (com.google.android.youtube.player), a download-only jar no registry serves.
package com.google.android.youtube.player;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The activity a YouTubePlayerView must live in; it pauses the view's player when it stops. */
public class YouTubeBaseActivity extends Activity {
    private final List<YouTubePlayer> players = new ArrayList<>();

    void addPlayer(YouTubePlayer player) {
        players.add(player);
    }

    @Override
    protected void onStop() {
        for (YouTubePlayer player : players) {
            player.pause();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        players.clear();
        super.onDestroy();
    }
}
