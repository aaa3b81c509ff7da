/*
 * Fetches a points-and-level response from the remote profile source and relays it to a caller's
 * listener. getImpulsaSectionsPoints stores the listener, then passes the interactor itself to the
 * remote as its callback, so the answer comes back through the success or error override. On
 * success, the points and level are written to the candidate info manager before the whole
 * response is passed on.
 */
package renteto.randstad_candidates.interactor.profile.improvecampaign

import javax.inject.Inject
import renteto.randstad_candidates.model.profile.improvecampaign.ProfileImpulsaSectionsPointsResponseDto
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

class ProfileImpulsaSectionsPointsInteractor @Inject constructor() : MyProfileV2Contract.OnGetImpulseSectionsPointsListener {

  private lateinit var impulsaSectionsPointsListener: ImproveYourCampaignInteractorContract.OnGetImproveCampaignInfoListener
  @Inject
  internal lateinit var myProfileV2RemoteImpl: MyProfileV2RemoteImpl

  @Inject
  internal lateinit var candidateInfoManager: CandidateInfoManager

  fun getImpulsaSectionsPoints(listener: ImproveYourCampaignInteractorContract.OnGetImproveCampaignInfoListener) {
    // This must be set before the remote call, because both callbacks read this lateinit field; a
    // later call replaces it, so only the latest listener hears back.
    this.impulsaSectionsPointsListener = listener
    myProfileV2RemoteImpl.getImpulseSectionsPoints(this)
  }

  override fun onGetImpulseSectionsPointsSuccess(profileImpulsaSectionsPointsResponseDto: ProfileImpulsaSectionsPointsResponseDto) {
    candidateInfoManager.setCandidateProfileInfo(
        profileImpulsaSectionsPointsResponseDto.impulsaProfileDto.points , profileImpulsaSectionsPointsResponseDto.impulsaProfileDto.level , true
    )
    impulsaSectionsPointsListener.onGetImproveCampaignInfoSuccess(profileImpulsaSectionsPointsResponseDto)
  }

  override fun onGetImpulseSectionsPointsError(errorMessage: String, errorCode: Int) {
    impulsaSectionsPointsListener.onGetImproveCampaignInfoError(errorMessage, errorCode)
  }

}
