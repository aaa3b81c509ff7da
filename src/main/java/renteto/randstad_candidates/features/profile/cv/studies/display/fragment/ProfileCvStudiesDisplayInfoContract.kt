/*
 * Declares the two sides of an MVP pairing for showing a candidate's CV studies: the view forwards
 * launch data and user actions to the presenter, and the presenter drives the view through its
 * setters and navigation calls.
 */
package renteto.randstad_candidates.features.profile.cv.studies.display.fragment

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDto
import renteto.randstad_candidates.model.profile.ProfileCvSectionCountModelDto

interface ProfileCvStudiesDisplayInfoContract {

  /**
   * Receives lifecycle, launch arguments and user actions from the view; the view's getExtras
   * feeds the section model and the campaign flag through setStudiesModel and
   * isFromImproveCampaign.
   */
  interface Presenter {
    fun onCreate()
    fun reloadStudies()
    fun setStudiesModel(studiesModel: ProfileCvSectionCountModelDto)
    fun onStudiesEdit(studiesDto : CvStudiesResponseDetailDto)
    fun onCheckChangedListener(isChecked: Boolean)
    fun onStudiesDelete(studyDto: CvStudiesResponseDetailDto)
    fun isFromImproveCampaign(isFromImproveCampaign: Boolean)
  }

  interface View : BaseView {
    fun getExtras()
    fun initListeners()
    fun setStudiesTitle(studiesCount: Int)
    fun enableAddStudiesButton(hasStudies: Boolean)
    fun navigateBack()
    fun setListVisibility(visibility: Boolean)
    fun setStudiesEmptyStateVisibility(isVisible: Boolean)
    fun setHasStudiesSwitch(hasStudies: Boolean)
    fun setStudiesList(studies: ArrayList<CvStudiesResponseDetailDto>)
    fun navigateToEditStudies(cvStudiesResponseDetailDto: CvStudiesResponseDetailDto, studiesDto: CvStudiesResponseDto)
    fun setCvStudiesResponseDto(cvStudiesResponseDto: CvStudiesResponseDto)
    fun showSkeleton()
  }
}
