/*
 * Callback contracts for CV studies: replacing the whole set, adding one study and fetching them.
 * Each has a success method and an error method that receives a message and a numeric code.
 */
package renteto.randstad_candidates.interactor.profile.cv.studies

import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDto

interface CvStudiesInteractor {
    interface OnPutCandidateStudies {
        fun onPutCandidateStudiesSuccess()
        fun onPutCandidateStudiesError(errorMessage: String, errorCode: Int)
    }

    interface OnPostCandidateStudy {
        fun onPostCandidateStudySuccess()
        fun onPostCandidateStudyError(errorMessage: String, errorCode: Int)
    }

    interface OnGetCandidateStudies {
        fun onGetCandidateStudiesSuccess(cvStudiesResponseDto: CvStudiesResponseDto)
        fun onGetCandidateStudiesError(errorMessage: String, errorCode: Int)
    }
}
