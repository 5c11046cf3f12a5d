/*
 * Plays an intro video in a centered window and then asks whether the video should appear again.
 * onCreate injects dependencies, starts tracking visibility and begins player setup. The setup
 * listener loads the video id from the launch extras and attaches the playback listener. When
 * playback stops, or when the close button is tapped, onDismiss stores the user's choice in shared
 * preferences and finishes the activity.
 */
package com.garrevio.whitelabel.fragments.introductioncarousel

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.Toast
import androidx.core.os.bundleOf
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView
import com.garrevio.whitelabel.Constants
import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.StyleConstants
import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.views.DialogHelper
import com.garrevio.whitelabel.views.StyledButton
import com.garrevio.whitelabel.views.TextViewStyled
import javax.inject.Inject
import kotlin.math.roundToInt

class YouTubeIntroActivity : YouTubeBaseActivity() {
    companion object {
        private const val VIDEO_ID_KEY = "videoIdKey"

        /**
         * Use this bundle as the launching intent's extras. Without the key, the player
         * initializes but loads nothing.
         */
        fun getBundle(youtubeVideId: String): Bundle {
            return bundleOf(VIDEO_ID_KEY to youtubeVideId)
        }
    }

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var constants: Constants

    @Inject
    lateinit var styleConstants: StyleConstants

    /**
     * Stays null until initialization succeeds, so a close tap before then skips the pause.
     */
    private var youTubePlayer: YouTubePlayer? = null
    /**
     * On Q and later this is true between start or resume and stop or destroy. On older versions
     * it is set true once and never cleared.
     */
    private var isActivityVisible = false
    /**
     * Set on the first onPlaying and never reset, so a stop before playback has begun does not
     * open the dialog.
     */
    private var playedPlayed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.video_intro_dialog)
        // Injection must run before setupTheWelcomeBit reads styleConstants and before any dialog
        // writes sharedPreferences, because touching these lateinit fields earlier throws.
        DI.getAppComponent().inject(this)

        setupLifecycleObservers()

        val youTubePlayerView = findViewById<YouTubePlayerView>(R.id.youTubePlayerView)
        // Initialization is asynchronous: the player arrives later through
        // youTubeOnInitializedListener.
        youTubePlayerView.initialize("YOUR_YOUTUBE_API_KEY", youTubeOnInitializedListener)

        findViewById<Button>(R.id.btnClose).setOnClickListener {
            youTubePlayer?.pause()
            onDismiss()
        }

        setupTheWelcomeBit()
    }

    private fun onDismiss() {
        // The dialog cannot be cancelled, so the user must pick an answer, and both answers finish
        // the activity.
        DialogHelper.builderWithAppStyle(this)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .title(R.string.start_introduction_dialog_show_again_title)
                .content(R.string.start_introduction_dialog_show_again_content)
                .positiveText(R.string.start_introduction_dialog_show_again_yes)
                .negativeText(R.string.start_introduction_dialog_show_again_no)
                .onPositive { dialog, _ ->
                    setStartIntroductionVideFlag(true)
                    finish()
                    dialog.dismiss()
                }
                .onNegative { dialog, _ ->
                    setStartIntroductionVideFlag(false)
                    finish()
                    dialog.dismiss()
                }
                .show()
    }

    private fun setupTheWelcomeBit() {
        val welcomeText = findViewById<TextViewStyled>(R.id.tvWelcome)
        val dismissButton = findViewById<StyledButton>(R.id.btnClose)
        val titleBackground = styleConstants.COLOR_BASE_DARK.get()
        val btnText = styleConstants.COLOR_FOREGROUND.get()
        dismissButton.setTextColor(btnText)
        welcomeText.setBackgroundColor(titleBackground)
    }

    private fun setupLifecycleObservers() {
        // Activity.registerActivityLifecycleCallbacks exists from API 29 and reports only this
        // activity's own transitions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityPaused(activity: Activity) = Unit

                override fun onActivityStarted(activity: Activity) {
                    isActivityVisible = true
                }

                override fun onActivityDestroyed(activity: Activity) {
                    isActivityVisible = false
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

                override fun onActivityStopped(activity: Activity) {
                    isActivityVisible = false
                }

                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

                override fun onActivityResumed(activity: Activity) {
                    isActivityVisible = true
                }

            })
        } else {
            isActivityVisible = true
        }
    }

    /**
     * Sizes the window before super.onResume, to 90% of the display's width and 60% of its height.
     * For example, a 1080x1920 display gives 972x1152.
     */
    override fun onResume() {
        val screen = Point()
        window.windowManager.defaultDisplay.getSize(screen)
        val width = (screen.x * 0.90f).roundToInt()
        val height = (screen.y * 0.60f).roundToInt()
        window.setLayout(width, height)
        window.setGravity(Gravity.CENTER)
        super.onResume()
    }

    private fun setStartIntroductionVideFlag(showIntroductionSlides: Boolean) {
        // The yes answer stores true and the no answer stores false under this key. apply writes
        // the value in the background.
        sharedPreferences.edit().putBoolean("showIntroductionVideo", showIntroductionSlides).apply()
    }

    private val youTubeOnInitializedListener = object : YouTubePlayer.OnInitializedListener {
        override fun onInitializationSuccess(provider: YouTubePlayer.Provider?, player: YouTubePlayer, wasRestored: Boolean) {
            youTubePlayer = player
            // If the extras lack an id, the player is kept but nothing plays and no playback
            // listener is attached, so onStopped never opens the dialog.
            intent.extras?.getString(VIDEO_ID_KEY)?.let {
                player.loadVideo(it)
                player.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL)
                player.setPlaybackEventListener(playbackEventListener)
                player.play()
            }
        }

        override fun onInitializationFailure(provider: YouTubePlayer.Provider?, errorReason: YouTubeInitializationResult?) {
            // On failure the activity closes without asking, and the stored preference is left
            // unchanged.
            Toast.makeText(this@YouTubeIntroActivity, "YouTube initialization failed - $errorReason", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private val playbackEventListener = object : YouTubePlayer.PlaybackEventListener {
        override fun onPlaying() {
            playedPlayed = true
        }

        override fun onPaused() = Unit
        override fun onBuffering(p0: Boolean) = Unit
        override fun onSeekTo(p0: Int) = Unit

        override fun onStopped() {
            // Both checks are needed. Visibility keeps a dialog from opening on a stopped or
            // destroyed activity, and playedPlayed ignores stops that happen before playback has
            // begun.
            if (isActivityVisible && playedPlayed)
                onDismiss()
        }
    }
}
