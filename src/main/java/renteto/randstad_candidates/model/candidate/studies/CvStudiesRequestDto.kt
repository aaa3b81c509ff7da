/*
 * Wraps a candidate's study list for a request, with a flag for having no studies, serialised by
 * Gson and Parcelable for passing between components.
 */
package renteto.randstad_candidates.model.candidate.studies

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

@Parcelize
data class CvStudiesRequestDto(
  @SerializedName("doesntHave")
  var doesntHave: Boolean = false,

  @SerializedName("studies")
  var studies: ArrayList<CvStudyRequestDetailDto>?
) : Parcelable
