package renteto.randstad_candidates.model.formativepills

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * A comment on a course: who wrote it, when and what.
 */
@Parcelize
data class CommentDto(
  @SerializedName("author") val author: String? = null,
  @SerializedName("date") val date: String? = null,
  @SerializedName("comment") val comment: String? = null
) : Parcelable
