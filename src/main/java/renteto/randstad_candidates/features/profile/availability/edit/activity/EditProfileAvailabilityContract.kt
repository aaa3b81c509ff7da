/*
 * Declares three roles for the availability edit screen: the presenter driven by the activity, the
 * view the presenter drives, and the callback the edit fragment uses to register itself and toggle
 * the save button.
 */
package renteto.randstad_candidates.features.profile.availability.edit.activity

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.profile.availability.edit.fragment.AvailabilityEditContract
import renteto.randstad_candidates.model.candidate.availability.AvailabilityBO
import renteto.randstad_candidates.ui.components.randstadtoolbar.RandstadCollapsedToolbar

interface EditProfileAvailabilityContract {
    /**
     * onCreate must only be called once the view can already supply its toolbar.
     */
    interface Presenter {
        fun onCreate()
        fun setAvailabilityBO(availability: AvailabilityBO)
    }

    interface View: BaseView {
        fun getExtras()
        fun loadEditionFragment(availability: AvailabilityBO)
        fun bindActions()
        fun getToolbarLayout(): RandstadCollapsedToolbar
        fun navigateBack()
        fun isSaveButtonEnabled(): Boolean
    }

    /**
     * Implemented by the activity and handed to the fragment when it attaches.
     */
    interface OnActivityCallback {
        fun setFragmentCallback(fragmentCallback: AvailabilityEditContract.OnFragmentCallback)
        fun enableSaveButton(enabled: Boolean)
    }
}
