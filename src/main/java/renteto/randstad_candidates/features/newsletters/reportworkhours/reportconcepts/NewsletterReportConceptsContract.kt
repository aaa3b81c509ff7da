/*
 * Declares the contract between the concept-reporting screen, its presenter, its list adapter and
 * view holders, and the host that receives the result. The presenter owns the concept data and
 * feeds the adapter through an item count and binding by position. The view reads its arguments,
 * sets up listeners and the adapter, and hands the edited day back to the host through its save
 * callback.
 */
package renteto.randstad_candidates.features.newsletters.reportworkhours.reportconcepts

import android.text.Spannable

import com.google.android.material.timepicker.MaterialTimePicker

import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.newsletters.daydetail.hours.NewsletterDayDetailsConceptModel
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailLocalModel

interface NewsletterReportConceptsContract {

  interface View : BaseView {
    fun setTitle(title: Spannable)

    fun showPicker(picker: MaterialTimePicker)

    fun initializeListeners()

    fun startAdapter()

    fun saveContractData(contractData: NewsletterDayDetailLocalModel.NewsletterDayWorked)

    fun getExtras()
  }

  interface Presenter {

    fun onStart()

    fun onBindNewsletterReportConceptsAdapter(newsletterReportHoursAdapter: NewsletterReportConceptsAdapter)

    fun getAdapterItemCount(): Int

    fun onBindNewsletterReportConceptsViewHolderAtPosition(reportDailyHoursViewHolder: NewsletterReportConceptsViewHolder, position: Int)

    fun setContractData(contractData: NewsletterDayDetailLocalModel.NewsletterDayWorked)

    fun setDate(date: String?)

    /**
     * Despite its name this returns nothing; the merged day reaches the view through
     * saveContractData.
     */
    fun getReportedHours()

    /**
     * Position indexes the presenter's concept list, the same list the adapter binds from.
     */
    fun updateReportedConceptValue(value: Float, position: Int)

    fun showPicker(picker: MaterialTimePicker)
  }

  interface NewsletterReportConceptsAdapter {
    fun notifyAdapter()
  }

  interface OnNewsletterReportConceptsFragmentComns : BaseFragmentComns {
    fun onNewsletterReportContractDataSave(contractData: NewsletterDayDetailLocalModel.NewsletterDayWorked)

    fun onNewsletterReportFragmentDialogCancel()
  }

  interface NewsletterReportConceptsViewHolder {
    fun setConcept(conceptModel: NewsletterDayDetailsConceptModel)
  }
}
