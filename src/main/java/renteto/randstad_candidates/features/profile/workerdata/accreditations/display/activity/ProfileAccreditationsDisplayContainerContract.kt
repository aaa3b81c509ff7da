/*
 * Declares the three roles of the accreditations display screen. The presenter drives the View,
 * and the activity implements both View and OnActivityCallback. The display info fragment uses
 * OnActivityCallback to set the title, show the skeleton, register its own callback and request
 * editing.
 */
package renteto.randstad_candidates.features.profile.workerdata.accreditations.display.activity

import android.os.Bundle
import android.text.Spanned
import androidx.fragment.app.Fragment
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.profile.workerdata.accreditations.display.fragment.ProfileAccreditationsDisplayInfoContract
import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto

interface ProfileAccreditationsDisplayContainerContract {

    interface OnActivityCallback {
        fun setAccreditationsTitle(title: Spanned)
        fun showTitleSkeleton()
        fun setFragmentCallback(fragmentCallback: ProfileAccreditationsDisplayInfoContract.OnFragmentCallback)
        fun navigateToEditAccreditations(accreditation: AccreditationsResponseDto, documentName: String)
    }

    interface View : BaseView {
        fun navigateBack()
        /**
         * The bundle becomes the fragment's arguments before the fragment is placed in the
         * container.
         */
        fun loadDisplayFragment(fragment: Fragment, cvCoursesInfo: Bundle)
        fun onStartOffsetChangedListener()
        fun bindActions()
    }

    interface Presenter {
        fun onCreate()
    }
}
