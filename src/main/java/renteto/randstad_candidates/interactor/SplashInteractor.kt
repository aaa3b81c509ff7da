/*
 * Callback for app configuration loading: success gives a nullable VersionDto, error a nullable
 * message and code.
 */
package renteto.randstad_candidates.interactor

import renteto.randstad_candidates.model.VersionDto

interface SplashInteractor {

    interface OnGetAppConfigurationFinishedListener {
        fun onGetAppConfigurationSuccess(version: VersionDto?)

        fun onGetAppConfigurationError(errorMessage: String?, errorCode: Int)
    }
}
