package renteto.randstad_candidates.features.login.account.register

import renteto.randstad_candidates.features.base.BaseView

/**
 * Sign-up method picker of AccountActivity: e-mail, Google or LinkedIn, each opening SessionActivity
 * in register mode.
 */
interface AccountRegisterContract {
    interface View : BaseView {
        fun bindActions()
        fun navigateToSession(sessionType: Int)
        fun navigateToAccountLogin()
    }

    interface Presenter {
        fun onViewCreated()
        fun onSessionTypeClick(sessionType: Int)
        fun onLoginClick()
    }
}
