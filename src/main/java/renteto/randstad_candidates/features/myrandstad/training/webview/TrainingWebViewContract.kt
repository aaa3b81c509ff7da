/*
 * Pairs the training web view screen with its presenter: the presenter calls View to read extras,
 * wire listeners, load the page and set the title, and the view reports user actions back through
 * Presenter.
 */
package renteto.randstad_candidates.features.myrandstad.training.webview

import renteto.randstad_candidates.features.base.BaseView

interface TrainingWebViewContract {

    interface View : BaseView {

        fun getExtras()

        fun initializeListeners()

        fun launchBrowserIntent(providedUrl: String)

        fun loadUrlInWebView(url: String)

        fun setToolbarTitle(title: String)
    }

    interface Presenter {

        fun onCreate()

        fun setUrlProvided(url: String)

        fun setTitleProvided(title: String)

        fun onBrowserButtonClick()

    }
}
