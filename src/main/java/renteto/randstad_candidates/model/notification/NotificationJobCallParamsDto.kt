/*
 * Holds a notification's type id, subject and message, parsed from JSON by Gson and passed between
 * Android components as a Parcelable.
 */
package renteto.randstad_candidates.model.notification

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson leaves 0 or an
 * empty string for missing keys.
 */
@Parcelize
data class NotificationJobCallParamsDto(
  @SerializedName("typeId")
  var typeId: Int = 0,
  @SerializedName("subject")
  var subject: String = "",
  @SerializedName("message")
  var message: String = ""
) : Parcelable {

    companion object
}
