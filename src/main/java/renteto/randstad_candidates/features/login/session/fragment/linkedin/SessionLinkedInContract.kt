/*
 * Contract between the LinkedIn web-view fragment and its presenter. The presenter gets the mode
 * and hands the View an authorization URL plus the redirect prefix to watch. The View returns the
 * redirect's code through onLinkedInRedirect and then receives the outcome callbacks.
 */
package renteto.randstad_candidates.features.login.session.fragment.linkedin

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.OAuthAccessReturnDto

interface SessionLinkedInContract {
    interface View : BaseView {
        /**
         * True means login and false means registration.
         */
        fun getLinkedInSessionMode(): Boolean

        fun loadLinkedInAuthorization(authUrl: String, redirectUri: String)

        fun linkedInLoginSuccess(userLoginAccessData: OAuthAccessReturnDto, sessionSocialToken: String)

        fun linkedInLoginError(errorMessage: String)

        fun linkedInRegisterSuccess(sessionSocialToken: String)

        fun linkedInRegisterError(errorMessage: String)

        fun navigateBack()
    }

    interface Presenter {
        fun onStart()
        fun onLinkedInRedirect(code: String?)
    }
}
