package renteto.randstad_candidates.features.login.account.login

import renteto.randstad_candidates.features.base.BaseView

/**
 * Login method picker of AccountActivity: e-mail, Google or LinkedIn, each opening SessionActivity
 * in login mode.
 */
interface AccountLoginContract {
    interface View : BaseView {
        fun bindActions()
        fun navigateToSession(sessionType: Int)
        fun navigateToAccountRegister()
    }

    interface Presenter {
        fun onViewCreated()
        fun onSessionTypeClick(sessionType: Int)
        fun onRegisterClick()
    }
}
