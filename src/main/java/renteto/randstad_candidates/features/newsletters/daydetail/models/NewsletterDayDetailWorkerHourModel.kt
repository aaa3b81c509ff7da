/*
 * Wraps an untyped mutable list as one day-detail list entry.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.models

class NewsletterDayDetailWorkerHourModel(val content: MutableList<*>): NewsletterDayDetailListModel {
}
