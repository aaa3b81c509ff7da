/*
 * RecyclerView adapter for report concepts that holds no data of its own. The item count and each
 * row's content come from the presenter. On construction it registers with the presenter, so the
 * presenter can later call notifyAdapter. Each view holder listens to its concept view. Changed
 * hour values go back to the presenter with the row's current position, and time-picker requests
 * go to the presenter to be shown.
 */
package renteto.randstad_candidates.features.newsletters.reportworkhours.reportconcepts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.timepicker.MaterialTimePicker
import es.randstad.empleo.R
import java.util.Locale
import renteto.randstad_candidates.customs.newsletter.NewsletterReportConceptView
import renteto.randstad_candidates.databinding.NewsletterReportConceptsViewHolderBinding
import renteto.randstad_candidates.features.customs.BaseViewHolder
import renteto.randstad_candidates.features.newsletters.daydetail.hours.NewsletterDayDetailsConceptModel

class NewsletterReportConceptsAdapter : RecyclerView.Adapter<NewsletterReportConceptsAdapter.NewsletterReportConceptsViewHolder>, NewsletterReportConceptsContract.NewsletterReportConceptsAdapter {

  private var presenter: NewsletterReportConceptsContract.Presenter

  constructor(presenter: NewsletterReportConceptsContract.Presenter) {
    this.presenter = presenter
    // Registration happens here, so the presenter holds this adapter before the RecyclerView first
    // asks for rows.
    presenter.onBindNewsletterReportConceptsAdapter(this)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsletterReportConceptsViewHolder {
    return NewsletterReportConceptsViewHolder(
      NewsletterReportConceptsViewHolderBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      ),
      presenter
    )
  }

  override fun onBindViewHolder(holder: NewsletterReportConceptsViewHolder, position: Int) {
    // The presenter chooses what row position shows and fills the holder through its contract
    // methods, such as setConcept.
    presenter.onBindNewsletterReportConceptsViewHolderAtPosition(holder, position)
  }

  override fun getItemCount(): Int {
    return presenter.getAdapterItemCount()
  }

  override fun getItemViewType(position: Int): Int {
    // Every position returns the same layout id, so there is only one view type.
    return R.layout.newsletter_report_concepts_view_holder
  }

  override fun notifyAdapter() {
    // Refreshes the whole list rather than individual rows.
    notifyDataSetChanged()
  }

  class NewsletterReportConceptsViewHolder : BaseViewHolder, NewsletterReportConceptsContract.NewsletterReportConceptsViewHolder, NewsletterReportConceptView.NewsletterReportConceptListener {

    private val binding: NewsletterReportConceptsViewHolderBinding

    /**
     * Only the two-argument constructor sets this and registers the listener. onCreateViewHolder
     * always uses that constructor.
     */
    lateinit var presenter: NewsletterReportConceptsContract.Presenter

    constructor(binding: NewsletterReportConceptsViewHolderBinding) : super(binding.root) {
      this.binding = binding
    }

    constructor(binding: NewsletterReportConceptsViewHolderBinding, presenter: NewsletterReportConceptsContract.Presenter) : this(binding) {
      this.presenter = presenter
      binding.newsletterReportConceptViewHolder.setListener(this)
    }

    override fun setConcept(concept: NewsletterDayDetailsConceptModel) {
      // The title is lowercased with the default locale. The hint adds "introduce " before that
      // same lowercased text. For example, a title "Horas Extra" gives "horas extra" and the hint
      // "introduce horas extra".
      binding.newsletterReportConceptViewHolder.setTitle(concept.title.lowercase(Locale.getDefault()))
      binding.newsletterReportConceptViewHolder.setTextViewHint("introduce ${concept.title.lowercase(Locale.getDefault())}")
      binding.newsletterReportConceptViewHolder.setTime(concept.workerHours, concept.conceptUseID, concept.maxConceptAmount)
    }

    override fun updateReportedConceptValue(time: Float) {
      // bindingAdapterPosition is read when the callback fires. It is RecyclerView.NO_POSITION
      // (-1) if the holder is no longer bound.
      presenter.updateReportedConceptValue(time, bindingAdapterPosition)
    }

    override fun showPicker(picker: MaterialTimePicker) {
      // The picker goes back through the presenter, which passes it to the fragment's showPicker.
      presenter.showPicker(picker)
    }
  }
}
