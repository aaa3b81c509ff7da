/*
 * Drives a single- or multiple-choice screening question screen for the contract's view and its
 * answer list adapter. onViewCreated asks the view for its extras, which is expected to call
 * setScreeningQuestion and setSqQuestionTitle, and then builds the UI from that question.
 * Selection state lives in each SqAnswersDto's isSelected flag. Clicks change that flag, the list
 * is refreshed from it, and the question object is handed back through saveSqAnswer before each
 * navigation. The adapter must be bound through onBindSqQuestionMultipleChoiceAdapter before
 * loadUI calls notifyAdapter.
 */
package renteto.randstad_candidates.features.screeningquestions.question.multiplechoice

import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.model.screeningquestions.ScreeningQuestionsDto
import renteto.randstad_candidates.model.screeningquestions.SqAnswersDto
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.enumerables.ScreeningQuestionsSections
import renteto.randstad_candidates.utils.managers.PreferencesManager

class SqQuestionMultipleChoicePresenter @Inject constructor() : SqQuestionMultipleChoiceContract.Presenter {
  @Inject
  internal lateinit var view: SqQuestionMultipleChoiceContract.View
  @Inject
  internal lateinit var preferencesManager: PreferencesManager

  /**
   * Both lateinit fields throw UninitializedPropertyAccessException if they are read before their
   * setter has run.
   */
  private lateinit var adapter: SqQuestionMultipleChoiceAdapter
  private lateinit var screeningQuestion: ScreeningQuestionsDto

  /**
   * getExtras must come first, because loadUI reads screeningQuestion straight away.
   */
  override fun onViewCreated() {
    view.getExtras()
    loadUI()
  }

  private fun loadUI() {
    view.showProgressDialog(true)
    // Continue starts enabled only if the question already has a selected answer, for example when
    // the user returns to a question they answered earlier.
    view.setContinueEnabled(isAnswerSelected)
    view.initializeListeners()
    view.setQuestionBody(screeningQuestion.sqQuestionText)
    view.startAdapter()
    adapter.notifyAdapter()
    view.showProgressDialog(false)
  }

  override fun setSqQuestionTitle(questionTitle: String) {
    val candidateName = preferencesManager.preferenceManagerCandidateName
    // Only the name prefix is coloured. For a name "Ana", characters 0 to 3 of "Ana, <title>" are
    // navy.
    val spannableTitle =
      UtilsString.getColoredString(
        "$candidateName, $questionTitle",
        R.color.randstadNavy,
        0,
        candidateName.length
      )

    view.setQuestionTitle(spannableTitle)
  }

  override fun setScreeningQuestion(screeningQuestionDto: ScreeningQuestionsDto) {
    screeningQuestion = screeningQuestionDto
  }

  override fun onBindSqQuestionMultipleChoiceAdapter(
      adapter: SqQuestionMultipleChoiceAdapter) {
    this.adapter = adapter
  }

  override fun onSqAnswerViewHolderAtPosition(holder: SqQuestionMultipleChoiceContract.SqAnswerViewHolder, position: Int) {
    screeningQuestion.sqAnswers?.let {
      // A null entry at this position leaves the holder unbound.
      it[position]?.run {
        holder.setSqAnswerText(sqAnswerText)
        holder.setSqAnswer(this)

        holder.setSelected(this.isSelected)
      }
    }
  }

  /**
   * A null answer list shows zero rows.
   */
  override fun getAdapterItemCount(): Int = screeningQuestion.sqAnswers?.size ?: 0

  override fun onSqAnswerClick(sqAnswer: SqAnswersDto) {
    // Any other typeId ignores the click.
    if (screeningQuestion.typeId == ScreeningQuestionsSections.SINGLE_CHOICE.typeId) {
      // Single option
      processSingleOptionAnswers(sqAnswer)

    } else if (screeningQuestion.typeId == ScreeningQuestionsSections.MULTIPLE_CHOICE.typeId) {
      // Multiple options
      processMultipleChoiceOptionAnswers(sqAnswer)
    }
  }

  override fun onLeftButtonClicked() {
    // The current selections are saved before navigating, so the host receives them.
    view.saveSqAnswer(screeningQuestion)
    view.onLeftButtonClicked()
  }

  override fun onRightButtonClicked() {
    view.saveSqAnswer(screeningQuestion)
    view.onRightButtonClicked()
  }

  private fun processMultipleChoiceOptionAnswers(sqAnswer: SqAnswersDto) {
    // Toggling can leave no answer selected, so the continue state is recomputed after every
    // click.
    sqAnswer.isSelected = !sqAnswer.isSelected
    adapter.notifyAdapter()
    view.setContinueEnabled(isAnswerSelected)
  }

  private fun processSingleOptionAnswers(sqAnswer: SqAnswersDto) {
    // Every answer is cleared before the clicked one is set, so at most one stays selected. That
    // is why continue can be enabled unconditionally.
    screeningQuestion.sqAnswers?.forEach{ it.isSelected = false }
    sqAnswer.isSelected = true
    adapter.notifyAdapter()
    view.setContinueEnabled(true)
  }

  /**
   * Returns false when the list is null or empty.
   */
  private val isAnswerSelected: Boolean
    get() = screeningQuestion.sqAnswers?.any { it.isSelected } ?: false
}
