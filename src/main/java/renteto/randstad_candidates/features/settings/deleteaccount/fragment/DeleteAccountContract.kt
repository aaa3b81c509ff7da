/*
 * Defines the reasons screen's view and presenter contract, plus the callback interface its host
 * implements. The view exposes setters for the spinner, comment box, counter and button state. The
 * presenter receives the reasons list, spinner positions, typed text and save presses.
 * OnDeleteAccountFragmentComns carries a confirmed reason or a cancel up to the hosting activity.
 */
package renteto.randstad_candidates.features.settings.deleteaccount.fragment

import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.settings.DeleteAccountReasonsDto

interface DeleteAccountContract {

  interface View : BaseView {
    fun setDeletionReasonsSpinner(deletionReasons: ArrayList<String>)
    fun onDeleteAccountPressed(reason: DeleteAccountReasonsDto)
    fun setCommentsVisibility(shouldBeVisible: Boolean)
    fun setCancelButtonEnabled(enabled: Boolean)
    fun getComment(): String
    fun initializePrivacyText()
    fun getExtras()
    fun initializeListeners()
    fun setTextCounter(remaining: String)
  }

  interface Presenter {
    fun onStart()
    fun setDeletionReasons(parcelableArrayList: ArrayList<DeleteAccountReasonsDto?>)
    fun onDeletionReasonSpinnerItemSelected(position: Int)
    fun onDeleteAccountPressed()
    fun processTextEntered(characterSequence: CharSequence)
  }

  /**
   * Extends BaseFragmentComns so setFragmentComns can accept the host through the base type and
   * cast it back.
   */
  interface OnDeleteAccountFragmentComns : BaseFragmentComns {
    fun onAccountDeleted(reason: DeleteAccountReasonsDto)
    fun onDeleteAccountCancelled()
  }
}
