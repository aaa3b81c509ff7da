/*
 * Defines the two sides of the wished-job search screen: a View the presenter drives to wire
 * inputs, read the profile text, toggle the search button and hand results on, and a Presenter
 * that also receives form and text-input callbacks.
 */
package renteto.randstad_candidates.features.wizards.wishedjob.fragment

import java.util.ArrayList

import renteto.randstad.components.commons.RandstadForm
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadTextInputField
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.JobTypePredictedDto

interface WishedJobSearchContract {

    interface View : BaseView {
        fun bindActions()
        fun initializeListeners()
        fun getPersonalProfileText(): String
        /**
         * Receives only a non-empty list; for an empty result the presenter shows a dialog instead
         * of calling this.
         */
        fun navigateToSearchList(jobTypeList: ArrayList<JobTypePredictedDto>)
        fun setButtonEnable(enable: Boolean)
    }

    interface Presenter : RandstadForm.RandstadFormListener,
        RandstadTextInputField.OnRandstadTextInputFieldListener {
        fun onCreate()
    }

}
