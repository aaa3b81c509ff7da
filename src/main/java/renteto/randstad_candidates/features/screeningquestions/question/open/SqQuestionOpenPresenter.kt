/*
 * Presents a free-text screening question. onResume asks the view for its extras, then loadUI
 * fills the title, body and answer field while a progress dialog shows. The first entry of the
 * question's answer list holds the typed text: initializeText creates that entry when the list is
 * empty and marks it selected. processTextEntered keeps that entry, the character counter and the
 * continue button in step with the field. Both navigation buttons hand the whole question to the
 * view to save before moving on.
 */
package renteto.randstad_candidates.features.screeningquestions.question.open

import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.model.screeningquestions.ScreeningQuestionsDto
import renteto.randstad_candidates.model.screeningquestions.SqAnswersDto
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.managers.PreferencesManager

class SqQuestionOpenPresenter @Inject constructor() : SqQuestionOpenContract.Presenter {

  /**
   * Largest container height seen so far; it starts at 0 and only grows.
   */
  private var containerHeight: Int = 0

  @Inject
  internal lateinit var preferencesManager: PreferencesManager

  @Inject
  internal lateinit var view: SqQuestionOpenContract.View

  private lateinit var screeningQuestion: ScreeningQuestionsDto

  override fun onResume() {
    // loadUI reads the lateinit screeningQuestion, so setScreeningQuestion must have run by this
    // point.
    view.getExtras()
    loadUI()
  }

  private fun loadUI() {
    view.showProgressDialog(true)
    initializeText()
    view.setQuestionBody(screeningQuestion.sqQuestionText)
    view.initializeListeners()
    view.showProgressDialog(false)
  }

  override fun setSqQuestionTitle(questionTitle: String) {
    val candidateName = preferencesManager.preferenceManagerCandidateName
    // Only the first candidateName.length characters, the name before the comma, get the navy
    // color; for example, with "Ana" characters 0 to 3 are colored.
    view.setQuestionTitle(
        UtilsString.getColoredString(
          "$candidateName, $questionTitle",
          R.color.randstadNavy, 0,
          candidateName.length
        )
    )
  }

  override fun processViewHeightChanged(containerHeight: Int) {
    if (containerHeight > this.containerHeight) {
      this.containerHeight = containerHeight
    }
    // The upper text hides only at the tallest height seen; for example, heights 800 then 500 give
    // hide true, then false.
    view.hideUpperText(this.containerHeight == containerHeight)
  }

  private fun initializeText() {
    screeningQuestion.sqAnswers?.let { sqAnswers ->
      if (sqAnswers.size == 0) {
        screeningQuestion.sqAnswers?.add(SqAnswersDto())
      }
    }
    screeningQuestion.sqAnswers?.get(0)?.sqAnswerText?.let { answer ->
      view.setAnswerText(answer)
      // A restored answer also goes through processTextEntered so the counter and continue button
      // match it.
      processTextEntered(answer)
    }
    screeningQuestion.sqAnswers?.get(0)?.isSelected = true
  }

  override fun setScreeningQuestion(screeningQuestionDto: ScreeningQuestionsDto) {
    this.screeningQuestion = screeningQuestionDto
  }

  override fun processTextEntered(sequence: CharSequence) {
    view.setTextCounter(sequence?.length.toString())
    screeningQuestion.sqAnswers?.get(0)?.let {
      it.sqAnswerText = sequence.toString()
      // Continue is enabled only while the stored answer text is non-empty.
      view.setContinueEnabled(it.sqAnswerText.isNotEmpty())
    }
  }

  override fun onLeftButtonClicked() {
    view.saveSqAnswer(screeningQuestion)
    view.onLeftButtonClicked()
  }

  override fun onRightButtonClicked() {
    view.saveSqAnswer(screeningQuestion)
    view.onRightButtonClicked()
  }
}
