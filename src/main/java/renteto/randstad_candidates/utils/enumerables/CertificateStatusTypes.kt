/*
 * Maps certificate status names to the string ids that identify them.
 */
package renteto.randstad_candidates.utils.enumerables

enum class CertificateStatusTypes constructor(val statusId: String) {
  HAS_NO_CERTIFICATE("0"),
  PREREGISTERED("1"),
  AUTHORIZED("2"),
  HAS_CERTIFICATE("3"),
  SUSPENDED("4"),
  EXPIRED("5"),
  MODIFIED_DATA("6"),
  DISABLED_PENDING_AFD("8"),
  DISABLED("9")
}
