/*
 * MVP contract for the availability display fragment. The presenter loads and formats the data,
 * then drives each shift row's text, the welcome card, the skeleton and the move to editing
 * through these view calls.
 */
package renteto.randstad_candidates.features.profile.availability.display.fragment

import android.os.Bundle
import renteto.randstad_candidates.features.base.BaseView

interface MainProfileAvailabilityContract {
    interface View : BaseView {
        fun showSkeleton()
        fun updateMornings(mornings: String)
        fun updateAfternoons(afternoons: String)
        fun updateNights(nights: String)
        fun updateRotaryShifts(text: String)
        fun showWelcomeCard(show: Boolean)
        fun bindActions()
        fun onBack()
        fun editProfileAvailability(availabilityItem: Bundle)
    }

    interface Presenter {
        fun onCreate()
        fun onResume()
        fun onEditAvailability()
    }
}
