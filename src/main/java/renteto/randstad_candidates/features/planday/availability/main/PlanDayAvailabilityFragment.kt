/*
 * Hosts the availability screen: a month calendar in a collapsible app bar, a toolbar with a month
 * title, a list of availability entries and an add button. onCreateView binds the views with
 * ButterKnife, then creates the presenter and calls its onStart. User events (date taps, month
 * changes, swipes, clicks) go to the presenter. The presenter drives the screen back through the
 * View contract methods here, which set calendar dates and decorators, the toolbar, list
 * visibility and the add button's state. Most view access is null-safe because the bound fields
 * stay null until binding runs.
 */
package renteto.randstad_candidates.features.planday.availability.main

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener

import es.randstad.empleo.R

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.features.base.BaseFragment
import renteto.randstad_candidates.features.customs.CustomTextView
import renteto.randstad_candidates.features.customs.PlanDayMyScheduleDecorator
import renteto.randstad_candidates.features.planday.availability.PlanDayAvailabilityListAdapter
import renteto.randstad_candidates.features.planday.availability.activity.PlanDayAvailabilityDetailActivity
import renteto.randstad_candidates.model.planday.AvailabilityBO
import renteto.randstad_candidates.utils.listeners.RecyclerItemTouchHelper

/**
 * Implements the calendar's date and month listeners and the swipe listener so each event can be
 * forwarded straight to the presenter.
 */
