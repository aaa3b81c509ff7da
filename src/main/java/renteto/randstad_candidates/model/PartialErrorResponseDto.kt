/*
 * Wraps a single ErrorResponseDto under the JSON key "error", parcelable between components.
 */
package renteto.randstad_candidates.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class PartialErrorResponseDto (
    @SerializedName("error") var error:ErrorResponseDto
) : Parcelable
