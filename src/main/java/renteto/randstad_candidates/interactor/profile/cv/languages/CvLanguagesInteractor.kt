/*
 * Callback contracts for candidate CV language operations. Each nested interface pairs a success
 * method with an error method that receives a message and a numeric code. A caller implements the
 * interface that matches the request it hands to the implementation.
 */
package renteto.randstad_candidates.interactor.profile.cv.languages

import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto

interface CvLanguagesInteractor {
    interface OnUpdateCandidateLanguages {
        fun onUpdateCandidateLanguagesSuccess()
        fun onUpdateCandidateLanguagesError(errorMessage: String, errorCode: Int)
    }

    interface OnSetCandidateLanguage {
        fun onSetCandidateLanguageSuccess()
        fun onSetCandidateLanguagesError(errorMessage: String, errorCode: Int)
    }

    interface OnGetCommonsLanguagesListener {
        /**
         * The list is typed ArrayList<*>, so receivers must check the element types themselves.
         */
        fun onGetCommonsLanguagesGroupSuccess(languages: ArrayList<*>)

        fun onGetCommonsLanguagesGroupError(errorMessage: String, errorCode: Int)
    }

    interface OnGetCandidateLanguages {
        fun onGetCandidateLanguagesSuccess(languages: ArrayList<CvLanguageResponseDto>)
        fun onGetCandidateLanguagesError(errorMessage: String, errorCode: Int)
    }

    interface OnDeleteCandidateLanguages {
        fun onDeleteCandidateLanguagesSuccess()
        fun onDeleteCandidateLanguagesError(errorMessage: String, errorCode: Int)
    }
}
