package renteto.randstad_candidates.utils

import java.util.Locale
import renteto.randstad_candidates.model.AlertFilterDto
import renteto.randstad_candidates.model.FilterBO
import renteto.randstad_candidates.model.MyAlertDto
import renteto.randstad_candidates.model.PeriocityDto
import renteto.randstad_candidates.utils.enumerables.AlertFilterTypes
import renteto.randstad_candidates.utils.enumerables.SalaryTypes
import renteto.randstad_candidates.utils.enumerables.StemFilterType
import renteto.randstad_candidates.utils.routers.FilterRouting

/**
 * Helpers for the v2 alerts, whose filters are a list of type/value/element entries: type is the
 * AlertFilterTypes type, value the id or amount, and element the text shown for it.
 */
object KAlertsUtils {

    /**
     * Builds an alert from search filters. FilterBO entries are turned into alert filters by their
     * code; entries that already are AlertFilterDto are kept as they are.
     */
    fun getAlertFromFiltersV2(filters: List<*>): MyAlertDto {
        val alert = MyAlertDto()
        val alertFilters = mutableListOf<AlertFilterDto>()

        for (filter in filters) {
            when (filter) {
                is AlertFilterDto -> alertFilters.add(filter)
                is FilterBO -> getAlertFilter(filter, alert)?.let { alertFilters.add(it) }
            }
        }

        val term = alertFilters.firstOrNull { it.type == AlertFilterTypes.TERM.type }
        val jobType = alertFilters.firstOrNull { it.type == AlertFilterTypes.JOB_TYPE.type }
        if (term != null) {
            alert.search = term.element
        }
        // Same naming as the first version of the alerts: the term, else the job type, else a
        // fixed text.
        alert.name = term?.element?.takeIf { it.isNotEmpty() }
            ?: jobType?.element?.takeIf { it.isNotEmpty() }
            ?: "alerta personalizada"
        alert.periocity = PeriocityDto(3L)
        alert.filters = alertFilters

        return alert
    }

    private fun getAlertFilter(filter: FilterBO, alert: MyAlertDto): AlertFilterDto? {
        val type = AlertFilterTypes.values().firstOrNull { it.code == filter.filterType } ?: return null

        return when (type) {
            AlertFilterTypes.IS_MAGNET -> {
                alert.isMagnet = true
                null
            }
            // The seeded "not selected" business entry is no filter.
            AlertFilterTypes.BUSINESS_ID ->
                if (filter.value == StemFilterType.NOT_SELECTED.id.toString()) null
                else AlertFilterDto(type.type, filter.value, filter.name)
            AlertFilterTypes.TERM -> AlertFilterDto(type.type, filter.name, filter.name)
            AlertFilterTypes.SALARY -> AlertFilterDto(type.type, filter.value, filter.value)
            AlertFilterTypes.SALARY_TYPE ->
                AlertFilterDto(type.type, filter.value, UtilsString.getSalaryTypeName(filter.value.toIntOrNull() ?: 0))
            else -> AlertFilterDto(type.type, filter.value, filter.name)
        }
    }

    /**
     * Puts the alert's filters in the shared FilterRouting, so the offer list opens with the
     * alert's search.
     */
    fun getFiltersFromAlertV2(alert: MyAlertDto) {
        val filters = mutableListOf<FilterBO>()
        val salary = alert.filters.firstOrNull { it.type == AlertFilterTypes.SALARY.type }?.value?.toIntOrNull() ?: 0

        for (filter in alert.filters) {
            val type = AlertFilterTypes.values().firstOrNull { it.type == filter.type } ?: continue
            filters.add(
                when (type) {
                    AlertFilterTypes.SALARY ->
                        FilterBO(filter.value, getSalaryTypeFormatted(alert.filters), type.code, salary)
                    AlertFilterTypes.SALARY_TYPE ->
                        FilterBO(filter.value, "", type.code, salary, false)
                    else -> FilterBO(filter.value, filter.element, type.code)
                }
            )
        }
        if (!alert.search.isNullOrEmpty() && filters.none { it.filterType == AlertFilterTypes.TERM.code }) {
            filters.add(FilterBO("-1", alert.search!!, AlertFilterTypes.TERM.code))
        }
        if (alert.isMagnet) {
            filters.add(FilterBO("", "", AlertFilterTypes.IS_MAGNET.code, 0, false))
        }
        // The business filter is always present in the search, as when the filters start.
        if (filters.none { it.filterType == AlertFilterTypes.BUSINESS_ID.code }) {
            filters.add(FilterBO(StemFilterType.NOT_SELECTED.id.toString(), StemFilterType.NOT_SELECTED.displayName, AlertFilterTypes.BUSINESS_ID.code))
        }

        FilterRouting.instance.setFilters(filters)
    }

    /**
     * The label of a filter row, such as "Provincia" for a province filter.
     */
    fun getAlertDescription(filter: AlertFilterDto): String? {
        return AlertFilterTypes.getDescriptionOf(filter.type)
            ?.replaceFirstChar { it.titlecase(Locale.getDefault()) }
    }

    /**
     * The salary text of an alert from its salary and salary type filters, for example
     * "desde 1.500 € al mes". An amount of 0 or none gives the "any salary" text.
     */
    fun getSalaryTypeFormatted(filters: List<AlertFilterDto>): String {
        val amount = filters.firstOrNull { it.type == AlertFilterTypes.SALARY.type }?.value?.toIntOrNull() ?: 0
        val salaryType = filters.firstOrNull { it.type == AlertFilterTypes.SALARY_TYPE.type }?.value ?: ""

        if (amount == 0) {
            return SalaryTypes.EMPTY.desc
        }
        return SalaryTypes.get(salaryType).desc.replace("%s", UtilsInt.formatSalaryNumber(amount))
    }
}
