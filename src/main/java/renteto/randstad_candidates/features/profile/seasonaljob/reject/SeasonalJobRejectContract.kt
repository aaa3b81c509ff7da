/*
 * Defines the presenter and view pair for rejecting a seasonal job. The view exposes setters and
 * getters over the form widgets and finishes with a result code. The presenter receives the job
 * detail and the user's spinner, button and back events.
 */
package renteto.randstad_candidates.features.profile.seasonaljob.reject

import renteto.randstad.components.commons.RandstadForm
import renteto.randstad.components.randstadseasonaljobcard.model.SeasonalJobDetailDto
import renteto.randstad_candidates.features.base.BaseView

interface SeasonalJobRejectContract {

  interface View : BaseView {
    fun bindActions()
    fun getExtras()
    fun initializeListeners()
    fun setRejectReasonsSpinner(rejectReasons: ArrayList<String>)
    fun setButtonEnabled(isButtonEnabled: Boolean)
    fun getButtonEnabled() : Boolean
    fun getRandstadForm(): RandstadForm
    fun getSpinnerItemText(): String
    fun getSpinnerItemPosition(): Int
    fun getTextFromAreaInput(): String
    fun setAnotherReasonTextAreaVisibility(visibility: Int)
    fun validateForm()
    /**
     * The activity passes this code to setResult and then closes itself.
     */
    fun finishActivityWithResult(result: Int)
  }

  interface Presenter {
    fun onCreate()
    fun setSeasonalJobDetail(seasonalJobDetail: SeasonalJobDetailDto)
    fun onButtonClick()
    fun onSpinnerItemSelected(itemPosition: Int, itemTitle: String)
    fun onBackPressed()
  }
}
