/*
 * Declares the view and presenter roles for a screen that reads a post link from its arguments and
 * shows it in a web view.
 */
package renteto.randstad_candidates.features.impulse.features.content360.detail.fragment

import renteto.randstad_candidates.features.base.BaseView

interface MainContent360DetailContract {
    interface View : BaseView {
        fun getExtras()
        fun loadWebView(urlToLoad: String)
    }
    interface Presenter {
        fun onCreate()
        fun setPostLink(link: String)
    }
}
