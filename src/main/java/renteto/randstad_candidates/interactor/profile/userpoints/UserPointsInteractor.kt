/*
 * Fetches the user's points through the remote layer, keeps the caller's listener until the reply
 * arrives, and forwards only a successful result to it.
 */
package renteto.randstad_candidates.interactor.profile.userpoints

import javax.inject.Inject
import renteto.randstad_candidates.model.profile.improvecampaign.ImpulsaProfileDto
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl

class UserPointsInteractor @Inject constructor() : MyProfileV2Contract.OnGetUserPointsListener{

    @Inject
    internal lateinit var myProfileV2RemoteImpl: MyProfileV2RemoteImpl
    /**
     * Set by getUserPoints before the remote call starts.
     */
    private lateinit var userPointsInteractorListener: UserPointsInteractorContract.OnGetUserPointsListener

    fun getUserPoints(listener: UserPointsInteractorContract.OnGetUserPointsListener) {
        userPointsInteractorListener = listener
        myProfileV2RemoteImpl.getUserPoints(this)
    }

    override fun onGetUserPointsSuccess(userPointsResponseDto: ImpulsaProfileDto) {
        userPointsInteractorListener.onGetUserPointsSuccess(userPointsResponseDto)
    }

    /**
     * Error replies are not passed on, since the listener has no error method.
     */
    override fun onGetUserPointsError() {

    }

}
