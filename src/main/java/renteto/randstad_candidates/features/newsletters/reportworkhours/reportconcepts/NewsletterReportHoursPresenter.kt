/*
 * Keeps an editable copy of the visible concepts of one worked day, binds them to the list, and
 * merges the edits back into the day when saving. onStart sets the order: the view supplies its
 * arguments, the copy is built, and then the adapter is created and refreshed. Edits change the
 * copy by position and reach the day's own data only in getReportedHours.
 */
package renteto.randstad_candidates.features.newsletters.reportworkhours.reportconcepts

import com.google.android.material.timepicker.MaterialTimePicker

import es.randstad.empleo.R

import java.text.DecimalFormat
import javax.inject.Inject

import renteto.randstad_candidates.features.newsletters.daydetail.hours.NewsletterDayDetailsConceptModel
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailLocalModel
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.managers.StringManager

class NewsletterReportHoursPresenter @Inject constructor() : NewsletterReportConceptsContract.Presenter {

  private val conceptList: ArrayList<NewsletterDayDetailsConceptModel> = arrayListOf()
  @Inject
  internal lateinit var view: NewsletterReportConceptsContract.View
  @Inject
  lateinit var stringManager: StringManager
  /**
   * Set by onBindNewsletterReportConceptsAdapter. onStart uses it right after view.startAdapter,
   * so it must be bound by then or the lateinit access throws.
   */
  private lateinit var adapter: NewsletterReportConceptsContract.NewsletterReportConceptsAdapter
  private lateinit var contractData: NewsletterDayDetailLocalModel.NewsletterDayWorked

  override fun onStart() {
    view.getExtras()
    createConceptList()
    view.initializeListeners()
    view.startAdapter()
    adapter.notifyAdapter()
  }

  override fun onBindNewsletterReportConceptsAdapter(newsletterReportConceptsAdapter: NewsletterReportConceptsContract.NewsletterReportConceptsAdapter) {
    this.adapter = newsletterReportConceptsAdapter
  }

  override fun onBindNewsletterReportConceptsViewHolderAtPosition(holder: NewsletterReportConceptsContract.NewsletterReportConceptsViewHolder, position: Int) {
    holder.setConcept(conceptList[position])
  }

  override fun getAdapterItemCount(): Int =
    conceptList.size

  override fun setContractData(contractData: NewsletterDayDetailLocalModel.NewsletterDayWorked) {
    this.contractData = contractData
  }

  override fun setDate(date: String?) {
    view.setTitle(
      UtilsString.getColoredString(
        stringManager.getString(R.string.newsletter_report_concepts_title, date), R.color.randstadBlue, 45
      )
    )
  }

  override fun getReportedHours() {
    with(contractData) {
      // Rebuilds the day's own list. Each concept is replaced by the edited copy with the same
      // conceptID, and a concept with no copy, such as a hidden one, stays as it was.
      conceptList = this.conceptList.map { contractConcept ->
        this@NewsletterReportHoursPresenter.conceptList.firstOrNull { it.conceptID == contractConcept.conceptID } ?: contractConcept
      }.toMutableList()
    }
    view.saveContractData(contractData)
  }

  override fun updateReportedConceptValue(value: Float, position: Int) {
    // Depending on the locale, the format may use a comma as the decimal separator, so it is
    // turned into a dot before parsing. For example, 2.333333 formats as "2,3333" or "2.3333" and
    // is then parsed as 2.3333f.
    val precision = DecimalFormat().apply { this.maximumFractionDigits = 4 }
    conceptList[position].workerHours = precision.format(value).replace(",", ".").toFloat()
  }

  override fun showPicker(picker: MaterialTimePicker) {
    view.showPicker(picker)
  }

  private fun createConceptList() {
    contractData.conceptList.forEach { concept ->
      if (concept.isVisible) conceptList.add(concept.copy())
    }
  }
}
