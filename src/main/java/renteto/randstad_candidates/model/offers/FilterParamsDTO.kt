/*
 * Bundles the offer search filters; every filter except stem is nullable, and stem always holds a
 * definite true or false.
 */
package renteto.randstad_candidates.model.offers

data class FilterParamsDTO(
    val term: String?,
    val provinceId: String?,
    val cityId: String?,
    val sectorId: Int?,
    val functionalAreaId: Int?,
    val contractTypeId: Int?,
    val experienceFilter: Int?,
    val salaryTypeId: Int?,
    val minSalary: Int?,
    val jobTypeId: Int?,
    val workModalityId: Int?,
    val stem: Boolean
)
