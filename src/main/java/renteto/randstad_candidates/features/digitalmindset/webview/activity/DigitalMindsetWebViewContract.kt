/*
 * Contracts for the web view host: the presenter pulls the URL through getExtras, stores it, and
 * asks the view to load the fragment.
 */
package renteto.randstad_candidates.features.digitalmindset.webview.activity

import renteto.randstad_candidates.features.base.BaseView

interface DigitalMindsetWebViewContract {

  interface View : BaseView {

    fun loadDigitalMindsetWebViewFragment(url: String, extra: String)

    fun getExtras()

  }

  interface Presenter {

    fun onCreate()

    fun setMindsetUrl(url: String)

  }
}
