/*
 * Acts as a passive view: the injected presenter drives it through the contract's View methods.
 * The fragment only binds data to two RecyclerViews, sets button states and the title, and
 * forwards clicks. The filter type is written into the arguments Bundle by newInstance, read back
 * in getExtras and handed to setOfferFilterType. Host events go through fragmentComns, so
 * setFragmentComns must run before navigateToFilterTypeList or setApplyFiltersButtonActive.
 * Likewise initTagsFilterAdapter must run before updateTagsFilterAdapter, or the lateinit access
 * throws.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.singlefilterselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.enums.OfferFilterTypes
import renteto.randstad.components.randstadfiltertypes.model.FilterTypes
import renteto.randstad_candidates.databinding.FragmentSingleFilterSelectionBinding
import renteto.randstad_candidates.features.base.BaseFragment
import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.features.offers.filterTypes.adapter.FilterListSelectedAdapter
import renteto.randstad_candidates.features.offers.filterTypes.adapter.TagsSelectedFiltersAdapter
import renteto.randstad_candidates.model.OfferFilteredBasicDto

@AndroidEntryPoint
class SingleFilterSelectionFragment : Hilt_SingleFilterSelectionFragment(), SingleFilterSelectionContract.View {

  /**
   * Hilt fills this field when the fragment attaches, so it is ready by onCreateView.
   */
  @Inject internal lateinit var presenter : SingleFilterSelectionContract.Presenter

  private lateinit var fragmentComns: SingleFilterSelectionContract.OnFilterFragmentActionComns

  private lateinit var binding: FragmentSingleFilterSelectionBinding

  private lateinit var experienceListSelectedAdapter: FilterListSelectedAdapter

  private lateinit var tagsFiltersAdapterTags: TagsSelectedFiltersAdapter

  /**
   * Both fields hold the arguments of the latest initFilterList call and stay null until that
   * call.
   */
  private var experienceResultFilterable: ArrayList<OfferFilteredBasicDto>? = null

  private var itemTypeFilterable: OfferFilterTypes? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // attachToRoot is false because the fragment manager adds the returned root to the container
    // itself.
    binding = FragmentSingleFilterSelectionBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    // Runs after super, once the view and binding exist, so the presenter can call straight back
    // into View methods.
    presenter.onStart();
  }

  override fun getExtras() {
    // The key must match the one used in newInstance. If the arguments or the value are missing,
    // the presenter is never given a type.
    arguments?.getParcelable<OfferFilterTypes>("SINGLE_FILTER_SELECTION_FRAGMENT_EXTRA")?.let { presenter.setOfferFilterType(it) }
  }

  override fun setResetFilterButtonState(enableButton: Boolean) {
    // Changing the text colour as well makes the disabled state visible. The colour is set only
    // while a context is attached, choosing one resource when enabled and the other when disabled.
    binding.singleFilterSelectionClean.isEnabled = enableButton
    context?.let {
      binding.singleFilterSelectionClean.setTextColor(
        ContextCompat.getColor(
          it,
          if (enableButton) {
            R.color.randstadBlue
          } else {
            R.color.randstadBlue50
          }
        )
      )
    }
  }

  override fun setFragmentComns(comns: BaseFragmentComns) {
    // Throws ClassCastException if the host passes a BaseFragmentComns that does not implement
    // OnFilterFragmentActionComns.
    this.fragmentComns = comns as SingleFilterSelectionContract.OnFilterFragmentActionComns
  }

  override fun initializeListeners() {
    binding.singleFilterSelectionClean.setOnClickListener{ presenter.clearFilters() }
  }

  override fun navigateToFilterTypeList() {
    // Returning to the filter type list is left to the host; this fragment does no navigation
    // itself.
    fragmentComns.onBottomSheetCancel()
  }

  override fun setApplyFiltersButtonActive(isActive: Boolean) {
    fragmentComns.setApplyFiltersButtonActive(isActive)
  }

  override fun setTagsAdapterContainerVisibility(visible: Boolean) {
    // GONE also frees the container's layout space, which INVISIBLE would keep.
    binding.singleFilterSelectionContainer.visibility = if(visible){View.VISIBLE}else{View.GONE}
  }

  override fun initFilterList(
    locationResult: ArrayList<OfferFilteredBasicDto>,
    itemType: OfferFilterTypes,
    dto: OfferFilteredBasicDto?,
    listener: FilterListSelectedAdapter.OnFilterSelectedListener
  ) {

    experienceResultFilterable = locationResult
    itemTypeFilterable = itemType
    // Each call builds a new adapter that replaces the previous list together with its adapter
    // state.
    experienceListSelectedAdapter = FilterListSelectedAdapter(locationResult, itemType, dto, listener)
    binding.singleFilterSelectionResultRecycler.adapter = experienceListSelectedAdapter
    binding.singleFilterSelectionResultRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    binding.singleFilterSelectionResultRecycler.adapter
  }

  override fun updateTagsFilterAdapter(filterTypeList: List<FilterTypes>){
    tagsFiltersAdapterTags.setFilterList(filterTypeList)
  }

  override fun initTagsFilterAdapter(
    filterTypeList: List<FilterTypes>,
    listener: TagsSelectedFiltersAdapter.OnSelectedFilterListener
  ) {
    // The tag strip gets its own adapter and a horizontal, non-reversed layout, separate from the
    // vertical option list.
    tagsFiltersAdapterTags = TagsSelectedFiltersAdapter(filterTypeList, listener)

    binding.sectorFilterTagRecycler.adapter = tagsFiltersAdapterTags
    binding.sectorFilterTagRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
  }

  override fun setFilterName(visibleFilterName: String) {
    binding.singleFilterSelectionHeaderTitle.text = visibleFilterName
  }

  override fun removeRecycledViews() {
    // Removes every child of the tag strip and hands them to a newly created Recycler rather than
    // the view's own pool.
    binding.sectorFilterTagRecycler.layoutManager?.removeAndRecycleAllViews(binding.sectorFilterTagRecycler.Recycler())
  }

  companion object {
    /**
     * Stores the type under the same key that getExtras reads, so it survives fragment recreation
     * with the arguments.
     */
    fun newInstance(offerFilterTypes : OfferFilterTypes): SingleFilterSelectionFragment {
      val fragment = SingleFilterSelectionFragment()
      val args = Bundle()
      args.putParcelable("SINGLE_FILTER_SELECTION_FRAGMENT_EXTRA",offerFilterTypes)
      fragment.arguments = args
      return fragment
    }
  }

}
