/*
 * Declares the reference check MVP contract: the presenter loads data and answers tagged clicks,
 * while the view shows the dashboard, reads its launch extras and opens report or referrer pages.
 */
package renteto.randstad_candidates.features.magnet.features.referencecheck.activity

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.referencecheck.ReferenceBO

interface ReferenceCheckContract {
    interface View : BaseView {
        fun loadDashboardFragment(dashboard : ReferenceBO)
        fun closeReferenceCheck()
        /**
         * Reads the launch extras and passes the origin on through Presenter.setCalledFrom.
         */
        fun getExtras()
        fun loadWebViewActivity(reportUrl: String, extraActivity: String, requestCode: Int)
    }

    interface Presenter {
        fun onCreate()
        fun onResume()
        fun onNextClick(fragmentTag : String)
        fun onBackClick(fragmentTag : String)
        fun setCalledFrom(calledFrom: String)
    }
}
