/*
 * Builds the vehicle-type screening text from a screening question, the candidate's informed
 * vehicle types and the vehicle category list, all handed in through the view's getExtras. onStart
 * must call getExtras first, because the steps after it read the lateinit question and category
 * list. On the right button, it selects the negative or the other answer depending on whether any
 * informed vehicle belongs to the question's category, then lets the view notify its host.
 */
package renteto.randstad_candidates.features.screeningquestions.show.vehicletype

import android.text.Spannable
import android.text.SpannableStringBuilder

import es.randstad.empleo.R

import java.util.Locale

import javax.inject.Inject

import renteto.randstad_candidates.model.ProfessionalInfoInputDto
import renteto.randstad_candidates.model.VehicleTypesCategoryDto
import renteto.randstad_candidates.model.VehicleTypesDto
import renteto.randstad_candidates.model.screeningquestions.ScreeningQuestionsDto
import renteto.randstad_candidates.ui.components.randstadmultiselect.VehicleCategoryTypes
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.StringManager

class SqShowVehicleTypePresenter @Inject constructor() : SqShowVehicleTypeContract.Presenter {

  @Inject
  internal lateinit var view: SqShowVehicleTypeContract.View

  @Inject
  lateinit var stringManager: StringManager

  @Inject
  internal lateinit var preferencesManager: PreferencesManager

  private lateinit var screeningQuestion: ScreeningQuestionsDto
  private var informedVehicleTypes: ArrayList<VehicleTypesDto> = arrayListOf()
  private lateinit var vehicleTypeCategoryList: ArrayList<VehicleTypesCategoryDto>

  override fun onStart() {
    view.getExtras()
    view.initializeListeners()
    setQuestionText()
    view.setInformedVehicleList(getVehicleTypesDetail())
  }

  /**
   * When the negative answer is already selected, the fixed phrase replaces the list; otherwise an
   * empty result makes the view show its placeholder.
   */
  private fun getVehicleTypesDetail(): String =
    if (isNegativeAnswerSelected()) {
      NEGATIVE_ANSWER_VEHICLE_TYPES_DETAIL
    } else {
      getVehicleList(informedVehicleTypes)
    }

  private fun getVehicleList(list: ArrayList<VehicleTypesDto>): String {
    val vehicleList = StringBuilder()
    if (list.size > 1) {
      // Sorts in place, so the list passed to setProfessionalVehicleTypes is reordered too.
      list.sortWith { vehicleType1, vehicleType2 -> compareValues(vehicleType1.sortOrder, vehicleType2.sortOrder) }
    }
    list.forEach { vehicle ->
      vehicleTypeCategoryList.first { category ->
        VehicleCategoryTypes(screeningQuestion.subGroupID)?.let {
          category.categoryId == it.categoryID
        } ?: false
      }.vehicleTypes.forEach { vehicleType ->
        when (vehicle.id) {
          vehicleType.id -> vehicleList.append("${vehicle.name.lowercase(Locale.getDefault())}\n")
        }
      }
    }

    return vehicleList.toString()
  }

  /**
   * True only when the first answer whose text contains the negative word is found and is
   * selected; null answers give false.
   */
  private fun isNegativeAnswerSelected(): Boolean = screeningQuestion.sqAnswers?.find { answer ->
    answer.sqAnswerText.contains(NEGATIVE_ANSWER, ignoreCase = true)
  }?.isSelected == true

  override fun setScreeningQuestion(screeningQuestionsDto: ScreeningQuestionsDto) {
    screeningQuestion = screeningQuestionsDto
  }

  override fun setProfessionalVehicleTypes(professionalInfoInputDto: ProfessionalInfoInputDto) {
    professionalInfoInputDto.vehicleTypes?.let {
      informedVehicleTypes = it
    }
  }

  override fun setVehicleTypesCategoryList(vehicleTypesCategoryList: ArrayList<VehicleTypesCategoryDto>) {
    this.vehicleTypeCategoryList = vehicleTypesCategoryList
  }

  override fun onRightButtonClicked() {
    // Both selections come from the same list text. An empty list selects the negative answer and
    // deselects the first other answer; a non-empty list does the reverse.
    screeningQuestion.sqAnswers?.find { answer ->
      answer.sqAnswerText.contains(NEGATIVE_ANSWER, ignoreCase = true)
    }?.isSelected = getVehicleList(informedVehicleTypes).isEmpty()

    screeningQuestion.sqAnswers?.find { answer ->
      !answer.sqAnswerText.contains(NEGATIVE_ANSWER, ignoreCase = true)
    }?.isSelected = getVehicleList(informedVehicleTypes).isNotEmpty()

    view.onRightButtonClicked()
  }

  private fun getQuestionText(): String {
    return ", ${stringManager.getString(R.string.sq_show_vehicle_types_text)}"
  }

  private fun getQuestionSubTypeText(): String {
    return " ${screeningQuestion.sqQuestionText.lowercase(Locale.getDefault())}"
  }

  private fun setQuestionText() {
    view.setQuestionTitle(
      SpannableStringBuilder().append(preferencesManager.preferenceManagerCandidateName.getNavyText())
        .append(getQuestionText())
        .append(getQuestionSubTypeText().getNavyText())
    )
  }

  private fun String.getNavyText(): Spannable {
    return UtilsString.getColoredString(this, R.color.randstadNavy, 0, this.length)
  }

  companion object {
    private const val NEGATIVE_ANSWER = "no"
    private const val NEGATIVE_ANSWER_VEHICLE_TYPES_DETAIL = "no tengo"
  }

}
