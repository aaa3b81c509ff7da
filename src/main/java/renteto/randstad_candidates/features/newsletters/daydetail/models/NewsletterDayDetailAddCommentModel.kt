/*
 * Day-detail list entry with no data beyond its commentTypeId value.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.models

class NewsletterDayDetailAddCommentModel(val commentTypeId: Int) : NewsletterDayDetailListModel
