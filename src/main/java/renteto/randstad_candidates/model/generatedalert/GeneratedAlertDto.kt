/*
 * Models an alert as a company type and a list of typed filters, mapped by Gson through the
 * serialized names and passed between Android components as a Parcelable. Each finder scans
 * filters in order for the first entry whose type equals one AlertFilterTypes constant's type,
 * returning null if none matches.
 */
package renteto.randstad_candidates.model.generatedalert

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import renteto.randstad_candidates.model.AlertFilterDto
import renteto.randstad_candidates.utils.enumerables.AlertFilterTypes.*

@Parcelize
class GeneratedAlertDto(@SerializedName("companyType") var companyType: String,
    @SerializedName("filters") var filters: ArrayList<AlertFilterDto>) : Parcelable {

    // Later entries with a duplicate type are never returned.
    fun findJobType(): AlertFilterDto? =
            filters.firstOrNull { filterDto -> filterDto.type == JOB_TYPE.type }

    fun findProvince(): AlertFilterDto? =
            filters.firstOrNull { filterDto -> filterDto.type == PROVINCE.type }

    fun findSalary(): AlertFilterDto? =
            filters.firstOrNull { filterDto -> filterDto.type == SALARY.type }

    fun findSpecialty(): AlertFilterDto? =
            filters.firstOrNull { filterDto -> filterDto.type == SPECIALITY.type }

    fun findSubSpecialty(): AlertFilterDto? =
            filters.firstOrNull { filterDto -> filterDto.type == SUBSPECIALITY.type }

    fun findExperience(): AlertFilterDto? =
            filters.firstOrNull { filterDto -> filterDto.type == EXPERIENCE.type }

}
