/*
 * Describes job alert search filters, each with a type key, a Spanish description and a request
 * parameter code. getDescriptionOf turns a type key into its description.
 */
package renteto.randstad_candidates.utils.enumerables

enum class AlertFilterTypes constructor(val type: String, val value: String, val code: String) {
  TERM("term", "término de búsqueda", "term"),
  PROVINCE("province", "provincia", "provinceId"),
  CITY("city", "localidad", "cityId"),
  SPECIALITY("speciality", "especialidad", "sectorId"),
  SUBSPECIALITY("subspeciality", "subespecialidad", "functionalAreaId"),
  CONTRACT_TYPE("contractType", "tipo de contrato", "contractTypeId"),
  EXPERIENCE("experience", "experiencia", "experienceFilter"),
  SALARY_TYPE("salaryType", "tipo de salario", "salaryTypeId"),
  SALARY("salary", "salario", "salary"),
  JOB_TYPE("jobType", "puesto", "jobTypeId"),
  IS_MAGNET("isMagnet", "isMagnet", "isMagnet"),
  WORK_MODALITY("workModality", "modalidad de trabajo", "workModalityId"),
  BUSINESS_ID("bussinessId", "ofertas profesionales", "bussinessId");

  companion object {
    /**
     * Scans the entries in declaration order and matches on type, not code, so "province" returns
     * "provincia" while "provinceId" returns null, as does any unknown key.
     */
    fun getDescriptionOf(value: String): String? {
      for (filterType in values()) {
        if (filterType.type == value) {
          return filterType.value
        }
      }
      return null
    }
  }
}
