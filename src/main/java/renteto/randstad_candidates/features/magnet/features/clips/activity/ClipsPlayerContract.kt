/*
 * Declares the player screen's MVP pair: the view supplies the URL extra and shows the web view,
 * and the presenter receives the URL.
 */
package renteto.randstad_candidates.features.magnet.features.clips.activity

import renteto.randstad_candidates.features.base.BaseView

interface ClipsPlayerContract {
  interface View : BaseView {
    fun getExtras()
    fun loadClipsWebViewFragment(clipsPlayerUrl: String)
  }

  interface Presenter {
    fun onStart()
    fun onResume()
    fun setExtraClipPlayerUrl(clipPlayerUrl: String)
  }
}
