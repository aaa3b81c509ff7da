package renteto.randstad_candidates.features.profile.cv.experience.edit.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.profile.cv.experience.edit.fragment.ProfileExperienceFormContract
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDetailDto

/**
 * Defines the calls between the experience edit presenter and its activity and fragment. Presenter
 * and View carry the presenter-driven setup. OnActivityCallback is what the form fragment uses to
 * reach the hosting activity.
 */
interface ProfileCvExperienceEditContract {

  interface Presenter {
    fun onCreate()
    fun setCandidateExperience(experienceDto: CvExperienceResponseDetailDto)
    fun isFromImproveCampaign(isFromImproveCampaign: Boolean)
    fun setCandidateRestOfExperience(experiencesList: ArrayList<CvExperienceResponseDetailDto>)
  }
  interface View : BaseView {

    fun getExtras()
    fun bindActions()
    fun loadEditionFragment(fragment: Fragment, args: Bundle)
    fun getToolbarLayout(): RandstadCollapsedToolbar
    fun navigateBack()
    fun isSaveButtonEnabled(): Boolean

  }

  /**
   * The activity passes itself under this type to the form fragment when that fragment attaches.
   */
  interface OnActivityCallback {
    fun scrollTo(position: Int)
    fun setFragmentCallback(fragmentCallback: ProfileExperienceFormContract.OnFragmentCallback)
    fun enableSaveButton(enable: Boolean)
  }
}
