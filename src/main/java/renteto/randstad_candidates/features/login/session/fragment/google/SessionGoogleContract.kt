/*
 * Contract between the Google sign-in fragment and its presenter. The presenter reads the mode and
 * starts sign-in through the View. It gets the account picker's result through onGoogleResult and
 * reports success or failure back through the View's callbacks.
 */
package renteto.randstad_candidates.features.login.session.fragment.google

import android.content.Intent

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.OAuthAccessReturnDto

interface SessionGoogleContract {
    interface View : BaseView {
        /**
         * True means login and false means registration.
         */
        fun getGoogleSessionMode(): Boolean

        fun startGoogleProcess()

        fun googleLoginSuccess(userLoginAccessData: OAuthAccessReturnDto, sessionSocialToken: String)

        fun googleLoginError(errorMessage: String)

        fun googleRegisterSuccess(sessionSocialToken: String)

        fun googleRegisterError(errorMessage: String)

        fun navigateBack()
    }

    interface Presenter {
        fun onStart()
        fun onGoogleResult(resultCode: Int, data: Intent?)
    }
}
