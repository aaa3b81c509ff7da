/*
 * Builds the welcome paragraph of the opening context screen. On view creation it first makes the
 * fragment hand over the question count, then wires the button. It then appends five pieces in
 * order: greeting, coloured candidate name, first part, coloured count with the questions label,
 * second part.
 */
package renteto.randstad_candidates.features.screeningquestions.context.first

import android.text.Spannable

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.StringManager

class SqContextFirstPresenter @Inject constructor() : SqContextFirstContract.Presenter {

    @Inject
    internal lateinit var view: SqContextFirstContract.View

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var candidateInfo: CandidateInfoManager

    @Inject
    lateinit var stringManager: StringManager

    private var numberOfScreenings: Int = 0

    /**
     * getExtras has to run before setNameAndNumber, or the count in the paragraph stays at 0.
     */
    override fun onViewCreated() {
        view.getExtras()
        view.initializeUi()
        setNameAndNumber()
    }

    override fun setNumberOfScreening(numberOfScreening: Int) {
        numberOfScreenings = numberOfScreening
    }

    fun setNameAndNumber() {
        view.appendTextInParagraph(stringManager.getString(R.string.sq_context_first_paragraph_hello))
        view.appendColorTextInParagraph(getColouredString(preferencesManager.preferenceManagerCandidateName))
        view.appendTextInParagraph(stringManager.getString(R.string.sq_context_first_paragraph_part_one).plus(" "))
        // With a count of 3 this colours "3 " plus the questions label plus a trailing space, the
        // whole string from 0 to its length.
        view.appendColorTextInParagraph(getColouredString(numberOfScreenings.toString() + " " +
            stringManager.getString(R.string.sq_context_first_paragraph_part_questions) + " "))
        view.appendTextInParagraph(stringManager.getString(R.string.sq_context_first_paragraph_part_two))
    }

    private fun getColouredString(stringToColor: String): Spannable = UtilsString.getColoredString(stringToColor, R.color.randstadYellow, 0, stringToColor.length)
}
