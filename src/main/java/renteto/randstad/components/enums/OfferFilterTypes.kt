/*
 * Describes each offer search filter by internal name, visible label, request code, visibility
 * flag and service name. It gives two lookups: an exact match on code through a prebuilt map, and
 * a case-insensitive scan over newServiceName. Constants pass through a Parcel by their constant
 * name only.
 */
package renteto.randstad.components.enums

import android.os.Parcel
import android.os.Parcelable

enum class OfferFilterTypes(val filterName: String, val visibleFilterName: String, val code: String, val isVisible: Boolean, val newServiceName: String? = "") : Parcelable {
    NOFILTER("sin-filtro", "sin-filtro", "nofilterId", false),
    TERM("termino de busqueda", "termino de busqueda", "term",false, "term"),
    PROVINCE("provincia", "localización", "provinceId",true, "province"),
    CITY("ciudad", "localidad", "cityId",false, "city"),
    /**
     * SALARY_TYPE_ID and SALARY_TYPE_VALUE share filterName "salario" but differ in code and
     * service name, so both lookups still tell them apart.
     */
    SALARY_TYPE_ID("salario", "salario", "salaryTypeId",false, "salaryType"),
    SALARY_TYPE_VALUE("salario", "salario", "salary",true, "salary"),
    JOBTYPE("puesto", "puesto", "jobTypeId",true, "jobType"),
    SECTOR("especialidad", "especialidad", "sectorId",true, "speciality"),
    WORK_MODALITY("modalidad de trabajo", "modalidad de trabajo", "workModalityId",true, "workModality"),
    EXPERIENCE("experiencia", "experiencia", "experienceFilter",true, "experience"),
    CONTRACT_TYPE("contratos", "tipo de contrato", "contractTypeId",true, "contractType"),
    FUNCTIONAL_AREA("subespecialidad", "subespecialidad", "functionalAreaId",false, "subspeciality"),
    BUSINESS_ID("stem", "stem", "bussinessId",false, "bussiness");

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferFilterTypes> = Creator()

        private val map = values().associateBy(OfferFilterTypes::code)

        /**
         * Returns null when the code matches no constant; for example, "provinceId" gives
         * PROVINCE.
         */
        fun getFilterTypeByCode(code: String) = map[code]

        @JvmStatic
        operator fun invoke(rawValue: String): OfferFilterTypes? = values().firstOrNull { it.newServiceName?.lowercase() == rawValue.lowercase() }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<OfferFilterTypes> {
        override fun createFromParcel(parcel: Parcel): OfferFilterTypes {
            // Reads the name written by writeToParcel. A null string throws at !!, and a name with
            // no matching constant makes valueOf throw IllegalArgumentException.
            return OfferFilterTypes.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OfferFilterTypes?> {
            return arrayOfNulls(size)
        }
    }
}
