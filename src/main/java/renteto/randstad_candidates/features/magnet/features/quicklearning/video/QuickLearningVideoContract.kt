/*
 * MVP contract for the video screen: the view's getExtras feeds the presenter a URL, which the
 * presenter then passes back to loadWebView.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.video

import renteto.randstad_candidates.features.base.BaseView

interface QuickLearningVideoContract {

  interface OnQuickLearningComs

  interface Presenter {

    fun onCreate()

    fun setVideoUrlInfoProvided(url: String)
  }

  interface View : BaseView {
    fun getExtras()

    fun loadWebView(urlToLoad: String)
  }
}
