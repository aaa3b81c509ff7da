/*
 * Drives the detail screen. It shows progress, pulls the link from the view, then either loads the
 * page or hides progress when no link arrived.
 */
package renteto.randstad_candidates.features.impulse.features.content360.detail.fragment

import javax.inject.Inject

import renteto.randstad_candidates.utils.managers.StringManager

class MainContent360DetailPresenter @Inject constructor() : MainContent360DetailContract.Presenter {

  @Inject
  internal lateinit var view: MainContent360DetailContract.View

  @Inject
  internal lateinit var stringManager: StringManager

  private lateinit var postLink: String

  override fun onCreate() {
    view.showProgressDialog(true)
    view.getExtras()
    // postLink is set only if getExtras called setPostLink during this same onCreate.
    if (::postLink.isInitialized) {
      // For example, a link "a/b" is loaded as "a/b?headerHidden=true".
      view.loadWebView("$postLink"+"?headerHidden=true".toString())
    } else {
      view.showProgressDialog(false)
    }
  }

  override fun setPostLink(link: String) {
    postLink = link
  }
}
