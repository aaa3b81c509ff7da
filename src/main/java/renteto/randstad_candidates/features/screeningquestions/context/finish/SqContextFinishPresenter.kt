/*
 * Drives the closing context screen. On view creation it first has the fragment push its arguments
 * back through the save methods, then builds the header and only then asks for listeners. The
 * header is three appends in a fixed order (plain text, the candidate name in colour, plain text),
 * so reordering the calls reorders the sentence. Each resume sends a screen view event named by
 * the saved screen name.
 */
package renteto.randstad_candidates.features.screeningquestions.context.finish

import android.text.Spannable

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.StringManager

class SqContextFinishPresenter @Inject constructor() : SqContextFinishContract.Presenter {

    @Inject
    internal lateinit var view: SqContextFinishContract.View

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var stringManager: StringManager

    private var screenName: String = ""
    private var parameters: GA4Parameters? = null

    override fun onViewCreated() {
        view.getExtras()
        setNameAndText()
        view.initializeListeners()
    }

    override fun onResume() {
        view.sendAnalyticsEvent(GA4ScreenViewEvent(screenName))
    }

    override fun saveScreenName(screenName: String) {
        this.screenName = screenName
    }

    override fun saveParameters(parameters: GA4Parameters) {
        this.parameters = parameters
    }

    private fun setNameAndText() {
        view.appendTextInHeader(stringManager.getString(R.string.sq_context_finish_paragraph_name).plus(" "))
        view.appendTextWithColorInHeader(getColouredString(preferencesManager.preferenceManagerCandidateName))
        view.appendTextInHeader(stringManager.getString(R.string.sq_context_finish_paragraph_suscribed))
    }


    /**
     * Colours the whole string: the span runs from 0 to its length, so a four-character name gets
     * 0 to 4.
     */
    private fun getColouredString(stringToColor: String): Spannable = UtilsString.getColoredString(stringToColor, R.color.randstadYellow, 0, stringToColor.length)
}
