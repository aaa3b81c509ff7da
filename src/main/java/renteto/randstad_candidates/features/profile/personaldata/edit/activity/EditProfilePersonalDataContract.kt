/*
 * Defines the screen's four roles. View is what the presenter drives on the activity, and
 * Presenter takes the start and screen-loading calls. OnActivityCallback is the part of the
 * activity an edition fragment may use, and OnFragmentComns is the handler set through
 * setFragmentCallback that receives save taps.
 */
package renteto.randstad_candidates.features.profile.personaldata.edit.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.profile.ProfilePersonalDataDto

interface EditProfilePersonalDataContract {

    interface View : BaseView {
        fun getToolbarLayout():RandstadCollapsedToolbar
        fun getExtras()
        fun bindActions()
        fun setToolbarTitle(text:String)
        fun loadEditionFragment(bundle: Bundle, fragment: Fragment)
        fun navigateBack()
        /**
         * Its answer decides whether going back opens a confirmation dialog or closes at once.
         */
        fun isSaveButtonEnabled():Boolean
    }

    interface Presenter {
        fun onCreate()
        fun loadEditFragment(profileEditScreen:String, profilePersonalDataDto: ProfilePersonalDataDto?, enableContractDataFragments: Boolean)
    }

    interface OnActivityCallback {
        fun navigateToSettings()
        fun setFragmentCallback(fragmentCallback:OnFragmentComns)
        fun scrollTo(desplazamiento: Int)
        fun enableSaveButton(enabled: Boolean)
    }

    interface OnFragmentComns {
        fun onSaveButtonClick()
    }
}
