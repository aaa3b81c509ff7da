/*
 * Defines the study edit screen's parts. View is what the presenter drives. Presenter receives the
 * forwarded extras and the start of the lifecycle. OnActivityCallback is what the form fragment
 * calls on the hosting activity.
 */
package renteto.randstad_candidates.features.profile.cv.studies.edit.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.profile.cv.studies.edit.fragment.ProfileStudyFormContract.OnFragmentCallback
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDto

interface ProfileCvStudiesEditContract {

  interface View : BaseView {
    fun getExtras()
    fun bindActions()
    fun loadEditionFragment(fragment: Fragment, bundle: Bundle)
    fun getToolbarLayout(): RandstadCollapsedToolbar
    fun navigateBack()
    fun isSaveButtonEnabled(): Boolean
  }

  interface Presenter {
    fun onCreate()
    fun setCandidateStudy(candidateStudy: CvStudiesResponseDetailDto)
    /**
     * Nullable, unlike setCandidateStudy, because the activity forwards this extra even when it is
     * absent.
     */
    fun setCandidateRestOfStudies(cvStudiesResponseDto: CvStudiesResponseDto?)
    fun isFromImproveCampaign(value: Boolean)
  }

  interface OnActivityCallback {
    fun setFragmentCallback(fragmentCallback: OnFragmentCallback)
    fun scrollTo(position: Int)
    fun enableSaveButton(enabled: Boolean)
    fun finishWithResult()
  }
}
