/*
 * Drives the video screen: onCreate has the view push its URL into videoUrl via getExtras, shows
 * the progress dialog, and then loads that URL.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.video

import javax.inject.Inject

class QuickLearningVideoPresenter @Inject constructor() : QuickLearningVideoContract.Presenter {
  private var videoUrl = ""

  @Inject
  lateinit var view: QuickLearningVideoContract.View

  override fun onCreate() {
    view.apply {
      getExtras()
      showProgressDialog(true)
      loadWebView(videoUrl)
    }
  }

  override fun setVideoUrlInfoProvided(url: String) {
    this.videoUrl = url
  }
}
