/*
 * Declares the open-text screening question contract. The fragment implements View, and the
 * injected Presenter drives it. OnSqScreenComns is the host-side callback that receives the saved
 * question and the left and right navigation events.
 */
package renteto.randstad_candidates.features.screeningquestions.question.open

import android.text.Spannable
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.screeningquestions.ScreeningQuestionsDto

interface SqQuestionOpenContract {
  /**
   * The fragment forwards its saveSqAnswer and button calls to this callback without changing
   * them.
   */
  interface OnSqScreenComns {
    fun saveSqAnswer(screeningQuestion: ScreeningQuestionsDto)
    fun onLeftButtonClicked()
    fun onRightButtonClicked()
  }

  interface View : BaseView {
    fun getExtras()
    fun initializeListeners()
    fun setTextCounter(sqText: String)
    fun setQuestionTitle(questionTitle: Spannable)
    fun setQuestionBody(sqQuestionBody: String)
    fun setContinueEnabled(isContinueEnabled: Boolean)
    fun setAnswerText(sqAnswerText: String)
    fun saveSqAnswer(screeningQuestion: ScreeningQuestionsDto)
    fun onLeftButtonClicked()
    fun onRightButtonClicked()
    fun hideUpperText(isUpperTextHidden: Boolean)
  }

  interface Presenter {
    fun setSqQuestionTitle(questionTitle: String)
    fun setScreeningQuestion(screeningQuestionDto: ScreeningQuestionsDto)
    fun processTextEntered(sqText: CharSequence)
    fun onRightButtonClicked()
    fun onLeftButtonClicked()
    /**
     * Receives the root view's measured height after each global layout pass of the activity's
     * container.
     */
    fun processViewHeightChanged(newMeasuredHeight: Int)
    fun onResume()
  }
}
