/*
 * Builds the text for the middle screen from string resources, the stored candidate name and the
 * screening count. The name and the count are coloured. The injected view is filled only through
 * its append methods.
 */
package renteto.randstad_candidates.features.screeningquestions.context.middle

import android.text.Spannable
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.StringManager

class SqContextMiddlePresenter @Inject constructor() : SqContextMiddleContract.Presenter {

  @Inject
  lateinit var preferencesManager: PreferencesManager

  @Inject
  lateinit var stringManager: StringManager

  @Inject
  internal lateinit var view: SqContextMiddleContract.View

  /**
   * This stays at 0 until the view passes in the argument.
   */
  private var numberOfScreenings: Int = 0

  override fun onViewCreated() {
    view.apply {
      // getExtras must run first because it sets numberOfScreenings, and setNameAndNumber reads
      // that value afterwards.
      getExtras()
      initializeUi()
    }
    setNameAndNumber()
  }

  override fun setNumberOfScreening(numberOfScreenings: Int) {
    this.numberOfScreenings = numberOfScreenings
  }

  private fun setNameAndNumber() = with(view) {
    appendTextInTitle(stringManager.getString(R.string.sq_context_middle_paragraph_name))
    val name = preferencesManager.preferenceManagerCandidateName
    appendColorTextInTitle(getColouredString(name))
    appendTextInTitle(stringManager.getString(R.string.sq_context_middle_paragraph_exclamation))

    appendTextInParagraph(stringManager.getString(R.string.sq_context_middle_paragraph_part_one))
    // With a count of 3, the text "3 " followed by the questions string is coloured as one span.
    appendColorTextInParagraph(
      getColouredString(
        "$numberOfScreenings ${
          stringManager
            .getString(R.string.sq_context_first_paragraph_part_questions)
        }"
      )
    )
    appendTextInParagraph(stringManager.getString(R.string.sq_context_middle_paragraph_part_two))
  }

  private fun getColouredString(text: String): Spannable {
    // A start of 0 and an end of text.length make the colour cover the whole text.
    return UtilsString.getColoredString(text, R.color.randstadYellow, 0, text.length)
  }
}
