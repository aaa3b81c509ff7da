/*
 * Holds a candidate's professional profile as received from the API, and turns it into two request
 * payloads and a salary-range label for display. mapToRequestDto builds the professional-data
 * payload from job types, summary, handicap degree and documents. mapToWorkSituationRequestDto
 * builds the work-situation payload from job search status, salary and wished job type. The salary
 * and wishedJobtype fields are var, so they can be changed on an instance before that payload is
 * built. Parcelize lets the object be passed between Android components.
 */
package renteto.randstad_candidates.model.profile

import android.annotation.SuppressLint
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import renteto.randstad_candidates.model.KeyValueDto
import renteto.randstad_candidates.model.ProfessionalDataModelRequestDto
import renteto.randstad_candidates.model.SalaryModelDto
import renteto.randstad_candidates.model.candidate.ProfessionalDataDocumentResponse

@SuppressLint("ParcelCreator")
@Parcelize
data class ProfileProfessionalDataResponseDto (
  @SerializedName("jobtypes") val jobtypes: ArrayList<KeyValueDto>? = null,
  @SerializedName("profileSummary") val profileSummary: String? = null,
  @SerializedName("handicapDegree") val handicapDegree: KeyValueDto? = null,
  @SerializedName("acceptsFundationConditionsDate") val acceptsFundationConditionsDate: String? = "",
  @SerializedName("activeJobSearch") val activeJobSearch: KeyValueDto? = null,
  @SerializedName("salary") var salary: SalaryModelDto? = null,
  @SerializedName("wishedJobtype") var wishedJobtype: KeyValueDto? = null,
  @SerializedName("documents") val documents: ArrayList<ProfessionalDataDocumentResponse>? = null
) : Parcelable {

  /**
   * Each job type is rebuilt as a request item that keeps only its id and always has source 2. A
   * null summary becomes an empty string. The handicap degree is reduced to its id. Any non-null
   * acceptance date gives true, including the default value.
   */
  fun mapToRequestDto() : ProfileProfessionalDataRequestDto {
    return ProfileProfessionalDataRequestDto(
      jobtypes = this.jobtypes?.map { ProfessionalDataModelRequestDto(id = it.id, source = 2) }?.toCollection(ArrayList()),
      profileSummary = this.profileSummary?:"",
      handicapDegree = this.handicapDegree?.id,
      acceptsFundationConditions = this.acceptsFundationConditionsDate != null,
      disabilityDocuments = this.documents
    )
  }

  /**
   * A dot is inserted three digits from the end of each amount, as a thousands separator. For
   * example, 30000 and 40000 give "30.000 - 40.000 €/año". When maxAmount is exactly 100000, the
   * range is open-ended instead: min 60000 gives "más de 60.000 €/año".
   */
  fun getSalaryRangeFormatted(minAmount: Int, maxAmount: Int) : String {
    var salary = ""
    if (maxAmount == 100000) {
      salary += "más de " + minAmount.toString().replaceRange(minAmount.toString().length - 3, minAmount.toString().length - 3,".") + " €/año"
    } else {
      salary += minAmount.toString().replaceRange(minAmount.toString().length - 3, minAmount.toString().length - 3,".") + " - " + maxAmount.toString().replaceRange(maxAmount.toString().length - 3, maxAmount.toString().length - 3,".") + " €/año"
    }
    return salary
  }

  /**
   * Only the ids of the nested objects are sent, and a null object yields a null id.
   */
  fun mapToWorkSituationRequestDto(): ProfileWorkSituationRequestDto {
    return ProfileWorkSituationRequestDto(
            activeJobSearch = activeJobSearch?.id,
            salary = salary?.id,
            wishedJobTypeId = wishedJobtype?.id
    )
  }

}
