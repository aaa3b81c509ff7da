/*
 * Helpers for saved search history entries. One compares two entries field by field. One builds an
 * entry from a list of filters through AlertsUtils and renames the default name. Two stamp the
 * creation or last-search time as a timestamp string.
 */
package renteto.randstad_candidates.utils

import java.sql.Timestamp

import renteto.randstad_candidates.model.FilterBO
import renteto.randstad_candidates.model.SearchHistoryDto

object SearchHistoryUtils {

  /**
   * True only when every listed filter field matches. Name and dates are not compared, so entries
   * that differ only in those fields count as equal.
   */
  fun isFiltersEqual(historyDto: SearchHistoryDto, newHistoryDto: SearchHistoryDto): Boolean =
    equals(historyDto.search, newHistoryDto.search)
        && equals(historyDto.companyId, newHistoryDto.companyId)
        && equals(historyDto.salaryType, newHistoryDto.salaryType)
        && equals(historyDto.salary, newHistoryDto.salary)
        && equals(historyDto.companyName, newHistoryDto.companyName)
        && equals(historyDto.offerType, newHistoryDto.offerType)
        && equals(historyDto.salaryMin, newHistoryDto.salaryMin)
        && equals(historyDto.salaryMax, newHistoryDto.salaryMax)
        && equals(historyDto.salaryTypeId, newHistoryDto.salaryTypeId)
        && equals(historyDto.provinceId, newHistoryDto.provinceId)
        && equals(historyDto.cityId, newHistoryDto.cityId)
        && equals(historyDto.specialityId, newHistoryDto.specialityId)
        && equals(historyDto.subSpecialityId, newHistoryDto.subSpecialityId)
        && equals(historyDto.sectorId, newHistoryDto.sectorId)
        && equals(historyDto.yearExperienceId, newHistoryDto.yearExperienceId)
        && equals(historyDto.laboralContractId, newHistoryDto.laboralContractId)
        && equals(historyDto.jobType, newHistoryDto.jobType)
        && equals(historyDto.workModalityId, newHistoryDto.workModalityId)
        && equals(historyDto.journalTypeId, newHistoryDto.journalTypeId)

  /**
   * Two nulls are equal through ===, while null against a non-null value is false. Non-null values
   * are compared with ==.
   */
  fun equals(value: Any?, other: Any?): Boolean = value === other || value != null && value == other

  fun getSearchHistoryFromFilters(filterList: List<FilterBO>): SearchHistoryDto {
    // getAlertFromFilters receives a new mutable copy, so the caller's list itself is never handed
    // over.
    val searchHistoryDto = AlertsUtils.getAlertFromFilters(filterList.toMutableList())
    // Only this exact default name is shortened; any other name is kept as built.
    if (searchHistoryDto.name == "Todas las ofertas") {
      searchHistoryDto.name = "ofertas"
    }
    return searchHistoryDto
  }

  fun setSearchHistoryCreationDate(searchHistoryDto: SearchHistoryDto) {
    // Timestamp.toString gives local time in the form yyyy-mm-dd hh:mm:ss.f with fractional
    // seconds.
    searchHistoryDto.creationDate = Timestamp(System.currentTimeMillis()).toString()
  }

  fun setSearchHistoryLastSearchDate(searchHistoryDto: SearchHistoryDto) {
    searchHistoryDto.lastSearchDate = Timestamp(System.currentTimeMillis()).toString()
  }
}
