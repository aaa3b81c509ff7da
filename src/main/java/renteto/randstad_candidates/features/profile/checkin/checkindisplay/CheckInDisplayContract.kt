/*
 * Defines the calls between the check-in screen and its presenter. The presenter drives setup and
 * data through View, and the view forwards lifecycle and button events through Presenter.
 */
package renteto.randstad_candidates.features.profile.checkin.checkindisplay

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.profile.checkin.CheckInDetailDto

interface CheckInDisplayContract {

    interface View : BaseView {
        fun showSkeleton()

        fun bindActions()

        fun startRecycler(checkInListAdapter: CheckInListAdapter)

        fun onStartOffsetChangedListener()

        fun navigateToCheckInDetailEditActivity(checkInDetailDto: CheckInDetailDto)

        fun setCurrentCheckInDetail(checkInDetailDto: CheckInDetailDto)
    }

    interface Presenter {
        fun onCreate()

        fun onResume()

        fun onCheckInButtonClick(checkInDetailDto: CheckInDetailDto)
    }
}
