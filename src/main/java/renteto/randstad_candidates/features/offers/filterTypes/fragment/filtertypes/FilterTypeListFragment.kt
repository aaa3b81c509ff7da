/*
 * Hosts the list of filter types and a header showing the offer count or an alert text, acting as
 * the View for an injected presenter. The layout binding is created in onCreateView and every
 * other method reads it, so they can only run while the view exists. onStart wires the reset
 * button and then starts the presenter, and onResume notifies the presenter again. A filter tapped
 * in FilterTypesAdapter reaches the presenter through onSelectFilter, and setSelectedFilter hands
 * the result to the host through fragmentComns.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.filtertypes

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.randstadfiltertypes.adapter.FilterTypesAdapter
import renteto.randstad.components.randstadfiltertypes.model.FilterTypes
import renteto.randstad_candidates.databinding.FragmentFilterTypeListBinding
import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.utils.UtilsString

@AndroidEntryPoint
class FilterTypeListFragment : Hilt_FilterTypeListFragment(), FilterTypeListContract.View, FilterTypesAdapter.SelectFilterListener {

    @Inject
    internal lateinit var presenter: FilterTypeListContract.Presenter
    private lateinit var binding: FragmentFilterTypeListBinding
    /**
     * Set only through setFragmentComns. setSelectedFilter fails with an uninitialized-property
     * error if it runs before that call.
     */
    private lateinit var fragmentComns: FilterTypeListContract.OnFilterActionFragmentComns

    companion object {
        fun newInstance(): FilterTypeListFragment {
            return FilterTypeListFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFilterTypeListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The component's list takes an array, and this fragment registers itself as its
     * SelectFilterListener.
     */
    override fun initFilterList(filterList: List<FilterTypes>) {
        binding.filterTypesList.initList(requireContext(), filterList.toTypedArray(), this)
    }

    override fun onStart() {
        super.onStart()
        // The click binding comes before presenter.onStart, so the button is already wired when
        // the presenter first updates the screen.
        bindActions()
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    private fun bindActions() {
        binding.cleanFilter.setOnClickListener { presenter.onCleanFiltersClicked() }
    }

    /**
     * The host must implement OnFilterActionFragmentComns. Any other BaseFragmentComns fails this
     * cast with a ClassCastException.
     */
    override fun setFragmentComns(fragmentComns: BaseFragmentComns) {
        this.fragmentComns = fragmentComns as FilterTypeListContract.OnFilterActionFragmentComns
    }

    override fun reloadFilterRecyclerView(filterList: List<FilterTypes>) {
        binding.filterTypesList.reloadFilterList(filterList)
    }

    override fun setOfferResults(count: Int) {
        // The plural form is chosen from the raw count, while the displayed number is the
        // formatted string from UtilsString.getIntegerWithDots. Html.fromHtml renders any markup
        // contained in the resource text.
        binding.filterResults.text = Html.fromHtml(resources.getQuantityString(R.plurals.filter_header_offer_result_title, count, UtilsString.getIntegerWithDots(count)))
    }

    override fun setAlertResult() {
        binding.filterResults.text = resources.getString(R.string.filter_header_alert_title)
    }

    override fun setOfferResultVisibility(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the header's space, so the content below does not shift
        // when the header is hidden.
        binding.filterResults.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun setResetButtonEnabled(enabled: Boolean) {
        binding.cleanFilter.isEnabled = enabled
        // The disabled state also switches the text to the randstadBlue50 color.
        binding.cleanFilter.setTextColor(ContextCompat.getColor(requireContext(), if (enabled) R.color.randstadBlue else R.color.randstadBlue50))
    }

    override fun onSelectFilter(filterType: String) {
        presenter.selectFilter(filterType)
    }

    /**
     * Forwards the selection to the host and needs setFragmentComns to have been called first.
     */
    override fun setSelectedFilter(filterType: String) {
        fragmentComns.onSelectFilter(filterType)
    }

}
