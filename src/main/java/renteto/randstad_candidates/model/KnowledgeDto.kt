/*
 * Gson model of a knowledge entry, with an id, a name that defaults to empty, and a list of its
 * specialities.
 */
package renteto.randstad_candidates.model

import com.google.gson.annotations.SerializedName

public class KnowledgeDto {

	@SerializedName("knowledgeId")
	public var knowledgeid: String? = null

	@SerializedName("knowledgeName")
	public var knowledgename = ""

	@SerializedName("specialities")
	public var specialities = arrayListOf<SpecialityDto>()
}
