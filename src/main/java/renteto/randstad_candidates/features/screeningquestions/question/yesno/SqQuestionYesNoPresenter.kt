/*
 * Drives a yes/no screening question screen. It holds the ScreeningQuestionsDto passed in through
 * setScreeningQuestion, sends its text and answers to the view, and keeps the two answers mutually
 * exclusive when the user taps. setScreeningQuestion must run before onViewCreated reaches loadUI,
 * because the lateinit question is read there. Each tap rewrites the selection flags on the shared
 * answer list and then recomputes whether Continue is enabled. The left and right buttons hand the
 * changed question back to the view for saving before they navigate.
 */
package renteto.randstad_candidates.features.screeningquestions.question.yesno

import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.features.customs.CustomButton
import renteto.randstad_candidates.model.screeningquestions.ScreeningQuestionsDto
import renteto.randstad_candidates.model.screeningquestions.SqAnswersDto
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.managers.PreferencesManager

class SqQuestionYesNoPresenter @Inject constructor() : SqQuestionYesNoContract.Presenter {

    @Inject
    lateinit var view: SqQuestionYesNoContract.View

    @Inject
    lateinit var preferencesManager: PreferencesManager

    private lateinit var screeningQuestion : ScreeningQuestionsDto

    /**
     * getExtras is called first so the question can be supplied before loadUI reads it.
     */
    override fun onViewCreated() {
        view.getExtras()
        loadUI()
        view.setOnClickListeners()
    }

    private fun loadUI() {
        view.showProgressDialog(true)
        screeningQuestion.sqAnswers?.let { view.setButtonSelected(it) }
        setContinueEnabled()
        view.initializeListeners()
        view.setQuestionBody(screeningQuestion.sqQuestionText)
        screeningQuestion.sqAnswers?.let { view.setQuestionButtons(it) }
        view.showProgressDialog(false)
    }

    /**
     * Continue is enabled when any answer is selected; a null or empty answer list leaves it
     * disabled.
     */
    private fun setContinueEnabled() {
        var enabled = false
        screeningQuestion.sqAnswers?.forEach {
            if (it.isSelected) {
                enabled = true
            }
        }

        view.setContinueEnabled(enabled)
    }

    override fun setSqQuestionTitle(questionTitle: String) {
        val candidateName = preferencesManager.preferenceManagerCandidateName
        view.setQuestionTitle(UtilsString.getColoredString("$candidateName, $questionTitle", R.color.randstadNavy, 0, candidateName.length))
    }

    override fun setScreeningQuestion(screeningQuestionDto: ScreeningQuestionsDto) {
        screeningQuestion = screeningQuestionDto
    }

    override fun negativeButtonClick(sqQuestionNegativeBtn: CustomButton) {
        setAnswerSelected(false)
        setContinueEnabled()
    }

    /**
     * Index 0 is treated as the negative answer and index 1 as the positive one, so a positive
     * click gives [false, true] and a negative click gives [true, false]; a list shorter than two
     * throws.
     */
    private fun setAnswerSelected(positiveClick: Boolean) {
        screeningQuestion.sqAnswers?.let {
            it[0].isSelected = !positiveClick
            it[1].isSelected = positiveClick
            view.setButtonSelected(it)
        }
    }

    override fun positiveButtonClick(sqQuestionPositiveBtn: CustomButton) {
        setAnswerSelected(true)
        setContinueEnabled()
    }

    override fun onLeftButtonClicked() {
        view.saveScreeningQuestion(screeningQuestion)
        view.onLeftButtonClicked()
    }

    override fun onRightButtonClicked() {
        view.saveScreeningQuestion(screeningQuestion)
        view.onRightButtonClicked()
    }
}
