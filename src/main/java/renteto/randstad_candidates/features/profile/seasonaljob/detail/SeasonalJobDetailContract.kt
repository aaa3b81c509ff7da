/*
 * MVP contract between the seasonal job detail screen and its presenter. The view calls the
 * Presenter methods on lifecycle events and button clicks, and the presenter calls back through
 * View to fill fields, set visibility or close the screen.
 */
package renteto.randstad_candidates.features.profile.seasonaljob.detail

import renteto.randstad.components.enums.RandstadSeasonalJobStates
import renteto.randstad.components.randstadseasonaljobcard.model.SeasonalJobDetailDto
import renteto.randstad_candidates.features.base.BaseView

interface SeasonalJobDetailContract {

  interface View : BaseView {
    /**
     * Expected to hand the received job detail to the presenter through setSeasonalJobDetail.
     */
    fun getExtras()
    fun setExtraInfoVisibility(isVisible: Boolean)
    fun setJobName(jobName: String)
    fun setCompanyName(companyName: String)
    fun setDuration(startDay: String, endDay: String)
    fun setLocation(address: String)
    fun setSchedule(schedule: String)
    fun setRetribution(salary: String)
    fun setContactName(clientName: String)
    fun setMobilePhone(mobilePhone: String)
    fun setContactEmail(consultantEmail: String)
    fun setInfoText(textResId: Int)
    fun setExpirationDate(expirationDay: String, expirationHour: String)
    fun setExpirationDateVisible(isVisible: Boolean)
    fun setExpiresSoonVisible(isVisible: Boolean)
    fun setButtonsVisibility(isVisible: Boolean)
    fun setSeasonalJobTag(state: RandstadSeasonalJobStates)
    fun initializeListeners()
    /**
     * Unlike the presenter's argument-free version, this one receives the job detail to pass on to
     * the reject screen.
     */
    fun onClickRejectButton(seasonalJobDetailDto: SeasonalJobDetailDto)
    /**
     * The activity meets this through its inherited Activity.finish, with no override of its own.
     */
    fun finish()
  }

  interface Presenter {
    fun onCreate()
    fun onResume()
    fun setSeasonalJobDetail(seasonalJobDetail: SeasonalJobDetailDto)
    fun onClickRejectButton()
    fun onClickAcceptButton()
  }
}
