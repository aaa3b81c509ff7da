/*
 * Pairs the container's view and presenter, where the presenter's single onStart entry drives the
 * view's three setup calls plus status bar colouring.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.display.activity

import renteto.randstad_candidates.features.base.BaseView

interface ProfileContractDataContainerContract {

    interface View : BaseView {

        fun initializeUI()

        fun onStartOffsetChangedListener()

        fun bindActions()
    }
    interface Presenter {

        fun onStart()
    }
}
