/*
 * Loads a user's absences for one contract and converts them for the profile screen.
 * onGetUserAbsences stores the listener and asks NewsletterService, which calls back into this
 * class. The success override maps each DTO to NewsletterProfileAbsencesModel, keeping their
 * order, before handing the list on. Errors pass through unchanged. A later request replaces the
 * stored listener.
 */
package renteto.randstad_candidates.interactor.newsletter

import javax.inject.Inject
import renteto.randstad_candidates.features.newsletters.profile.absences.NewsletterProfileAbsencesModel
import renteto.randstad_candidates.model.newsletters.NewsletterUserAbsencesDto
import renteto.randstad_candidates.repository.remotes.NewsletterService

class NewsletterProfileAbsenceInteractorImpl @Inject constructor() : NewsletterServiceContract.OnGetUserAbsences {

  @Inject
  lateinit var newsletterService: NewsletterService
  private lateinit var listenerContracts: NewsletterProfileAbsenceInteractor.OnGetProfileAbsenceContracts

  fun onGetUserAbsences(listener: NewsletterProfileAbsenceInteractor.OnGetProfileAbsenceContracts, startDate:String, idContract: String) {
    listenerContracts = listener
    // The same date is used as the start and the end of the range
    newsletterService.getUserAbsences(this, startDate, startDate, idContract)
  }

  override fun onGetUserAbsencesSuccess(userAbsences: ArrayList<NewsletterUserAbsencesDto>) {
    // An empty response yields an empty list, which is still reported as success.
    val listAbsenceData: MutableList<NewsletterProfileAbsencesModel> = mutableListOf()
    for (userAbsence: NewsletterUserAbsencesDto in userAbsences) {
      listAbsenceData.add(NewsletterProfileAbsencesModel.mapFromDTO(userAbsence))
    }
    listenerContracts.onGetUserAbsenceListSuccess(listAbsenceData)
  }

  override fun onGetUserAbsencesError(errorMessage: String, errorCode: String) {
    listenerContracts.onGetUserAbsenceListError(errorMessage, errorCode)
  }

}
