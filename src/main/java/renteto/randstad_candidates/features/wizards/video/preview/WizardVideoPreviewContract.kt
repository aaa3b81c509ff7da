/*
 * Defines the two sides of the video preview screen. The presenter takes lifecycle events and
 * clicks and drives playback, while the view owns the video widget, the path argument and the host
 * callback.
 */
package renteto.randstad_candidates.features.wizards.video.preview

import renteto.randstad_candidates.features.base.BaseView

interface WizardVideoPreviewContract {

  interface View : BaseView {
    fun setVideo(path: String?)
    fun pauseVideo()
    fun releaseVideo()
    fun startVideo()
    fun getExtras()
    fun prepareMediaController()
    fun setUpMediaController()
    fun bindActions()
    fun getVideoDefaultPath(): String
    fun onRepeatVideoCallback()
  }

  interface Presenter {
    fun onCreate()
    fun onMediaControllerPrepared()
    fun onStart()
    fun onPause()
    fun onStop()
    fun onRepeatVideoClick()
    fun setVideoPath(video: String)
  }
}
