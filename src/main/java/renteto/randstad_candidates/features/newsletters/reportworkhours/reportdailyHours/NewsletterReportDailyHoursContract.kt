/*
 * Declares the contract for the daily check-in, check-out and pause screen. The view shows and
 * reads the three times and the title, and the presenter stores them and builds the day to save.
 * The host receives either the saved day or a cancel.
 */
package renteto.randstad_candidates.features.newsletters.reportworkhours.reportdailyHours

import android.text.Spannable

import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailLocalModel

interface NewsletterReportDailyHoursContract {

  interface View : BaseView {
    fun setTitle(title: Spannable?)

    fun saveDailyHoursReport(dailyHoursDetail: NewsletterDayDetailLocalModel.NewsletterDayWorked)

    fun setStartHours(checkIn: String)

    fun setExitHours(checkOut: String)

    fun setPauseHours(pause: String)

    fun initializeListeners()

    /**
     * These getters return nothing; each reads one time from the view and pushes it to the
     * presenter's matching save method.
     */
    fun getStartTime()

    fun getExitTime()

    fun getPauseTime()

    fun getExtras()

  }

  interface Presenter {

    fun onStart()

    fun setContractData(contractData: NewsletterDayDetailLocalModel.NewsletterDayWorked)

    fun setDate(date: String)

    fun saveStartTime(time: String)

    fun saveExitTime(time: String)

    fun savePauseTime(time: String)

    fun getReportedHours()

  }

  interface OnNewsletterReportDailyHoursFragmentComns : BaseFragmentComns {
    fun onNewsletterReportContractDataSave(contractData: NewsletterDayDetailLocalModel.NewsletterDayWorked)

    fun onNewsletterReportFragmentDialogCancel()
  }
}
