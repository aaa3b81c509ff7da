/*
 * Shows the concepts of one predefined schedule day in a RecyclerView and leaves all data to the
 * presenter. The adapter registers itself with the presenter when it is built. It then asks the
 * presenter for the row count and row type, and hands it each holder and position to fill.
 * setConcept is the holder's entry point for drawing a concept. Edits flow the other way: the
 * concept view calls its holder, which forwards the new hours and the row position to the
 * presenter.
 */
package renteto.randstad_candidates.features.newsletters.predefinedschedule.fragment.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.timepicker.MaterialTimePicker

import java.util.Locale

import renteto.randstad_candidates.customs.newsletter.NewsletterReportConceptView
import renteto.randstad_candidates.databinding.NewsletterReportConceptsViewHolderBinding
import renteto.randstad_candidates.model.newsletters.ContractScheduleDetailConceptDto

class NewsletterPredefinedScheduleDetailAdapter(
  private var presenter: NewsletterPredefinedScheduleDetailContract.Presenter
) : RecyclerView.Adapter<NewsletterPredefinedScheduleDetailAdapter.NewsletterPredefinedScheduleAdapterViewHolder>(), NewsletterPredefinedScheduleDetailContract.NewsletterPredefinedScheduleAdapter {

  /**
   * Runs during construction, so the presenter already holds this adapter before any row is laid
   * out and can later call notifyAdapter on it.
   */
  init {
    presenter.onBindNewsletterPredefinedScheduleDetailAdapter(this)
  }

  /**
   * viewType is ignored, so every row gets a concept holder whatever getItemViewType returned. The
   * presenter reaches the holder through the secondary constructor.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsletterPredefinedScheduleConceptViewHolder {
    val binding = NewsletterReportConceptsViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return NewsletterPredefinedScheduleConceptViewHolder(binding, presenter)
  }

  override fun onBindViewHolder(holder: NewsletterPredefinedScheduleAdapterViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder only ever creates concept holders.
    presenter.onBindNewsletterPredefinedScheduleDetailConceptViewHolderAtPosition((holder as NewsletterPredefinedScheduleConceptViewHolder), position)
  }

  override fun getItemViewType(position: Int): Int {
    return presenter.getItemType(position)
  }

  override fun getItemCount(): Int {
    return presenter.getAdapterItemCount()
  }

  override fun notifyAdapter() {
    notifyDataSetChanged()
  }

  abstract class NewsletterPredefinedScheduleAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

  class NewsletterPredefinedScheduleConceptViewHolder(private val binding: NewsletterReportConceptsViewHolderBinding) :
    NewsletterPredefinedScheduleAdapterViewHolder(binding.root), NewsletterReportConceptView.NewsletterReportConceptListener {
    /**
     * Set only by the two-argument constructor. A holder built from binding alone would throw
     * UninitializedPropertyAccessException when the concept view calls back.
     */
    lateinit var presenter: NewsletterPredefinedScheduleDetailContract.Presenter

    constructor(
      binding: NewsletterReportConceptsViewHolderBinding,
      presenter: NewsletterPredefinedScheduleDetailContract.Presenter
    ) : this(binding) {
      this.presenter = presenter
      binding.newsletterReportConceptViewHolder.setListener(this)
    }

    /**
     * Title and hint both use the description lowercased with the default locale, so a description
     * of "Hours" gives the hint "introduce hours".
     */
    fun setConcept(concept: ContractScheduleDetailConceptDto) {
      binding.newsletterReportConceptViewHolder.setTitle(concept.description.lowercase(Locale.getDefault()))
      binding.newsletterReportConceptViewHolder.setTextViewHint("introduce ${concept.description.lowercase(Locale.getDefault())}")
      binding.newsletterReportConceptViewHolder.setTime(concept.hours.toFloat(), concept.conceptUseId, concept.maxConceptAmount.toFloat())
    }

    override fun updateReportedConceptValue(conceptHours: Float) {
      // bindingAdapterPosition is read at the moment of the edit, so the presenter gets the row's
      // current position rather than the position it had at bind time.
      presenter.updateReportedConceptValue(conceptHours, bindingAdapterPosition)
    }

    override fun showPicker(picker: MaterialTimePicker) {
      presenter.showPicker(picker)
    }
  }
}
