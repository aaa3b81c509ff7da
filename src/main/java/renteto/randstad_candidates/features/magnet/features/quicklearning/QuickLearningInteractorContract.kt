/*
 * Callback contracts through which QuickLearningInteractor reports its results. Each pairs a
 * success method with an error method that takes a message and a code.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning

import renteto.randstad_candidates.model.formativepills.CategoryDetailDto

interface QuickLearningInteractorContract {

    interface OnGetCandidateCompetenceDetail {
        fun onGetCandidateCompetenceSuccess(competenceDetail: CategoryDetailDto)

        fun onGetCandidateCompetenceError(errorMessage: String, errorCode: Int)
    }

    interface OnGetCandidateCompetencies {

        fun onGetCandidateCompetenciesSucess(competence: CompetenceBO)

        fun onGetCandidateCompetenciesError(errorMessage: String, errorCode: Int)

    }

    /**
     * A marker interface that declares no methods.
     */
    interface OnGetCandidatePathDetail
}
