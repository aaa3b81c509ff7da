/*
 * Defines the split between the month-summary screen and its presenter. The presenter takes the
 * model and a start signal. The View receives only display orders: text, visibility, adapters,
 * listeners.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume.dialog

import renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume.MonthResumeModel

interface MonthResumeDialogContract {

  /**
   * The presenter is never given widgets and acts only through View calls.
   */
  interface Presenter {

    /**
     * Receives the MonthResumeModel read from the launching intent.
     */
    fun setContractData(contract: MonthResumeModel)

    fun onStart()

  }

  /**
   * Visibility parameters are raw android.view.View constants, not booleans, except
   * setNewsletterMonthResumeTextVisibility.
   */
  interface View {

    fun getExtras()

    fun startListeners()

    fun startConceptRecycler()

    fun startAbsenceRecycler()

    /**
     * Lists are untyped, so each implementation decides which element types it keeps.
     */
    fun onSetConceptAdapter(conceptList: List<*>, hasDivisors: Boolean)

    fun onSetAbsenceAdapter(absenceList: List<*>, hasDivisors: Boolean)

    fun setNewsletterClientNameText(clientName: String)

    fun setNewsletterMonthConfirmedResumeDaysText(days: Int, totalDays: Int)

    fun setNewsletterMonthConfirmedResumeHoursText(hours: Int, totalDays: Int, minutes: Int)

    fun setNewsletterMonthUnconfirmedResumeText(days: Int, totalDays: Int)

    fun setNewsletterMonthResumeTextVisibility(visible: Boolean)

    fun setNewsletterBegEndText(begDate: String, endDate: String)

    fun setNewsletterBegText(begDate: String)

    fun setNewsletterHourContainerVisibility(visibility: Int)

    fun setNewsletterDaysContainerVisibility(visibility: Int)

    fun setNewsletterAbsenceContainerVisibility(visibility: Int)

    fun setNewsletterDaysContentText(days: Int, totalDays: Int)

    fun setBottomButtonVisibility(visibility: Int)

    fun setButtonDownloadVisibility(visibility: Int)

    fun setBottomButtonListener(contractId: String, clientName: String)

    fun setDownloadButtonListener(data: MonthResumeModel)

    /**
     * Overrides texts and visibilities set by the other methods.
     */
    fun setBlocked()

  }
}
