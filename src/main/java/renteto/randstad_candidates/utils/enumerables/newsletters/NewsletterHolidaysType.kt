/*
 * Maps natural-day and business-day holiday kinds to string codes "1" and "2".
 */
package renteto.randstad_candidates.utils.enumerables.newsletters

enum class NewsletterHolidaysType(val type: String) {
  TYPE_NATURAL_DAYS("1"),
  TYPE_BUSINESS_DAYS("2")
}
