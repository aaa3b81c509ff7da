/*
 * Maps hourly and monthly contract kinds to string codes "1" and "2".
 */
package renteto.randstad_candidates.utils.enumerables.newsletters

enum class NewsletterContractType(val type: String) {
  TYPE_HOUR("1"),
  TYPE_MONTH("2")
}
