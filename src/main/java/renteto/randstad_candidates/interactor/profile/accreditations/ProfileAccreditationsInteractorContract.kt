/*
 * Callbacks that ProfileAccreditationsInteractor forwards to its callers, one interface per
 * accreditation operation, each with a success method and an error method.
 */
package renteto.randstad_candidates.interactor.profile.accreditations

import java.util.ArrayList

import renteto.randstad_candidates.model.DocumentTypeDto
import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto

interface ProfileAccreditationsInteractorContract {
  interface OnDeleteAccreditation {
    fun onDeleteAccreditationError(errorMessage: String, errorCode: Int)
    fun onDeleteAccreditationSuccess()
  }

  /**
   * Unlike the other interfaces, the error carries only a code, and success delivers document
   * types rather than accreditations.
   */
  interface OnGetAccreditationTypes {
    fun onGetAccreditationTypesError (errorCode: Int)
    fun onGetAccreditationTypesSuccess(body: java.util.ArrayList<DocumentTypeDto>)
  }

  interface OnGetAccreditations {
    fun onGetAccreditationsError(errorMessage: String, errorCode: Int)
    fun onGetAccreditationsSuccess(accreditations: ArrayList<AccreditationsResponseDto>)
  }

  /**
   * The create, update and delete success callbacks carry no data, so the resulting state is
   * visible only through OnGetAccreditations.
   */
  interface OnSetAccreditation {
    fun onSetAccreditationError(errorMessage: String, errorCode: Int)
    fun onSetAccreditationSuccess()
  }

  interface OnUpdateAccreditation {
    fun onUpdateAccreditationError(errorMessage: String, errorCode: Int)
    fun onUpdateAccreditationSuccess()
  }
}
