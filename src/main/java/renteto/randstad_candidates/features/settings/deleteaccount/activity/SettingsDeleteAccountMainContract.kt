/*
 * Declares the activity-level view and presenter pair. The view reads intent extras and shows the
 * reasons fragment, while the presenter stores the reasons and starts that sequence from onCreate.
 */
package renteto.randstad_candidates.features.settings.deleteaccount.activity

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.settings.DeleteAccountReasonsDto

interface SettingsDeleteAccountMainContract {

  interface View : BaseView {
    fun getExtras()
    fun loadSettingsDocumentFragment(reasons: ArrayList<DeleteAccountReasonsDto?>)
    fun navigateBack(shouldFinish: Boolean)
  }

  interface Presenter {
    fun onCreate()
    fun setExtra(parcelableArrayList: ArrayList<DeleteAccountReasonsDto?>)
  }
}
