/*
 * Holds one shared set of active offer-search filters and turns it into a FilterParamsDTO of query
 * parameters. Each mutator edits the private mutable list and then publishes a fresh copy to a
 * StateFlow, and getFilterParams reads that published copy by default. Setting or removing a
 * parent filter such as province or sector also drops its dependent child filter. reload() clears
 * the list only when a reload was requested and no user alert is active, and it keeps the list
 * while an alert is being created or saved.
 */
package renteto.randstad_candidates.utils.routers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import renteto.randstad_candidates.model.FilterBO
import renteto.randstad_candidates.model.offers.FilterParamsDTO
import renteto.randstad_candidates.utils.enumerables.StemFilterType

class FilterRouting {

    companion object {
        /**
         * Built lazily on first access, together with a seed filter of type "bussinessId";
         * canCreateAlert ignores that seed, and cleanFilters or reload can remove it.
         */
        private val lazyInstance: FilterRouting by lazy {
            FilterRouting().apply {
                addFilter(
                    FilterBO(
                        "-1",
                        StemFilterType.NOT_SELECTED.displayName,
                        "bussinessId",
                    )
                )
            }
        }

        val instance: FilterRouting
            /**
             * Without this rename, the property getter and getInstance() below would both compile
             * to getInstance() on the JVM; both return the same object.
             */
            @JvmName("instance")
            get() {
                return lazyInstance
            }

        @JvmStatic
        fun getInstance(): FilterRouting = lazyInstance
    }

    var creatingAlert = false
    private var savingProcess: Boolean = false
    var offersCount = 0
    /**
     * Starts true, so the first reload() can clear; reload sets it back to false, and only
     * setReloadNeeded(true) arms it again.
     */
    private var isReloadNeeded = true
    var userAlert = false
    var wereFiltersEdited = false

    /**
     * Indicates if the filter by province should be applied
     */
    var isFilterByProvince = true

    private val _filters : MutableList<FilterBO> = mutableListOf()
    /**
     * Every mutator assigns a fresh copy here, because StateFlow emits only when the new value is
     * not equal to the current one.
     */
    private val _filtersFlow = MutableStateFlow<List<FilterBO>>(_filters.toList())
    var filtersFlow: StateFlow<List<FilterBO>> = _filtersFlow
        private set
    /** The live list, for the older filter screens that edit it in place (edits there don't reach filtersFlow). */
    val filters: MutableList<FilterBO>
        get() = _filters
    var actualFilterType: String = ""

    fun isUserAlert(): Boolean = userAlert

    fun setReloadNeeded(reloadNeeded: Boolean) {
        isReloadNeeded = reloadNeeded
    }

    /**
     * Renamed because the public var already generates a JVM setter setOffersCount(int), which
     * would clash with this function.
     */
    @JvmName("updateOffersCount")
    fun setOffersCount(offersCount: Int) {
        this.offersCount = offersCount
    }

    fun setSavingProcess(isSaving: Boolean) {
        savingProcess = isSaving
    }

    /**
     * Always returns true. Only the first entry of the same filterType is handled, since both
     * branches return; e.g. an existing provinceId "28" followed by a new provinceId "8" replaces
     * it and drops any cityId.
     */
    fun addFilter(filter: FilterBO): Boolean {
        val filterList= _filters

        filterList.indices.filter{
            filterList[it].filterType == filter.filterType
        }.forEach {
            val fil = filterList[it]

            if(fil.value != filter.value) {
                filterList[it] = filter

                if (filter.filterType == "provinceId") {
                    removeFilterByType("cityId")
                }
                if (filter.filterType == "sectorId") {
                    removeFilterByType("functionalAreaId")
                }

                _filtersFlow.value = _filters.toList()
                return true
            }

            // With an unchanged value, the entry is swapped only when the secondary value differs
            // or the names match; otherwise the republished list equals the old one and collectors
            // see no emission.
            if (filterList[it].valueSecondary != filter.valueSecondary || filterList[it].name == filter.name) {
                filterList[it] = filter
            }

            _filtersFlow.value = _filters.toList()

            return true
        }

        // Reached only when no entry of this type exists yet.
        _filters.add(filter)
        _filtersFlow.value = _filters.toList()
        return true
    }

    fun cleanFilters() {
        _filters.clear()
        _filtersFlow.value = _filters.toList()
    }

    fun removeList(filters : List<FilterBO>){
        _filters.removeAll(filters)
        _filtersFlow.value = _filters.toList()
    }

