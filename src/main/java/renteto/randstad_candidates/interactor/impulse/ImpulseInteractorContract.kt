/*
 * Declares the listeners that ImpulseInteractor forwards its results to. It has one listener for
 * the feature list and one for a single rated feature.
 */
package renteto.randstad_candidates.interactor.impulse

import renteto.randstad_candidates.model.ImpulseFeatureInfoDto
import renteto.randstad_candidates.model.ImpulseResponseDto

interface ImpulseInteractorContract {

    /**
     * Receives results of ImpulseInteractor.getImpulseFeatures. The error message is non-null
     * here.
     */
    interface OnGetImpulseFeatures {
        fun onGetFeaturesSuccess(features: ImpulseResponseDto)
        fun onGetFeaturesError(errorMessage: String, error: Int)
    }

    /**
     * Has only a success method, so a failed rated-feature request is never reported to this
     * listener.
     */
    interface OnGetRatedImpulseFeatures {
        fun onGetRatedFeaturesSuccess(feature: ImpulseFeatureInfoDto)
    }
}
