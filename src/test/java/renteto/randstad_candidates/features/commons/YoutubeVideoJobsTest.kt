package renteto.randstad_candidates.features.commons

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.start.AppHost

/** The player of help videos, opened from the Impulse tab's help icon. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class YoutubeVideoJobsTest : AppHost() {
    @Test
    fun impulseHelpIconLoadsTheHelpVideo() {
        val s = startApp().logIn().tap("impulsa").tap("Cerrar").tap("rightIcon", 0)
        fun web(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { web(g.getChildAt(it)) } }
        val player = shadowOf(web((s.activity as YoutubeVideoActivity).binding.youTubePlayerView)!!)
        // The player page's part (YouTube's iframe API, not reached from tests): it tells the app that the player is ready.
        (player.getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge).run { sendYouTubeIFrameAPIReady(); sendReady() }
        s.settle()
        assertEquals("javascript:loadVideo('ptOsu6qdrGY', 0.0)", player.lastLoadedUrl)
    }
}
