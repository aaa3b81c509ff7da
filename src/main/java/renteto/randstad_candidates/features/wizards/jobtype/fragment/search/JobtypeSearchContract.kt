/*
 * Defines the view and presenter roles of the job type search screen: the view reads the typed
 * profile text, toggles the confirm button and passes predicted job types on, while the presenter
 * handles form validation and text-input events.
 */
package renteto.randstad_candidates.features.wizards.jobtype.fragment.search

import java.util.ArrayList

import renteto.randstad.components.commons.RandstadForm
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadTextInputField
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.JobTypePredictedDto

interface JobtypeSearchContract {

    interface View : BaseView {

        fun initializeListeners()

        fun bindActions()

        fun getPersonalProfileText(): String

        fun setButtonEnable(isEnabled: Boolean)

        fun navigateToSearchList(jobTypeList: ArrayList<JobTypePredictedDto>)

    }

    interface Presenter : RandstadForm.RandstadFormListener, RandstadTextInputField.OnRandstadTextInputFieldListener {

        fun onCreate()

    }

}
