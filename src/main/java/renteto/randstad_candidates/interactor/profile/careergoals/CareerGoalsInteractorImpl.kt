/*
 * Bridges career-goals requests to the injected profile remote and relays its answers back. Each
 * request method first stores the caller's listener, then passes itself to the remote as the
 * callback. The matching override forwards the result unchanged to that stored listener. One
 * listener is kept per request kind, so a repeated request replaces the earlier listener.
 */
package renteto.randstad_candidates.interactor.profile.careergoals

import java.util.ArrayList
import javax.inject.Inject

import renteto.randstad_candidates.model.KeyValueDto
import renteto.randstad_candidates.model.profile.ProfileCareerGoalsRequestDto
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl

class CareerGoalsInteractorImpl @Inject constructor() : MyProfileV2Contract.OnGetActiveJobSearchListener, MyProfileV2Contract.OnUpdateCareerGoalsListener {

    /**
     * Lateinit means a response callback that runs before its request method has stored a listener
     * throws rather than being ignored.
     */
    private lateinit var updateCareerGoalsListener: CareerGoalsInteractor.OnUpdateCareerGoalsListener
    private lateinit var activeJobSearchListener: CareerGoalsInteractor.OnGetActiveJobSearchListener

    /**
     * Filled by field injection after construction, so it must be set before either request method
     * runs.
     */
    @Inject
    lateinit var myProfileV2Remote: MyProfileV2RemoteImpl

    fun getActiveJobSearch(listener: CareerGoalsInteractor.OnGetActiveJobSearchListener) {
        activeJobSearchListener = listener
        myProfileV2Remote.getActiveJobSearch(this)
    }

    fun updateCareerGoals(listener: CareerGoalsInteractor.OnUpdateCareerGoalsListener, careerGoals: ProfileCareerGoalsRequestDto) {
        updateCareerGoalsListener = listener
        myProfileV2Remote.updateCareerGoals(this, careerGoals)
    }

    // RESPONSES

    override fun onGetActiveJobSearchSuccess(activeJob: ArrayList<KeyValueDto>) {
        activeJobSearchListener.onGetActiveJobSearchSuccess(activeJob)
    }

    override fun onGetActiveJobSearchError(errorMessage: String, errorCode: Int) {
        activeJobSearchListener.onGetActiveJobSearchError(errorMessage, errorCode)
    }

    override fun onUpdateCareerGoalsSuccess() {
        updateCareerGoalsListener.onUpdateCareerGoalsSuccess()
    }

    override fun onUpdateCareerGoalsError(errorMessage: String, errorCode: Int) {
        updateCareerGoalsListener.onUpdateCareerGoalsError(errorMessage, errorCode)
    }

}
