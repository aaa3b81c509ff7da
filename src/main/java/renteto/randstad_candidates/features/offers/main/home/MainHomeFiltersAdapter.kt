/*
 * Shows the active offer filters as removable tags and keeps them in step with the shared
 * FilterRouting instance. The list is passed in and stays reachable by others, because
 * setFilterList and removals change it in place. Tapping either tag icon calls clearFilterItem,
 * which removes the tapped filter and any filters that depend on it from both the list and
 * FilterRouting. It then reports the tapped code to the listener.
 */
package renteto.randstad_candidates.features.offers.main.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import es.randstad.empleo.R
import renteto.randstad.components.enums.OfferFilterTypes
import renteto.randstad.components.randstadfiltertypes.model.FilterTypes
import renteto.randstad.components.randstadtag.RandstadTags
import renteto.randstad_candidates.databinding.ElementSelectedFilterRowBinding
import renteto.randstad_candidates.utils.routers.FilterRouting

class MainHomeFiltersAdapter(internal val filterList: MutableList<FilterTypes>, private val listener: OnSelectedFilterListener) :
    RecyclerView.Adapter<MainHomeFiltersAdapter.FiltersViewHolder>() {


    /**
     * Read once at construction; every use is a safe call, so a null instance leaves removals
     * affecting only the local list.
     */
    private var filterRouting: FilterRouting? = FilterRouting.getInstance()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FiltersViewHolder {
        val binding = ElementSelectedFilterRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FiltersViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FiltersViewHolder, position: Int) {
        holder.bind(filterList[position])
    }

    override fun getItemCount(): Int = filterList.size

    @SuppressLint("NotifyDataSetChanged")
    fun setFilterList(list: List<FilterTypes>) {
        // The listener is told before the old contents are cleared, so it sees the list as it was.
        listener.deleteElements()
        filterList.clear()
        filterList.addAll(list)
        this.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun clearFilterItem(position: Int, type: OfferFilterTypes) {
        // Dependent filters go together: removing a sector also drops functionalAreaId, removing
        // salary drops salaryTypeId, and removing a province drops cityId and clears
        // isFilterByProvince.
        when (type.code) {
            "sectorId" -> {
                removeFilter("sectorId")
                removeFilter("functionalAreaId")
            }
            "salary" -> {
                removeFilter("salaryTypeId")
                removeFilter("salary")
            }
            "provinceId" -> {
                removeFilter("provinceId")
                removeFilter("cityId")
                filterRouting?.isFilterByProvince = false
            }
            else -> removeFilter(type.code)
        }
        // Only the tapped code is reported, e.g. "sectorId" even though functionalAreaId was
        // removed too.
        listener.onRefreshFilterType(type.code)
    }

    /**
     * Marks filters as edited even when no entry matches. It removes every list entry with the
     * code, duplicates included, then removes the routing's filter for that code if one is found.
     */
    private fun removeFilter(code: String) {
        filterRouting?.wereFiltersEdited = true
        filterList.removeAll { it.offerFilterType.code == code }
        filterRouting?.getFilterByType(code)?.let { filterRouting?.removeFilter(it) }
    }

    inner class FiltersViewHolder(private val view: ElementSelectedFilterRowBinding) : RecyclerView.ViewHolder(view.root) {

        fun bind(item: FilterTypes) {
            setFilterTitle(item)
            setTagColor(item)
            view.selectedFilterTag.setCallback(object : RandstadTags.OnRandstadTagsListener {
                override fun onIconLeftClick() {
                    // Position is looked up at tap time from the captured item, because bind runs
                    // before later removals shift indexes; indexOf gives -1 if the item is already
                    // gone.
                    clearFilterItem(filterList.indexOf(item), item.offerFilterType)
                }

                override fun onIconRightClick() {
                    clearFilterItem(filterList.indexOf(item), item.offerFilterType)
                }

                override fun onTagNameClick() {
                    // No action to perform in this case
                }
            })
        }

        private fun setTagColor(item: FilterTypes) {
            // Only TERM filters get this background, text colour and close icon.
            if (item.offerFilterType == OfferFilterTypes.TERM) {
                view.selectedFilterTag.setTagBackground(R.drawable.tag_job_type_light_mode_term)
                view.selectedFilterTag.setTagTextColor(R.color.randstadOffwhite140)
                view.selectedFilterTag.setIconRightTag(R.drawable.ic_close_tag_light_term)
            }
        }

        private fun setFilterTitle(item: FilterTypes) {
            // Province and city names keep their casing; every other filter name is lowercased
            // before settingTags redraws the tag.
            if (item.offerFilterType.code == "provinceId" || item.offerFilterType.code == "cityId") {
                view.selectedFilterTag.tagText = item.offerFilterName
            } else {
                view.selectedFilterTag.tagText = item.offerFilterName.lowercase()
            }
            view.selectedFilterTag.settingTags()
        }
    }

    interface OnSelectedFilterListener {
        fun onRefreshFilterType(type: String)
        fun deleteElements()
    }
}
