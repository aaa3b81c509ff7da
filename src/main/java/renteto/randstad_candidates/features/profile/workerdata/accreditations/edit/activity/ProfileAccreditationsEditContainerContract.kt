/*
 * Defines the three sides of the accreditation edit screen. OnActivityCallback is what the edit
 * fragment may call on its hosting activity. Presenter is what the activity calls at creation and
 * when passing extras. View is what the presenter calls back on the activity.
 */
package renteto.randstad_candidates.features.profile.workerdata.accreditations.edit.activity

import android.os.Bundle

import androidx.fragment.app.Fragment

import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.profile.workerdata.accreditations.edit.fragment.ProfileAccreditationsEditContract
import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto

interface ProfileAccreditationsEditContainerContract {

  interface OnActivityCallback {
    fun setFragmentCallback(fragmentCallback: ProfileAccreditationsEditContract.OnFragmentCallback)
    fun scrollTo(position: Int)
    fun enableSaveButton(enabled: Boolean)
  }

  interface Presenter {
    fun onCreate()
    fun setCandidateAccreditation(accreditation: AccreditationsResponseDto)
    fun setCandidateDocument(documentName: String)
  }

  /**
   * The status bar colour and dialog calls the presenter makes come from BaseView, not from this
   * interface.
   */
  interface View: BaseView {
    fun getToolbarLayout(): RandstadCollapsedToolbar
    fun bindActions()
    fun loadEditionFragment(fragment: Fragment, bundle: Bundle)
    fun navigateBack()
    fun isSaveButtonEnabled(): Boolean
    fun getExtras()
  }
}
