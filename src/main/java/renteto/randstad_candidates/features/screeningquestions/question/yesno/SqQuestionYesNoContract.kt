/*
 * Declares the contract for a yes/no screening question. The Presenter receives the question and
 * title, reacts to the two answer buttons and the navigation buttons, and drives the View. The
 * View shows the title, the body and the two answer buttons, and forwards saves and navigation to
 * an OnSqScreenComns owner.
 */
package renteto.randstad_candidates.features.screeningquestions.question.yesno

import android.text.Spannable
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.customs.CustomButton
import renteto.randstad_candidates.model.screeningquestions.ScreeningQuestionsDto

interface SqQuestionYesNoContract {

    /**
     * Implemented by the host of the question screen; it receives the answered question and the
     * back and forward navigation events.
     */
    interface OnSqScreenComns {

        fun saveSqAnswer(screeningQuestion: ScreeningQuestionsDto)

        fun onLeftButtonClicked()

        fun onRightButtonClicked()

    }

    interface Presenter {

        fun onViewCreated()

        fun setScreeningQuestion(screeningQuestionDto: ScreeningQuestionsDto)

        fun setSqQuestionTitle(questionTitle: String)

        fun negativeButtonClick(view: CustomButton)

        fun positiveButtonClick(view: CustomButton)

        fun onLeftButtonClicked()

        fun onRightButtonClicked()

    }

    interface View : BaseView {

        fun getExtras()

        fun initializeListeners()

        fun setQuestionTitle(questionTitle: Spannable)

        fun setQuestionBody(questionBody: String)

        /**
         * In the fragment shown, element 0 fills the negative button and element 1 the positive
         * one.
         */
        fun setQuestionButtons(questionButtons: ArrayList<*>)

        fun setOnClickListeners()

        /**
         * Indexed the same way as setQuestionButtons: 0 is negative and 1 is positive.
         */
        fun setButtonSelected(answers: ArrayList<*>)

        fun setContinueEnabled(enable: Boolean)

        fun onLeftButtonClicked()

        fun onRightButtonClicked()

        fun saveScreeningQuestion(screeningQuestion: ScreeningQuestionsDto)

    }
}
