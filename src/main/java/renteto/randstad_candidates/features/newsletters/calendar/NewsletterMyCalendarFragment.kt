/*
 * Shows a candidate's newsletter calendar and acts as the passive view for a presenter that
 * decides what to draw. The presenter is told about lifecycle steps and about date and month
 * changes, and it calls back into this fragment to set up the calendar widget, add or remove day
 * decorators, fill the day-detail card and switch empty states. State is shared between two
 * places: the decorators held by the widget and the presenter's own decorator list, which are
 * cleared together. Navigation to a day's detail leaves through a listener the host sets, and
 * contract info goes through a callback the host must set first.
 */
package renteto.randstad_candidates.features.newsletters.calendar

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.material.appbar.AppBarLayout
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import org.threeten.bp.LocalDate

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.customs.NewsletterRandstadCollapsableToolbar
import renteto.randstad_candidates.customs.decorators.NewsletterAbsenceFontColorDecorator
import renteto.randstad_candidates.customs.decorators.NewsletterMyCalendarFontDecorator
import renteto.randstad_candidates.customs.decorators.NewsletterMyCalendarSelectedDayAbsenceDecorator
import renteto.randstad_candidates.customs.decorators.NewsletterMyCalendarSelectedDayBlankDecorator
import renteto.randstad_candidates.customs.decorators.NewsletterMyCalendarSelectedDayDecorator
import renteto.randstad_candidates.customs.decorators.NewsletterMyCalendarSelectedDayEventDecorator
import renteto.randstad_candidates.databinding.FragmentNewsletterMyCalendarBinding
import renteto.randstad_candidates.features.newsletters.dashboard.components.cardpreview.CardPreviewComponent
import renteto.randstad_candidates.features.newsletters.dashboard.components.cardpreview.CardPreviewModel
import renteto.randstad_candidates.features.newsletters.dashboard.components.informedhour.NewsletterDayDetailInformedHourAdapter
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailLocalModel
import renteto.randstad_candidates.model.newsletters.NewsletterDto
import renteto.randstad_candidates.model.newsletters.NewsletterMyCalendarBO
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.enumerables.AbsenceTypes
import renteto.randstad_candidates.utils.listeners.AppBarStateChangeListener

/**
 * Fragment that implements the calendar's date and month listeners, the collapsing-toolbar
 * callback and the presenter's view contract, so each of these reports back here.
 */
