/*
 * Builds the title of the upload-video screen and sends a screen_view analytics event each time
 * the screen resumes. The view first hands back the screen name and parameters from its arguments;
 * the presenter stores them, then sets up listeners and the title. The title is made of plain text
 * and coloured text appended alternately.
 */
package renteto.randstad_candidates.features.screeningquestions.uploadvideo

import android.text.Spannable
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.analytics.ga4.GA4BaseAnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.getFormattedDictionary
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.StringManager

class SqUploadVideoPresenter @Inject constructor() : SqUploadVideoContract.Presenter {

  @Inject
  internal lateinit var view: SqUploadVideoContract.View

  @Inject
  lateinit var preferencesManager: PreferencesManager

  @Inject
  lateinit var stringManager: StringManager

  /**
   * Lateinit and set only by saveParameters, so onResume throws if the arguments held no
   * parameters.
   */
  private lateinit var parameters: GA4Parameters

  private var screenName: String = ""

  override fun onViewCreated() {
    // Must come first so that screenName and parameters are stored before onResume sends the
    // event.
    view.getExtras()
    view.initializeListeners()
    setHeader()
  }

  override fun onResume() {
    val analyticsKeysArray = parameters.getFormattedDictionary()
    // The screen name is used for both of the event's first two arguments, and every parameter
    // value is converted to a string.
    view.sendAnalyticsEvent(object : GA4BaseAnalyticsEvent(screenName, screenName, "screen_view", analyticsKeysArray.mapValues { it.value.toString() }.toMutableMap()) {})
  }

  override fun saveParameters(parameters: GA4Parameters) {
    this.parameters = parameters
  }

  override fun saveScreenName(screenName: String) {
    this.screenName = screenName
  }

  private fun setHeader() {
    // The trailing spaces separate this piece from the next appended one.
    view.appendTextInTitle("${stringManager.getString(R.string.sq_context_finish_paragraph_name)} ")
    // The candidate name from preferences is shown in colour between the two plain-text pieces.
    view.appendColorTextInTitle(getColouredString(preferencesManager.preferenceManagerCandidateName))
    view.appendTextInTitle("${stringManager.getString(R.string.sq_upload_video_inscribed)} ")
    view.appendColorTextInTitle(getColouredString("${stringManager.getString(R.string.sq_upload_video_presentation)} "))
    view.appendTextInTitle("${stringManager.getString(R.string.sq_upload_video_more)}")
  }

  private fun getColouredString(string: String): Spannable =
    UtilsString.getColoredString(string, R.color.randstadYellow, 0, string.length)
}
