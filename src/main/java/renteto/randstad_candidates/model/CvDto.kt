/*
 * Carries a filename and a file value, both nullable strings, under matching Gson keys and
 * parcelable between Android components.
 */
package renteto.randstad_candidates.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CvDto(
    @SerializedName("filename")
    var filename: String? = null,
    @SerializedName("file")
    var file: String? = null
) : Parcelable
