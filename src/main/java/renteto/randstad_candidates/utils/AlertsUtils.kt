/*
 * Converts between a user's chosen search filters and the alert and search-history objects, in
 * both directions, and builds a one-line summary of a saved search. getAlertFromFilters walks a
 * list of FilterBO and sends each entry by its type string to a private setter that writes the
 * matching AlertDto fields. getFiltersFromAlert reads a SearchHistoryDto back into a
 * FilterRouting, guarding each criterion with an is...Filter check before its get...FromAlert
 * builder runs, so builders that index lists only see lists with an entry. getSearchTagsFormatted
 * joins per-criterion tags that each end in a bullet separator, then trims the last separator. The
 * companion keeps no state of its own; every result is written into the objects passed in or newly
 * created.
 */
package renteto.randstad_candidates.utils

import android.text.TextUtils
import java.util.Locale
import renteto.randstad_candidates.model.FilterBO
import renteto.randstad_candidates.model.SearchHistoryDto
import renteto.randstad_candidates.model.alerts.AlertDto
import renteto.randstad_candidates.utils.enumerables.AlertFilterTypes
import renteto.randstad_candidates.utils.enumerables.ExperienceTypes
import renteto.randstad_candidates.utils.enumerables.SalaryTypes
import renteto.randstad_candidates.utils.enumerables.WorkModalities
import renteto.randstad_candidates.utils.routers.FilterRouting

/**
 * Holds only companion functions; being abstract, the class itself cannot be instantiated.
 */
abstract class AlertsUtils {

