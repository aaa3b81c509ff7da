/*
 * Pairs the clips web view screen with its presenter: the presenter drives loading and toolbar
 * visibility, and the view hands the URL argument back to it.
 */
package renteto.randstad_candidates.features.magnet.features.clips.fragment.webview

import renteto.randstad_candidates.features.base.BaseView

interface ClipsWebViewContract {

    interface View : BaseView {
        fun getExtras()

        fun setToolbarVisibility(visible: Boolean)

        fun loadWebView(urlToLoad: String)
    }

    interface Presenter {
        fun onCreate()

        fun onConfigurationChanged(orientation: Int)

        fun setVideoUrlInfoProvided(url: String)
    }
}
