/*
 * Sets the contract between the availability screen and its presenter. The view forwards start,
 * Next and back events with fragment tags. The presenter answers by telling the view which step to
 * show, when to finish, and when a save has completed.
 */
package renteto.randstad_candidates.features.myrandstad.availability.main

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.candidate.availability.AvailabilityBO

interface AvailabilityContract {

    interface Presenter {
        //region ---------------------------------------- Availability Flow callbacks ----------------------------------------
        fun onCreate()
        fun onNextClick(fragmentTag: String)
        /**
         * currentFragment is a fragment tag; tags the presenter does not know, including an empty
         * one, cause no action.
         */
        fun onBackClick(currentFragment: String)
        //endregion
    }

    interface View : BaseView {

        //region ---------------------------------------- Availability flow completion ----------------------------------------
        fun loadWelcomeFragment()
        fun loadEditFragment(availability: AvailabilityBO)
        fun finishAvailability()
        fun onAvailabilitySaved()
        //endregion
    }

}
