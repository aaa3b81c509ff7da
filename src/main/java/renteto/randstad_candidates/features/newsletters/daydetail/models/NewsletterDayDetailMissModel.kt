/*
 * Absence row with type, category, subtype, in and out times, status and the absence detail DTO;
 * unlike the illness row it has no document list and its type is public.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.models

import renteto.randstad_candidates.model.newsletters.NewsletterDayAbsenceDetailDto

class NewsletterDayDetailMissModel(
  val type: Int,
  val category: String,
  val subtype: String,
  val timeIn: String,
  val timeOut: String,
  val status: Int,
  val newsletterDayAbsenceDetailDto: NewsletterDayAbsenceDetailDto
) : NewsletterDayDetailListModel
