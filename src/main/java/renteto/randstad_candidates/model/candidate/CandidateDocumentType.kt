/*
 * Describes a document type with an id, an optional description and an availability flag; the
 * defaults allow a no-argument constructor, and Parcelize generates the parceling.
 */
package renteto.randstad_candidates.model.candidate

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CandidateDocumentType(
  @SerializedName("documentTypeId")
  var documentTypeId: Int = 0,
  @SerializedName("description")
  var description: String? = null,
  @SerializedName("available")
  var isAvailable: Boolean = false
) : Parcelable
