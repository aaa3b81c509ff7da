package renteto.randstad_candidates.interactor.profile.cv.languages

/**
 * Callback contracts for the language screens; each operation reports exactly one of its success
 * or error methods, as relayed by CvLanguagesInteractorImpl.
 */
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
         * The list is untyped here, so receivers must cast its elements themselves.
         */
        fun onGetCommonsLanguagesGroupSuccess(languages: ArrayList<*>)

        fun onGetCommonsLanguagesGroupError(errorMessage: String, errorCode: Int)
    }
}
