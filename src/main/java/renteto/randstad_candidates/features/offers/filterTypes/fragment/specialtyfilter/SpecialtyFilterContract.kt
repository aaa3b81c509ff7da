/*
 * Defines the agreement between view, presenter and host for a specialty filter screen. After
 * onStart, the presenter drives the view through the View calls. The view sends user actions back
 * through Presenter. Effects outside the screen, such as enabling the apply button or closing the
 * bottom sheet, go out through OnFilterFragmentActionComns.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.specialtyfilter

import renteto.randstad.components.enums.OfferFilterTypes
import renteto.randstad.components.randstadfiltertypes.model.FilterTypes
import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.offers.filterTypes.adapter.FilterListSelectedAdapter
import renteto.randstad_candidates.features.offers.filterTypes.adapter.TagsSelectedFiltersAdapter
import renteto.randstad_candidates.model.OfferFilteredBasicDto

interface SpecialtyFilterContract {
    interface View : BaseView {
        /**
         * Receives the full result list, the filter type, the optional current item and the
         * listener that reports picks from the list.
         */
        fun initSectorList(locationResult: ArrayList<OfferFilteredBasicDto>, itemType: OfferFilterTypes, item: OfferFilteredBasicDto?, listener: FilterListSelectedAdapter.OnFilterSelectedListener)
        fun updateTagsFilterAdapter(filterTypeList: List<FilterTypes>, listener: TagsSelectedFiltersAdapter.OnSelectedFilterListener)
        fun setTagsAdapterContainerVisibility(visibility: Boolean)
        fun initTagsFilterAdapter(filterTypeList: List<FilterTypes>, listener: TagsSelectedFiltersAdapter.OnSelectedFilterListener)
        fun navigateToFilterTypeList()
        fun initializeListeners()
        fun setApplyFiltersButtonActive(active: Boolean)
        fun setResetFilterButtonState(state: Boolean)
        fun setSearchBarHint(stringResId: Int)
        fun removeRecycledViews()
    }

    interface Presenter {
        fun onStart()
        fun clearFilters()
    }

    /**
     * Implemented by the hosting container, which the view must receive before any call that
     * forwards to it.
     */
    interface OnFilterFragmentActionComns : BaseFragmentComns{
        fun setApplyFiltersButtonActive(active: Boolean)
        fun onBottomSheetCancel()
    }
}
