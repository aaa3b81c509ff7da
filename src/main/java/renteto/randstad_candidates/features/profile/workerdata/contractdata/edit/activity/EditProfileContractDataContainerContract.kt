/*
 * Defines the MVP contract for the contract-data edit screen. The presenter drives the view
 * through View, which builds on BaseView for status bar and dialog calls. Separately, the hosted
 * edit fragments talk to the activity through OnActivityCallback.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.fragment.contractdata.EditContractDataContract
import renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.fragment.identificationdocument.EditIdentificationDocumentContract
import renteto.randstad_candidates.model.profile.workerdata.ProfileContractDataDto

interface EditProfileContractDataContainerContract {
  interface Presenter {
    fun onCreate()
    /**
     * profileEditScreen selects which edit fragment is loaded, and dto supplies its initial data;
     * both come from the intent extras.
     */
    fun loadEditFragment(profileEditScreen: String, dto: ProfileContractDataDto?)
  }

  interface View : BaseView {
    fun getExtras()
    fun bindActions()
    fun getToolbarLayout(): RandstadCollapsedToolbar
    fun setToolbarTitle(text: String)
    fun setButtonText(buttonText: String)
    fun loadEditionFragment(bundle: Bundle, fragment: Fragment)
    fun navigateBack()
    fun isSaveButtonEnabled(): Boolean
  }

  /**
   * Given to each edit fragment as it attaches. The two setFragmentCallback overloads are told
   * apart only by parameter type, so each fragment registers its own callback for save clicks.
   */
  interface OnActivityCallback {
    fun scrollTo(position: Int)
    fun enableSaveButton(isEnabled: Boolean)
    fun setFragmentCallback(fragmentCallback: EditContractDataContract.OnFragmentCallback)
    fun setFragmentCallback(fragmentCallback: EditIdentificationDocumentContract.OnFragmentCallback)
  }
}
