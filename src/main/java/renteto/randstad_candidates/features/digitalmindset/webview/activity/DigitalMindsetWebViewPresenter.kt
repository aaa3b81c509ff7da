/*
 * Holds the URL passed to the web view host; onCreate has the view push the extra into
 * setMindsetUrl synchronously, then loadUrl checks it.
 */
package renteto.randstad_candidates.features.digitalmindset.webview.activity

import javax.inject.Inject

class DigitalMindsetWebViewPresenter @Inject constructor() : DigitalMindsetWebViewContract.Presenter {

  @Inject
  lateinit var view: DigitalMindsetWebViewContract.View

  private var mindsetUrl = ""

  override fun onCreate() {
    view.getExtras()
    loadUrl()
  }

  override fun setMindsetUrl(url: String) {
    this.mindsetUrl = url
  }

  fun loadUrl() {
    // An empty URL, the default when no extra arrived, shows no fragment.
    if (mindsetUrl.isNotEmpty()) {
      view.loadDigitalMindsetWebViewFragment(mindsetUrl, "DIGITAL_MINDSET_URL_LINK")
    }
  }

}
