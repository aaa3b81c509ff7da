/*
 * Declares the view, presenter and button-callback interfaces for a screen that asks the user to
 * upload a video, tying its fragment, presenter and host together.
 */
package renteto.randstad_candidates.features.screeningquestions.uploadvideo

import android.text.Spannable
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.features.base.BaseView

interface SqUploadVideoContract {
  interface View : BaseView {
    fun getExtras()
    fun appendTextInTitle(text: String)
    fun appendColorTextInTitle(spannable: Spannable?)
    fun initializeListeners()
  }

  interface Presenter {
    fun onViewCreated()
    fun onResume()
    fun saveScreenName(screenName: String)
    fun saveParameters(parameters: GA4Parameters)
  }

  /**
   * Implemented by the host that receives the two button clicks from the fragment.
   */
  interface OnSqScreenComns {
    fun onUploadVideoClicked()
    fun onLeftButtonClicked()
  }
}