    /**
     * Dependants are removed first; salary also drops salaryTypeId here, which addFilter does not
     * do. The result tells only whether the filter's own type was found.
     */
    fun removeFilter(filter: FilterBO): Boolean {
        if (filter.filterType == "provinceId") {
            removeFilterByType("cityId")
        }
        if (filter.filterType == "salary") {
            removeFilterByType("salaryTypeId")
        }
        if (filter.filterType == "sectorId") {
            removeFilterByType("functionalAreaId")
        }

        return removeFilterByType(filter.filterType)
    }

    fun removeFilterByType(filterType: String): Boolean {
        // any stops at the first match, so one entry is removed per call and removeAt never runs
        // on a shifted index; nothing is published when no entry matches.
        return _filters.indices.any{
            if (_filters[it].filterType == filterType) {
                _filters.removeAt(it)
                _filtersFlow.value = _filters.toList()
                return@any true
            }
            false
        }
    }

    fun getFilterByType(filterType: String): FilterBO? {
        // The return inside this inline lambda exits getFilterByType with the first match.
        _filters.indices.any {
            if (_filters[it].filterType == filterType) {
                return _filters[it]
            }
            false
        }
        return null
    }

    fun reload() {
        // userAlert blocks the whole reset, while creatingAlert or savingProcess only keep the
        // list and still let the flags reset.
        if (isReloadNeeded && !userAlert) {
            if (!creatingAlert && !savingProcess) {
                _filters.clear()
                _filtersFlow.value = _filters.toList()
            }
            isReloadNeeded = false
            wereFiltersEdited = false
            isFilterByProvince = true
        }
    }

    /**
     * Returns whether it is able to create alert
     */
    fun canCreateAlert(): Boolean {
        // The bussinessId entry doesn't count, so the seeded list alone yields false.
        return _filters.filter { it.filterType != "bussinessId" }.isNotEmpty()
    }

    fun setFilters(newFilters: List<FilterBO>) {
        // Publishes once after clear and addAll, so collectors never see the empty list in
        // between.
        _filters.apply {
            clear()
            addAll(newFilters)
            _filtersFlow.value = _filters.toList()
        }
    }

    /**
     * Reads the published snapshot, so in-place edits made through filters are missed until a
     * mutator republishes. minSalary stays -1 rather than null when absent, and stem is true when
     * a bussinessId filter holds a value other than -1.
     */
    fun getFilterParams(filters: List<FilterBO> = filtersFlow.value.toList()): FilterParamsDTO =
        FilterParamsDTO(
            term = getStringQueryParameter(filters, "term"),
            provinceId =
            getQueryParameter(filters, "provinceId")
                .let {
                    if (it != -1) it else null
                }?.toString(),
            cityId =
            getQueryParameter(filters, "cityId").let {
                // Pads to five digits, e.g. 8019 becomes "08019".
                if (it != -1) String.format("%05d", it) else null
            },
            sectorId = getQueryParameter(filters, "sectorId").let {
                if (it != -1) it else null
            },
            functionalAreaId = getQueryParameter(filters, "functionalAreaId").let {
                if (it != -1) it else null
            },
            contractTypeId = getQueryParameter(filters, "contractTypeId").let {
                if (it != -1) it else null
            },
            experienceFilter = getQueryParameter(filters, "experienceFilter").let {
                if (it != -1) it else null
            },
            salaryTypeId = getQueryParameter(filters, "salaryTypeId").let {
                if (it != -1) it else null
            },
            minSalary = getSecondaryQueryParameter(filters, "salary"),
            jobTypeId = getQueryParameter(filters, "jobTypeId").let {
                if (it != -1) it else null
            },
            workModalityId = getQueryParameter(filters, "workModalityId").let {
                if (it != -1) it else null
            },
            stem = getQueryParameter(filters, "bussinessId") != -1
        )

    /**
     * Returns the name of the first matching filter, not its value.
     */
    private fun getStringQueryParameter(filters: List<FilterBO>, key: String): String? {
        val term = filters.find { it.filterType == key }
        return if (term == null) {
            null
        } else {
            term.name
        }
    }

    /**
     * Uses the first filter of that type; -1 also means absent, so a stored -1 reads the same as
     * no filter.
     */
    private fun getQueryParameter(filters: List<FilterBO>, key: String): Int {
        val term = filters.find { it.filterType == key }
        return if (term == null) {
            -1
        } else {
            (term.value)?.toInt() ?: -1
        }
    }
    /**
     * The same lookup, applied to valueSecondary.
     */
    private fun getSecondaryQueryParameter(filters: List<FilterBO>, key: String): Int {
        val term = filters.find { it.filterType == key }
        return if (term == null) {
            -1
        } else {
            (term.valueSecondary)?.toInt() ?: -1
        }
    }

}
