/*
 * Defines the two-way contract for the reference-check web view: the presenter asks the view for
 * extras and fragments, and the view sends URLs back.
 */
package renteto.randstad_candidates.features.magnet.features.referencecheck.webview.activity

import renteto.randstad_candidates.features.base.BaseView

interface ReferenceCheckWebViewContract {

    interface View : BaseView {
        fun getExtras()
        fun loadReferenceCheckWebViewFragment(url: String, extra: String)
    }

    interface Presenter {
        fun onCreate()
        fun setReferrersUrl(referrersUrl: String)
        fun setReportUrl(reportUrl: String)
    }
}
