/*
 * Shows a searchable list of job type filter options and passes the tapped option, along with the
 * adapter's filter type, to a listener. The constructor copies the given list twice: one copy is
 * the fixed source for searches, and the other is what rows are bound from. The reused Filter
 * matches names while ignoring case and accents, and swaps the displayed list when results arrive.
 * Text is blue for the pre-selected option; once a row is tapped and the filter type is JOBTYPE,
 * the tapped option turns blue and the rest navy.
 */
package renteto.randstad_candidates.features.offers.filterTypes.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import es.randstad.empleo.R

import java.text.Normalizer
import java.util.Locale

import renteto.randstad.components.enums.OfferFilterTypes
import renteto.randstad_candidates.databinding.ElementJobtypeFilterRowBinding
import renteto.randstad_candidates.model.OfferFilteredBasicDto

class JobTypeSelectedAdapter(
  jobList: MutableList<OfferFilteredBasicDto>,
  private val itemType: OfferFilterTypes,
  private val itemPreSelected: OfferFilteredBasicDto?,
  private val listener: OnJobTypeSelectedListener,
) : RecyclerView.Adapter<JobTypeSelectedAdapter.SelectedFiltersViewHolder>(), Filterable {
  /**
   * Built lazily by getFilter and kept for later calls.
   */
  private var jobTypeFilters: JobTypeFilters? = null
  /**
   * Option last tapped; it stays null until a tap.
   */
  private var selectedPosition: OfferFilteredBasicDto? = null

  /**
   * Search source; it is filled once in init and never modified afterwards.
   */
  private var jobTypeList = mutableListOf<OfferFilteredBasicDto>()
  /**
   * Rows currently shown; it is reassigned from filter results.
   */
  private var filteredJobTypeList = mutableListOf<OfferFilteredBasicDto>()

  init {
    jobTypeList.addAll(jobList)
    filteredJobTypeList.addAll(jobList)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedFiltersViewHolder {
    val binding = ElementJobtypeFilterRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return SelectedFiltersViewHolder(binding)
  }

  override fun onBindViewHolder(holder: SelectedFiltersViewHolder, position: Int) {
    val positionItem = filteredJobTypeList[position]
    holder.bind(positionItem)
    // Rebinding every row after the tap recolours both the newly tapped row and the previously
    // tapped one.
    holder.itemView.setOnClickListener {
      listener.onClickJobType(positionItem, itemType)
      selectedPosition = positionItem
      notifyDataSetChanged()
    }

    // The pre-selection colour is set first, so the click colour wins whenever it applies.
    setPreselectedItemColor(positionItem, holder)
    setItemClickedColor(positionItem, holder)
  }

  private fun setPreselectedItemColor(
    positionItem: OfferFilteredBasicDto?,
    holder: SelectedFiltersViewHolder,
  ) {
    // Name comparison only. A null pre-selection matches no row, because names are non-null.
    if (this.itemPreSelected?.name == positionItem?.name) {
      holder.view.jobtypeFilterText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.randstadBlue))
    } else {
      holder.view.jobtypeFilterText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.randstadNavy))
    }
  }

  private fun setItemClickedColor(
    positionItem: OfferFilteredBasicDto?,
    holder: SelectedFiltersViewHolder,
  ) {
    // For any other filter type the tap is still reported, but the colours keep following the
    // pre-selection.
    if (selectedPosition != null && itemType == OfferFilterTypes.JOBTYPE) {
      holder.view.jobtypeFilterText.setTextColor(ContextCompat.getColor(holder.itemView.context, getResourceColor(positionItem)))
    }

  }

  private fun getResourceColor(positionItem: OfferFilteredBasicDto?): Int {
    // Equality here uses OfferFilteredBasicDto's equals, not a name comparison.
    return if (selectedPosition == positionItem) {
      R.color.randstadBlue
    } else {
      R.color.randstadNavy
    }
  }

  override fun getItemCount(): Int {
    return filteredJobTypeList.size
  }

  override fun getFilter(): Filter {
    return this.jobTypeFilters ?: JobTypeFilters().also { this.jobTypeFilters = it }
  }

  inner class SelectedFiltersViewHolder(val view: ElementJobtypeFilterRowBinding) : RecyclerView.ViewHolder(view.root) {
    fun bind(model: OfferFilteredBasicDto) {
      setFilterTitle(model)
    }

    private fun setFilterTitle(offerFilteredBasicDto: OfferFilteredBasicDto) {
      // The text is formatted with the name and job count and shown as is, never lowercased.
      view.jobtypeFilterText.text = view.root.context
        .getString(R.string.filter_jobtype_result_item, offerFilteredBasicDto.name, offerFilteredBasicDto.jobCount)
    }
  }

  interface OnJobTypeSelectedListener {
    fun onClickJobType(filter: OfferFilteredBasicDto?, itemType: OfferFilterTypes?)
  }

  private inner class JobTypeFilters : Filter() {

    override fun performFiltering(constraint: CharSequence): FilterResults {
      val str: String = constraint.toString()
      val resultList: MutableList<OfferFilteredBasicDto> =
        if (str.isEmpty()) jobTypeList
        else {
          mutableListOf<OfferFilteredBasicDto>().also { filteredList: MutableList<OfferFilteredBasicDto> ->
            for (region in jobTypeList) {
              // Case and accents are dropped on both sides before the substring test. For example,
              // "Técnico" becomes "tecnico", which contains the query "TEC" once that becomes
              // "tec".
              if (region.name.lowercase(Locale.ROOT).diacriticInsensitive().contains(str.lowercase(Locale.ROOT).diacriticInsensitive())) {
                filteredList.add(region)
              }
            }
          }
        }
      return FilterResults().apply {
        values = resultList
        count = resultList.size
      }
    }

    override fun publishResults(constraint: CharSequence, results: FilterResults) {
      // Called on the UI thread after performFiltering. Both possible value lists come from
      // mutableListOf, which is an ArrayList on the JVM.
      filteredJobTypeList = results.values as ArrayList<OfferFilteredBasicDto>
      notifyDataSetChanged()
    }

    // Removes accents so matching ignores diacritics
    fun String.diacriticInsensitive(): String {
      // NFD splits each accented letter into its base letter plus a combining mark, and the regex
      // then deletes the marks.
      val temp = Normalizer.normalize(this, Normalizer.Form.NFD)
      return REGEX_UNACCENT.replace(temp, "")
    }
  }

  companion object {
    /**
     * Compiled once and shared by every filter instance of this adapter.
     */
    val REGEX_UNACCENT = "\\p{InCombiningDiacriticalMarks}+".toRegex()
  }
}
