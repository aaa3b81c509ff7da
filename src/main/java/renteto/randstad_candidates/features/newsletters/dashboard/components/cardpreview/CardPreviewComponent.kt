/*
 * A custom card that previews one day, either a worked day or an absence. Callers set the detail
 * listener, then call one of the setDataView overloads. The presenter reads the model and drives
 * the card through the CardViewComponentView setters, which write text, colors and visibilities
 * into the inflated binding. Informed hour lines go into an embedded vertical list adapter.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.components.cardpreview

import renteto.randstad_candidates.model.newsletters.NewsletterDailyDetailPartConceptDto
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import es.randstad.empleo.R
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.databinding.NewsletterDayDetailCardviewBinding
import renteto.randstad_candidates.features.newsletters.dashboard.components.informedhour.NewsletterDayDetailInformedHourAdapter
import renteto.randstad_candidates.model.newsletters.NewsletterStatusBO
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.enumerables.AbsenceTypes

class CardPreviewComponent @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CardViewComponentView {
  /**
   * Inflated with attachToRoot true, so the card's views become children of this ConstraintLayout.
   */
  private val binding = NewsletterDayDetailCardviewBinding.inflate(
    LayoutInflater.from(context),
    this,
    true
  )
  /**
   * Receives this card as its view, so its complete calls land back in the override methods below.
   */
  private val presenter = CardViewComponentPresenter(this)
  private val adapter = NewsletterDayDetailInformedHourAdapter()
  private var dataModel: CardPreviewModel? = null
  private var listener: CardPreviewComponentListener? = null

  init {
    binding.informedHourRecycler.apply {
      layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
      // Qualified with this@CardPreviewComponent because, inside apply, the bare name adapter
      // means the RecyclerView's own property.
      adapter = this@CardPreviewComponent.adapter
    }
    binding.newsletterDayDetailContainer.visibility = VISIBLE
  }

  fun setDataView(
      data: CardPreviewModel.CardPreviewAbsenceModel,
      absencesTypesList: Array<AbsenceTypes>
  ) {
    // The types are handed over first so they are in place when
    // completeHolidaysDashboardDayDetailCard runs.
    presenter.setAbsencesTypesList(absencesTypesList)
    dataModel = data
    // The listener is read here, so setGoDetailListener must be called before setDataView; if it
    // is set later, the see detail link stays hidden until the next setDataView.
    if (listener != null) {
      binding.newsletterDayDetailSeeDetail.visibility = VISIBLE
      // listener?. is read at click time, so if the listener is replaced after binding, the new
      // one is called.
      binding.newsletterDayDetailSeeDetail.setOnClickListener { listener?.goToDetail() }
    } else {
      binding.newsletterDayDetailSeeDetail.visibility = GONE
    }
    presenter.completeHolidaysDashboardDayDetailCard(data)
  }

  /**
   * Same see detail handling as the absence overload, but no absence types are passed and the
   * presenter's worked day path fills the card.
   */
  fun setDataView(data: CardPreviewModel.CardPreviewDayWorkedModel) {
    dataModel = data
    if (listener != null) {
      binding.newsletterDayDetailSeeDetail.visibility = VISIBLE
      binding.newsletterDayDetailSeeDetail.setOnClickListener { listener?.goToDetail() }
    } else {
      binding.newsletterDayDetailSeeDetail.visibility = GONE
    }
    presenter.completeDashboardDayDetailCard(data)
  }

  fun setGoDetailListener(listener: CardPreviewComponentListener) {
    this.listener = listener
  }

  override fun setNewsletterDayDetailDate(text: String) {
    binding.newsletterDayDetailDate.text = text
  }

  override fun setNewsletterDayDetailClientName(text: String) {
    binding.newsletterDayDetailClientName.text = text
  }

  override fun setNewsletterDayDetailNoConfirmDateYellowText(text: String) {
    binding.newsletterDayDetailNoConfirmDateYellow.text = text
  }

  override fun setNewsletterDayDetailNoConfirmDateYellowTextColor(statusDto: NewsletterStatusBO) {
    // The color comes from the status object's card title color id, resolved as a color resource.
    binding.newsletterDayDetailNoConfirmDateYellow.setTextColor(
      ContextCompat.getColor(RandstadApplication.getContext(), statusDto.cardTitleColorId)
    )
  }

  /**
   * Writes to the blue no-confirm text view rather than to a separate label view.
   */
  override fun setNewsletterDayLabel(text: String) {
    binding.newsletterDayDetailNoConfirmDateBlue.text = text
  }

  override fun setNewsletterDayDetailCheckInText(text: String) {
    binding.newsletterDayDetailCheckInText.text = text
  }

  override fun setNewsletterDayDetailCheckOutHourText(text: String) {
    binding.newsletterDayDetailCheckOutHourText.text = text
  }

  override fun setNewsletterDayDetailCheckPauseText(text: String) {
    binding.newsletterDayDetailCheckPauseText.text = text
  }

  override fun setCompletedWorkingDayDesc(desc: String) {
    // Same coloring call as setWorkingDayDesc, but with grey instead of blue; both write to the
    // same text view, so the last call wins.
    binding.newsletterDayDetailWorkedDaysText.text =
      UtilsString.getColoredString(desc, R.color.randstadNewsletterDetailCardGreyAthens, 4, 6)
  }

  override fun setNewsletterDayDetailCheckInTextColor(colorId: Int) {
    binding.newsletterDayDetailCheckInText.setTextColor(
      ContextCompat.getColor(RandstadApplication.getContext(), colorId)
    )
  }

  override fun setNewsletterDayDetailCheckOutHourTextColor(colorId: Int) {
    binding.newsletterDayDetailCheckOutHourText.setTextColor(
      ContextCompat.getColor(RandstadApplication.getContext(), colorId)
    )
  }

  override fun setNewsletterDayDetailCheckPauseTextColor(colorId: Int) {
    binding.newsletterDayDetailCheckPauseText.setTextColor(
      ContextCompat.getColor(RandstadApplication.getContext(), colorId)
    )
  }

  override fun setWorkingDayDesc(desc: String) {
    binding.newsletterDayDetailWorkedDaysText.text =
      UtilsString.getColoredString(desc, R.color.randstadBlue, 4, 6)
  }

  override fun showNewsletterAbsenceTypeLayout(show: Boolean) {
    binding.absenceTypeLayout.visibility = if (show) VISIBLE else GONE
  }

  override fun showNewsletterAbsenceDurationLayout(show: Boolean) {
    binding.absenceDurationLayout.visibility = if (show) VISIBLE else GONE
  }

  override fun showNewsletterSigningLayout(show: Boolean) {
    binding.signingLayout.visibility = if (show) VISIBLE else GONE
  }

  override fun showNewsletterInformedHoursLayout(show: Boolean) {
    binding.informedHoursLayout.visibility = if (show) VISIBLE else GONE
  }

  override fun showNewsletterWorkedDaysDescLayout(show: Boolean) {
    binding.workedDaysDescLayout.visibility = if (show) VISIBLE else GONE
  }

  override fun setNewsletterDashboardInformedHourList(
      list: ArrayList<*>,
      status: String
  ) {
    // filterIsInstance keeps only NewsletterDailyDetailPartConceptDto items: for a list of three
    // where one is another type, the adapter gets two. The status string is passed through
    // unchanged.
    adapter.setInformedHourList(list.filterIsInstance<NewsletterDailyDetailPartConceptDto>(), status)
  }

  override fun showNewsletterHourDetailNumberConcepts(show: Boolean) {
    binding.newsletterHourDetailNumberConcepts.visibility = if (show) VISIBLE else GONE
  }

  override fun setNewsletterHourDetailNumberConceptsText(text: String) {
    // The parsed count selects the plural form and the same text fills the placeholder, so "1"
    // yields the one form and "3" the other form; text that is not an integer makes toInt throw
    // NumberFormatException.
    binding.newsletterHourDetailNumberConcepts.text = resources.getQuantityString(
      R.plurals.newsletter_contract_hour_aditional_concepts_title,
      text.toInt(),
      text
    )
  }

  override fun setNewsletterAbsenceTypeDesc(text: String) {
    binding.newsletterDayDetailAbsenceTypeText.text = text
  }

  override fun setNewsletterAbsenceInitText(text: String) {
    binding.newsletterDayDetailAbsenceInitText.text = text
  }

  override fun setNewsletterAbsenceEndText(text: String) {
    binding.newsletterDayDetailAbsenceEndText.text = text
  }

  /**
   * Only recolors the end text; its content is set by setNewsletterAbsenceEndText.
   */
  override fun setNewsletterAbsenceNoEndTextColor(colorId: Int) {
    binding.newsletterDayDetailAbsenceEndText.setTextColor(
      ContextCompat.getColor(RandstadApplication.getContext(), colorId)
    )
  }

  override fun showNewsletterAbsenceNumberDocsText(show: Boolean) {
    binding.newsletterAbsenceNumberDocs.visibility = if (show) VISIBLE else GONE
  }

  /**
   * The multiple and single variants differ only in the string resource; the caller picks which
   * one applies, and text fills its placeholder.
   */
  override fun setNewsletterAbsenceMultipleNumberDocsText(text: String) {
    binding.newsletterAbsenceNumberDocs.text = resources.getString(
      es.randstad.empleo.R.string.newsletter_contract_absence_number_title,
      text
    )
  }

  override fun setNewsletterAbsenceSingleNumberDocsText(text: String) {
    binding.newsletterAbsenceNumberDocs.text = resources.getString(
      es.randstad.empleo.R.string.newsletter_contract_absence_single_number_title,
      text
    )
  }

  override fun setNewsletterAbsenceTypeLabel(text: String) {
    binding.newsletterDayDetailAbsenceTypeTitle.text = text
  }

  override fun setNewsletterStatusLabel(text: String) {
    binding.newsletterDayDetailNoConfirm.text = text
  }

  override fun setNewsletterStatusLabelColor(colorId: Int) {
    binding.newsletterDayDetailNoConfirm.setTextColor(
      ContextCompat.getColor(RandstadApplication.getContext(), colorId)
    )
  }

  /**
   * The id is resolved as a drawable and replaces the label's whole background.
   */
  override fun setNewsletterStatusLabelBackgroundColor(drawableId: Int) {
    binding.newsletterDayDetailNoConfirm.background =
      ContextCompat.getDrawable(RandstadApplication.getContext(), drawableId)
  }

  /**
   * Implemented by the card's owner; goToDetail runs when the see detail link is tapped, and that
   * link is shown only when a listener was set before setDataView.
   */
  interface CardPreviewComponentListener {
    fun goToDetail()
  }
}
