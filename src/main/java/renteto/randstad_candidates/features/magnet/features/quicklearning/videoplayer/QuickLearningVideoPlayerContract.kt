/*
 * MVP contract for the player screen: the view supplies the intent URL through getExtras, and the
 * presenter answers with loadClipsWebViewFragment.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.videoplayer

import renteto.randstad_candidates.features.base.BaseView

interface QuickLearningVideoPlayerContract {

  interface Presenter {
    fun onCreate()
    fun setExtraClipPlayerUrl(clipVideoUrl: String)
  }

  interface View: BaseView {
    fun getExtras()
    fun loadClipsWebViewFragment(videoUrl: String)
  }
}
