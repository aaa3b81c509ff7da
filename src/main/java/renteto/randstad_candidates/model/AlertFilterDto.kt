package renteto.randstad_candidates.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class AlertFilterDto(
  @SerializedName("type")
  val type: String = "",
  @SerializedName("value")
  val value: String = "",
  @SerializedName("element")
  var element: String = ""
) : Parcelable {

    /**
     * The value as a number (the id of a job type, province or experience); 0 when it is not one.
     */
    val id: Int
        get() = value.toIntOrNull() ?: 0

    companion object
}
