/*
 * Pairs the points screen's presenter, which receives lifecycle and click events, with the view it
 * calls back into.
 */
package renteto.randstad_candidates.features.profile.mypoints

import renteto.randstad_candidates.features.base.BaseView

interface MyPointsContract {

    interface Presenter {
        fun onCreate()
        fun reloadView()
        fun onInformationButtonClick()
    }

    interface View: BaseView {
        fun initView()
        fun initListeners()
        fun navigateToImpulse()
    }
}
