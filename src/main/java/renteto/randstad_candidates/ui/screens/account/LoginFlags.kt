/*
 * Exposes the offer-detail login-flow flag as a property that reads and writes through one
 * PreferencesManager built from the application context.
 */
package renteto.randstad_candidates.ui.screens.account

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.utils.managers.PreferencesManager

object LoginFlags {
    private val prefs = PreferencesManager(RandstadApplication.context)

    var offerDetailLoginFlow: Boolean
        get() = prefs.isOfferDetailLoginFlow()
        set(value) = prefs.setOfferDetailLoginFlow(value)
}
