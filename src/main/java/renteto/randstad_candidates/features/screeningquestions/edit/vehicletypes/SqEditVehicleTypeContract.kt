/*
 * Declares the interfaces of the edit vehicle-type screen. The presenter drives the fragment
 * through View and each list row through SqAnswerViewHolder, and OnSqScreenComns is the callback
 * through which the fragment passes navigation button clicks to its host.
 */
package renteto.randstad_candidates.features.screeningquestions.edit.vehicletypes

import android.text.Spannable
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.screeningquestions.ScreeningQuestionsDto
import renteto.randstad_candidates.model.screeningquestions.SqAnswersDto

interface SqEditVehicleTypeContract {

  interface Presenter {
    val adapterItemCount: Int
    fun onViewCreated()
    fun setScreeningQuestion(sqQuestion: ScreeningQuestionsDto)

    fun onBindSqEditVehicleTypeAdapter(adapter: SqEditVehicleTypeAdapter)
    /**
     * Called by the adapter for every bind, so the presenter fills the row at that position.
     */
    fun onSqAnswerViewHolderAtPosition(holder: SqAnswerViewHolder, position: Int)
    fun onSqAnswerClick(sqAnswersDto: SqAnswersDto)
    fun onLeftButtonClicked()
    fun onRightButtonClicked()
  }

  interface View : BaseView {
    fun getExtras()
    fun setQuestionTitle(title: Spannable?)
    fun startAdapter()
    fun initializeListeners()
    fun setContinueEnabled(isEnabled: Boolean)
    fun onLeftButtonClicked()
    fun onRightButtonClicked(screeningQuestion: ScreeningQuestionsDto)
  }

  interface SqAnswerViewHolder {
    fun setSqAnswer(sqAnswer: SqAnswersDto)
    fun setSqAnswerText(sqAnswerText : String)
    fun setSelected(selected: Boolean)
  }

  /**
   * Given to the fragment through setCallback; the right-button callback carries the question the
   * presenter hands to the view.
   */
  interface OnSqScreenComns {
    fun onLeftEditButtonClicked()
    fun onEditVehicleTypeRightButtonClicked(sqQuestion: ScreeningQuestionsDto)
  }
}
