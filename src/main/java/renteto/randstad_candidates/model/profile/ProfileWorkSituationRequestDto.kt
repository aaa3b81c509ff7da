/*
 * Holds the work-situation ids that a profile update sends. Gson writes each one under its
 * annotated key, and each defaults to an empty string.
 */
package renteto.randstad_candidates.model.profile

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class ProfileWorkSituationRequestDto(
  @SerializedName("activeJobSearchId")
  var activeJobSearch: String? = "",
  @SerializedName("salaryRangeId")
  var salary: String? = "",
  @SerializedName("wishedJobtypeId")
  var wishedJobTypeId: String? = ""
) : Parcelable
