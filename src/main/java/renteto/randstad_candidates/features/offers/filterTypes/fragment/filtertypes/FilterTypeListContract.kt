/*
 * Defines the contract between the filter type list screen and its presenter. The View exposes
 * setters for the result header, the reset button state and the list content, while the Presenter
 * receives lifecycle and click events. A chosen filter type goes to Presenter.selectFilter, and
 * setSelectedFilter passes it on to the host through OnFilterActionFragmentComns.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.filtertypes

import renteto.randstad.components.randstadfiltertypes.model.FilterTypes
import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.features.base.BaseView

interface FilterTypeListContract {
    interface View : BaseView {
        fun setAlertResult()
        fun setOfferResults(count: Int)
        fun setOfferResultVisibility(visible: Boolean)
        fun reloadFilterRecyclerView(filterList: List<FilterTypes>)
        fun setResetButtonEnabled(enabled: Boolean)
        fun setSelectedFilter(filterType: String)
        fun initFilterList(filterList: List<FilterTypes>)
    }

    interface Presenter {
        fun onStart()
        fun onResume()
        fun onCleanFiltersClicked()
        fun selectFilter(filterType: String)
    }

    interface OnFilterActionFragmentComns: BaseFragmentComns {
        fun onSelectFilter(filterType: String)
    }
}