class PlanDayAvailabilityFragment : BaseFragment(), PlanDayAvailabilityContract.View, OnDateSelectedListener,
    RecyclerItemTouchHelper.RecyclerItemTouchHelperListener, OnMonthChangedListener {

  @JvmField
  @BindView(R.id.plan_day_toolbar_title)
  var planDayToolbarTitle: CustomTextView? = null

  @JvmField
  @BindView(R.id.plan_day_toolbar_month_title)
  var planDayToolbarMonthTitle: CustomTextView? = null

  @JvmField
  @BindView(R.id.availability_toolbar)
  var availabilityToolbar: Toolbar? = null

  @JvmField
  @BindView(R.id.availability_calendar)
  var availabilityCalendar: MaterialCalendarView? = null

  @JvmField
  @BindView(R.id.availabilitylist_recycler)
  var availabilitylistRecycler: RecyclerView? = null

  @JvmField
  @BindView(R.id.floating_action_button)
  var floatingActionButton: FloatingActionButton? = null

  @JvmField
  @BindView(R.id.availability_no_results_frame)
  var availabilityNoResultsFrame: FrameLayout? = null

  @JvmField
  @BindView(R.id.availability_app_bar)
  var availabilityAppBar: AppBarLayout? = null

  @JvmField
  @BindView(R.id.nested_scroll_view)
  var nestedScrollView: NestedScrollView? = null

  /**
   * Created only once the presenter exists, because it is built from the presenter.
   */
  private var availabilityListAdapter: PlanDayAvailabilityListAdapter? = null

  private var availabilityPresenter: PlanDayAvailabilityContract.Presenter? = null

  private var recyclerManager: LinearLayoutManager? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val view = inflater.inflate(R.layout.fragment_plan_day_availability, container, false)
    ButterKnife.bind(this, view)
    // Binding has to come first so the @BindView fields are set before the presenter starts and
    // any View method it triggers reads them.
    PlanDayAvailabilityPresenterImpl(this).also { availabilityPresenter = it }.onStart()

    return view
  }

  override fun onResume() {
    super.onResume()

    // The presenter also gets a resume callback, so its onResume runs again each time the screen
    // returns to the foreground.
    availabilityPresenter?.onResume()
  }

  override fun onAppBarStart() {
  }

  override fun onStartCalendarView() {
    availabilityCalendar?.setOnDateChangedListener(this)
    availabilityCalendar?.setOnMonthChangedListener(this)
    availabilityCalendar?.setDynamicHeightEnabled(true)
    availabilityCalendar?.setTopbarVisible(false)
    // Turns off cached calendar position, so the calendar does not restore a previous month on its
    // own and the date set through setCalendarCurrentDate is what it shows.
    availabilityCalendar?.state()?.edit()?.isCacheCalendarPositionEnabled(false)?.commit()
  }

  override fun onToolbarStart() {
    (activity as AppCompatActivity).setSupportActionBar(availabilityToolbar)
    (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
    (activity as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(true)
    (activity as AppCompatActivity).supportActionBar?.setTitle(getString(R.string.plan_day_navigation_menu_availability))

    // The title is written both to the support action bar and to the custom title view inside the
    // toolbar layout.
    planDayToolbarTitle?.text = getString(R.string.plan_day_navigation_menu_availability)
    availabilityToolbar?.setNavigationIcon(R.drawable.close)
    availabilityToolbar?.setNavigationOnClickListener {
      // The close icon finishes the hosting activity rather than popping a back stack.
      onBackPressed()
    }
  }

  override fun setCalendarMonthToolbarTitle(month: String) {
    planDayToolbarMonthTitle?.text = month
  }

  override fun expandCalendar(isExpanded: Boolean, animate: Boolean) {
    // Expanding or collapsing the app bar shows or hides the calendar that sits inside it.
    availabilityAppBar?.setExpanded(isExpanded, animate)
  }

  override fun invalidateDecorators() {
    availabilityCalendar?.invalidateDecorators()
  }

  override fun removeAllDecorators() {
    availabilityCalendar?.removeDecorators()
  }

  override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
    availabilityPresenter?.onSelectedDateListener(date.year, date.month, date.day)
  }

  override fun onMonthChanged(widget: MaterialCalendarView?, date: CalendarDay) {
    availabilityPresenter?.onMonthChangeListener(date.year, date.month, date.day)
  }

  override fun setCalendarCurrentDate(year: Int, month: Int, day: Int) {
    availabilityCalendar?.currentDate = CalendarDay.from(year, month, day)
  }

  override fun setCalendarSelectedDate(year: Int, month: Int, day: Int) {
    availabilityCalendar?.setSelectedDate(CalendarDay.from(year, month, day))
  }

  override fun setCalendarDecoratorDate(decorator: PlanDayMyScheduleDecorator) {
    // Reading resources on a detached fragment throws, so the decorator is dropped entirely when
    // the fragment is not added.
    if (isAdded) {
      decorator.setColor(resources.getColor(R.color.randstadGreen))
      availabilityCalendar?.addDecorator(decorator)
    }
  }

  override fun setCalendarMonthListener(isEnabled: Boolean) {
    // Passing null removes the listener, so month changes made while it is disabled (for example
    // by setCalendarCurrentDate) are not reported to the presenter.
    availabilityCalendar?.setOnMonthChangedListener(if (isEnabled) this else null)
  }

  override fun onCreateAvailabilityListView() {
    // If the presenter is null the adapter stays null and the list shows nothing.
    availabilityListAdapter = availabilityPresenter?.let { PlanDayAvailabilityListAdapter(it) }
    recyclerManager = LinearLayoutManager(context)
    availabilitylistRecycler?.layoutManager = recyclerManager
    availabilitylistRecycler?.adapter = availabilityListAdapter

    val itemTouchHelperCallback =
      RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this)
    // Attaching the helper turns on swipe gestures on the list, and their results arrive in
    // onSwiped.
    ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(availabilitylistRecycler)

    val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    val backgroundDrawable: Drawable? = ContextCompat.getDrawable(RandstadApplication.getContext(),
        R.drawable.alerts_line_divider)
    // If the divider drawable cannot be loaded, the decoration keeps its default divider instead
    // of failing.
    if (backgroundDrawable !== null) {
      dividerItemDecoration.setDrawable(backgroundDrawable)
    }
    availabilitylistRecycler?.addItemDecoration(dividerItemDecoration)
  }

  @OnClick(R.id.plan_day_toolbar_month_title)
  fun onClickToolbarMonth() {
    availabilityPresenter?.onClickToolbarMonth()
  }

  @OnClick(R.id.floating_action_button)
  fun onClickAddAvailabilityButton() {
    availabilityPresenter?.onClickAddAvailability()
  }

  override fun showNoResultsFrame(visible: Boolean) {
    // GONE rather than INVISIBLE, so the empty-state frame takes no layout space when hidden.
    availabilityNoResultsFrame?.visibility = if (visible) View.VISIBLE else View.GONE
  }

  override fun getMessage(messageName: Int, contractName: String): String {
    // Formats a string resource with the contract name as its single argument.
    return resources.getString(messageName, contractName)
  }

  override fun navigateToAvailabilityDetail(
    availability: AvailabilityBO, selectedDate: CalendarDay
  ) {
    val pldayAvailabilityDetailIntent =
      Intent(context, PlanDayAvailabilityDetailActivity::class.java)
    val bundle = Bundle()
    // The keys must match the ones PlanDayAvailabilityDetailActivity reads. The detail screen gets
    // the inner DTO and the selected calendar day.
    bundle.putParcelable("PLAN_DAY_AVAILABILITY_DETAIL_EXTRA",
        availability.availabilityDto)
    bundle.putParcelable(
        "PLAN_DAY_AVAILABILITY_DETAIL_CALENDAR_EXTRA",
        selectedDate)
    pldayAvailabilityDetailIntent.putExtras(bundle)
    // CLEAR_TOP removes any activities above an existing detail instance in the task, and NEW_TASK
    // lets the start work even from a non-activity context.
    pldayAvailabilityDetailIntent.addFlags(
        (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
    startActivity(pldayAvailabilityDetailIntent)
  }

  override fun onGetAvailabilityError() {
    onBackPressed()
  }

  fun onBackPressed() {
    // Guards against calling finish after the fragment has been detached.
    if (activity != null && isAdded) {
      requireActivity().finish()
    }
  }

  override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {
    // The item is looked up before removal, because removing it shifts later positions. For
    // example, a left swipe on row 2 reads item 2, removes row 2, then sends that item for
    // deletion.
    val availabilityDeleted: AvailabilityBO? = availabilityPresenter?.getAvailabilityItem(position)

    // Only left swipes on availability rows count. Any other holder type or direction leaves the
    // list unchanged.
    if ((viewHolder is PlanDayAvailabilityListAdapter.PlanDayAvailabilityListViewHolder) &&
        (direction == ItemTouchHelper.LEFT)) {
      availabilityPresenter?.removeAvailabilityItem(viewHolder.adapterPosition)
      if (availabilityDeleted != null) {
        availabilityPresenter?.deleteAvailability(availabilityDeleted)
      }
      // Rechecked after each removal so the empty-state frame can appear when the last entry is
      // swiped away.
      availabilityPresenter?.checkNoAvailabilityShifts()
    }
  }

  override
  fun setFloatingButtonEnabled(isEnabled: Boolean) {
    floatingActionButton?.isEnabled = isEnabled
    // The colour tracks the enabled state: green when the button can be used, warm grey when it
    // cannot.
    val backgroundColor = resources.getColor(if (isEnabled) R.color.randstadGreen else R.color.randstadGreyWarm)
    floatingActionButton?.backgroundTintList = ColorStateList.valueOf(backgroundColor)

  }

  companion object
}
