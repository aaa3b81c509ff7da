/*
 * Gson model of a phone prefix; @JvmField exposes id, name and descriptionFormatted to Java as
 * plain fields without getters.
 */
package renteto.randstad_candidates.model

import com.google.gson.annotations.SerializedName

public class PhonePrefixDto(
        @SerializedName("id") @JvmField var id: String = "",
        @SerializedName("name") @JvmField var name: String? = null,
        @SerializedName("description") var description: String? = null,
        @SerializedName("description_formatted") @JvmField var descriptionFormatted: String? = null
)
