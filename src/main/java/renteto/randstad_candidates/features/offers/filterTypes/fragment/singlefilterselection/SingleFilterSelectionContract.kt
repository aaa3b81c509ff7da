/*
 * Defines the contract for a screen that picks options within one offer filter type. The View
 * lists the UI operations the presenter drives: the option list, the tag strip, button states and
 * the title. The Presenter takes lifecycle and user actions, and OnFilterFragmentActionComns
 * carries events up to the fragment's host.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.singlefilterselection

import renteto.randstad.components.enums.OfferFilterTypes
import renteto.randstad.components.randstadfiltertypes.model.FilterTypes
import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.offers.filterTypes.adapter.FilterListSelectedAdapter
import renteto.randstad_candidates.features.offers.filterTypes.adapter.TagsSelectedFiltersAdapter
import renteto.randstad_candidates.model.OfferFilteredBasicDto

interface SingleFilterSelectionContract {

  interface View : BaseView {

    fun setResetFilterButtonState(enableButton: Boolean)

    /**
     * The fragment implements this by reading its arguments and passing the stored type on to
     * Presenter.setOfferFilterType.
     */
    fun getExtras()

    fun initializeListeners()

    fun navigateToFilterTypeList()

    fun setTagsAdapterContainerVisibility(visible: Boolean)

    /**
     * dto may be null and is handed unchanged to FilterListSelectedAdapter together with the list,
     * type and listener.
     */
    fun initFilterList(
      locationResult: ArrayList<OfferFilteredBasicDto>,
      itemType: OfferFilterTypes,
      dto: OfferFilteredBasicDto?,
      listener: FilterListSelectedAdapter.OnFilterSelectedListener
    )

    fun initTagsFilterAdapter(filterTypeList: List<FilterTypes>, listener: TagsSelectedFiltersAdapter.OnSelectedFilterListener)
    /**
     * Must follow initTagsFilterAdapter, which creates the adapter that this method refills.
     */
    fun updateTagsFilterAdapter(filterTypeList: List<FilterTypes>)

    fun removeRecycledViews()

    fun setApplyFiltersButtonActive(isActive: Boolean)

    fun setFilterName(visibleFilterName: String)
  }

  interface Presenter {
    fun onStart()

    fun clearFilters()

    fun setOfferFilterType(filterName: OfferFilterTypes)
  }

  /**
   * The host must implement this, because the fragment casts whatever BaseFragmentComns it
   * receives to this type.
   */
  interface OnFilterFragmentActionComns : BaseFragmentComns {
    fun onBottomSheetCancel()
    fun setApplyFiltersButtonActive(isActive : Boolean)
  }
}
