/*
 * Day-detail list entry holding a comment with its date, commentTypeId and day status. Comment and
 * nameClient can be changed after construction, and nameClient may be left out.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.models

import renteto.randstad_candidates.utils.enumerables.newsletters.NewsletterDayStatusType

class NewsletterDayDetailCommentModel(private val date: String, var comment: String, val commentTypeId: Int,
                                      val dayStatus: NewsletterDayStatusType, var nameClient: String = ""): NewsletterDayDetailListModel
