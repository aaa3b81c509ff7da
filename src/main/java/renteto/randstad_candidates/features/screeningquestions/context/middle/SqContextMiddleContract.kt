/*
 * Defines how the middle screening-context screen is split into parts. The presenter drives the
 * view, and the host that owns the screen receives the navigation button clicks through a callback
 * interface.
 */
package renteto.randstad_candidates.features.screeningquestions.context.middle

import android.text.Spannable
import renteto.randstad_candidates.features.base.BaseView

interface SqContextMiddleContract {

  /**
   * The host implements this interface to receive clicks from both navigation buttons.
   */
  interface OnSqScreenComns {
    fun onRightButtonClicked()

    fun onLeftButtonClicked()
  }

  interface Presenter {
    fun onViewCreated()

    fun setNumberOfScreening(numberOfScreenings: Int)
  }

  interface View : BaseView {

    fun getExtras()

    fun initializeUi()

    fun appendTextInParagraph(text: String)

    fun appendColorTextInParagraph(spannable: Spannable)

    fun appendTextInTitle(text: String)

    fun appendColorTextInTitle(spannable: Spannable)
  }
}
