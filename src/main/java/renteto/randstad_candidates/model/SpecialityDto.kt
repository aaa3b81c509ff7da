/*
 * Gson-filled holder for one speciality; the id stays null and the name stays empty until Gson
 * sets them.
 */
package renteto.randstad_candidates.model

import com.google.gson.annotations.SerializedName

class SpecialityDto {
    @SerializedName("knowledgeSpecialityId")
    var knowledgeSpecialityId: String? = null
    @SerializedName("knowledgeSpecialityName")
    var knowledgeSpecialityName: String = ""

}
