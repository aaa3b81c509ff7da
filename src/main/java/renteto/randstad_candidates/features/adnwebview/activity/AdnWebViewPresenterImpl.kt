/*
 * Holds the URL and title while onStart has the view copy the extras in, then forwards both to
 * openWebViewFragment. An absent extra is forwarded as an empty string.
 */
package renteto.randstad_candidates.features.adnwebview.activity

import javax.inject.Inject

class AdnWebViewPresenterImpl @Inject constructor(
    private val view: AdnWebViewContract.View
) : AdnWebViewContract.Presenter {

    private var urlToLoad = ""
    private var testTitle = ""

    override fun onStart() {
        view.getExtras()
        view.openWebViewFragment(urlToLoad, testTitle)
    }

    override fun setUrlExtra(urlToLoad: String) {
        this.urlToLoad = urlToLoad
    }

    override fun setTestTitleExtra(testTitle: String) {
        this.testTitle = testTitle
    }
}
