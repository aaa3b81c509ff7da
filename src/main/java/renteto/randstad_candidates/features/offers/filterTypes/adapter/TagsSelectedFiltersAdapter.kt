/*
 * Shows the currently applied offer filters as removable tags in a RecyclerView. The adapter works
 * on its own mutable copy of the constructor list, and setFilterList replaces that copy as a
 * whole. Clicking any part of a tag calls clearFilterItem. That method drops either that single
 * entry or every entry, depending on the filter type's code. It then reports the code to
 * OnSelectedFilterListener so the owner can refresh that filter.
 */
package renteto.randstad_candidates.features.offers.filterTypes.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import renteto.randstad.components.enums.OfferFilterTypes
import renteto.randstad.components.randstadfiltertypes.model.FilterTypes
import renteto.randstad.components.randstadtag.RandstadTags
import renteto.randstad_candidates.databinding.ElementSelectedFilterRowBinding

class TagsSelectedFiltersAdapter(private val filterList: List<FilterTypes>, private val listener: OnSelectedFilterListener) :
    RecyclerView.Adapter<TagsSelectedFiltersAdapter.SelectedFiltersViewHolder>() {

    /**
     * Backing list for binding and counting. The constructor list is read only here in init, so
     * later content changes must go through setFilterList.
     */
    val filterTypeList: MutableList<FilterTypes> = mutableListOf()

    init {
        filterTypeList.addAll(filterList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedFiltersViewHolder =
        SelectedFiltersViewHolder(ElementSelectedFilterRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SelectedFiltersViewHolder, position: Int) {
        holder.bind(filterTypeList[position])
    }

    override fun getItemCount(): Int {
        return filterTypeList.size
    }

    /**
     * Replaces the whole content and redraws every row, so it fits a full reload rather than
     * changes to single items.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setFilterList(list: List<FilterTypes>) {
        filterTypeList.clear()
        filterTypeList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Province, sector, contract type, work modality and experience filters are cleared as a
     * group, so tapping one of these tags empties the whole list. City, job type and functional
     * area remove only the entry at position. A code matching none of these branches leaves the
     * list unchanged and does not call the listener.
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun clearFilterItem(position: Int, types: OfferFilterTypes) {

        when (types.code) {
            "provinceId",
            "sectorId",
            "contractTypeId" -> {
                filterTypeList.clear()
                listener.onRefreshFilterType(types.code)
            }
            "cityId",
            "jobTypeId",
            "functionalAreaId" -> {
                filterTypeList.removeAt(position)
                listener.onRefreshFilterType(types.code)
            }
            "workModalityId" -> {
                filterTypeList.clear()
                listener.onRefreshFilterType(types.code)
            }
            "experienceFilter" -> {
                filterTypeList.clear()
                listener.onRefreshFilterType(types.code)
            }
        }
    }

    /**
     * Receives the code of the filter type whose tag was removed, after the adapter's list has
     * already been changed.
     */
    interface OnSelectedFilterListener {
        fun onRefreshFilterType(statusRemove: String)
    }

    inner class SelectedFiltersViewHolder(private val view: ElementSelectedFilterRowBinding) : RecyclerView.ViewHolder(view.root) {
        fun bind(item: FilterTypes) {
            setFilterTitle(item)
            // All three tag regions do the same thing. The index is looked up with indexOf at
            // click time, so it follows the list's current order rather than the position the row
            // was bound at.
            view.selectedFilterTag.setCallback(object : RandstadTags.OnRandstadTagsListener {
                override fun onTagNameClick() {
                    clearFilterItem(filterTypeList.indexOf(item), item.offerFilterType)
                }

                override fun onIconLeftClick() {
                    clearFilterItem(filterTypeList.indexOf(item), item.offerFilterType)
                }

                override fun onIconRightClick() {
                    clearFilterItem(filterTypeList.indexOf(item), item.offerFilterType)
                }

            })
        }

        /**
         * Names are lowercased with Locale.ROOT, so the result does not depend on the device
         * language. Province and city names keep their original case. For example, "Indefinido"
         * shows as "indefinido", while a province name is shown unchanged.
         */
        private fun setFilterTitle(types: FilterTypes) {
            if (types.offerFilterType.code != "provinceId" && types.offerFilterType.code != "cityId") {
                view.selectedFilterTag.tagText = types.offerFilterName.lowercase(Locale.ROOT)
            } else {
                view.selectedFilterTag.tagText = types.offerFilterName
            }
            view.selectedFilterTag.settingTags()
        }
    }

}