@AndroidEntryPoint
class NewsletterMyCalendarFragment : Hilt_NewsletterMyCalendarFragment(),
  OnDateSelectedListener, OnMonthChangedListener, NewsletterRandstadCollapsableToolbar.OnNewsletterComponentListener,
  NewsletterMyCalendarContract.View {

  /**
   * Inflated in onCreateView, so it is only valid from then until the view is destroyed; each view
   * method relies on it.
   */
  private lateinit var binding: FragmentNewsletterMyCalendarBinding

  @Inject
  internal lateinit var mySchedulePresenter: NewsletterMyCalendarContract.Presenter

  /**
   * Set only through setCallback, and setWorkerContractInfo throws
   * UninitializedPropertyAccessException if the presenter calls it before the host has done so.
   */
  private lateinit var newsletterCalendarFragmentComns: NewsletterMyCalendarContract.OnNewsletterMyCalendarComns

  /**
   * Created in onCreate, before any view exists.
   */
  private lateinit var adapter: NewsletterDayDetailInformedHourAdapter

  /**
   * Nullable and set from outside, so navigation to detail is silently skipped until
   * onNavigateToSeeDetail has been called.
   */
  private var newsletterMyCalendarListener: NewsletterMyCalendarListener? = null

  /**
   * Set to true only by the arrow click handlers just before they page the calendar.
   * onMonthChanged reads it and resets it, so the presenter can tell a month change the user made
   * with an arrow from one caused by code.
   */
  private var arrowClicked = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    adapter = NewsletterDayDetailInformedHourAdapter()
  }

  override fun onCreateShiftListViews() {
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentNewsletterMyCalendarBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // getBoolean gives false when the key is missing, so the presenter is told whenever arguments
    // exist. It is skipped only when the fragment has no arguments at all.
    argumentsExtras?.let { mySchedulePresenter.showLessThanAYear(it) }
    bindActions()
    // Runs after bindActions, so the click handlers are already in place before the presenter
    // starts to drive the view.
    mySchedulePresenter.onCreate()
  }

  private val argumentsExtras: Boolean?
    get() = arguments?.getBoolean("NEWSLETTERS_MORE_THAN_A_YEAR_WITHOUT")

  override fun onStart() {
    super.onStart()
    mySchedulePresenter.onStart()
  }

  override fun onResume() {
    super.onResume()
    // Clears both the widget's decorators and the presenter's list before the presenter redraws on
    // resume. Without this, coming back to the screen would add a second copy of each decorator.
    removeCalendarDecorators()
    mySchedulePresenter.onResume()
  }

  /**
   * Called by the presenter to set up the widget once: the widget's own top bar is hidden and
   * swiping is off, so the arrow buttons are the only way to change month.
   */
  override fun onStartCalendarView() {
    binding.newsletterWeekCalendar.setOnDateChangedListener(this)
    binding.newsletterWeekCalendar.setDynamicHeightEnabled(true)
    binding.newsletterWeekCalendar.setTopbarVisible(false)
    // Turns off the widget's cached calendar position, so the position the presenter sets is the
    // one shown.
    binding.newsletterWeekCalendar.state().edit().isCacheCalendarPositionEnabled(false).commit()
    binding.newsletterWeekCalendar.setPagingEnabled(false)
    setCalendarFormatter()
  }

  override fun invalidateDecorators() {
    binding.newsletterWeekCalendar.invalidateDecorators()
  }

  /**
   * The selected flag is not passed on, so the presenter gets the same call whether a day was
   * selected or unselected.
   */
  override fun onDateSelected(materialCalendarView: MaterialCalendarView, calendarDay: CalendarDay, selected: Boolean) {
    mySchedulePresenter
      .onSelectedDateListener(
        calendarDay.year, calendarDay.month, calendarDay.day
      )
  }

  /**
   * Passes the arrow flag and then clears it, so only the first month change after an arrow click
   * counts as arrow-driven.
   */
  override fun onMonthChanged(widget: MaterialCalendarView?, calendarDay: CalendarDay) {
    mySchedulePresenter
      .onMonthChangeListener(
        calendarDay.year,
        calendarDay.month,
        calendarDay.day,
        this.arrowClicked
      )
    this.arrowClicked = false
  }

  override fun setCalendarMonthListener(enable: Boolean) {
    // Passing false detaches the listener, so month changes made while it is off, for example by
    // setCurrentDate, never reach onMonthChanged.
    binding.newsletterWeekCalendar.setOnMonthChangedListener(if (enable) this else null)
  }

  override fun setCalendarSelectedDate(year: Int, month: Int, day: Int) {
    binding.newsletterWeekCalendar.setSelectedDate(
      CalendarDay.from(
        year,
        month, day
      )
    )
  }

  override fun setCalendarCurrentDate(year: Int, month: Int, day: Int) {
    binding.newsletterWeekCalendar.setCurrentDate(
      CalendarDay.from(year, month, day)
    )
  }

  /**
   * Does nothing when the fragment is detached, because getColor and the binding need a live view.
   * Example: an "aprobado" item is always removed first. If its dates contain currentDate it stays
   * removed; otherwise it is added back. A "festivo" item is removed and never added again. An
   * item with an empty date list is never added.
   */
  override fun setCalendarDecoratorDate(
    decoratorItem: NewsletterMyCalendarSelectedDayEventDecorator,
    currentDate: CalendarDay
  ) {
    if (isAdded) {
      context?.let {
        decoratorItem.setColor(ContextCompat.getColor(it, decoratorItem.status.colorId))
      }
      // These four status names are taken off the widget before the check below decides whether to
      // add them back.
      if (decoratorItem.status.name == "aprobado"
        || decoratorItem.status.name == "solicitado"
        || decoratorItem.status.name == "festivo"
        || decoratorItem.status.name == "fichaje en cliente"
      ) {
        binding.newsletterWeekCalendar.removeDecorator(decoratorItem)
      }
      // Decorators are matched by their date, not by reference. Any item whose dates include the
      // current day is removed, so the selected-day decorators can draw that day on their own.
      if (decoratorItem.dates.any { date -> date.date == currentDate.date }) {
        binding.newsletterWeekCalendar.removeDecorator(decoratorItem)
      } else if (decoratorItem.dates.any()) {
        if (decoratorItem.status.name != "festivo"
            && decoratorItem.status.name != "fichaje en cliente") {
          binding.newsletterWeekCalendar.addDecorator(decoratorItem)
        }
      }
    }
  }

  /**
   * Uses the same status filter as setCalendarDecoratorDate, so "festivo" and "fichaje en cliente"
   * items are never added by either path.
   */
  override fun addItemDecorator(decoratorItem: NewsletterMyCalendarSelectedDayEventDecorator) {
    if (decoratorItem.status.name != "festivo"
        && decoratorItem.status.name != "fichaje en cliente") {
      binding.newsletterWeekCalendar.addDecorator(decoratorItem)
    }
  }

  override fun removeItemDecorator(decoratorItem: NewsletterMyCalendarSelectedDayEventDecorator) {
    binding.newsletterWeekCalendar.removeDecorator(decoratorItem)
  }

  override fun removeCalendarDecorators() {
    binding.newsletterWeekCalendar.removeDecorators()
    mySchedulePresenter.clearScheduleDecoratorList()
  }

  override fun setCalendarYear(year: String) {
    binding.calendarTitleYear.text = getString(R.string.newsletter_calendar_title_year, year)
  }

  /**
   * The colour is resolved from the item's status before the item is added, and nothing happens
   * while the fragment is detached.
   */
  override fun setCalendarAbsenceDecoratorDate(
    decoratorItem: NewsletterAbsenceFontColorDecorator
  ) {
    if (isAdded) {
      context?.let {
        decoratorItem.setColor(ContextCompat.getColor(it, decoratorItem.status.colorId))
      }
      binding.newsletterWeekCalendar.addDecorator(decoratorItem)
    }
  }

  override fun setCalendarFontDecorator() {
    binding.newsletterWeekCalendar.addDecorator(NewsletterMyCalendarFontDecorator())
  }

  override fun setCalendarBackgroundSelectedDecoratorDate(
    decoratorItem: NewsletterMyCalendarSelectedDayDecorator
  ) {
    if (isAdded) {
      binding.newsletterWeekCalendar.addDecorator(decoratorItem)
    }
  }

  override fun setCalendarBackgroundSelectedAbsenceDecoratorDate(
    decoratorItem: NewsletterMyCalendarSelectedDayAbsenceDecorator
  ) {
    if (isAdded) {
      binding.newsletterWeekCalendar.addDecorator(decoratorItem)
    }
  }

  override fun setCalendarBackgroundSelectedBlankDecoratorDate(
    decoratorItem: NewsletterMyCalendarSelectedDayBlankDecorator
  ) {
    if (isAdded) {
      binding.newsletterWeekCalendar.addDecorator(decoratorItem)
    }
  }

  override fun setCalendarMonthToolbarTitle(title: String) {
    binding.planDayMyScheduleToolbarSubtitle.text = title
  }

  override fun showNewsletterEmptyState(show: Boolean) {
    binding.newsletterCalendarEmpty.visibility = if (show) View.VISIBLE else View.GONE
  }

  override fun showCalendarRightArrow(show: Boolean) {
    binding.newsletterCalendarRightArrow.visibility = if (show) View.VISIBLE else View.INVISIBLE
  }

  override fun showCalendarLeftArrow(show: Boolean) {
    binding.newsletterCalendarLeftArrow.visibility = if (show) View.VISIBLE else View.INVISIBLE
  }

  override fun setNewsletterCalendarInteractionEnabled() {
    // Single selection lets taps reach onDateSelected. The disabled mode below blocks all
    // selection.
    binding.newsletterWeekCalendar.selectionMode = MaterialCalendarView.SELECTION_MODE_SINGLE
  }

  override fun setNewsletterCalendarInteractionDisabled() {
    binding.newsletterWeekCalendar.selectionMode = MaterialCalendarView.SELECTION_MODE_NONE
  }

  override fun setEmptyIcon(emptyResource: Int) {
    binding.newsletterCalendarEmpty.setEmptyImage(emptyResource)
  }

  override fun setEmptyTitle(emptyTitle: Int) {
    binding.newsletterCalendarEmpty.setEmptyTitle(emptyTitle)
  }

  override fun setEmptyDesc(emptyDesc: Int) {
    binding.newsletterCalendarEmpty.setEmptyDesc(emptyDesc)
  }

  override fun setEmptyMargins(
    leftResMargin: Int,
    topResMargin: Int,
    rightResMargin: Int,
    bottomResMargin: Int
  ) {
    binding.newsletterCalendarEmpty.setMargins(leftResMargin, topResMargin, rightResMargin, bottomResMargin)
  }

  override fun setDescMargins(
    leftResMargin: Int,
    topResMargin: Int,
    rightResMargin: Int,
    bottomResMargin: Int
  ) {
    binding.newsletterCalendarEmpty.setDescMargins(leftResMargin, topResMargin, rightResMargin, bottomResMargin)
  }

  override fun hideDayDetailCardView(hide: Boolean) {
    binding.newsletterDayDetailCardview.visibility = if (hide) View.VISIBLE else View.GONE
  }

  /**
   * The day-detail card is filled from the same business object as the absence view, but through a
   * different mapper, which decides which layout the card uses.
   */
  override fun setDayDetail(newsletter: NewsletterMyCalendarBO) {
    binding.newsletterDayDetailCardview.setDataView(CardPreviewModel.CardPreviewDayWorkedModel.mapFromMyCalendarBO(newsletter))
  }

  override fun setAbsenceDetail(newsletter: NewsletterMyCalendarBO) {
    // All AbsenceTypes values are handed to the card along with the mapped model.
    binding.newsletterDayDetailCardview.setDataView(CardPreviewModel.CardPreviewAbsenceModel.mapFromMyCalendarBO(newsletter), AbsenceTypes.values())
  }

  override fun setAbsenceEmptyClickListener() {
    absenceEmptyListener()
  }

  override fun setWorkerContractInfo(lastContractDate: String) {
    newsletterCalendarFragmentComns.setWorkerContractInfo(lastContractDate)
  }

  override fun setCheckInAtClientCardVisibility(hide: Boolean) {
    binding.newsletterCheckInAtClientCardViewLayout.newsletterCheckInAtClientCardView.visibility =
      if (hide) View.VISIBLE else View.GONE
  }

  override fun setCheckInAtClientCardDate(newsletterCurrentDate: String) {
    binding.newsletterCheckInAtClientCardViewLayout.newsletterCheckInAtClientCardViewDate.text = newsletterCurrentDate
  }

  override fun onStartOffsetChangedListener() {
    // Hands each app bar state change to the collapsing toolbar, so it can update its own views as
    // the bar expands or collapses.
    binding.newsletterAppBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
      override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State) {
        state?.let { binding.newsletterCalendarCollapsingToolbar.onAppBarStateChange(it) }
      }
    })
  }

  override fun showLessThanAYearEmptyState(show: Boolean) {
    binding.newsletterEmptyContracts.newsletterEmptyBody.text = getString(R.string.newsletter_empty_contracts_body_calendar)
    binding.newsletterEmptyContracts.newsletterEmptyContractsContainer.visibility = if (show) View.VISIBLE else View.GONE
    // Hides the widget's top bar again whenever this empty state is shown or hidden.
    binding.newsletterWeekCalendar.setTopbarVisible(false)
  }

  override fun setToolbarTitleVisibility(show: Boolean) {
    binding.myCalendarToolbar.randstadToolbarTitleCollapsed.visibility = if (show) View.VISIBLE else View.GONE
  }

  override fun setToolbarTitleText() {
    binding.myCalendarToolbar.randstadToolbarTitleCollapsed.setText(R.string.newsletter_calendar_toolbar_title)
  }

  /**
   * Wires every click handler once from onViewCreated. The arrow handlers set arrowClicked before
   * paging, so the resulting onMonthChanged sees it as true.
   */
  private fun bindActions() {
    binding.myCalendarToolbar.randstadToolbarIconCollapsed.setOnClickListener {
      activity?.finish()
    }
    binding.newsletterCalendarCollapsingToolbar.setCallback(this)
    binding.newsletterCalendarLeftArrow.setOnClickListener {
      arrowClicked = true
      binding.newsletterWeekCalendar.goToPrevious()
    }
    binding.newsletterCalendarRightArrow.setOnClickListener {
      arrowClicked = true
      binding.newsletterWeekCalendar.goToNext()
    }
    binding.myCalendarToolbar.randstadToolbarTitleCollapsedHelpIcon.setOnClickListener {
      mySchedulePresenter.onCollapsedHelpIconClick()
    }
    binding.newsletterDayDetailCardview.setGoDetailListener(object : CardPreviewComponent.CardPreviewComponentListener {
      override fun goToDetail() {
        // When no day is selected, the else branch falls back to today's date for the lookup and
        // for the date passed on.
        binding.newsletterWeekCalendar.selectedDate?.let { selectedDate ->
          newsletterMyCalendarListener?.onNavigationToSeeDetail(
            mySchedulePresenter.getSelectedDayNewsletter(selectedDate),
            mySchedulePresenter.getCurrentNewsletterObject(selectedDate),
            selectedDate
          )
        } ?: run {
          newsletterMyCalendarListener?.onNavigationToSeeDetail(
            mySchedulePresenter.getSelectedDayNewsletter(CalendarDay.from(LocalDate.now())),
            mySchedulePresenter.getCurrentNewsletterObject(CalendarDay.from(LocalDate.now())),
            CalendarDay.from(LocalDate.now())
          )
        }
      }
    })
    // The year title starts with the current year until the presenter calls setCalendarYear again.
    setCalendarYear(UtilsDate.getCurrentYear())
  }

  /**
   * Must be called by the host before the presenter calls setWorkerContractInfo.
   */
  fun setCallback(fragmentComns: NewsletterMyCalendarContract.OnNewsletterMyCalendarComns) {
    this.newsletterCalendarFragmentComns = fragmentComns
  }

  /**
   * Makes part of the empty-state description clickable so that it opens the selected day's
   * detail. Nothing happens when no day is selected.
   */
  private fun absenceEmptyListener() {
    val ss = SpannableString(getString(R.string.newsletter_ausence_day_desc))
    val clickableSpan = object : ClickableSpan() {
      override fun onClick(textView: View) {
        binding.newsletterWeekCalendar.selectedDate?.let { selectedDate ->
          newsletterMyCalendarListener?.onNavigationToSeeDetail(
            mySchedulePresenter.getSelectedDayNewsletter(selectedDate),
            mySchedulePresenter.getCurrentNewsletterObject(selectedDate),
            selectedDate
          )
        }
      }

      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Keeps the link's colour and other styling from the text paint but removes the underline.
        ds.isUnderlineText = false
      }
    }
    // Characters 38 up to 53 (end exclusive) of the resource string become clickable. setSpan
    // throws if the string is shorter than 53 characters, so any translation has to keep this
    // range valid.
    ss.setSpan(clickableSpan, 38, 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    binding.newsletterCalendarEmpty.newsletterEmptyDescription.text = ss
    // LinkMovementMethod is needed so that taps on the span reach onClick, and highlightColor sets
    // the colour shown while a tap is pressed.
    binding.newsletterCalendarEmpty.newsletterEmptyDescription.movementMethod = LinkMovementMethod.getInstance()
    binding.newsletterCalendarEmpty.newsletterEmptyDescription.highlightColor = ContextCompat.getColor(
      RandstadApplication.getContext(), R.color.randstadBlue
    )
  }

  /**
   * Replaces the widget's month titles and weekday labels with the app's own string arrays, which
   * are looked up by month and by weekday.
   */
  private fun setCalendarFormatter() {
    binding.newsletterWeekCalendar.setTitleFormatter(
      MonthArrayTitleFormatter(resources.getTextArray(R.array.payroll_months_array))
    )

    binding.newsletterWeekCalendar.setWeekDayFormatter(
      ArrayWeekDayFormatter(resources.getTextArray(R.array.custom_weekdays))
    )
  }

  /**
   * The presenter builds the intent; this method only starts it from the fragment.
   */
  override fun navigateToYoutube(intent: Intent) {
    startActivity(intent)
  }

  fun onNavigateToSeeDetail(listener: NewsletterMyCalendarListener) {
    newsletterMyCalendarListener = listener
  }

  /**
   * Implemented by the host to open the day-detail screen. Either newsletter argument may be null
   * when the presenter finds nothing for that date.
   */
  interface NewsletterMyCalendarListener {
    fun onNavigationToSeeDetail(
      selectedDayNewsletter: NewsletterDto?,
      currentNewsletterObject: NewsletterDayDetailLocalModel?,
      selectedDate: CalendarDay
    )
  }

}
