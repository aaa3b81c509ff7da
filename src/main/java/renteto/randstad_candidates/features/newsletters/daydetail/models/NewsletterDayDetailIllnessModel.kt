/*
 * Day-detail list entry describing an absence by type, category, subtype, in and out times,
 * status, attached documents and the absence detail DTO.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.models

import renteto.randstad_candidates.model.newsletters.NewsletterDayAbsenceDetailDto

/**
 * listDocuments is typed List<*>, so readers must check element types themselves; type is private
 * and cannot be read outside the class.
 */
class NewsletterDayDetailIllnessModel(private val type: Int,
                                      val category: String,
                                      val subType: String,
                                      val timeIn: String,
                                      val timeOut: String,
                                      val status: Int,
                                      val listDocuments: List<*>,
                                      val newsletterDayAbsenceDetailDto: NewsletterDayAbsenceDetailDto
                                      ) : NewsletterDayDetailListModel
