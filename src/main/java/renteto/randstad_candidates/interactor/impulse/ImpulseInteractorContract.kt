package renteto.randstad_candidates.interactor.impulse

import renteto.randstad_candidates.model.ImpulseFeatureInfoDto
import renteto.randstad_candidates.model.ImpulseResponseDto

interface ImpulseInteractorContract {

    /**
     * Receives results of ImpulseInteractor.getImpulseFeatures. The error description is non-null
     * here.
     */
    interface OnGetImpulseFeatures {
        fun onGetFeaturesSuccess(linkSuccess: ImpulseResponseDto)
        fun onGetFeaturesError(description: String, error: Int)
    }

    /**
     * Has no error method, so callers are told only of success.
     */
    interface OnGetRatedImpulseFeatures {
        fun onGetRatedFeaturesSuccess(feature: ImpulseFeatureInfoDto)
    }
}
