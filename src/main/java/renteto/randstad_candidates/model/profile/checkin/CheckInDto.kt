/*
 * Parcelable flag for whether a check-in is outsourcing, read from "isOutsourcing" and false by
 * default.
 */
package renteto.randstad_candidates.model.profile.checkin

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class CheckInDto(
  @SerializedName("isOutsourcing")
  var isOutsourcing: Boolean = false
) : Parcelable
