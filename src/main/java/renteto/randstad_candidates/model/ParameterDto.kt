/*
 * Carries one key/value pair from the JSON keys "Key" and "Value"; both are nullable and default
 * to null.
 */
package renteto.randstad_candidates.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ParameterDto (
    @SerializedName("Key") var key : String? = null,
    @SerializedName("Value") var value : String? = null
): Parcelable {

    companion object
}
