/*
 * Callback for user points results; it has only a success method, whose dto may be null.
 */
package renteto.randstad_candidates.interactor.profile.userpoints

import renteto.randstad_candidates.model.profile.improvecampaign.ImpulsaProfileDto

interface UserPointsInteractorContract {
    interface OnGetUserPointsListener {
        fun onGetUserPointsSuccess(userPointsResponseDto: ImpulsaProfileDto?)
    }
}
