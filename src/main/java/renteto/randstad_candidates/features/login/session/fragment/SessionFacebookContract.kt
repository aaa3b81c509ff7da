/*
 * Defines the two halves of the Facebook sign-in screen: the view exposes the mode flag, status
 * message, Facebook SDK start calls, results and navigation, while the presenter receives
 * lifecycle, GDPR-result and Facebook callback events and drives the view in return.
 */
package renteto.randstad_candidates.features.login.session.fragment

import com.facebook.AccessToken

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.OAuthAccessReturnDto

interface SessionFacebookContract {
    interface View : BaseView {
        fun getFacebookSessionMode(): Boolean

        fun setFacebookSessionModeMessage(sessionMessageId: Int)

        fun facebookLoginSuccess(
            userLoginAccessData: OAuthAccessReturnDto,
            sessionSocialToken: String
        )

        fun facebookLoginError(errorMessage: String)

        fun startFacebookLoginManager()

        fun startFacebookProcess()

        /**
         * Returns null when the SDK holds no current token, and the presenter then never takes the
         * reuse-or-refresh path.
         */
        fun getFacebookAccessToken(): AccessToken?

        fun navigateToGDPR()

        fun navigateBack()
    }

    interface Presenter {
        fun onStart()
        fun onResultGDPRTerms(accepted: Boolean)
        fun onFacebookSucess(facebookToken: AccessToken?)
        fun onFacebookError(message: String?)
        fun onFacebookCancel()
    }
}
