/*
 * Declares the roles on the multiple-choice screening question screen. The presenter owns the
 * question and its answers, the fragment implements the view, and adapter holders implement the
 * answer row. OnSqScreenComns is the callback through which the fragment passes navigation and the
 * saved answer on to its host.
 */
package renteto.randstad_candidates.features.screeningquestions.question.multiplechoice

import android.text.Spannable

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.screeningquestions.ScreeningQuestionsDto
import renteto.randstad_candidates.model.screeningquestions.SqAnswersDto

interface SqQuestionMultipleChoiceContract {

  interface Presenter {

    fun getAdapterItemCount(): Int

    fun onViewCreated()

    fun setScreeningQuestion(question: ScreeningQuestionsDto)

    fun setSqQuestionTitle(title: String)

    fun onLeftButtonClicked()

    fun onRightButtonClicked()

    fun onBindSqQuestionMultipleChoiceAdapter(adapter: SqQuestionMultipleChoiceAdapter)

    /**
     * Called for each bound row; the presenter fills the given holder for that position.
     */
    fun onSqAnswerViewHolderAtPosition(holder: SqAnswerViewHolder, position: Int)

    fun onSqAnswerClick(sqAnswersDto: SqAnswersDto)
  }

  interface View : BaseView {

    fun getExtras()

    fun setQuestionTitle(title: Spannable?)

    fun setQuestionBody(body: String)

    fun startAdapter()

    fun initializeListeners()

    fun setContinueEnabled(enabled: Boolean)

    fun onLeftButtonClicked()

    fun saveSqAnswer(answer: ScreeningQuestionsDto)

    fun onRightButtonClicked()
  }

  interface SqAnswerViewHolder {

    fun setSqAnswerText(text: String)

    fun setSqAnswer(sqAnswersDto: SqAnswersDto)

    fun setSelected(isSelected: Boolean)
  }

  /**
   * The fragment's host implements this and registers it through setCallback.
   */
  interface OnSqScreenComns {

    fun onLeftButtonClicked()

    fun saveSqAnswer(screeningQuestion: ScreeningQuestionsDto)

    fun onRightButtonClicked()
  }
}
