/*
 * Saves professional profile data through MyProfileV2RemoteImpl and loads handicap types through
 * CommonsRemoteImplOld. The interactor acts as the callback for both remotes. Each public method
 * stores its caller's listener before it starts the request, and the matching override relays the
 * result. The two requests use separate listener fields, so each one reports to its own caller.
 */
package renteto.randstad_candidates.interactor.careergoals.professionalprofile

import java.util.ArrayList
import javax.inject.Inject

import renteto.randstad_candidates.model.HandicapDto
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataRequestDto
import renteto.randstad_candidates.repository.contract.CommonsServiceContract
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.repository.remotes.CommonsRemoteImplOld
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl

class ProfessionalProfileInteractorImpl @Inject constructor() : MyProfileV2Contract.OnSetProfileProfessionalDataListener,
    CommonsServiceContract.OnCommonsGetHandicapRangesServiceListener {

    @Inject
    lateinit var myProfileV2RemoteImpl: MyProfileV2RemoteImpl

    /**
     * Both fields are lateinit and are read by the overrides, so the matching public method must
     * run before its callback arrives.
     */
    private lateinit var profileProfessionalListener: ProfessionalProfileInteractor.OnSetProfessionalProfileListener
    private lateinit var handicapListener: ProfessionalProfileInteractor.OnGetCommonsHandicapTypesListener

    fun setProfessionalProfileData(
        listener: ProfessionalProfileInteractor.OnSetProfessionalProfileListener,
        profileProfessionalDataRequestDto: ProfileProfessionalDataRequestDto
    ) {
        profileProfessionalListener = listener
        myProfileV2RemoteImpl.setProfessionalProfileData(this, profileProfessionalDataRequestDto)
    }

    fun getCommonsHandicapTypes(listener: ProfessionalProfileInteractor.OnGetCommonsHandicapTypesListener) {
        handicapListener = listener
        // A new remote instance is created on each call rather than injected, and this interactor
        // is passed as its callback.
        CommonsRemoteImplOld().getHandicapRangeTypes(this)
    }

    override fun onSetProfileProfessionalDataSuccess() {
        profileProfessionalListener.onSetProfessionalProfileSuccess()
    }

    override fun onSetProfileProfessionalDataError(errorMessage: String, errorCode: Int) {
        profileProfessionalListener.onSetProfessionalProfileError(errorMessage, errorCode)
    }

    /**
     * A null list triggers no callback, so the listener hears nothing in that case. Only a
     * non-null list is forwarded.
     */
    override fun onCommonsGetHandicapRangesServiceSuccess(list: ArrayList<HandicapDto>?) {
        if (list != null) {
            handicapListener.onGetCommonsHandicapTypesSuccess(list)
        }
    }

}
