/*
 * Defines the callback pair through which a caller receives either the campaign points response or
 * an error message with its code.
 */
package renteto.randstad_candidates.interactor.profile.improvecampaign

import renteto.randstad_candidates.model.profile.improvecampaign.ProfileImpulsaSectionsPointsResponseDto

interface ImproveYourCampaignInteractorContract {
    interface OnGetImproveCampaignInfoListener {
        fun onGetImproveCampaignInfoSuccess(campaignResponseList: ProfileImpulsaSectionsPointsResponseDto)
        fun onGetImproveCampaignInfoError(errorMessage: String?, errorCode: Int)
    }
}
