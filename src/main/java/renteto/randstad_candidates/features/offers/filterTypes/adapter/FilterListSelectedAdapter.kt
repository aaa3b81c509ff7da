/*
 * Shows a searchable list of location filter options in a RecyclerView and reports each tap to a
 * listener. The constructor copies the incoming list twice: once into a master list that searches
 * read from, and once into the list that rows are bound from. A query goes through the lazily
 * created Filter, which builds the matching subset off the UI thread and then swaps it in as the
 * displayed list. Row text is blue for the pre-selected option until a row is tapped; after that,
 * the tapped option is blue and every other row is navy.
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
import renteto.randstad_candidates.databinding.ElementLocationFilterRowBinding
import renteto.randstad_candidates.model.OfferFilteredBasicDto

class FilterListSelectedAdapter(
  private val locationList: MutableList<OfferFilteredBasicDto>,
  private val itemType: OfferFilterTypes,
  private val itemPreSelected: OfferFilteredBasicDto?,
  private val listener: OnFilterSelectedListener,
) : RecyclerView.Adapter<FilterListSelectedAdapter.SelectedFiltersViewHolder>(), Filterable {
  /**
   * Created on the first getFilter call and reused afterwards.
   */
  private var locationFilters: LocationFilters? = null
  /**
   * Last tapped option. It stays null until the first tap, which keeps the pre-selection colouring
   * in effect.
   */
  private var selectedPosition: OfferFilteredBasicDto? = null

  /**
   * Master list that the filter searches; nothing changes it after init.
   */
  private var regionList = mutableListOf<OfferFilteredBasicDto>()
  /**
   * List currently on screen; publishResults replaces it.
   */
  private var filteredLocationList = mutableListOf<OfferFilteredBasicDto>()

  init {
    regionList.addAll(this.locationList)
    filteredLocationList.addAll(this.locationList)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedFiltersViewHolder {
    val binding = ElementLocationFilterRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return SelectedFiltersViewHolder(binding)
  }

  override fun onBindViewHolder(holder: SelectedFiltersViewHolder, position: Int) {
    val positionItem = filteredLocationList[position]
    holder.bind(positionItem)
    // The listener captures this row's item. Calling notifyDataSetChanged rebinds every row, so
    // the previously tapped row loses its highlight.
    holder.itemView.setOnClickListener {
      listener.onClickFilter(positionItem, itemType)
      selectedPosition = positionItem
      notifyDataSetChanged()
    }

    // Order matters: the click colour runs last, so it overrides the pre-selection colour once any
    // row has been tapped.
    setPreselectedItemColor(positionItem, holder)
    setItemClickedColor(positionItem, holder)
  }

  private fun setPreselectedItemColor(
    positionItem: OfferFilteredBasicDto?,
    holder: SelectedFiltersViewHolder,
  ) {
    // Rows are matched by name only. With no pre-selection the left side is null, and because
    // names are non-null, no row turns blue here.
    if (this.itemPreSelected?.name == positionItem?.name) {
      holder.view.locationFilterText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.randstadBlue))
    } else {
      holder.view.locationFilterText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.randstadNavy))
    }
  }

  private fun setItemClickedColor(
    positionItem: OfferFilteredBasicDto?,
    holder: SelectedFiltersViewHolder,
  ) {
    // Before any tap this does nothing, so the colour chosen by setPreselectedItemColor stays.
    if (selectedPosition != null) {
      holder.view.locationFilterText.setTextColor(ContextCompat.getColor(holder.itemView.context, getResourceColor(positionItem)))
    }
  }

  private fun getResourceColor(positionItem: OfferFilteredBasicDto?): Int {
    // Compared with ==, so the result depends on the equals of OfferFilteredBasicDto.
    return if (selectedPosition == positionItem) {
      R.color.randstadBlue
    } else {
      R.color.randstadNavy
    }
  }

  override fun getItemCount(): Int {
    return filteredLocationList.size
  }

  override fun getFilter(): Filter {
    return this.locationFilters ?: LocationFilters().also { this.locationFilters = it }
  }

  inner class SelectedFiltersViewHolder(val view: ElementLocationFilterRowBinding) : RecyclerView.ViewHolder(view.root) {
    fun bind(model: OfferFilteredBasicDto) {
      setFilterTitle(model)
    }

    private fun setFilterTitle(offerFilteredBasicDto: OfferFilteredBasicDto) {
      // Province and city rows keep the formatted text as is; every other filter type shows the
      // same text lowercased in the device locale.
      view.locationFilterText.text = if (itemType.code == "provinceId" || itemType.code == "cityId") {
        view.root.context.getString(R.string.filter_location_result_item, offerFilteredBasicDto.name, offerFilteredBasicDto.jobCount)
      } else {
        view.root.context.getString(R.string.filter_location_result_item, offerFilteredBasicDto.name, offerFilteredBasicDto.jobCount)
          .lowercase(Locale.getDefault())
      }
    }
  }

  interface OnFilterSelectedListener {
    fun onClickFilter(filter: OfferFilteredBasicDto?, itemType: OfferFilterTypes?)
  }

  private inner class LocationFilters : Filter() {

    /**
     * Runs on a worker thread. An empty query returns the master list itself, so the displayed
     * list then shares it.
     */
    override fun performFiltering(constraint: CharSequence): FilterResults {
      val str: String = constraint.toString()
      val filtered: MutableList<OfferFilteredBasicDto> =
        if (str.isEmpty()) regionList
        else {
          mutableListOf<OfferFilteredBasicDto>().also { filteredList: MutableList<OfferFilteredBasicDto> ->
            for (region in regionList) {
              // Both sides are lowercased and stripped of accents, so "AVI" matches "Ávila":
              // "ávila" decomposes into "a" plus a combining acute, the mark is removed, and
              // "avila" contains "avi".
              if (region.name.lowercase(Locale.ROOT).diacriticInsensitive().contains(str.lowercase(Locale.ROOT).diacriticInsensitive())) {
                filteredList.add(region)
              }
            }
          }
        }
      return FilterResults().apply {
        values = filtered
        count = filtered.size
      }
    }

    override fun publishResults(constraint: CharSequence, results: FilterResults) {
      // Runs on the UI thread. Both branches above yield a list built by mutableListOf, which is
      // an ArrayList on the JVM.
      filteredLocationList = results.values as ArrayList<OfferFilteredBasicDto>
      notifyDataSetChanged()
    }

    // Removes accents so matching ignores diacritics
    fun String.diacriticInsensitive(): String {
      val temp = Normalizer.normalize(this, Normalizer.Form.NFD)
      return REGEX_UNACCENT.replace(temp, "")
    }
  }

  companion object {
    /**
     * Matches one or more characters from the Unicode combining diacritical marks block, which NFD
     * splits off their base letters.
     */
    val REGEX_UNACCENT = "\\p{InCombiningDiacriticalMarks}+".toRegex()
  }
}
