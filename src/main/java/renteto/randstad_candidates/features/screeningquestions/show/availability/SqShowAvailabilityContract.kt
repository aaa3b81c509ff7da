package renteto.randstad_candidates.features.screeningquestions.show.availability

import android.text.Spannable
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.candidate.availability.AvailabilityBO

/**
 * Declares the three roles of the availability summary screen. The View renders the labels and the
 * title. The Presenter receives the availability and the updated flag before it builds the screen.
 * OnSqScreenComns is the host's callback for the navigation buttons and the edit button.
 */
interface SqShowAvailabilityContract {
    interface View : BaseView {
        fun getExtras()
        fun initializeListeners()
        fun setQuestionTitle(colored: Spannable?)
        /**
         * May return null when no coloring can be produced, and setQuestionTitle accepts that
         * null.
         */
        fun getColoredString(string: String, startIndex: Int, finalIndex: Int) : Spannable?
        fun getStringResource(resId: Int): String
        fun setFullAvailability(complete: Boolean)
        fun setRotation(rotation: Boolean)
        fun setMornings(daysString: String)
        fun setAfternoons(daysString: String)
        fun setNights(daysString: String)
    }

    interface Presenter {
        fun onViewCreated()
        fun setAvailability(availabilityBO: AvailabilityBO)
        fun setAvailabilityUpdated(availabilityUpdated: Boolean)
    }
    interface OnSqScreenComns {
        fun onLeftButtonClicked()
        fun onRightButtonClicked()
        fun onEditAvailabilityButtonCLicked()
    }
}
