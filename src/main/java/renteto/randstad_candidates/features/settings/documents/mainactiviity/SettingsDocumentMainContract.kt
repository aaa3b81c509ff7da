/*
 * Pairs the document-settings host with its presenter. The presenter drives startup and stores the
 * incoming settings, and the view reads extras, shows the fragment and finishes.
 */
package renteto.randstad_candidates.features.settings.documents.mainactiviity

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.profile.ProfileSettingsDto

interface SettingsDocumentMainContract {

  interface View : BaseView {
    fun getExtras()
    fun loadSettingsDocumentFragment(setting: ProfileSettingsDto)
    fun navigateBack(success: Boolean)
  }

  interface Presenter {
    fun onCreate()
    fun setExtra(setting: ProfileSettingsDto?)
  }

}
