/*
 * Gson response holding the social network entries found under "socialNetwork"; Parcelize lets it
 * be passed between Android components.
 */
package renteto.randstad_candidates.model.profile

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

@Parcelize
class SocialDataResponseDto(
  @SerializedName("socialNetwork")
  val socialNetwork: ArrayList<SocialNetworkResponseDto>
) : Parcelable
