/*
 * Declares the view and presenter pair for editing career goals. The presenter is given the
 * professional profile and receives lifecycle, spinner, position-button and wizard-result events.
 * The view exposes the form, fills the job search list, salary spinner and text fields, toggles
 * saving and navigates.
 */
package renteto.randstad_candidates.features.profile.careergoals.edit.careergoals

import renteto.randstad.components.commons.RandstadForm
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.JobTypeBO
import renteto.randstad_candidates.model.KeyValueDto
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataResponseDto

interface EditCareerGoalsContract {

  /**
   * Implemented by the screen, which the presenter drives to fill widgets and navigate.
   */
  interface View : BaseView {
    val randstadForm: RandstadForm

    fun getExtras()

    fun initializeListeners()

    fun initializeJobSearchList(
      activeSearchList: ArrayList<KeyValueDto>,
      dto: KeyValueDto?,
      listener: EditCareerGoalsSearchJobAdapter.OnJobSearchSelectedListener
    )

    fun loadSalarySpinner(salaryStrings: ArrayList<String>)

    fun navigateBack()

    fun navigateToRecommendedJobWizard()

    fun setSpecialityText(name : String)

    fun setWishedJobtypeButtonText(string: String)

    fun setSalaryText(name: String)

    fun enableSaveButton(enable: Boolean)
  }

  interface Presenter {
    fun setProfessionalProfile(professionalProfile: ProfileProfessionalDataResponseDto)

    fun onCreate()

    /**
     * Called for the spinner's first-item callback, kept apart from onSpinnerSelected, which
     * handles user picks.
     */
    fun onSpinnerFirstSelected(typeId: Int, typeValue: String)

    fun onSpinnerSelected(position: Int, value: String)

    fun onPositionButtonClick()

    /**
     * Receives the job type picked in the wizard; the value can be null.
     */
    fun setSelectedEspeciality(selectedEspeciality: JobTypeBO?)
  }
}
