/*
 * Declares the callback interfaces that the sick leave interactor uses to report results; each
 * outcome has an error method taking a message and a String code, and a success method.
 */
package renteto.randstad_candidates.interactor.newsletter

interface NewsletterSickLeaveInteractor {
  interface OnGetSickLeaveRequest {
    fun onGetSickLeaveError(errorMessage: String, errorCode: String)

    fun onGetSickLeaveSuccess()
  }


  interface OnGetUploadedAbsenceDocument {
    fun onGetUploadedAbsenceDocumentError(errorMessage: String, errorCode: String)

    fun onGetUploadedAbsenceDocumentSuccess(absenceDocumentName: String, absenceDocumentUrl: String)
  }

  interface OnModifySickLeaveRequest {
    fun onModifySickLeaveRequestError(errorMessage: String, errorCode: String)
    fun onModifySickLeaveRequestSuccess()
  }
}
