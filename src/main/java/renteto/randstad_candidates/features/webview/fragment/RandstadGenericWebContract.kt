/*
 * Contract between the web fragment and its presenter. The presenter also acts as the collapsed
 * toolbar's listener. It drives listener setup, reads the arguments through getExtras, and then
 * asks the view to load the URL and set the title. Browser-button clicks come back to the
 * presenter.
 */
package renteto.randstad_candidates.features.webview.fragment

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.ui.components.randstadtoolbar.RandstadCollapsedToolbar

interface RandstadGenericWebContract {

    interface View : BaseView {
        fun initializeListeners()
        fun launchBrowserIntent(url: String)
        fun onBackPressed()
        fun getExtras()
        fun setBrowserButtonVisibility(isBrowserEnabled: Boolean)
        fun setToolbarTitle(providedTitle: String)
        fun loadUrlInWebView(urlToLoad: String)
    }

    interface Presenter : RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener {
        fun onCreate()
        fun setUrlProvided(url: String)
        fun setTitleProvided(title: String)
        fun setIsBrowserButtonEnabled(isBrowserEnabled: Boolean)
        fun onBrowserButtonClick()
    }
}
