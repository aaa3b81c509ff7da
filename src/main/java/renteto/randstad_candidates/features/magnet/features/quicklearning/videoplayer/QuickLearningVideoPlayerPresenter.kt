/*
 * Reads the URL through the view's getExtras in onCreate, then asks the view to show the video
 * fragment.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.videoplayer

import javax.inject.Inject

class QuickLearningVideoPlayerPresenter @Inject constructor() : QuickLearningVideoPlayerContract.Presenter {
  /**
   * Stays null when the intent lacks the extra; null or empty means processClipPlayerUrl shows
   * nothing.
   */
  private var clipPlayerUrl: String? = null

  @Inject
  lateinit var view: QuickLearningVideoPlayerContract.View

  override fun onCreate() {
    view.getExtras()
    processClipPlayerUrl()
  }

  override fun setExtraClipPlayerUrl(clipVideoUrl: String) {
    clipPlayerUrl = clipVideoUrl

  }

  fun processClipPlayerUrl() {
    clipPlayerUrl?.takeIf { clipPlayerUrl?.isNotEmpty() == true }?.let { clip ->
        view.loadClipsWebViewFragment(clip)
      }
  }
}
