/*
 * Declares what the active-process screen, its presenter and its list adapter call on each other.
 * The presenter also calls showDialog, hideSkeleton and sendAnalyticsEvent on View; they are not
 * declared here, so View gets them through BaseView.
 */
package renteto.randstad_candidates.features.offers.main.offers.activeprocess

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.ActiveProcessDto
import renteto.randstad_candidates.utils.listeners.NestedScrollScrollChangeListener

interface ActiveProcesssContract {

    interface Presenter {

        fun onCreate()

        fun onStart()

        fun onResume()

        fun onNestedScrollChanged(state: NestedScrollScrollChangeListener.ScrollState)

        fun onActiveProcessClick(offer: ActiveProcessDto)

        fun deleteActiveProcess(activeProcessDto: ActiveProcessDto)

        fun initAdapter(adapter: ActiveProcessAdapter)

    }

    interface ActiveProcessAdapter {
        /**
         * The presenter calls this after removing items so the list redraws.
         */
        fun notifyAdapter()

        fun removeAllOffers()

        fun removeOfferItem(activeProcessDto: ActiveProcessDto)
    }

    interface View : BaseView {

        fun startNestedScroll()

        fun bindActions()

        fun showSkeleton()

        fun navigateToOfferDetail(activeProcessDto: ActiveProcessDto)

        fun setActiveProcessToAdapter(activeProcessList: List<ActiveProcessDto>)

        /**
         * The presenter passes true when its list is empty, which shows the empty state.
         */
        fun setNoActiveProcessVisibility(visible: Boolean)
    }
}
