/*
 * Groups the callback contracts for profile lookups and edits: shared catalogues, the candidate's
 * additional info and newsletters, file downloads, and accreditation and presentation-video
 * changes. Most nested interfaces pair a success method, usually carrying the loaded data, with an
 * error method. Error payloads differ: some carry a message and a code, some only a message, some
 * only a code. Gender types and salary ranges define success alone.
 */
package renteto.randstad_candidates.interactor

import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.model.GenderDto
import renteto.randstad_candidates.model.LocationDto
import renteto.randstad_candidates.model.ProfessionalInfoInputDto
import renteto.randstad_candidates.model.ProvinceDto
import renteto.randstad_candidates.model.SalaryRangeDto
import renteto.randstad_candidates.model.SectorDto
import renteto.randstad_candidates.model.NewslettersDto
import renteto.randstad_candidates.model.VehicleTypesCategoryDto

interface ProfileInteractor {
    interface OnGetCommonsKnowledgeGroupListener {
        /**
         * The list is untyped and nullable, so receivers must check for null and cast its
         * elements.
         */
        fun onGetCommonsKnowledgeGroupSuccess(knowledgeGroups: ArrayList<*>?)
        fun onGetCommonsKnowledgeGroupError(errorMessage: String, errorCode: Int)
    }

    interface OnDeleteAcreditationsListener {
        /**
         * Failure carries only an error code, with no message.
         */
        fun onDeleteAcreditationsError(errorCode: Int)
        fun onDeleteAcreditationsSuccess()
    }

    interface OnDeletePresentationVideoListener {
        fun onDeletePresentationVideoSuccess()
        fun onDeletePresentationVideoError(errorMessage: String, errorCode: Int)
    }

    interface OnDownloadCandidateFileListener {
        fun onDownloadCandidateFileError(errorMessage: String, errorCode: Int)
        /**
         * Success hands over the DocDownloadDto that describes the downloaded file.
         */
        fun onDownloadCandidateFileSuccess(docDownloadDto: DocDownloadDto)
    }

    interface OnGetAdditionalInfoListener {
        fun onGetAdditionalInfoError(errorMessage: String, errorCode: Int)
        fun onGetAdditionalInfoSuccess(professionalInfoInputDto: ProfessionalInfoInputDto)
    }

    interface OnGetCommonsGenderTypesListener {
        /**
         * There is no error method, so a failed gender lookup cannot be reported through this
         * contract.
         */
        fun onGetCommonsGenderTypesSuccess(genderTypes: ArrayList<GenderDto>)
    }

    interface OnGetCommonsLocationsListener {
        fun onGetCommonsLocationsError(errorMessage: String, errorCode: Int)
        fun onGetCommonsLocationsSuccess(locations: ArrayList<LocationDto>)
    }

    interface OnGetCommonsSalaryRangesListener {
        /**
         * Like gender types, there is only a success method; failures have no path here.
         */
        fun onGetCommonsSalaryRangesSuccess(salaryRanges: ArrayList<SalaryRangeDto>)
    }

    interface OnGetCompanySectorsListener {
        /**
         * Errors carry only a message, and success reuses SectorDto, the same element type used
         * for specialities and sub-specialities.
         */
        fun onGetCompanySectorsError(msg: String)
        fun onGetCompanySectorsSuccess(specialities: ArrayList<SectorDto>)
    }


    interface OnGetProvincesListener {
        fun onGetProvincesError(errorMessage: String, errorCode: Int)
        fun onGetProvincesSuccess(provinces: ArrayList<ProvinceDto>)
    }

    interface OnGetSpecialitiesListener {
        fun onGetSpecialitiesError(msg: String)
        fun onGetSpecialitiesSuccess(specialities: ArrayList<SectorDto>)
    }

    interface OnGetSubSpecialitiesListener {
        fun onGetSubSpecialitiesError(msg: String)
        fun onGetSubSpecialitiesSuccess(subSpecialities: ArrayList<SectorDto>)
    }


    interface OnUploadAcreditationListener {
        /**
         * As with deleting accreditations, an upload failure reports only a code.
         */
        fun onUploadAcreditationError(errorCode: Int)
        fun onUploadAcreditationSuccess()
    }

    interface OnGetNewslettersListener {
        /**
         * The dto is nullable even on success, so receivers must handle a missing value.
         */
        fun onGetNewslettersSuccess(dto: NewslettersDto?)
        fun onGetNewslettersError(errorMessage: String, errorCode: Int)
    }

    interface OnGetVehicleTypesListener {
        fun onGetVehicleTypesListSuccess(vehicleTypesCategoryList: ArrayList<VehicleTypesCategoryDto>)
        /**
         * Errors carry only a message, with no code.
         */
        fun onGetVehicleTypesListError(errorMessage: String)
    }
}
