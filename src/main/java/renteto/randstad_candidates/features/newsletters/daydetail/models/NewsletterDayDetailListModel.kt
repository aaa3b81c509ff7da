/*
 * Marker interface with no members, implemented by the day-detail row models so that one list can
 * hold them all.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.models

interface NewsletterDayDetailListModel {
}
