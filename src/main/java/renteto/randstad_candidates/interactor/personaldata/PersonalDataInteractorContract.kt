/*
 * Declares the listeners that PersonalDataInteractor and its callers use for personal data reads
 * and writes, work permits and nationalities. Error methods take a non-null description with an
 * integer code. The work-permit listener has no error method.
 */
package renteto.randstad_candidates.interactor.personaldata

import renteto.randstad_candidates.model.NationalityDto
import renteto.randstad_candidates.model.WorkPermitDto
import renteto.randstad_candidates.model.profile.ProfilePersonalDataDto

interface PersonalDataInteractorContract {

    interface OnGetPersonalDataListener {
        fun onGetPersonalDataSuccess(profilePersonalDataSuccess: ProfilePersonalDataDto)
        fun onGetPersonalDataError(description: String, error: Int)
    }

    interface OnGetWorkPermitsListener {
        /**
         * The list is the remote's result, passed on unchanged by the interactor.
         */
        fun onGetWorkPermitsSuccess(workPermits : ArrayList<WorkPermitDto>)
    }

    interface OnPutPersonalDataListener {
        fun onPutPersonalDataError(description: String, error: Int)
        /**
         * Takes no arguments, so the caller learns only that the save succeeded, not what was
         * stored.
         */
        fun onPutPersonalDataSuccess()
    }

    /**
     * The nationalities to choose from, or the error with its code.
     */
    interface OnGetNationalitiesListener {
        fun onGetCommonsNationalitiesSuccess(nationalities: ArrayList<NationalityDto>)
        fun onGetCommonsNationalitiesError(errorMessage: String, errorCode: Int)
    }

}
