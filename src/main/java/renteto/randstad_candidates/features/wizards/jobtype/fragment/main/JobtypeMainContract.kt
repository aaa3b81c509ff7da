/*
 * Declares the two roles of the job type wizard's main screen. The View exposes widget setters, a
 * reader for the search box, and navigation and exit hooks. Several setters take the
 * suggested-job-type flag and pick their content from it. The Presenter receives the lifecycle
 * start, the button click and the incoming flag. It also takes form and text-input events through
 * the two listener interfaces it extends.
 */
package renteto.randstad_candidates.features.wizards.jobtype.fragment.main

import android.content.Intent

import renteto.randstad.components.commons.RandstadForm
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadTextInputField
import renteto.randstad.components.randstadsimplelist.adapter.SimpleListAdapter
import renteto.randstad.components.randstadsimplelist.model.SimpleKeyValueDto
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.JobTypePredictedDto

interface JobtypeMainContract {

    interface View : BaseView {

        fun initializeJobTypeList(activeSearchList: ArrayList<SimpleKeyValueDto>, listener: SimpleListAdapter.OnItemSelectedListener)

        fun bindActions()

        fun getPersonalProfileText(): String

        fun isPersonalProfileSearchBoxVisible(): Boolean

        /**
         * Hands the list on for the next wizard step rather than showing it on this screen.
         */
        fun navigateToSearchList(jobTypeList: ArrayList<JobTypePredictedDto>)

        fun initializeListeners()

        fun validateForm()

        /**
         * Returns nothing. The fragment reads its arguments and pushes the flag back through
         * Presenter.setIsSuggestedJobtype.
         */
        fun getExtras()

        fun setRecyclerViewVisibility(visible: Boolean)
        fun setBodyText(isSuggestedJobtype: Boolean)
        fun setButtonEnable(enabled: Boolean)
        fun setButtonText(isSuggestedJobtype: Boolean)

        fun showSkeleton()
        fun setFooterVisibility(visibility: Boolean)
        /**
         * The fragment shows the box only when the flag is false.
         */
        fun setSearchBoxVisibility(isSuggestedJobtype: Boolean)

        fun exitWizard()
        fun exitSuccessWizard(intent: Intent)
    }

    /**
     * Because it extends both listeners, the view can pass the presenter itself as the form
     * callback and as the text input listener in bindActions.
     */
    interface Presenter : RandstadForm.RandstadFormListener, RandstadTextInputField.OnRandstadTextInputFieldListener {
        fun onCreate()
        fun onButtonClick()
        fun setIsSuggestedJobtype(value: Boolean)
    }
}
