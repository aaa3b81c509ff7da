/*
 * Describes one accreditation document kind by numeric type, subtype id and two private labels.
 */
package renteto.randstad_candidates.utils.enumerables

enum class AcreditationTypes constructor(
  val type: Int,
  val subtypeId: Int,
  private val documentType: String,
  private val description: String
) {
  HANDICAP_TYPE(3, 58045, "Referencias", "Certificado minúsvalia")
}
