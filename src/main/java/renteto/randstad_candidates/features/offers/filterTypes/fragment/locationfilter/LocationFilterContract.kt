/*
 * Defines the contract for a location filter screen. The presenter drives the View by handing it
 * location data, selected-filter tags and listeners, and by toggling buttons, visibility and the
 * search hint. A separate callback interface lets the screen tell its host to toggle the apply
 * button or close the bottom sheet.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.locationfilter

import renteto.randstad.components.enums.OfferFilterTypes
import renteto.randstad.components.randstadfiltertypes.model.FilterTypes
import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.offers.filterTypes.adapter.FilterListSelectedAdapter
import renteto.randstad_candidates.features.offers.filterTypes.adapter.TagsSelectedFiltersAdapter
import renteto.randstad_candidates.model.OfferFilteredBasicDto

interface LocationFilterContract {

    interface View : BaseView {

        /**
         * Builds the location list from the given items. itemType and the nullable selectedItem
         * are passed to the list's adapter together with the listener.
         */
        fun initLocationList(locationList: ArrayList<OfferFilteredBasicDto>,
                             itemType: OfferFilterTypes,
                             selectedItem: OfferFilteredBasicDto?,
                             listener: FilterListSelectedAdapter.OnFilterSelectedListener
        )

        fun initTagsFilterAdapter(filterTypeList: List<FilterTypes>, listener: TagsSelectedFiltersAdapter.OnSelectedFilterListener)

        fun updateTagsFilterAdapter(filterTypeList: List<FilterTypes>)

        fun setTagsAdapterContainerVisibility(visible: Boolean)

        fun setApplyFiltersButtonEnabled(enabled: Boolean)

        fun setResetFilterButtonState(enabled: Boolean)

        fun navigateToFilterTypeList()

        fun setSearchBarHint(stringResId: Int)

        fun removeRecycledViews()
    }

    interface Presenter {
        fun onStart()

        fun clearFilters()
    }

    /**
     * Implemented by the host. The fragment receives it through setFragmentComns as a
     * BaseFragmentComns and casts it to this type.
     */
    interface OnFilterFragmentActionComns : BaseFragmentComns {
        fun setApplyFiltersButtonActive(isActive: Boolean)

        fun onBottomSheetCancel()
    }
}
