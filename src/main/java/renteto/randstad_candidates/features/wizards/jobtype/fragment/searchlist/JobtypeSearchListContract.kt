/*
 * Defines the two sides of the job type search list screen. The view shows texts, a selectable
 * list and a save button, and passes exits to the hosting activity. The presenter receives the
 * list and a mode flag, then reacts to save and back clicks.
 */
package renteto.randstad_candidates.features.wizards.jobtype.fragment.searchlist

import android.content.Intent

import renteto.randstad.components.randstadsimplelist.RandstadSimpleListRecyclerView
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.JobTypePredictedDto

interface JobtypeSearchListContract {

    interface View : BaseView {

        fun initializeListeners()

        fun exitSuccessWizard(data: Intent)

        fun exitRecommendedSuccessWizard(data: Intent)

        fun getExtras()

        fun onSearchJobtypeListFragmentBackClick()

        fun onSearchWishedJobListFragmentBackClick()

        fun setTitleText(text: String)

        fun setFirstParagraphText(text: String)

        fun setSecondParagraphText(text: String)

        fun getJobTypeList(): RandstadSimpleListRecyclerView

        fun setButtonEnable(enabled: Boolean)
    }

    /**
     * In the shown implementation, onCreate asks the view for extras, and the view in turn calls
     * setProfessionalProfileList and setFromDesiredJobtype before the list and texts are built.
     */
    interface Presenter {

        fun onCreate()

        fun onSaveButtonClick()

        fun onSearchListFragmentBackClick()

        fun setProfessionalProfileList(professionalProfileList: ArrayList<JobTypePredictedDto>)

        fun setFromDesiredJobtype(fromDesiredJobtype: Boolean)
    }
}
