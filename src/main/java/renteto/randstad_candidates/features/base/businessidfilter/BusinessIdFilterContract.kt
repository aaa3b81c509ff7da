/*
 * Declares the two sides of a screen that switches a business-id filter on or off. The View reads
 * intent extras, wires clicks and shows state. The Presenter receives the settings, the feed text,
 * each toggle and the save click.
 */
package renteto.randstad_candidates.features.base.businessidfilter

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.profile.ProfileSettingsDto

interface BusinessIdFilterContract {

    interface View : BaseView {
        fun getExtras()
        fun initializeListeners()
        fun setSaveButtonEnabled(enabled: Boolean)
        fun finishWithResult()
        fun setCardViewForegroundColor(enabled: Boolean)

        fun onBackPressed()
    }

    interface Presenter {
        fun onCreate()
        fun onResume()
        fun setSetting(settings: ProfileSettingsDto?)
        fun businessIdFilterEnabled(enabled: Boolean)
        fun setBusinessIdFeed(businessIdFeed: String)
        fun onSaveButtonClicked()
    }
}
