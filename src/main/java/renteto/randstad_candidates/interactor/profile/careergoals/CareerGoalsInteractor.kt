/*
 * Callback contracts through which career-goals callers receive results. One returns the active
 * job search options as key-value pairs, the other confirms a saved update, and each has an error
 * path.
 */
package renteto.randstad_candidates.interactor.profile.careergoals

import java.util.ArrayList

import renteto.randstad_candidates.model.KeyValueDto

interface CareerGoalsInteractor {

    interface OnGetActiveJobSearchListener {
        fun onGetActiveJobSearchSuccess(activeJob: ArrayList<KeyValueDto>)
        fun onGetActiveJobSearchError(errorMessage: String, errorCode: Int)
    }

    interface OnUpdateCareerGoalsListener {

        fun onUpdateCareerGoalsSuccess()

        fun onUpdateCareerGoalsError(errorMessage: String, errorCode: Int)

    }
}
