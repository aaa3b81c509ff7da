/*
 * Day-detail list entry with no fields at all; its class alone sets it apart.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.models

class NewsletterDayDetailAddDocModel : NewsletterDayDetailListModel
