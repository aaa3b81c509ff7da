/*
 * Drives the month-resume dialog of a newsletter. onStart has the view read its extras and set up
 * listeners. setContractData stores a MonthResumeModel and renders it at once through setUI. setUI
 * reads only the stored model and pushes text, visibility and adapters into the view. A signed
 * newsletter goes straight to a blocked view. Otherwise the confirmation state and contract type
 * decide which summary, container and buttons appear, and the absence list is handled last in
 * either case.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume.dialog

import android.view.View
import renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume.MonthResumeModel
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.enumerables.ContractType

class MonthResumeDialogPresenterImpl (private val view : MonthResumeDialogContract.View) : MonthResumeDialogContract.Presenter{

    /**
     * Null until setContractData runs; while it is null, setUI draws nothing.
     */
    private var dataContract : MonthResumeModel ?= null

    override fun onStart() {
        view.getExtras()
        view.startListeners()
    }

    override fun setContractData(contractData: MonthResumeModel) {
        dataContract = contractData

        setUI()
    }

    private fun setUI() {
        // The end-date check turns dashes into slashes first, so an end date written as 31-12-9999
        // also counts as open-ended.
        dataContract?.let {
            view.setNewsletterClientNameText(UtilsString.capitalizeFirstLettersInString(it.clientName))

            // An end date of 31/12/9999 means the contract has no end date
            if (it.endDate.replace("-", "/").contains("31/12/9999")) {
                view.setNewsletterBegText(it.begDate)
            } else {
                view.setNewsletterBegEndText(it.begDate, it.endDate)
            }

            // A signed newsletter only gets setBlocked and skips the summary, the containers and
            // both buttons. The absence block below still runs.
            if (it.hasSignedNewsletter) {
                view.setBlocked()
            } else {
                if (it.isConfirmedContract) {
                    view.setNewsletterMonthResumeTextVisibility(true)

                    if (it.contractType == ContractType.TYPE_MONTH.type) {

                        if (it.confirmedDays == it.totalDays) {
                            view.setNewsletterMonthConfirmedResumeDaysText(it.confirmedDays, it.confirmedDays)
                        } else {
                            view.setNewsletterMonthConfirmedResumeDaysText(it.confirmedDays, it.totalDays)
                        }

                    } else {
                        // For a non-month contract the summary shows the sum of informedHours over
                        // all concepts. For example, concepts of 7.5 and 2.25 give 9.75, which the
                        // two KUtilsDate helpers turn into the hour and minute values passed to
                        // the view.
                        var totalHoursConfirmed = 0F

                        it.hourContractModel.forEach { concept ->
                            totalHoursConfirmed += concept.informedHours
                        }

                        view.setNewsletterMonthConfirmedResumeHoursText(it.confirmedDays, KUtilsDate.mapFloatToIntHoursNewsletterConcept(totalHoursConfirmed), KUtilsDate.mapFloatToIntRestMinutesNewsletterConcept(totalHoursConfirmed))
                    }
                } else {
                    // Unconfirmed contracts hide the confirmed summary and show confirmed against
                    // total days instead, whatever the contract type.
                    view.setNewsletterMonthResumeTextVisibility(false)
                    view.setNewsletterMonthUnconfirmedResumeText(it.confirmedDays, it.totalDays)
                }

                // Only month contracts show the days container. Hour contracts show the concept
                // list only when it has entries, and any other type hides both containers.
                if (it.contractType == ContractType.TYPE_MONTH.type) {
                    view.setNewsletterHourContainerVisibility(View.GONE)
                    view.setNewsletterDaysContainerVisibility(View.VISIBLE)
                    view.setNewsletterDaysContentText(it.confirmedDays, it.totalDays)
                } else if (it.contractType == ContractType.TYPE_HOUR.type) {
                    if (!it.hourContractModel.isNullOrEmpty()) {
                        view.setNewsletterHourContainerVisibility(View.VISIBLE)
                        view.setNewsletterDaysContainerVisibility(View.GONE)
                        // The recycler is prepared before its adapter is set. The adapter receives
                        // the confirmation flag, so every row uses the same wording.
                        view.startConceptRecycler()
                        view.onSetConceptAdapter(it.hourContractModel, it.isConfirmedContract)
                    } else {
                        view.setNewsletterHourContainerVisibility(View.GONE)
                        view.setNewsletterDaysContainerVisibility(View.GONE)
                    }
                } else {
                    view.setNewsletterHourContainerVisibility(View.GONE)
                    view.setNewsletterDaysContainerVisibility(View.GONE)
                }

                view.setBottomButtonListener(it.contractId, it.clientName)

                if (it.showConfirmButton) {
                    view.setBottomButtonVisibility(View.VISIBLE)
                } else {
                    view.setBottomButtonVisibility(View.GONE)
                }

                view.setDownloadButtonListener(it)

                if (it.showDownloadReportButton) {
                    view.setButtonDownloadVisibility(View.VISIBLE)
                } else {
                    view.setButtonDownloadVisibility(View.GONE)
                }
            }

            // Absences are shown for signed and unsigned newsletters alike, and hidden when the
            // list is null or empty.
            if (!it.absenceContractModel.isNullOrEmpty()) {
                view.setNewsletterAbsenceContainerVisibility(View.VISIBLE)
                view.startAbsenceRecycler()
                view.onSetAbsenceAdapter(it.absenceContractModel, it.isConfirmedContract)
            } else {
                view.setNewsletterAbsenceContainerVisibility(View.GONE)
            }
        }
    }
}
