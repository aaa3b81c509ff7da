/*
 * Declares the callbacks for saving professional profile data, whose failure carries an error
 * message and code, and for receiving handicap types, which has no failure callback.
 */
package renteto.randstad_candidates.interactor.careergoals.professionalprofile

import java.util.ArrayList

import renteto.randstad_candidates.model.HandicapDto

interface ProfessionalProfileInteractor {
    interface OnSetProfessionalProfileListener {
        fun onSetProfessionalProfileSuccess()
        fun onSetProfessionalProfileError(errorMessage: String, errorCode: Int)
    }

    interface OnGetCommonsHandicapTypesListener {
        fun onGetCommonsHandicapTypesSuccess(handicapTypes: ArrayList<HandicapDto>)
    }
}
