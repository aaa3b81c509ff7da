/*
 * MVP contract for the availability host screen: the presenter's single onStart drives the three
 * setup steps the view exposes.
 */
package renteto.randstad_candidates.features.profile.availability.display.activity

import renteto.randstad_candidates.features.base.BaseView

interface ProfileAvailabilityContract {
    interface View : BaseView {
        fun initializeUI()
        fun bindActions()
        fun onStartOffsetChangedListener()
    }

    interface Presenter {
        fun onStart()
    }
}
