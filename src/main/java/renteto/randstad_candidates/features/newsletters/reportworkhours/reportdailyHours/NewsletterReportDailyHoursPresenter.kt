/*
 * Presenter for a screen where the worker reports one day's start, exit and break times. On start
 * it has the view load its extras, wires the listeners and fills the three time fields from the
 * held day record. The save*Time methods overwrite that record's fields, and the save action hands
 * the record to the view. contractData is lateinit, so the view's extras loading must set it
 * through setContractData before setUi reads it.
 */
package renteto.randstad_candidates.features.newsletters.reportworkhours.reportdailyHours

import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailLocalModel
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.enumerables.newsletters.NewsletterContractType
import renteto.randstad_candidates.utils.managers.StringManager

class NewsletterReportDailyHoursPresenter @Inject constructor() : NewsletterReportDailyHoursContract.Presenter {

    @Inject
    internal lateinit var view: NewsletterReportDailyHoursContract.View

    @Inject
    lateinit var stringManager: StringManager

    private lateinit var contractData: NewsletterDayDetailLocalModel.NewsletterDayWorked

    override fun onStart() {
        view.getExtras()
        view.initializeListeners()
        setUi()
    }

    private fun setUi() {
        // Only non-null times are pushed, so a missing time leaves that field as the view already
        // shows it.
        contractData.checkin?.let { view.setStartHours(it) }
        contractData.checkout?.let { view.setExitHours(it) }
        contractData.breakHour?.let { view.setPauseHours(it) }
    }

    override fun setContractData(contractData: NewsletterDayDetailLocalModel.NewsletterDayWorked) {
        this.contractData = contractData
    }

    override fun setDate(date: String) {
        // formatDate needs at least two characters or substring throws; for example "05marzo"
        // becomes "05 de marzo" inside the title string.
        view.setTitle(
            UtilsString.getColoredString(
                stringManager.getString(
                    R.string.newsletter_report_daily_hours_title,
                    formatDate(date) as String?
                ),
                R.color.randstadBlue,
                41
            )
        )
    }

    override fun getReportedHours() {
        // The month flag is set first and saveDailyHoursReport runs last, so the view receives the
        // record after the three time reads.
        modifyWorkedDayCheck()
        view.getStartTime()
        view.getExitTime()
        view.getPauseTime()
        view.saveDailyHoursReport(contractData)
    }

    private fun modifyWorkedDayCheck() {
        // type is compared as text, so a null type becomes "null" and never matches. This only
        // ever sets the flag to true and never clears it.
        if (contractData.type.toString() == NewsletterContractType.TYPE_MONTH.type){
            contractData.workedWorkerChk = true
        }
    }

    override fun saveStartTime(time: String) {
        contractData.checkin = time
    }

    override fun saveExitTime(time: String) {
        contractData.checkout = time
    }

    override fun savePauseTime(time: String) {
        contractData.breakHour = time
    }

    // Inserts " de" after the first two characters (the day number)
    private fun formatDate(date: String): String =
        date.substring(0, 2)
            .plus(" de").plus(date.substring(2))
}
