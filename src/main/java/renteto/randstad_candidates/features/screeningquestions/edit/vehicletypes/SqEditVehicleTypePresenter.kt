/*
 * Drives a screening-question edit screen where the candidate picks vehicle categories. After the
 * view supplies the question, the presenter keeps its own copy and edits only that copy. The list
 * adapter reads item count and row data from it, and the Continue button is enabled only while
 * some answer is selected. On Continue, the category choice is mapped back onto the question's
 * answers, and the copy is handed to the view.
 */
package renteto.randstad_candidates.features.screeningquestions.edit.vehicletypes

import es.randstad.empleo.R
import java.util.Locale
import javax.inject.Inject
import renteto.randstad_candidates.model.screeningquestions.ScreeningQuestionsDto
import renteto.randstad_candidates.model.screeningquestions.SqAnswersDto
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.StringManager

class SqEditVehicleTypePresenter @Inject constructor() : SqEditVehicleTypeContract.Presenter {

    @Inject
    internal lateinit var view: SqEditVehicleTypeContract.View
    @Inject
    internal lateinit var preferencesManager: PreferencesManager
    @Inject
    lateinit var stringManager: StringManager
    private lateinit var screeningQuestion: ScreeningQuestionsDto
    private lateinit var adapter: SqEditVehicleTypeAdapter

    //region Presenter
    override fun onViewCreated() {
        view.getExtras()
        loadUI()
    }

    /**
     * The question and the adapter must both be set by now, because reading an unset lateinit
     * property throws.
     */
    private fun loadUI() {
        view.showProgressDialog(true)
        screeningQuestion.run {
            setSqQuestionTitle(sqQuestionText + stringManager.getString(R.string.sq_edit_vehicle_types_text))
        }

        view.setContinueEnabled(isAnswerSelected())
        view.initializeListeners()
        view.startAdapter()
        adapter.notifyAdapter()
        view.showProgressDialog(false)
    }
    //endregion

    //region Public Functions
    fun setSqQuestionTitle(questionTitle: String) {
        val candidateName: String = preferencesManager.preferenceManagerCandidateName
        // Colours only the characters from 0 up to the name's length, so just the name prefix
        // stands out; for "Ana", that is 0..3.
        view.setQuestionTitle(UtilsString.getColoredString(candidateName + ", " + questionTitle.lowercase(Locale.getDefault()), R.color.randstadNavy, 0, candidateName.length))
    }
    //endregion

    //region SqEditVehicleTypeContract.Presenter Interface Methods
    override fun setScreeningQuestion(screeningQuestionDto: ScreeningQuestionsDto) {
        // Edits act on the result of clone(), not on the caller's object.
        screeningQuestion = screeningQuestionDto.clone()
    }

    override fun onBindSqEditVehicleTypeAdapter(adapter: SqEditVehicleTypeAdapter) {
        this.adapter = adapter
    }

    override fun onSqAnswerViewHolderAtPosition(holder: SqEditVehicleTypeContract.SqAnswerViewHolder, position: Int) {
        screeningQuestion.vehicleCategoryAnswers?.let {
            // A null entry at this position leaves the holder unbound.
            it[position]?.run answer@{
                holder.run {
                    setSqAnswerText(sqAnswerText)
                    setSqAnswer(this@answer)
                    setSelected(isSelected)
                }
            }

        }
    }

    override val adapterItemCount: Int get() {
        return screeningQuestion.vehicleCategoryAnswers?.size ?: 0
    }

    override fun onSqAnswerClick(sqAnswer: SqAnswersDto) {
        // The first category excludes all others: picking it clears every selection and selects
        // it, so clicking it again leaves it selected. Any other category toggles and clears the
        // first one. Example: with the first selected, clicking the third leaves only the third
        // selected.
        if (screeningQuestion.vehicleCategoryAnswers?.indexOf(sqAnswer) == 0) {
            screeningQuestion.vehicleCategoryAnswers?.forEach { answer ->
                answer.isSelected = false
            }
            screeningQuestion.vehicleCategoryAnswers?.first()?.isSelected = true
        } else {
            screeningQuestion.vehicleCategoryAnswers?.first()?.isSelected = false
            sqAnswer.isSelected = !sqAnswer.isSelected
        }
        adapter.notifyAdapter()
        view.setContinueEnabled(isAnswerSelected())
    }

    override fun onLeftButtonClicked() {
        view.onLeftButtonClicked()
    }

    override fun onRightButtonClicked() {
        // The answer whose text contains "no" (ignoring case) takes the first category's state,
        // and the first answer without "no" takes the opposite. If there are no categories, both
        // become false.
        screeningQuestion.sqAnswers?.find { it.sqAnswerText.contains("no", true) }?.run {
            isSelected =
                screeningQuestion.vehicleCategoryAnswers?.get(0)?.isSelected ?: false
        }

        screeningQuestion.sqAnswers?.find { !it.sqAnswerText.contains("no", true) }?.run {
            isSelected = screeningQuestion.vehicleCategoryAnswers?.get(0)?.let { !it.isSelected }
                ?: false
        }

        view.onRightButtonClicked(screeningQuestion)
    }

    /**
     * Returns false when the category list is null, empty, or has nothing selected.
     */
    private fun isAnswerSelected(): Boolean {
        screeningQuestion.vehicleCategoryAnswers?.let { answers ->
            if (answers.isNotEmpty()) {
                answers.forEach { answer ->
                    if (answer.isSelected) {
                        return true
                    }
                }
            }
        }
        return false
    }

    //endregion

}
