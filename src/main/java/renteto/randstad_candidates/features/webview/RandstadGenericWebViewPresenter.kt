/*
 * Holds the URL, title and browser-button flag read from the intent. On onCreate it decides
 * whether the view shows the web fragment or goes back. The view's getExtras must call the setters
 * before loadUrl runs, because loadUrl reads these fields.
 */
package renteto.randstad_candidates.features.webview

import javax.inject.Inject

class RandstadGenericWebViewPresenter @Inject constructor() : RandstadGenericWebViewContract.Presenter {

    @Inject
    lateinit var view: RandstadGenericWebViewContract.View
    private var loadUrl: String = ""
    private var titleUrl: String = ""

    private var isBrowserButtonEnabled: Boolean = false

     // ----------------------- LIFE CYCLE ----------------------

    override fun onCreate() {
        view.getExtras()
        loadUrl()
    }

    // ----------------------- PRESENTER ----------------------

    override fun setUrl(url: String) {
        loadUrl = url
    }

    override fun setTitle(title: String) {
        titleUrl = title
    }


    override fun setRotationEnabled(rotationEnabled: Boolean) {
        if (rotationEnabled) {
            view.setRotationEnabled()
        }
    }

    fun loadUrl() {
        if (loadUrl.isNotEmpty()) {
            // The two key strings passed here are the exact keys that the fragment's getExtras
            // reads its arguments by, so they must match.
            view.loadRandstadGenericWebViewFragment(loadUrl, "RANDSTAD_GENERIC_WEBVIEW_URL_EXTRA", titleUrl, "RANDSTAD_GENERIC_WEBVIEW_TITLE_EXTRA", isBrowserButtonEnabled)

        } else if (loadUrl.isEmpty() && loadUrl.isEmpty()) {
            // Reached for an empty URL, including one that was never set because the extra was
            // absent.
            view.onBack()
        }
    }

    override fun setBrowserButtonEnabled(isBrowserButtonEnabled: Boolean) {
        this.isBrowserButtonEnabled = isBrowserButtonEnabled
    }
}
