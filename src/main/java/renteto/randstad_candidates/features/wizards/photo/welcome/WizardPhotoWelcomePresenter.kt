/*
 * Decides what the photo welcome screen does on each click: not now resets the upload count and
 * cancels, upload moves to the next step, and back finishes with RESULT_BACK.
 */
package renteto.randstad_candidates.features.wizards.photo.welcome

import javax.inject.Inject

import renteto.randstad_candidates.utils.enumerables.ResultCodeTypes
import renteto.randstad_candidates.utils.managers.NotificationsInAppManager

class WizardPhotoWelcomePresenter @Inject constructor() : WizardPhotoWelcomeContract.Presenter {

  @Inject
  lateinit var notificationsInAppManager: NotificationsInAppManager

  override fun onCreate() {
    //This is added for the required compliance with its parent interface
  }

  /**
   * Requires the view to be injected already; the layout depends on the mode the view reads from
   * its arguments.
   */
  override fun onCreateView(): Int = view.getExtras().wizardResourceId

  override fun onNotNowClick() {
    notificationsInAppManager.setPhotoUploadCount(0, true)
    view.finishWithResult(ResultCodeTypes.RESULT_CANCEL)
  }

  override fun onUploadClick() {
    view.onNext()
  }

  override fun onBackClick() {
    view.finishWithResult(ResultCodeTypes.RESULT_BACK)
  }

  @Inject
  lateinit var view: WizardPhotoWelcomeContract.View
}
