/*
 * Gson- and parcel-serializable holder pairing an optional alert with its total and new result
 * counts, both defaulting to zero.
 */
package renteto.randstad_candidates.model.alerts

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlertStatDto(
    @SerializedName("alert")
    var alert: AlertDto? = null,
    @SerializedName("totalResults")
    var totalResults: Int = 0,
    @SerializedName("newResults")
    var newResults: Int = 0,
) : Parcelable
