/*
 * Presenter for a list of per-weekday schedule cards, sitting between a view and an adapter.
 * onStart asks the view for its extras, then has it start the adapter and set up the screen, then
 * sets the title from the client name. The adapter hands itself over through
 * onBindNewsletterPredefinedScheduleListAdapter, and every row is bound by position from
 * newsletterPredefinedList. A day that counts as worked gets entry, exit, pause and concept rows;
 * any other day gets the "don't work" card. Edit clicks turn a schedule back into its list index
 * for the view.
 */
package renteto.randstad_candidates.features.newsletters.predefinedschedule.fragment.list

import android.text.TextUtils
import es.randstad.empleo.R
import java.util.Locale
import javax.inject.Inject
import renteto.randstad_candidates.model.newsletters.ContractScheduleDetailConceptDto
import renteto.randstad_candidates.model.newsletters.NewsletterContractScheduleDetailsDto
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.managers.StringManager

class NewsletterPredefinedScheduleListPresenter @Inject constructor() : NewsletterPredefinedScheduleListContract.Presenter {

  @Inject
  lateinit var stringManager: StringManager

  /**
   * Set only by onBindNewsletterPredefinedScheduleListAdapter; onResume reads it, so calling
   * onResume before the adapter binds throws UninitializedPropertyAccessException.
   */
  lateinit var adapter: NewsletterPredefinedScheduleListContract.OnNewsletterPredefinedScheduleListAdapter

  private val EMPTYHOUR = "0000"

  @Inject
  internal lateinit var predefinedListView: NewsletterPredefinedScheduleListContract.View
  /**
   * setPredefinedListInfo replaces the whole list, and a null argument keeps the current one, so
   * the row count is 0 until a list arrives.
   */
  private var newsletterPredefinedList: ArrayList<NewsletterContractScheduleDetailsDto> = ArrayList()
  private var clientName: String? = ""

  override fun onStart() {
    // getExtras runs before initializeUi, so setClient sees whatever client name has been set by
    // that point.
    predefinedListView.getExtras()
    initializeUi()
  }

  override fun onResume() {
    adapter.notifyAdapter()
  }

  private fun initializeUi() {
    predefinedListView.startPredefinedScheduleListAdapter()
    predefinedListView.initializeUi()
    setClient()
  }

  override fun onBindNewsletterPredefinedScheduleListAdapter(adapter: NewsletterPredefinedScheduleListAdapter) {
    this.adapter = adapter
  }

  override fun onNewsletterPredefinedScheduleListViewHolderAtPosition(
      position: Int,
      viewHolder: NewsletterPredefinedScheduleListAdapter.OnNewsletterPredefinedScheduleListViewHolder
  ) {
    // Example: begHour "0800" and endHour null fails both checks in hasWorkThisDay, so that day
    // gets the empty card.
    if (hasWorkThisDay(position)) {
      formatPredefinedCard(position, viewHolder)
    } else {
      formatEmptyPredefinedCard(position, viewHolder)
    }
  }

  private fun formatEmptyPredefinedCard(
      position: Int,
      viewHolder: NewsletterPredefinedScheduleListAdapter.OnNewsletterPredefinedScheduleListViewHolder
  ) {
    val contractScheduleDetail: NewsletterContractScheduleDetailsDto = newsletterPredefinedList[position]

    viewHolder.setSchedule(contractScheduleDetail)
    viewHolder.setName(KUtilsDate.getDayFromNumberDay(newsletterPredefinedList[position].weekDay))
    // The two visibility calls are the reverse of those in formatPredefinedCard, so a view holder
    // shows only the block that fits its day.
    viewHolder.setDontWorkVisibility(true)
    viewHolder.setLinearVisibility(false)
  }

  private fun formatPredefinedCard(
      position: Int,
      viewHolder: NewsletterPredefinedScheduleListAdapter.OnNewsletterPredefinedScheduleListViewHolder
  ) {
    viewHolder.setName(KUtilsDate.getDayFromNumberDay(newsletterPredefinedList[position].weekDay))
    // A null hour skips the setter, so the entry or exit text is left as the view holder already
    // has it.
    if (newsletterPredefinedList[position].begHour != null) {
      viewHolder.setEntry(KUtilsDate.mapKillbolToHHmm(newsletterPredefinedList[position].begHour!!))
    }
    if (newsletterPredefinedList[position].endHour != null) {
      viewHolder.setExit(KUtilsDate.mapKillbolToHHmm(newsletterPredefinedList[position].endHour!!))
    }
    viewHolder.setPause(getPauseHours(newsletterPredefinedList[position].breakHours))
    viewHolder.setSchedule(newsletterPredefinedList[position])
    if (newsletterPredefinedList[position].contractScheduleDetailConcepts.size > 0) {
      // Each concept of the day is appended as its own subview in list order.
      for (conceptDto: ContractScheduleDetailConceptDto in newsletterPredefinedList[position].contractScheduleDetailConcepts) {
        viewHolder.addLinearSubview(conceptDto)
      }
    }
    viewHolder.setDontWorkVisibility(false)
    viewHolder.setLinearVisibility(true)
  }

  // A day counts as filled in when both hours are the empty marker or both hours are present
  private fun hasWorkThisDay(position: Int): Boolean {
    // && binds tighter than ||, so this reads (both "0000") or (both non-empty); TextUtils.isEmpty
    // treats null and "" alike, so "0000" with null gives false.
    return (newsletterPredefinedList[position].begHour == EMPTYHOUR && newsletterPredefinedList[position].endHour == EMPTYHOUR ||
        !TextUtils.isEmpty(newsletterPredefinedList[position].begHour) && !TextUtils.isEmpty(newsletterPredefinedList[position].endHour))
  }

  private fun getPauseHours(pauseHours: Float): String {
    // A pause of exactly 0f shows the fixed resource text; for example 1.5f is passed on as the
    // string "1.5".
    return if (pauseHours == 0f) {
      stringManager.getString(R.string.newsletter_predefined_card_pause_content)
    } else {
      KUtilsDate.mapKillbolToHoursAndMinutes(pauseHours.toString())
    }
  }

  override fun getNewsletterPredefinedScheduleListCount(): Int {
    return newsletterPredefinedList.size
  }

  override fun onEditClick(predefinedSchedule: NewsletterContractScheduleDetailsDto) {
    // indexOf compares with equals and gives the first match, or -1 when the schedule is not in
    // the list.
    predefinedListView.onScheduleDetailClick(newsletterPredefinedList.indexOf(predefinedSchedule))
  }

  override fun onEditAllSchedulesClick() {
    predefinedListView.onEditAllSchedulesClick()
  }

  override fun setPredefinedListInfo(newsletterPredefinedList: ArrayList<NewsletterContractScheduleDetailsDto>?) {
    if (newsletterPredefinedList != null) {
      this.newsletterPredefinedList = newsletterPredefinedList
    }
  }

  override fun setClientName(clientName: String) {
    this.clientName = clientName
  }

  fun setClient() {
    if (clientName != null) {
      // Locale.ROOT keeps the lowercasing the same whatever the device language.
      predefinedListView.setClientNameColored(R.string.newsletter_predefined_list_title, clientName!!.toLowerCase(Locale.ROOT))
    } else {
      predefinedListView.setPredefinedScheduleTitle(R.string.newsletter_predefined_list_title_without_client_name)
    }
  }

  /**
   * Every position returns the same layout, so the list has a single view type.
   */
  override fun getNewsletterPredefinedViewType(position: Int): Int = R.layout.element_newsletter_predefined_schedule_day_item

}
