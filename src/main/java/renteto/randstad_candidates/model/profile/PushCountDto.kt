/*
 * Wraps the count and activated numbers that Gson reads from JSON; both are nullable Ints, and the
 * class can be passed in a Parcel.
 */
package renteto.randstad_candidates.model.profile

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class PushCountDto(
  @SerializedName("count")
  val count: Int?,
  @SerializedName("activated")
  val activated: Int?
) : Parcelable {

    companion object
}
