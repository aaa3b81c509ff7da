/*
 * Request body whose single appearance field is sent under "appearance" and defaults to "MOVAPP".
 */
package renteto.randstad_candidates.model.profile

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class SignatureHolderRequestDto(
  @SerializedName("appearance")
  var appearance: String = "MOVAPP"
) : Parcelable
