package renteto.randstad_candidates.repository.contract

import renteto.randstad_candidates.model.profile.improvecampaign.ImpulsaProfileDto

interface OnGetUserPointsListener {
    /**
     * Success gets a non-null points dto, and the error passes no details.
     */
    fun onGetUserPointsSuccess(impulsaProfileDto: ImpulsaProfileDto)
    fun onGetUserPointsError()
}
