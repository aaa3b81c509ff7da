/*
 * Starts YoutubeVideoActivity with videoId under the "YOU_TUBE_VIDEO_ID" extra when invoked, so it
 * can be passed anywhere a no-argument () -> Unit callback fits.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.impulse.main

import android.content.Context
import android.content.Intent
import renteto.randstad_candidates.features.commons.YoutubeVideoActivity

class OpenYoutubeVideoAction(
    private val context: Context,
    private val videoId: String,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(context, YoutubeVideoActivity::class.java)
        intent.putExtra("YOU_TUBE_VIDEO_ID", videoId)
        context.startActivity(intent)
    }

}
