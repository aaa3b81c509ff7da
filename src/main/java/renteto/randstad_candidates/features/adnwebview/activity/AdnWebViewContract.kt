/*
 * Pairs the host activity with its presenter: the presenter drives start-up, and the view feeds
 * the extras back through the two setters.
 */
package renteto.randstad_candidates.features.adnwebview.activity

import renteto.randstad_candidates.features.base.BaseView

interface AdnWebViewContract {
    interface View: BaseView {
        fun getExtras()
        fun openWebViewFragment(urlToLoad: String, testTitle: String)
    }

    interface Presenter {
        fun onStart()
        fun setUrlExtra(urlToLoad: String)
        fun setTestTitleExtra(testTitle: String)
    }
}
