/*
 * Defines the view-presenter pair for email login: the presenter reads the fields through
 * getLoginUser and getLoginPass, reports validation through the error and background setters, and
 * ends with mailLoginSuccess or a navigation call.
 */
package renteto.randstad_candidates.features.login.session.fragment.mail

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.OAuthAccessReturnDto

interface SessionMailContract {

    interface View : BaseView {

        fun bindActions()

        fun setUserTextBackground(background: Int)

        fun setPasswordTextBackground(background: Int)

        /**
         * visibility takes an Android View visibility constant; message is a string resource id,
         * or null when no error text is shown.
         */
        fun setUserError(visibility: Int, message: Int?)

        fun setPasswordError(visibility: Int, message: Int?)

        fun getLoginUser(): String

        fun getLoginPass(): String

        fun setTestPrePass(pass: String)

        fun navigateToRecoveryPass()

        fun navigateToEmailRecovery()

        fun sendLoginAccessAnalytics()

        fun mailLoginSuccess(userLoginAccessData: OAuthAccessReturnDto)
    }

    interface Presenter {

        fun onStart()

        fun onResume()

        fun sessionLogin()

        fun sessionPassRecovery()

        fun sessionEmailRecovery()
    }
}
