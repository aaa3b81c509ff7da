/*
 * Defines the contract for the vehicle-type screening step. The presenter drives a View that reads
 * its arguments, wires listeners and shows text. OnSqScreenComns lets the view report navigation
 * to its host.
 */
package renteto.randstad_candidates.features.screeningquestions.show.vehicletype

import android.text.Spannable

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.ProfessionalInfoInputDto
import renteto.randstad_candidates.model.VehicleTypesCategoryDto
import renteto.randstad_candidates.model.screeningquestions.ScreeningQuestionsDto

interface SqShowVehicleTypeContract {
  /**
   * Implemented by the screen's host. The fragment forwards left and edit clicks here directly,
   * and right clicks only after the presenter has updated the answers.
   */
  interface OnSqScreenComns {
    fun onLeftButtonClicked()
    fun onRightButtonClicked()
    fun onEditVehicleTypesButtonClicked()
  }

  interface View : BaseView {
    fun initializeListeners()
    fun getExtras()
    fun setQuestionTitle(coloredString: Spannable)
    fun onRightButtonClicked()
    fun setInformedVehicleList(vehicleList: String)
  }

  interface Presenter {
    fun onStart()
    fun setScreeningQuestion(screeningQuestionsDto: ScreeningQuestionsDto)
    fun setProfessionalVehicleTypes(professionalInfoInputDto: ProfessionalInfoInputDto)
    fun setVehicleTypesCategoryList(vehicleTypesCategoryList: ArrayList<VehicleTypesCategoryDto>)
    fun onRightButtonClicked()
  }
}
