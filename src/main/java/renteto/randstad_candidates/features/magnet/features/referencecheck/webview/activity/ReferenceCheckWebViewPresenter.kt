/*
 * Decides which reference-check web pages to open. onCreate needs the injected view: it asks the
 * view to push the intent URLs into the setters, and then loadUrl chooses the fragments.
 */
package renteto.randstad_candidates.features.magnet.features.referencecheck.webview.activity

import javax.inject.Inject

class ReferenceCheckWebViewPresenter @Inject constructor() : ReferenceCheckWebViewContract.Presenter {

    private var referrersUrl: String = ""
    private var documentUrl: String = ""

    @Inject
    lateinit var view: ReferenceCheckWebViewContract.View

    override fun onCreate() {
        view.getExtras()
        loadUrl()
    }

    override fun setReferrersUrl(referrersUrl: String) {
        this.referrersUrl = referrersUrl
    }

    override fun setReportUrl(reportUrl: String) {
        documentUrl = reportUrl
    }

    /**
     * If both URLs are set, two fragments load, referrers first and then report. If only one is
     * set, only that one loads. If neither is set, a report fragment loads with no URL.
     */
    fun loadUrl() {
        if (referrersUrl.isNotEmpty()) {
            view.loadReferenceCheckWebViewFragment(referrersUrl, "REFERENCE_CHECK_ACTIVITY_REFERRERS_URL_EXTRA")
        }
        if (documentUrl.isNotEmpty()) {
            view.loadReferenceCheckWebViewFragment(documentUrl, "REFERENCE_CHECK_ACTIVITY_REPORT_URL_EXTRA")
        } else if (referrersUrl.isEmpty() && documentUrl.isEmpty()) {
            view.loadReferenceCheckWebViewFragment("", "REFERENCE_CHECK_ACTIVITY_REPORT_URL_EXTRA")
        }
    }
}