    companion object {
        /**
         * Builds an alert from the filters in one pass. Filter types not listed in the when are
         * ignored, and a later filter of the same type replaces the fields set by an earlier one,
         * because every setter assigns a fresh list or value. The name comes from the last "term"
         * filter. If that is missing or empty, it falls back to jobType, then to "alerta
         * personalizada". Example: a single jobTypeId filter named "Camarero" gives the name
         * "Camarero". jobType is read after the loop, so the order of the filters does not affect
         * this fallback.
         */
        fun getAlertFromFilters(filters: MutableList<FilterBO>): AlertDto {
            var name: String? = null
            val alert = AlertDto()

            for (filter in filters) {
                // Only the "term" branch stores a return value. The values returned by the
                // speciality and job-type setters are discarded here.
                when (filter.filterType) {
                    "sectorId" -> getSpecialityAlertFromFilter(filter, alert)
                    "provinceId" -> getProvinceAlertFromFilter(filter, alert)
                    "contractTypeId" -> getLaboralContractAlertFromFilter(filter, alert)
                    "experienceFilter" -> getExperienceAlertFromFilter(filter, alert)
                    "salaryTypeId" -> getSalaryAlertFromFilter(filter, alert)
                    "cityId" -> getCityAlertFromFilter(filter, alert)
                    "functionalAreaId" -> getSubSpecialityAlertFromFilter(filter, alert)
                    "term" -> name = getSearchTermAlertFromFilter(filter, alert)
                    "isMagnet" -> getIsMagnetFromFilter(alert)
                    "jobTypeId" -> getJobTypeFromFilter(filter, alert)
                    "workModalityId" -> getWorkModalityAlertFromFilter(filter, alert)
                }
            }

            // Set after the loop, so it is always 3 whatever the filters held.
            alert.periocityId = 3
            if (name == null || name.isEmpty()) {
                name = if (alert.jobType.isEmpty()) "alerta personalizada" else alert.jobType
            }
            alert.name = name

            return alert
        }

        /**
         * Replaces provinces with a one-element list holding the display name, and stores the
         * value as text in provinceId.
         */
        private fun getProvinceAlertFromFilter(filterBO: FilterBO, alert: AlertDto) {
            val provinces = ArrayList<String>()

            provinces.add(filterBO.name)
            alert.provinces = provinces
            alert.provinceId = filterBO.value.toString()
        }

        /**
         * Same pattern as provinces: a one-element name list plus the value as text in cityId.
         */
        private fun getCityAlertFromFilter(filterBO: FilterBO, alert: AlertDto) {
            val cities = ArrayList<String>()

            cities.add(filterBO.name)
            alert.cities = cities
            alert.cityId = filterBO.value.toString()
        }

        /**
         * The name is returned, but getAlertFromFilters ignores it; only the sectors list and
         * specialityId change the alert.
         */
        private fun getSpecialityAlertFromFilter(filterBO: FilterBO, alert: AlertDto): String? {
            val sectors = ArrayList<String>()

            sectors.add(filterBO.name)
            alert.sectors = sectors
            alert.specialityId = filterBO.value.toInt()

            return filterBO.name
        }

        /**
         * Functional areas become a one-element name list, and the numeric value goes to
         * subSpecialityId.
         */
        private fun getSubSpecialityAlertFromFilter(filterBO: FilterBO, alert: AlertDto) {
            val funcionalAreas = ArrayList<String>()

            funcionalAreas.add(filterBO.name)
            alert.functionalAreas = funcionalAreas
            alert.subSpecialityId = filterBO.value.toInt()
        }

        private fun getLaboralContractAlertFromFilter(filterBO: FilterBO, alert: AlertDto) {
            val contractTypes = ArrayList<String>()
            contractTypes.add(filterBO.name)
            alert.contractTypes = contractTypes
            alert.laboralContractId = filterBO.value.toString()
        }

        private fun getExperienceAlertFromFilter(filterBO: FilterBO, alert: AlertDto) {
            val experiences = ArrayList<String>()
            experiences.add(filterBO.name)
            alert.experiences = experiences
            alert.yearExperienceId = filterBO.value.toString()
        }

        /**
         * Unlike the other setters, the amount comes from valueSecondary and the type from value.
         * This mirrors getFiltersFromAlert, which passes salaryType first and the amount as the
         * fourth constructor argument.
         */
        private fun getSalaryAlertFromFilter(filterBO: FilterBO, alert: AlertDto) {
            alert.salary = filterBO.valueSecondary.toString()
            alert.salaryType = filterBO.value.toString()
        }

        /**
         * Sets the alert's search text and returns it, so the caller can use the term as the alert
         * name.
         */
        private fun getSearchTermAlertFromFilter(filterBO: FilterBO, alert: AlertDto): String? {
            alert.search = filterBO.name
            return filterBO.name

        }

        /**
         * Sets both jobTypeId and the jobType label; the label is what the name fallback in
         * getAlertFromFilters reads.
         */
        private fun getJobTypeFromFilter(filterBO: FilterBO, alert: AlertDto): String? {
            alert.jobTypeId = filterBO.value.toString()
            alert.jobType = filterBO.name
            return filterBO.name
        }

        /**
         * Only ever sets the flag to true; without an isMagnet filter the AlertDto default stays.
         * getFiltersFromAlert never restores this flag.
         */
        private fun getIsMagnetFromFilter(alert: AlertDto) {
            alert.magnet = true
        }

        /**
         * Only the id is stored. When reading back, the label is rebuilt from the id through
         * WorkModalities.getTagLabel.
         */
        private fun getWorkModalityAlertFromFilter(filterBO: FilterBO, alert: AlertDto) {
            alert.workModalityId = filterBO.value.toInt()
        }

        /**
         * Filters are added in a fixed order: term, salary, salary type, province, city,
         * speciality, subspeciality, contract, experience, job type, work modality. Salary yields
         * two entries: one with a readable name under the SALARY code and one with an empty name
         * under SALARY_TYPE.
         */
        fun getFiltersFromAlert(alert: SearchHistoryDto): FilterRouting {
            val filters = FilterRouting()

            if (isSearchFilter(alert)) {
                filters.addFilter(getSearchFilterFromAlert(alert))
            }
            if (isSalaryFilter(alert)) {
                val salary = getSalaryFilterFromAlert(alert)

                if (salary != null) {
                    filters.addFilter(salary)
                }

                // This second salary entry has the same value and amount but an empty name, under
                // its own filter code.
                val salaryType = getSalaryFilterIdFromAlert(alert)

                if (salaryType != null) {
                    filters.addFilter(salaryType)
                }
            }

            if (isProvinceFilter(alert)) {
                filters.addFilter(getProvinceFilterFromAlert(alert))
            }

            if (isCityFilter(alert)) {
                filters.addFilter(getCityFilterFromAlert(alert))
            }

            if (isSpecialityFilter(alert)) {
                filters.addFilter(getSpecialityFilterFromAlert(alert))
            }

            if (isSubSpecialityFilter(alert)) {
                filters.addFilter(getSubSpecialityFilterFromAlert(alert))
            }

            if (isContractFilter(alert)) {
                filters.addFilter(getContractFilterFromAlert(alert))
            }

            if (isExperienceFilter(alert)) {
                filters.addFilter(getExperienceFilterFromAlert(alert))
            }

            if (isJobTypeFilter(alert)) {
                filters.addFilter(getJobTypeFilterFromAlert(alert))
            }

            if (isWorkModalityFilter(alert)) {
                val workModality = getWorkModalityFilterFromAlert(alert)
                if (workModality != null) {
                    filters.addFilter(workModality)
                }
            }

            return filters
        }

        private fun isSearchFilter(dto: SearchHistoryDto): Boolean {
            return !TextUtils.isEmpty(dto.search)
        }

        private fun getSearchFilterFromAlert(dto: SearchHistoryDto): FilterBO {
            // A search term has no id of its own, so the filter's value is the fixed "-1".
            return FilterBO("-1", dto.search, AlertFilterTypes.TERM.code)
        }

        /**
         * Both the amount and the type must be non-empty; either one alone produces no salary
         * filter.
         */
        private fun isSalaryFilter(dto: SearchHistoryDto): Boolean {
            return !TextUtils.isEmpty(dto.salary) && !TextUtils.isEmpty(dto.salaryType)
        }

        /**
         * The display name is built before the isSalaryFilter check, so SalaryTypes.get and
         * formatSalaryString run on every call. dto.salary must hold an integer string, or toInt
         * throws NumberFormatException. The name is the SalaryTypes description with "%s" replaced
         * by the formatted amount.
         */
        private fun getSalaryFilterFromAlert(dto: SearchHistoryDto): FilterBO? {
            var filter: FilterBO? = null
            val salaryFilter = isSalaryFilter(dto)
            val name: String = SalaryTypes.get(dto.salaryType).desc.replace("%s", UtilsString.formatSalaryString(dto.salary), ignoreCase = false)

            if (salaryFilter) {
                filter = FilterBO(dto.salaryType, name, AlertFilterTypes.SALARY.code, dto.salary.toInt())
            }

            return filter
        }

        private fun getSalaryFilterIdFromAlert(dto: SearchHistoryDto): FilterBO? {
            var filter: FilterBO? = null

            if (isSalaryFilter(dto)) {
                filter = FilterBO(dto.salaryType, "", AlertFilterTypes.SALARY_TYPE.code, dto.salary.toInt())
            }

            return filter
        }

        private fun isProvinceFilter(dto: SearchHistoryDto): Boolean {
            // The && chain checks that the list is non-empty before provinces[0] is read, so an
            // empty list never reaches the index.
            return !TextUtils.isEmpty(dto.provinceId) && checkArrayList(dto.provinces) && !TextUtils.isEmpty(dto.provinces[0])
        }

        private fun getProvinceFilterFromAlert(dto: SearchHistoryDto): FilterBO {
            return FilterBO(dto.provinceId, dto.provinces[0], AlertFilterTypes.PROVINCE.code)
        }

        private fun isCityFilter(dto: SearchHistoryDto): Boolean {
            return !TextUtils.isEmpty(dto.cityId) && checkArrayList(dto.cities) && !TextUtils.isEmpty(dto.cities[0])
        }

        private fun getCityFilterFromAlert(dto: SearchHistoryDto): FilterBO {
            return FilterBO(dto.cityId, dto.cities[0], AlertFilterTypes.CITY.code)
        }

        private fun isSpecialityFilter(dto: SearchHistoryDto): Boolean {
            // Only the sectors list is checked; the builder still takes its value from
            // specialityId.toString().
            return checkArrayList(dto.sectors) && !TextUtils.isEmpty(dto.sectors[0])
        }

        private fun getSpecialityFilterFromAlert(dto: SearchHistoryDto): FilterBO {
            return FilterBO(dto.specialityId.toString(), dto.sectors[0], AlertFilterTypes.SPECIALITY.code)
        }

        private fun isSubSpecialityFilter(dto: SearchHistoryDto): Boolean {
            return checkArrayList(dto.functionalAreas) && !TextUtils.isEmpty(dto.functionalAreas[0])
        }

        private fun getSubSpecialityFilterFromAlert(dto: SearchHistoryDto): FilterBO {
            return FilterBO(dto.subSpecialityId.toString(), dto.functionalAreas[0], AlertFilterTypes.SUBSPECIALITY.code)
        }

        private fun isContractFilter(dto: SearchHistoryDto): Boolean {
            return !TextUtils.isEmpty(dto.laboralContractId) && checkArrayList(dto.contractTypes) && !TextUtils.isEmpty(dto.contractTypes[0])
        }

        private fun getContractFilterFromAlert(dto: SearchHistoryDto): FilterBO {
            return FilterBO(dto.laboralContractId, dto.contractTypes[0], AlertFilterTypes.CONTRACT_TYPE.code)
        }

        private fun isExperienceFilter(dto: SearchHistoryDto): Boolean {
            // An experience id that ExperienceTypes does not recognise drops the filter even when
            // a label is present.
            return (!TextUtils.isEmpty(dto.yearExperienceId) && ExperienceTypes[dto.yearExperienceId] != null &&
                    checkArrayList(dto.experiences) && !TextUtils.isEmpty(dto.experiences[0]))
        }

        private fun getExperienceFilterFromAlert(dto: SearchHistoryDto): FilterBO {
            return FilterBO(dto.yearExperienceId, dto.experiences[0], AlertFilterTypes.EXPERIENCE.code)
        }

        private fun isJobTypeFilter(dto: SearchHistoryDto): Boolean {
            return (!TextUtils.isEmpty(dto.jobTypeId) && !TextUtils.isEmpty(dto.jobType))
        }

        private fun getJobTypeFilterFromAlert(dto: SearchHistoryDto): FilterBO {
            return FilterBO(dto.jobTypeId, dto.jobType, AlertFilterTypes.JOB_TYPE.code)
        }

        private fun isWorkModalityFilter(dto: SearchHistoryDto): Boolean {
            // Work modality counts as present exactly when getTagLabel returns a label for the id.
            return WorkModalities.getTagLabel(dto.workModalityId) != null
        }

        private fun getWorkModalityFilterFromAlert(dto: SearchHistoryDto): FilterBO? {
            val modalityLabel: String? = WorkModalities.getTagLabel(dto.workModalityId)
            // Checks the label again, so the result is null whenever the id has no label.
            return if (modalityLabel != null) FilterBO(dto.workModalityId.toString(), modalityLabel, AlertFilterTypes.WORK_MODALITY.code) else null
        }

        /**
         * Returns false for both null and empty lists.
         */
        private fun checkArrayList(arrayList: ArrayList<String>?): Boolean {
            return arrayList != null && arrayList.size > 0
        }

        /**
         * Tag order is province, city, salary, job type, sector, speciality, subspeciality, work
         * modality, experience, contract. Each tag that is present ends with " • ". Trimming two
         * characters removes the bullet and the space after it from the final separator. When no
         * tag is present, the string stays empty because of the length check.
         */
        fun getSearchTagsFormatted(alert: SearchHistoryDto): String {
            var searchTags = ""

            searchTags += getAlertProvinceTag(alert)
            searchTags += getSearchCityTag(alert)
            searchTags += getAlertSalaryTag(alert)
            searchTags += getJobTypeTag(alert)
            searchTags += getAlertSectorTag(alert)
            searchTags += getAlertSpecialityTag(alert)
            searchTags += getAlertSubSpecialityTag(alert)
            searchTags += getAlertWorkModalityTag(alert)
            searchTags += getAlertExperienceTag(alert)
            searchTags += getAlertContractTag(alert)

            if (searchTags.length > 2) {
                searchTags = searchTags.substring(0, searchTags.length - 2)
            }

            return searchTags
        }

        /**
         * Used on a tag's text before its separator is added, so a "|" only shortens that one tag.
         * Example: "Madrid|3" becomes "Madrid", and text starting with "|" becomes empty.
         */
        private fun removeAlertsMissFormattedFields(description: String): String {
            var alertDescription = description

            // If missformatted field detected, discard following tags and only show characters before it.
            if (alertDescription.contains("|")) {
                alertDescription = description.substring(0, alertDescription.indexOf("|"))
            }
            return alertDescription
        }

        private fun getAlertSalaryTag(dto: SearchHistoryDto): String {
            var tag = ""

            if (!TextUtils.isEmpty(dto.salary) && !TextUtils.isEmpty(dto.salaryType)) {
                // A salary of "0" always uses the EMPTY description, whatever the salary type.
                val descriptionTag = if (dto.salary == "0") SalaryTypes.EMPTY.desc else SalaryTypes.get(dto.salaryType).desc

                tag = removeAlertsMissFormattedFields(descriptionTag.replace("%s", UtilsString.formatSalaryString(dto.salary), ignoreCase = false))
                tag += " \u2022 "
            }

            return tag
        }

        private fun getAlertProvinceTag(search: SearchHistoryDto): String {
            // Province and city tags keep their original case, while most of the other tags are
            // lowercased.
            return if (!TextUtils.isEmpty(search.provinceId) && !search.provinces.isEmpty() && !TextUtils.isEmpty(search.provinces[0])) {
                removeAlertsMissFormattedFields(search.provinces[0]) + " \u2022 "
            } else ""
        }

        private fun getSearchCityTag(search: SearchHistoryDto): String {
            return if (!TextUtils.isEmpty(search.cityId) && !search.cities.isEmpty() && !TextUtils.isEmpty(search.cities[0])) {
                removeAlertsMissFormattedFields(search.cities[0]) + " \u2022 "
            } else ""
        }

        private fun getAlertSectorTag(search: SearchHistoryDto): String {
            // Needs sectorId as well as a sector name. getAlertSpecialityTag reads the same
            // sectors[0] without the id check.
            return if (!TextUtils.isEmpty(search.sectorId) && !search.sectors.isEmpty() && !TextUtils.isEmpty(search.sectors[0])) {
                removeAlertsMissFormattedFields(search.sectors[0]).lowercase(Locale.getDefault()) + " \u2022 "
            } else ""
        }

        private fun getAlertSpecialityTag(search: SearchHistoryDto): String {
            return if (!search.sectors.isEmpty() && !TextUtils.isEmpty(search.sectors[0])) {
                removeAlertsMissFormattedFields(search.sectors[0]).lowercase(Locale.getDefault()) + " \u2022 "
            } else ""
        }

        private fun getAlertSubSpecialityTag(search: SearchHistoryDto): String {
            return if (!search.functionalAreas.isEmpty() && !TextUtils.isEmpty(search.functionalAreas[0])) {
                removeAlertsMissFormattedFields(search.functionalAreas[0]).lowercase(Locale.getDefault()) + " \u2022 "
            } else ""
        }

        private fun getAlertExperienceTag(search: SearchHistoryDto): String {
            return if (!TextUtils.isEmpty(search.yearExperienceId) && !search.experiences.isEmpty() && !TextUtils.isEmpty(search.experiences[0])) {
                // Here the separator is added before truncation and lowercasing. A "|" in the
                // experience text therefore also removes this tag's separator.
                removeAlertsMissFormattedFields(if (search.experiences[0] != null) search.experiences[0] + " \u2022 " else "").lowercase(Locale.getDefault())
            } else ""
        }

        private fun getAlertContractTag(search: SearchHistoryDto): String {
            return if (!TextUtils.isEmpty(search.laboralContractId) && !search.contractTypes.isEmpty() && !TextUtils.isEmpty(search.contractTypes[0])) {
                removeAlertsMissFormattedFields(search.contractTypes[0]).lowercase(Locale.getDefault()) + " \u2022 "
            } else ""
        }

        private fun getJobTypeTag(search: SearchHistoryDto): String {
            return if (!TextUtils.isEmpty(search.jobType)) {
                // The job type is lowercased but not passed through
                // removeAlertsMissFormattedFields, so a "|" in it stays in the summary.
                search.jobType.lowercase(Locale.getDefault()) + " \u2022 "
            } else ""
        }

        private fun getAlertWorkModalityTag(search: SearchHistoryDto): String {
            var modalityLabel = ""
            // Reuses isWorkModalityFilter, so the separator is added only when the id has a label.
            if (isWorkModalityFilter(search)) {
                val filterModalityLabel: String? = WorkModalities.getTagLabel(search.workModalityId)

                if (filterModalityLabel != null) {
                    modalityLabel = filterModalityLabel.lowercase(Locale.getDefault())
                }

                modalityLabel += " \u2022 "
            }
            return modalityLabel
        }
    }
}
