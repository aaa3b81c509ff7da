/*
 * Defines how the opening context screen and its presenter talk: the presenter reads the question
 * count and fills the welcome paragraph through the View, and OnSqScreenComns carries the start
 * button's click out of the fragment.
 */
package renteto.randstad_candidates.features.screeningquestions.context.first

import android.text.Spannable

import renteto.randstad_candidates.features.base.BaseView

interface SqContextFirstContract {
    interface View : BaseView {
        fun getExtras()
        fun initializeUi()
        fun appendTextInParagraph(text: String)
        fun appendColorTextInParagraph(spannableStringToConcat: Spannable)
    }

    interface Presenter {
        fun onViewCreated()
        fun setNumberOfScreening(numberOfScreening: Int)
    }

    interface OnSqScreenComns {
        fun onFistQuestionButtonClicked()
    }
}
