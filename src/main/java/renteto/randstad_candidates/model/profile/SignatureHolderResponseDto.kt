/*
 * Holds one nullable url read from JSON under the name url.
 */
package renteto.randstad_candidates.model.profile

import com.google.gson.annotations.SerializedName

data class SignatureHolderResponseDto(@SerializedName("url") var url: String? = null)
