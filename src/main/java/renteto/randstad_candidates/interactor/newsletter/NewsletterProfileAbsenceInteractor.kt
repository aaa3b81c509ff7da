/*
 * Declares the listener for a user's absences, already mapped to profile models, with a matching
 * error callback that carries a message and code.
 */
package renteto.randstad_candidates.interactor.newsletter

import renteto.randstad_candidates.features.newsletters.profile.absences.NewsletterProfileAbsencesModel

interface NewsletterProfileAbsenceInteractor {

  interface OnGetProfileAbsenceContracts {
    fun onGetUserAbsenceListSuccess(userAbsenceList: List<NewsletterProfileAbsencesModel>)
    fun onGetUserAbsenceListError(errorMessage: String, errorCode: String)
  }
}
