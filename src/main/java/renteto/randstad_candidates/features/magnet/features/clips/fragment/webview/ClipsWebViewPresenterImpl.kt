/*
 * Holds the clip URL for the web view screen; onCreate pulls the extras first so videoUrl is set
 * before the dialog is shown and loading starts, while orientation 1,
 * Configuration.ORIENTATION_PORTRAIT, shows the toolbar and any other value hides it.
 */
package renteto.randstad_candidates.features.magnet.features.clips.fragment.webview

import javax.inject.Inject

class ClipsWebViewPresenterImpl @Inject constructor(private val clipsWebViewView: ClipsWebViewContract.View) : ClipsWebViewContract.Presenter {

    private var videoUrl: String = ""

    override fun onCreate() {
        clipsWebViewView.getExtras()
        clipsWebViewView.showProgressDialog(true)
        clipsWebViewView.loadWebView(videoUrl)
    }

    override fun onConfigurationChanged(orientation: Int) {
        clipsWebViewView.setToolbarVisibility(orientation==1);
    }

    override fun setVideoUrlInfoProvided(url: String) {
        videoUrl = url
    }
}
