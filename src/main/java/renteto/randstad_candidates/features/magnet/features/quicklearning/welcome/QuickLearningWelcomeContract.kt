/*
 * Declares the quick learning welcome step's MVP contract: the presenter drives a BaseView that
 * can finish, recolour or open the CV screen, while OnQuickLearningComs forwards clicks and
 * colours.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.welcome

import renteto.randstad_candidates.features.base.BaseView

interface QuickLearningWelcomeContract {

    interface View : BaseView {

        fun finishAct()
        fun setThemeColor(color: Int)
        fun navigateToCvMain()
    }

    interface Presenter {

        fun onCreate()
        fun onResume()
    }

    interface OnQuickLearningComs {
        fun onNextClick(fragmentTag: String)
        fun onBackClick(fragmentTag: String)
        fun onSetThemeColor(color: Int)
    }
}
