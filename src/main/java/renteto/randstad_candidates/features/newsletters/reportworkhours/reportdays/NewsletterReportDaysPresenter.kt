/*
 * Presenter holding a private copy of one day record and letting the user flip its workedWorkerChk
 * flag. The first onStart loads the record and title from the view's extras, then shows the switch
 * and subtitle from that flag and wires the listeners. Later starts reuse the held copy, so edits
 * survive. Saving passes the edited copy to the view, which forwards it to the host.
 */
package renteto.randstad_candidates.features.newsletters.reportworkhours.reportdays

import android.text.Spannable
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailLocalModel
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.managers.StringManager

class NewsletterReportDaysPresenter @Inject constructor() : NewsletterReportDaysContract.Presenter {

    @Inject
    internal lateinit var view: NewsletterReportDaysContract.View
    private lateinit var contractData: NewsletterDayDetailLocalModel.NewsletterDayWorked

    @Inject
    lateinit var stringManager: StringManager

    /**
     * On the first start, getExtras sets contractData and the title before workedWorkerChk is read below.
     */
    override fun onStart() {
        // The guard stops a returning screen from reloading the arguments and losing a toggle that
        // has not been saved.
        if (!this::contractData.isInitialized) view.getExtras()
        view.setSwitch(contractData.workedWorkerChk)
        view.setSubtitle(
            if (contractData.workedWorkerChk)
                R.string.newsletter_report_days_subtitle_working
            else
                R.string.newsletter_report_days_subtitle_not_working
        )
        view.initializeListeners()
    }

    override fun setDate(date: String?) {
        view.setTitle(getTitleString(date))
    }

    private fun getTitleString(date: String?): Spannable =
        if (contractData.workedWorkerChk) {
            UtilsString.getColoredString(
                stringManager.getString(
                    R.string.newsletter_report_day_title_working,
                    date
                ),
                R.color.randstadBlue, 11, 25
            )
        } else {
            UtilsString.getColoredString(
                stringManager.getString(
                    R.string.newsletter_report_day_title_not_working,
                    date
                ),
                R.color.randstadBlue, 25
            )
        }

    override fun setContractData(contractData: NewsletterDayDetailLocalModel.NewsletterDayWorked) {
        // copy() keeps switch changes off the caller's object until getReportedDay hands the copy
        // over.
        this.contractData = contractData.copy()
    }

    override fun getReportedDay() {
        view.saveContractData(contractData)
    }

    override fun onSwitchStateChanged(value: Boolean) {
        // Only the flag and the switch label change here; the subtitle and title keep the values
        // set at start.
        contractData.workedWorkerChk = value
        view.setSwitchText(value)
    }
}
