/*
 * Defines how the closing screen of the screening context and its presenter talk. The presenter
 * fills the header through the View and stores the screen name and analytics parameters, while
 * OnSqScreenComns lets the fragment pass its right-button click to whoever owns it.
 */
package renteto.randstad_candidates.features.screeningquestions.context.finish

import android.text.Spannable

import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.features.base.BaseView

interface SqContextFinishContract {
    interface View : BaseView {
        fun getExtras()
        fun appendTextInHeader(text: String)
        fun appendTextWithColorInHeader(spannableString: Spannable)
        fun initializeListeners()
    }

    interface Presenter {
        fun onViewCreated()
        fun saveScreenName(screenName: String)
        fun saveParameters(parameters: GA4Parameters)
        fun onResume()
    }

    interface OnSqScreenComns {
        fun onRightButtonClicked()
    }
}
