/*
 * Shows a location filter screen with a searchable vertical list of locations and a horizontal row
 * of selected filter tags, acting as the View that the injected presenter drives. Each onStart
 * asks the presenter to start, then wires the search bar and the clean button back to this
 * fragment and the presenter. The presenter supplies data through initLocationList and
 * initTagsFilterAdapter. Typed search text is pushed into the location adapter's filter.
 * Apply-button state and closing are forwarded to the host object given through setFragmentComns.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.locationfilter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.enums.OfferFilterTypes
import renteto.randstad.components.randstadfiltertypes.model.FilterTypes
import renteto.randstad.components.randstadtoolbar.RandstadSearchBar
import renteto.randstad_candidates.databinding.FragmentLocationFilterBinding
import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.features.offers.filterTypes.adapter.FilterListSelectedAdapter
import renteto.randstad_candidates.features.offers.filterTypes.adapter.TagsSelectedFiltersAdapter
import renteto.randstad_candidates.model.OfferFilteredBasicDto

class LocationFilterFragment : Hilt_LocationFilterFragment(), LocationFilterContract.View, RandstadSearchBar.OnRandstadSearchBarListener {

    /**
     * Injected by Hilt before onStart uses it. The presenter calls back into this fragment through
     * the View methods.
     */
    @Inject
    internal lateinit var presenter: LocationFilterContract.Presenter

    private lateinit var binding: FragmentLocationFilterBinding

    private lateinit var tagsFiltersAdapterTags: TagsSelectedFiltersAdapter

    private lateinit var filterListSelectedAdapter: FilterListSelectedAdapter

    /**
     * Set only by setFragmentComns. setApplyFiltersButtonEnabled and navigateToFilterTypeList
     * throw UninitializedPropertyAccessException if they are called before it.
     */
    private lateinit var fragmentComns: LocationFilterContract.OnFilterFragmentActionComns

    private lateinit var itemTypeFilterable: OfferFilterTypes

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLocationFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The presenter starts before the listeners are bound, so it can build the adapters first.
        // bindActions runs on every onStart, replacing any listeners set earlier.
        presenter.onStart()
        bindActions()
    }

    private fun bindActions() {
        binding.locationFilterSearchBar.setCallback(this)
        binding.locationFilterClean.setOnClickListener { presenter.clearFilters() }
    }

    /**
     * Replaces the tag adapter and lays the tags out horizontally. This must run before
     * updateTagsFilterAdapter, which uses the lateinit adapter.
     */
    override fun initTagsFilterAdapter(filterTypeList: List<FilterTypes>, listener: TagsSelectedFiltersAdapter.OnSelectedFilterListener) {
        tagsFiltersAdapterTags = TagsSelectedFiltersAdapter(filterTypeList, listener)
        binding.locationFilterTagRecycler.adapter = tagsFiltersAdapterTags
        binding.locationFilterTagRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    override fun updateTagsFilterAdapter(filterTypeList: List<FilterTypes>) {
        tagsFiltersAdapterTags.setFilterList(filterTypeList)
    }

    override fun setTagsAdapterContainerVisibility(visible: Boolean) {
        binding.locationFilterCityContainer.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun setFragmentComns(comns: BaseFragmentComns) {
        // Throws ClassCastException unless the host passes an OnFilterFragmentActionComns.
        fragmentComns = comns as LocationFilterContract.OnFilterFragmentActionComns
    }

    override fun setResetFilterButtonState(enabled: Boolean) {
        binding.locationFilterClean.isEnabled = enabled
        // The enabled state is always applied, but the colour only while a context is attached;
        // for example, a disabled button gets randstadBlue50 text.
        context?.let {
            binding.locationFilterClean.setTextColor(ContextCompat.getColor(it, if (enabled) R.color.randstadBlue else R.color.randstadBlue50))
        }
    }

    override fun setApplyFiltersButtonEnabled(enabled: Boolean) {
        fragmentComns.setApplyFiltersButtonActive(enabled)
    }

    override fun initLocationList(locationResult: ArrayList<OfferFilteredBasicDto>, itemType: OfferFilterTypes,
                                  dto: OfferFilteredBasicDto?, listener: FilterListSelectedAdapter.OnFilterSelectedListener) {
        // Stores the item type and builds a fresh location adapter on each call, so the search
        // filter in onTextChangeListener acts on the latest list.
        itemTypeFilterable = itemType
        filterListSelectedAdapter = FilterListSelectedAdapter(locationResult, itemType, dto, listener)
        binding.locationFilterResultRecycler.adapter = filterListSelectedAdapter
        binding.locationFilterResultRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.locationFilterResultRecycler.adapter
    }

    override fun onTextChangeListener(charSequence: CharSequence) {
        // The search bar may report text before the location list has been set up
        if (::filterListSelectedAdapter.isInitialized) {
            filterListSelectedAdapter.filter.filter(charSequence)
        }
    }


    override fun navigateToFilterTypeList() {
        // Going back to the filter type list is done by asking the host to cancel the bottom
        // sheet.
        fragmentComns.onBottomSheetCancel()
    }

    override fun setSearchBarHint(stringResId: Int) {
        binding.locationFilterSearchBar.setSearchBarHintText(getString(stringResId))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun removeRecycledViews() {
        // Detaches and recycles every tag view currently laid out, using a new Recycler. Nothing
        // happens if the tag list has no layout manager.
        binding.locationFilterTagRecycler.layoutManager?.removeAndRecycleAllViews(binding.locationFilterTagRecycler.Recycler())
    }
}
