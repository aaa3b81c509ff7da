/*
 * Fills a list of offer filter types from the visible enum entries and copies the current routed
 * filter values into it. loadFilterListFromRouting overwrites values and names from the routing
 * state. concatFilters then appends a second routed filter's name onto a shown one. Every method
 * mutates the list it is given and returns that same list.
 */
package renteto.randstad_candidates.utils.filters

import androidx.compose.runtime.toMutableStateList
import renteto.randstad_candidates.model.FilterBO
import renteto.randstad_candidates.ui.components.enums.OfferFilterTypes
import renteto.randstad_candidates.ui.components.model.FilterTypes
import renteto.randstad_candidates.utils.routers.FilterRouting

abstract class FilterUtils {
    companion object {

        val filterRouting = FilterRouting.getInstance()

        /**
         * Appends in enum order without clearing, so entries already in the list stay.
         */
        fun initFilterList(filterTypeList: MutableList<FilterTypes>): MutableList<FilterTypes> {
            for (filter in OfferFilterTypes.values()) {
                if (filter.isVisible) {
                    filterTypeList.add(FilterTypes(filter))
                }
            }
            return filterTypeList

        }

        fun loadFilterListFromRouting(filterTypeList: MutableList<FilterTypes>): MutableList<FilterTypes> {
            // When several routed filters share a type, the last one's value and name are kept.
            filterRouting.filtersFlow.value.forEach {
                filterTypeList.forEach { filterType ->
                    if (it.filterType == filterType.offerFilterType.code) {
                        filterType.offerFilterValue = it.value
                        filterType.offerFilterName = it.name
                    }
                }
            }

            return concatFilters(concatFilters(filterTypeList, "cityId", "provinceId"), "functionalAreaId", "sectorId")
        }

        /**
         * Nothing changes unless both a routed filter of filterTypeToConcat and a list entry whose
         * code is visualFilterType exist.
         */
        fun concatFilters(filterTypeList: MutableList<FilterTypes>, filterTypeToConcat: String, visualFilterType: String) : MutableList<FilterTypes> {
            var filterTypeCity: FilterBO? = null
            var filterTypeProvince: FilterTypes? = null

            // Only the first match of each kind is used
            filterRouting.filtersFlow.value.toMutableStateList().forEach {
                if (filterTypeCity == null && it.filterType == filterTypeToConcat) {
                    filterTypeCity = it
                }
            }

            filterTypeList.forEach {
                if (filterTypeProvince == null && it.offerFilterType.code == visualFilterType) {
                    filterTypeProvince = it
                }
            }

            if (filterTypeCity != null && filterTypeProvince != null) {
                // Example: a province name Madrid and a routed city name Getafe give Madrid |
                // Getafe.
                filterTypeProvince!!.offerFilterName += (" | " + filterTypeCity!!.name)
            }

            return filterTypeList
        }

        fun clearFilterTypesList(filterTypeList: MutableList<FilterTypes>): MutableList<FilterTypes> {
            for (filter in filterTypeList) {
                filter.offerFilterName = ""
                filter.offerFilterValue = "-1"
            }
            return filterTypeList
        }
    }
}
