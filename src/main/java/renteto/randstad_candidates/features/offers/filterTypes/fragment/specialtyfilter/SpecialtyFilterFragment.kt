/*
 * Shows a searchable list of filter options above a horizontal strip of chosen tags, and relays
 * actions between the screen and its presenter. Each onStart hands control to the presenter, which
 * calls back into the view methods to build both lists and set hints, button states and tag
 * visibility. Search text filters the option list once that list exists, and the clean button asks
 * the presenter to clear filters. Apply-button and close requests go to the host passed in through
 * setFragmentComns, which must happen before those calls.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.specialtyfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.enums.OfferFilterTypes
import renteto.randstad.components.randstadfiltertypes.model.FilterTypes
import renteto.randstad.components.randstadtoolbar.RandstadSearchBar
import renteto.randstad_candidates.databinding.FragmentSpecialtyFilterBinding
import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.features.offers.filterTypes.adapter.FilterListSelectedAdapter
import renteto.randstad_candidates.features.offers.filterTypes.adapter.TagsSelectedFiltersAdapter
import renteto.randstad_candidates.model.OfferFilteredBasicDto

@AndroidEntryPoint
class SpecialtyFilterFragment : Hilt_SpecialtyFilterFragment(), SpecialtyFilterContract.View, RandstadSearchBar.OnRandstadSearchBarListener {

    @Inject
    internal lateinit var presenter: SpecialtyFilterContract.Presenter

    private lateinit var binding: FragmentSpecialtyFilterBinding
    /**
     * Set by setFragmentComns; forwarding methods throw if they use it before then.
     */
    private lateinit var fragmentComns: SpecialtyFilterContract.OnFilterFragmentActionComns

    private lateinit var filterListSelectedAdapter: FilterListSelectedAdapter

    private lateinit var itemTypeFilterable: OfferFilterTypes
    private lateinit var locationResultFilterable: ArrayList<OfferFilteredBasicDto>

    private lateinit var tagsFiltersAdapterTags: TagsSelectedFiltersAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSpecialtyFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The presenter is asked to set up the screen on every start, not just the first, so its
        // view calls can repeat when the user returns to this fragment.
        presenter.onStart()
    }

    override fun setFragmentComns(fragmentComns: BaseFragmentComns) {
        // Throws ClassCastException if the host does not implement OnFilterFragmentActionComns.
        this.fragmentComns = fragmentComns as SpecialtyFilterContract.OnFilterFragmentActionComns
    }

    override fun initializeListeners() {
        // Registers this fragment as the search bar callback, which routes typed text to
        // onTextChangeListener.
        binding.sectorFilterSearchBar.setCallback(this)

        binding.sectorFilterClean.setOnClickListener {
            presenter.clearFilters()
        }
    }

    override fun setApplyFiltersButtonActive(active: Boolean) {
        fragmentComns.setApplyFiltersButtonActive(active)
    }

    override fun initSectorList(locationResult: ArrayList<OfferFilteredBasicDto>, itemType: OfferFilterTypes, item: OfferFilteredBasicDto?, listener: FilterListSelectedAdapter.OnFilterSelectedListener) {

        locationResultFilterable = locationResult
        itemTypeFilterable = itemType

        // A new adapter replaces any previous one, so search filtering applied to the old adapter
        // does not carry over.
        filterListSelectedAdapter = FilterListSelectedAdapter(locationResult, itemType, item, listener)

        binding.sectorFilterResultRecycler.adapter = filterListSelectedAdapter
        binding.sectorFilterResultRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        binding.sectorFilterResultRecycler.adapter
    }

    override fun updateTagsFilterAdapter(filterTypeList: List<FilterTypes>, listener: TagsSelectedFiltersAdapter.OnSelectedFilterListener) {
        // Only swaps the tag list inside the existing adapter; initTagsFilterAdapter must have run
        // first, or the lateinit access throws.
        tagsFiltersAdapterTags.setFilterList(filterTypeList)
    }

    override fun setTagsAdapterContainerVisibility(visibility: Boolean) {
        // Uses GONE rather than INVISIBLE, so the hidden tag strip gives up its layout space.
        binding.sectorFilterContainer.visibility = if(visibility) View.VISIBLE else View.GONE
    }

    override fun initTagsFilterAdapter(filterTypeList: List<FilterTypes>, listener: TagsSelectedFiltersAdapter.OnSelectedFilterListener) {
        tagsFiltersAdapterTags = TagsSelectedFiltersAdapter(filterTypeList, listener)

        binding.sectorFilterTagRecycler.adapter = tagsFiltersAdapterTags
        binding.sectorFilterTagRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun navigateToFilterTypeList() {
        fragmentComns.onBottomSheetCancel()
    }

    override fun onTextChangeListener(charSequence: CharSequence) {
        // Text can arrive before the presenter has built the option list; until then the input is
        // ignored instead of reaching an uninitialized property.
        if (::filterListSelectedAdapter.isInitialized) {
            filterListSelectedAdapter.filter.filter(charSequence)
        }
    }

    override fun setResetFilterButtonState(state: Boolean) {

        binding.sectorFilterClean.isEnabled = state

        // The enabled flag is always set, but the color changes only while a context is attached.
        context?.let {
            binding.sectorFilterClean.setTextColor(
                ContextCompat.getColor(
                    it, if (state) R.color.randstadBlue
                    else R.color.randstadBlue50
                )
            )
        }

    }

    override fun setSearchBarHint(stringResId: Int) {
        binding.sectorFilterSearchBar.setSearchBarHintText(getString(stringResId))
    }

    override fun removeRecycledViews() {
        with(binding) {
            // Detaches and recycles every child of the tag list; does nothing if no layout manager
            // has been set.
            sectorFilterTagRecycler.layoutManager?.removeAndRecycleAllViews(
                sectorFilterTagRecycler.Recycler()
            )
        }
    }

}
