/*
 * Implements a job-type filter sheet as a passive view that the presenter drives. The sheet has a
 * horizontal strip of selected-filter tags, a vertical result list that narrows as the user types,
 * and a clear button. onStart binds the search bar and clear button, then hands control to
 * presenter.onStart, and the presenter calls back the contract methods to build adapters and set
 * button states. The host must supply its communication object through setFragmentComns before the
 * presenter toggles the apply button.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.jobtypefilter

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
import renteto.randstad.components.randstadtoolbar.RandstadSearchBar
import renteto.randstad_candidates.databinding.FragmentJobtypeFilterBinding
import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.features.offers.filterTypes.adapter.JobTypeSelectedAdapter
import renteto.randstad_candidates.features.offers.filterTypes.adapter.TagsSelectedFiltersAdapter
import renteto.randstad_candidates.model.OfferFilteredBasicDto

@AndroidEntryPoint
class JobTypeFilterFragment : Hilt_JobTypeFilterFragment(), JobTypeFilterContract.View,
  RandstadSearchBar.OnRandstadSearchBarListener {

  @Inject
  internal lateinit var presenter: JobTypeFilterContract.Presenter

  private lateinit var binding: FragmentJobtypeFilterBinding

  private lateinit var fragmentComns: JobTypeFilterContract.OnFilterFragmentActionComns

  private lateinit var tagsFiltersAdapterTags: TagsSelectedFiltersAdapter

  private lateinit var jobtypeSelectedAdapter: JobTypeSelectedAdapter
  private var itemTypeFilterable: OfferFilterTypes? = null

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentJobtypeFilterBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    // Binding runs before presenter.onStart, so the search callback and clear button are attached
    // before the presenter fills the view.
    bindActions()
    presenter.onStart()
  }

  private fun bindActions() {
    binding.jobtypeFilterSearchBar.setCallback(this)
    binding.jobtypeFilterClean.setOnClickListener {
      presenter.clearFilters()
    }
  }

  override fun initTagsFilterAdapter(
    filterTypeList: MutableList<FilterTypes>?,
    listener: TagsSelectedFiltersAdapter.OnSelectedFilterListener
  ) {
    // A null list throws here. updateTagsFilterAdapter relies on this adapter, so this call must
    // come first.
    this.tagsFiltersAdapterTags = TagsSelectedFiltersAdapter(filterTypeList!!, listener)
    binding.jobtypeFilterTagRecycler.adapter = tagsFiltersAdapterTags
    binding.jobtypeFilterTagRecycler.layoutManager =
      LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
  }

  override fun updateTagsFilterAdapter(filterTypeList: MutableList<FilterTypes>) {
    // Calling this before initTagsFilterAdapter throws, because the lateinit adapter is still
    // unset.
    tagsFiltersAdapterTags.setFilterList(filterTypeList)
  }

  override fun setTagsAdapterContainerVisibility(isVisible: Boolean) {
    binding.jobtypeFilterContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
  }

  override fun setFragmentComns(fragmentComns: BaseFragmentComns) {
    // Throws ClassCastException if the host's object does not implement this contract's
    // communication interface.
    this.fragmentComns = fragmentComns as JobTypeFilterContract.OnFilterFragmentActionComns
  }

  override fun setResetFilterButtonState(isEnabled: Boolean) {
    // The enabled flag is always applied, but the text colour changes only while the fragment has
    // a context.
    binding.jobtypeFilterClean.isEnabled = isEnabled
    context?.let {
      binding.jobtypeFilterClean.setTextColor(
        ContextCompat.getColor(
          it,
          if (isEnabled) R.color.randstadBlue else R.color.randstadBlue50
        )
      )
    }
  }

  override fun setSearchBarHint() {
    binding
      .jobtypeFilterSearchBar
      .setSearchBarHintText(getString(R.string.search_bar_position_hint))
  }

  override fun setApplyFiltersButtonEnabled(isEnabled: Boolean) {
    // Unlike navigateToFilterTypeList, this does not check the lateinit field, so setFragmentComns
    // must already have run.
    this.fragmentComns.setApplyFiltersButtonActive(isEnabled)
  }

  override fun initJobTypeList(
    jobtypeResult: ArrayList<OfferFilteredBasicDto>?,
    itemType: OfferFilterTypes?,
    dto: OfferFilteredBasicDto?,
    listener: JobTypeSelectedAdapter.OnJobTypeSelectedListener
  ) {
    this.itemTypeFilterable = itemType
    // Both the result list and item type must be non-null or this throws, while dto may be null
    // and is passed through.
    this.jobtypeSelectedAdapter =
      JobTypeSelectedAdapter(jobtypeResult!!, itemType!!, dto, listener)
    binding.jobtypeFilterResultRecycler.adapter = this.jobtypeSelectedAdapter
    binding.jobtypeFilterResultRecycler.layoutManager =
      LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    binding.jobtypeFilterResultRecycler.adapter
  }

  override fun onTextChangeListener(query: CharSequence) {
    // Text typed before the presenter builds the list is ignored. After that, the adapter's Filter
    // does the narrowing and publishes its results asynchronously.
    if (::jobtypeSelectedAdapter.isInitialized) {
      jobtypeSelectedAdapter.filter.filter(query)
    }
  }

  override fun navigateToFilterTypeList() {
    // With no host set, the cancel request is dropped silently.
    if (::fragmentComns.isInitialized) {
      fragmentComns.onBottomSheetCancel()
    }
  }

  override fun removeRecycledViews() {
    // Detaches and recycles every tag view into a fresh Recycler. It does nothing if no layout
    // manager has been set.
    binding.jobtypeFilterTagRecycler.layoutManager?.removeAndRecycleAllViews(binding.jobtypeFilterTagRecycler.Recycler())
  }

}
