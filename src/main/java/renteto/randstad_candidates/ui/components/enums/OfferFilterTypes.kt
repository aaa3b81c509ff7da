/*
 * Describes each offer search filter with an internal name, a display name, a code used as a
 * lookup key, a visibility flag and a service name, and makes the constants parcelable by their
 * enum name. Constants are resolved either by code through a prebuilt map or by service name
 * through a case-insensitive scan.
 */
package renteto.randstad_candidates.ui.components.enums

import android.os.Parcel
import android.os.Parcelable

@Suppress("MagicNumber")
enum class OfferFilterTypes(
  val filterName: String,
  val visibleFilterName: String,
  val code: String,
  val isVisible: Boolean,
  val newServiceName: String = ""
) : Parcelable {
  NOFILTER("sin-filtro", "sin-filtro", "nofilterId", false),
  BUSINESS_ID("stem", "visualización de ofertas", "bussinessId", true, "bussiness"),
  TERM("termino de busqueda", "termino de busqueda", "term", false, "term"),
  PROVINCE("provincia", "localización", "provinceId", true, "province"),
  CITY("ciudad", "localidad", "cityId", false, "city"),
  SALARY_TYPE_ID("salario", "salario", "salaryTypeId", false, "salaryType"),
  /**
   * Shares filterName and visibleFilterName with SALARY_TYPE_ID, so only code or newServiceName
   * tells the two apart.
   */
  SALARY_TYPE_VALUE("salario", "salario", "salary", true, "salary"),
  JOBTYPE("puesto", "puesto", "jobTypeId", true, "jobType"),
  SECTOR("especialidad", "especialidad", "sectorId", true, "speciality"),
  WORK_MODALITY("modalidad de trabajo", "modalidad de trabajo", "workModalityId", true, "workModality"),
  EXPERIENCE("experiencia", "experiencia", "experienceFilter", true, "experience"),
  CONTRACT_TYPE("contratos", "tipo de contrato", "contractTypeId", true, "contractType"),
  FUNCTIONAL_AREA("subespecialidad", "subespecialidad", "functionalAreaId", false, "subspeciality");

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Only the constant name is written; createFromParcel reads it back with valueOf, which throws
    // for a name not in this enum, and the !! throws if the parcel holds null.
    dest.writeString(name)
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<OfferFilterTypes> = object : Parcelable.Creator<OfferFilterTypes> {
      override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)

      override fun newArray(size: Int): Array<OfferFilterTypes?> = arrayOfNulls(size)
    }

    /**
     * Built once from all constants; every code is distinct, so no entry overwrites another.
     */
    private val map = values().associateBy(OfferFilterTypes::code)

    fun getFilterTypeByCode(code: String) = map[code]

    /**
     * Compares lowercased strings, so "Province" matches PROVINCE; returns the first match in
     * declaration order, or null when none matches.
     */
    operator fun invoke(rawValue: String) = values().firstOrNull { it.newServiceName.lowercase() == rawValue.lowercase() }
  }
}
