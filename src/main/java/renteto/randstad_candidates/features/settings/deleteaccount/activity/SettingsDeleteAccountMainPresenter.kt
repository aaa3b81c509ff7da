/*
 * Drives the activity's startup. onCreate asks the view to read its extras, which calls setExtra
 * synchronously, and then hands the stored reasons back to the view for display. It also listens
 * for dialog actions and maps BACK to navigateBack(false).
 */
package renteto.randstad_candidates.features.settings.deleteaccount.activity

import javax.inject.Inject
import renteto.randstad_candidates.interactor.settings.SettingsDocumentInteractor
import renteto.randstad_candidates.model.settings.DeleteAccountReasonsDto
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.DialogActionType

class SettingsDeleteAccountMainPresenter @Inject constructor() : SettingsDeleteAccountMainContract.Presenter, OnRandstadDialogListener {

  /**
   * Set only through setExtra. If the intent has no reasons list, reading this in
   * loadSettingsDocumentFragment throws UninitializedPropertyAccessException.
   */
  private lateinit var reasons: ArrayList<DeleteAccountReasonsDto?>

  @Inject
  lateinit var interactor: SettingsDocumentInteractor
  @Inject
  lateinit var view: SettingsDeleteAccountMainContract.View

  override fun onCreate() {
    // Must run first so reasons is filled before the load below reads it.
    view.getExtras()
    loadDeleteAccountFragment()
  }

  override fun setExtra(parcelableArrayList: ArrayList<DeleteAccountReasonsDto?>) {
    reasons = parcelableArrayList
  }

  private fun loadDeleteAccountFragment() {
    loadSettingsDocumentFragment()
  }

  /**
   * Only BACK is acted on; any other action type, or null, is ignored.
   */
  override fun onRandstadActionDialogListener(dialogActionType: DialogActionType?) {
    if (dialogActionType == DialogActionType.BACK) {
      view.navigateBack(false)
    }
  }

  fun loadSettingsDocumentFragment() {
    view.loadSettingsDocumentFragment(reasons)
  }
}
