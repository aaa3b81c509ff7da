/*
 * Declares the listener interfaces through which WizardMinLocationInteractorImpl delivers lookup
 * lists: nationalities, provinces, locations, identification document types, yes/no work-permit
 * options and work-permit types. Only the first three also have an error callback, which takes a
 * nullable message and a code. The other three interfaces carry only a success callback.
 */
package renteto.randstad_candidates.interactor.wizards.min

import renteto.randstad_candidates.model.IdentificationDocumentTypesDto
import renteto.randstad_candidates.model.LocationDto
import renteto.randstad_candidates.model.NationalityDto
import renteto.randstad_candidates.model.ProvinceDto
import renteto.randstad_candidates.model.WorkPermitDto

interface WizardMinLocationInteractor {
    interface OnGetNationalitiesFinishedListener {
        fun onGetNationalitiesSuccess(nationalities: ArrayList<NationalityDto>)
        fun onGetNationalitiesError(errorMessage: String?, errorCode: Int)
    }

    interface OnGetProvincesFinishedListener {
        fun onGetProvincesSuccess(provinces: ArrayList<ProvinceDto>)
        fun onGetProvincesError(errorMessage: String?, errorCode: Int)
    }

    interface OnGetLocationsFinishedListener {
        fun onGetLocationsSuccess(locations: ArrayList<LocationDto>)
        fun onGetLocationsError(errorMessage: String?, errorCode: Int)
    }

    interface OnGetIdentificationDocumentsTypesFinishedListener {
        fun onGetDocumentsTypesSuccess(documentTypes: ArrayList<IdentificationDocumentTypesDto>)
    }

    interface OnGetWorkPermitsFinishedListener {
        /**
         * Receives plain display strings rather than DTOs; the implementation builds them locally.
         */
        fun onGetWorkPermitsSuccess(workPermits: ArrayList<String>)
    }

    interface OnGetWorkPermitsTypesFinishedListener {
        fun onGetWorkPermitsTypesSuccess(workPermits: ArrayList<WorkPermitDto>)
    }
}
