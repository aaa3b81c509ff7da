/*
 * Holds a CV skill name, returned unchanged as its info form and valid only when non-empty.
 */
package renteto.randstad_candidates.model.candidate.skill

data class CvSkillDto(
  var name: String = ""
) {

  fun mapToInfoDto(): String = name

  fun isValid(): Boolean = name.isNotEmpty()
}
