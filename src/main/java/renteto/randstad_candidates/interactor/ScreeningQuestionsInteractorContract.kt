/*
 * Callback interfaces for screening-question flows, with one nested interface per kind of result.
 * ProfileInteractorImpl uses OnGetLicensesOptionsListFinished to relay driver-licence options.
 */
package renteto.randstad_candidates.interactor

import java.util.ArrayList

import renteto.randstad_candidates.model.screeningquestions.ScreeningQuestionsDto

interface ScreeningQuestionsInteractorContract {

    /**
     * Three outcomes with no data: already applied, applied, or failed.
     */
    interface OnApplyOfferWithScreeningQuestionsFinished {
        fun onApplyOfferWithScreeningQuestionsCandidateApplied()
        fun onApplyOfferWithScreeningQuestionsSuccess()
        fun onApplyOfferWithScreeningQuestionsError()
    }

    interface OnGetLicensesOptionsListFinished {
        fun onDriverLicensesOptionsListSuccess(driverLicenses: ArrayList<Any>)
    }

    interface OnGetOwnCarOptionsListFinished {
        fun onGetOwnCarOptionsListSuccess(ownCarOptions: ArrayList<Any>)
    }

    interface OnGetScreeningQuestionsListener {
        /**
         * The question list may be null on success.
         */
        fun onGetOfferScreeningQuestionsSuccess(screeningQuestions: ArrayList<ScreeningQuestionsDto>?)
        fun onGetOfferScreeningQuestionsError(errorMessage: String, errorCode: Int)
    }

    interface OnScreeningQuestionsFragmentOrderFinished {
        fun onScreeningQuestionsFragmentOrderFinishedSuccess(questions: ArrayList<Any>)
    }
}
