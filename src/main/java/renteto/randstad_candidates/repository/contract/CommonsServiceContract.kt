/*
 * Callbacks for shared catalogue lookups: prefixes, address and document types, driving licenses,
 * filters, handicap ranges, nationalities and work permits. Five declare only a success method,
 * and the other five also declare an error. Two share their names with listeners in
 * CommonsContract, but since they are nested they are distinct types.
 */
package renteto.randstad_candidates.repository.contract

import java.util.ArrayList
import renteto.randstad_candidates.model.AddressTypesDto
import renteto.randstad_candidates.model.PhonePrefixDto
import renteto.randstad_candidates.model.DocumentTypesDto
import renteto.randstad_candidates.model.DrivingLicenseDto
import renteto.randstad_candidates.model.FilterDto
import renteto.randstad_candidates.model.HandicapDto
import renteto.randstad_candidates.model.IdentificationDocumentTypesDto
import renteto.randstad_candidates.model.NationalityDto
import renteto.randstad_candidates.model.WorkPermitDto

interface CommonsServiceContract {

    /**
     * Shares its name with the listener in CommonsContract but takes a list of unknown element
     * type and no group type, so imports must name the right outer interface.
     */
    interface OnCommonsGetKnowledgeFinishedServiceListener {
        fun onCommonsGetKnowledgeGroupServiceSuccess(generalities: ArrayList<*>)
        fun onCommonsGetKnowledgeGroupServiceError(errorMessage: String, errorCode: Int)
    }
    interface OnCommonsGetPrefixesFinishedServiceListener {
        fun onCommonsGetPrefixesServiceSucess(prefixes: ArrayList<PhonePrefixDto>)
        fun onCommonsGetPrefixesServiceError(errorMessage: String, errorCode: Int)
    }

    interface OnCommonsGetAddressTypesServiceListener {
        fun onCommonsGetAddressTypesServiceSuccess(list: ArrayList<AddressTypesDto>?)
    }

    interface OnCommonsGetDocumentTypesServiceListener {
        fun onCommonsGetDocumentTypesServiceSucess(documentTypesList: ArrayList<DocumentTypesDto>)
    }

    /**
     * Both the list and the error message may be null.
     */
    interface OnCommonsGetDrivingLicenseFinishedServiceListener {
        fun onCommonsGetDrivingLicenseServiceSuccess(list: ArrayList<DrivingLicenseDto>?)
        fun onCommonsGetDrivingLicenseServiceError(errorMessage: String?, errorCode: Int)
    }

    /**
     * Unlike the others, the error code is a nullable String. Success passes back the filter type,
     * so one listener can serve several filter requests.
     */
    interface OnCommonsGetFilterListFinishedServiceListener {
        fun onCommonsGetFilterListServiceError(errorMessage: String?, errorCode: String?)
        fun onCommonsGetFilterListServiceSuccess(filterTypes: ArrayList<FilterDto>?, filterType: String?)
    }

    /**
     * Same shape as the handicap listener in CommonsContract apart from the parameter name; the
     * two cannot stand in for each other.
     */
    interface OnCommonsGetHandicapRangesServiceListener {
        fun onCommonsGetHandicapRangesServiceSuccess(list: ArrayList<HandicapDto>?)
    }

    interface OnCommonsGetIdentificationDocumentTypesServiceListener {
        fun onCommonsGetIdentificationDocumentTypesServiceSucess(documentTypesList: ArrayList<IdentificationDocumentTypesDto>)
    }

    interface OnCommonsGetNationalityListFinishedServiceListener {
        fun onCommonsGetNationalityListServiceError(errorMessage: String, errorCode: Int)
        fun onCommonsGetNationalityListServiceSuccess(nationalityList: ArrayList<NationalityDto>)
    }

    interface OnCommonsGetWorkPermitsServiceListener {
        fun onCommonsGetWorkPermitsServiceSucess(workPermitsList: ArrayList<WorkPermitDto>)
    }
}
