/*
 * MVP contract for the job-type filter screen. The presenter starts the screen and clears filters.
 * The view shows selectable job types and selected-filter tags, and it toggles the search hint and
 * the apply and reset buttons. Its init methods take adapter listeners, so selections flow from
 * the adapters to the listener implementer. OnFilterFragmentActionComns lets the fragment tell its
 * host that the bottom sheet was cancelled or that the apply button should change state.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.jobtypefilter

import renteto.randstad.components.enums.OfferFilterTypes
import renteto.randstad.components.randstadfiltertypes.model.FilterTypes
import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.offers.filterTypes.adapter.JobTypeSelectedAdapter
import renteto.randstad_candidates.features.offers.filterTypes.adapter.TagsSelectedFiltersAdapter
import renteto.randstad_candidates.model.OfferFilteredBasicDto

interface JobTypeFilterContract {

  interface Presenter {

    fun onStart()

    fun clearFilters()

  }

  interface View : BaseView {

    fun initTagsFilterAdapter(tags: MutableList<FilterTypes>?, onSelectedFilterListener: TagsSelectedFiltersAdapter.OnSelectedFilterListener)

    fun updateTagsFilterAdapter(filteredtags: MutableList<FilterTypes>)

    fun removeRecycledViews()

    fun setApplyFiltersButtonEnabled(isEnabled: Boolean)

    fun setResetFilterButtonState(isEnabled: Boolean)

    fun setSearchBarHint()

    fun setTagsAdapterContainerVisibility(isVisible: Boolean)

    fun navigateToFilterTypeList()

    fun initJobTypeList(filterBasicList: ArrayList<OfferFilteredBasicDto>?, offerFilterTypes: OfferFilterTypes?,
                        selectedFilter: OfferFilteredBasicDto?, listener: JobTypeSelectedAdapter.OnJobTypeSelectedListener)

  }

  interface OnFilterFragmentActionComns : BaseFragmentComns {

    fun onBottomSheetCancel()

    fun setApplyFiltersButtonActive(active: Boolean)

  }

}
