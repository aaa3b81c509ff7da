/*
 * Maps the integer screen type to a toolbar title and a fragment, and pushes both to the view.
 * `onCreate` only asks the view to read its extras; the view then calls `setToolbarTitle` and
 * `setFragment` with the type it found. The presenter also acts as a dialog listener and asks the
 * view to navigate back when the action is `BACK`.
 */
package renteto.randstad_candidates.features.offers.main.offers.youroffers

import javax.inject.Inject
import renteto.randstad.components.enums.RandstadOffersElements
import renteto.randstad_candidates.features.offers.main.offers.activeprocess.ActiveProcessFragment
import renteto.randstad_candidates.features.offers.main.offers.createdalerts.CreatedAlertsFragment
import renteto.randstad_candidates.features.offers.main.offers.favouriteoffers.FavouriteOffersFragment
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.DialogActionType

class YourOffersPresenterImpl @Inject constructor() : YourOffersContract.Presenter, RandstadAlertDialogInterface.OnRandstadDialogListener {

  @Inject
  lateinit var view: YourOffersContract.View

  override fun onCreate() {
    view.getExtras()
  }

  /**
   * A type that matches none of the three enum values, such as the -1 for a missing extra, shows
   * nothing; each matching call builds a new fragment instance.
   */
  override fun setFragment(offerType: Int) {
    when (offerType) {
      RandstadOffersElements.ACTIVE_PROCESS.type -> view.showFragment(ActiveProcessFragment())
      RandstadOffersElements.FAVOURITE_OFFERS.type -> view.showFragment(FavouriteOffersFragment())
      RandstadOffersElements.CREATED_ALERTS.type -> view.showFragment(CreatedAlertsFragment())
    }
  }

  /**
   * Uses the title resource stored on the same enum entry whose type matched; unknown types leave
   * the title unchanged.
   */
  override fun setToolbarTitle(offerType: Int) {
    when (offerType) {
      RandstadOffersElements.ACTIVE_PROCESS.type -> view.setToolbarTitle(RandstadOffersElements.ACTIVE_PROCESS.toolbarTitle)
      RandstadOffersElements.FAVOURITE_OFFERS.type -> view.setToolbarTitle(RandstadOffersElements.FAVOURITE_OFFERS.toolbarTitle)
      RandstadOffersElements.CREATED_ALERTS.type -> view.setToolbarTitle(RandstadOffersElements.CREATED_ALERTS.toolbarTitle)
    }
  }

  /**
   * A null action or any action other than `BACK` does nothing.
   */
  override fun onRandstadActionDialogListener(actionType: DialogActionType?) {
    when (actionType) {
      DialogActionType.BACK -> view.navigateBack(false)
      else -> {}
    }
  }
}
