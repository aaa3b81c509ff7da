/*
 * Full-screen player for the YouTube video whose id comes in the YOU_TUBE_VIDEO_ID extra. Once the
 * player is ready, it loads the video at startSeconds, and a tracker follows playback.
 * onSaveInstanceState stores the current second so that a recreated activity resumes there. The
 * screen closes through onBackPressed when playback ends or the back icon is tapped. Without the
 * extra, no player listener is added and nothing loads.
 */
package renteto.randstad_candidates.features.commons

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import renteto.randstad_candidates.databinding.ActivityYoutubeVideoBinding
import renteto.randstad_candidates.features.base.BaseActivity

class YoutubeVideoActivity : BaseActivity() {

    lateinit var binding : ActivityYoutubeVideoBinding

    private var startSeconds = 0.0f
    private var tracker = YouTubePlayerTracker()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only a recreated activity has saved state. A first launch starts at 0, and so does a
        // bundle lacking the key.
        savedInstanceState?.let {
            startSeconds = it.getFloat("youtubeVideoStartSecondsKey", 0f)
        }

        binding = ActivityYoutubeVideoBinding.inflate(layoutInflater)

        // Lets the screen rotate as the user's device rotation setting allows.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        getExtras()

        ViewCompat.setOnApplyWindowInsetsListener (binding.root) { v, insets ->
            val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
            insets
        }

        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false

        setContentView(binding.root)
        setListeners()
    }

    override fun getContainerId() = 0

    private fun getExtras() {
        intent.getStringExtra("YOU_TUBE_VIDEO_ID")?.let { videoId ->
            startYoutubeVideoPlayer(videoId)
        }
    }

    private fun setListeners() {
        binding.youtubeVideoToolbarBackIcon.setOnClickListener {
            onBackPressed()
        }
    }

    private fun startYoutubeVideoPlayer(videoId: String) {
        setPlayerListener(videoId)
        setPlayerUI()
    }

    private fun setPlayerListener(youtubeVideoId: String) {
        binding.youTubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            // The tracker is attached before loading, so its currentSecond follows the video from
            // the start.
            override fun onReady(youTubePlayer: YouTubePlayer) {
                youTubePlayer.addListener(tracker)
                youTubePlayer.loadVideo(youtubeVideoId, startSeconds)
            }

            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                super.onStateChange(youTubePlayer, state)
                if (state.equals(PlayerConstants.PlayerState.ENDED)) {
                    finishYoutubePlayer()
                }
            }
        })

        // This is registered only when a video id was supplied, so only then does the player view
        // follow the activity's lifecycle.
        lifecycle.addObserver(binding.youTubePlayerView)
    }

    private fun finishYoutubePlayer() {
        // ENDED may arrive when the activity is already finishing or gone, and this check skips
        // onBackPressed in that case.
        if (!isDestroyed && !isFinishing) {
            onBackPressed()
        }
    }

    private fun setPlayerUI() {
        // Player 11 (the one served) has no native UI controller to hide buttons on: its web player
        // shows its own controls.
        binding.youTubePlayerView.enterFullScreen()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Example: if playback is at 42.5 s, 42.5 is saved, read back in onCreate and passed to
        // loadVideo when the player is ready, so the video resumes at 42.5 s.
        startSeconds = tracker.currentSecond
        outState.putFloat("youtubeVideoStartSecondsKey", startSeconds)
        super.onSaveInstanceState(outState)
    }
}
