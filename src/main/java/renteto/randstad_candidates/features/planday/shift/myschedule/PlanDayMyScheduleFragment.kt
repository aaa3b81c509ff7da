/*
 * Shows a month calendar above two shift lists, one for the selected day and one for upcoming
 * shifts. onCreateView binds the widgets, creates the presenter and starts it, and each resume is
 * forwarded to it. Calendar date and month events go to the presenter as year, month and day ints.
 * The presenter in turn calls back to configure the calendar, replace its date decorators, set
 * titles, toggle empty states, create the lists and open shift detail. Both list adapters receive
 * the presenter, and the close icon reaches the host only after setFragmentCmns has been called.
 */
package renteto.randstad_candidates.features.planday.shift.myschedule

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener

import es.randstad.empleo.R

import renteto.randstad_candidates.features.base.BaseFragment
import renteto.randstad_candidates.features.customs.CustomTextView
import renteto.randstad_candidates.features.customs.PlanDayMyScheduleDecorator
import renteto.randstad_candidates.features.planday.shift.activity.PlanDayShiftDetailActivity
import renteto.randstad_candidates.model.planday.ShiftDto
import renteto.randstad_candidates.utils.UtilsString

class PlanDayMyScheduleFragment : BaseFragment(), PlanDayMyScheduleContract.View, OnDateSelectedListener,
    OnMonthChangedListener {
    /**
     * Every widget field stays null until ButterKnife.bind in onCreateView, and every use goes
     * through ?. so calls made while a field is unbound do nothing.
     */
    @BindView(R.id.plan_day_my_schedule_calendar)
    @JvmField
    var myScheduleCalendar: MaterialCalendarView? = null

    @BindView(R.id.plan_day_my_schedule_toolbar_title)
    @JvmField
    var planDayToolbarTitle: CustomTextView? = null

    @BindView(R.id.plan_day_my_schedule_toolbar_subtitle)
    @JvmField
    var planDayToolbarMonthTitle: CustomTextView? = null

    @BindView(R.id.plan_day_my_schedule_toolbar)
    @JvmField
    var myScheduleToolbar: Toolbar? = null

    @BindView(R.id.nestedScroll)
    @JvmField
    var nestedScrollView: NestedScrollView? = null

    @BindView(R.id.plan_day_selected_day_shifts_recycler)
    @JvmField
    var selectedDayShiftsListRecycler: RecyclerView? = null

    @BindView(R.id.plan_day_upcoming_shifts_recycler)
    @JvmField
    var upcomingShiftsListRecycler: RecyclerView? = null

    @BindView(R.id.plan_day_selected_day_shifts_no_results)
    @JvmField
    var selectedDateNoResults: RelativeLayout? = null

    @BindView(R.id.plan_day_upcoming_shifts_no_results)
    @JvmField
    var upcomingNoResults: RelativeLayout? = null

    @BindView(R.id.plan_day_upcoming_shift_title)
    @JvmField
    var upcomingShiftsTitle: CustomTextView? = null

    private var selectedDayShiftListAdapter: PlanDaySelectedDayShiftListAdapter? = null
    private var selectedDayManager: LinearLayoutManager? = null
    /**
     * Assigned in onCreateView. A listener or adapter callback that reaches it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myShedulePresenter: PlanDayMyScheduleContract.Presenter
    /**
     * Null until the host calls setFragmentCmns; until then a close tap has no effect.
     */
    private var fragmentCmns: PlanDayMyScheduleContract.PlanDayMyScheduleFragmentCmns? = null
    private var upcomingShiftListAdapter: PlanDayUpcomingShiftListAdapter? = null
    private var upcomingManager: LinearLayoutManager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_plan_day_my_schedule, container, false)
        // Binding comes before the presenter is created and started, so View calls made from
        // onStart find real widgets instead of nulls that would silently skip them.
        ButterKnife.bind(this, view)
        myShedulePresenter = PlanDayMyShedulePresenterImpl(this)
        myShedulePresenter.onStart()

        return view
    }

    override fun onResume() {
        super.onResume()
        myShedulePresenter.onResume()
    }

    /**
     * The placeholder and the list are always opposite: true shows the placeholder and sets the
     * recycler to GONE, so it takes no space; false does the reverse.
     */
    override fun setUpcomingShiftsEmptyStateVisibility(visible: Boolean) {
        upcomingNoResults?.visibility = if (visible) View.VISIBLE else View.GONE
        upcomingShiftsListRecycler?.visibility = if (!visible) View.VISIBLE else View.GONE
    }

    override fun setSelectedDateShiftsEmptyStateVisibility(visible: Boolean) {
        selectedDateNoResults?.visibility = if (visible) View.VISIBLE else View.GONE
        selectedDayShiftsListRecycler?.visibility = if (!visible) View.VISIBLE else View.GONE
    }

    override fun setUpcomingShiftsTitle() {
        // Colours characters 9 to 15 of the existing title text
        upcomingShiftsTitle?.text = UtilsString.getColoredString(upcomingShiftsTitle?.text.toString(), R.color.randstadBlue, 9, 15)
    }

    /**
     * The shift travels as a Parcelable under this key, which the detail activity must read. The
     * request code 81 identifies the result when that activity finishes.
     */
    override fun navigateToShiftDetail(selectedShift: ShiftDto) {
        val args = Bundle()
        args.putParcelable("PLAN_DAY_SHIFT_DETAIL_EXTRA", selectedShift)
        val intent = Intent(context, PlanDayShiftDetailActivity::class.java)
        intent.putExtras(args)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivityForResult(intent, 81)
    }

    /**
     * This registers the fragment for date selection and hides the library's own top bar, so the
     * toolbar subtitle set by setCalendarMonthToolbarTitle is the only month label. It also turns
     * off caching of the calendar position through a state edit that takes effect on commit.
     */
    override fun onStartCalendarView() {
        myScheduleCalendar?.setOnDateChangedListener(this)
        myScheduleCalendar?.setDynamicHeightEnabled(true)
        myScheduleCalendar?.setTopbarVisible(false)
        myScheduleCalendar?.state()?.edit()?.isCacheCalendarPositionEnabled(false)?.commit()
    }

    override fun invalidateDecorators() {
        myScheduleCalendar?.invalidateDecorators()
    }

    /**
     * Forwards the date whatever the selected flag is. The month keeps the library's CalendarDay
     * numbering, and setCalendarSelectedDate rebuilds dates with CalendarDay.from in the same
     * numbering, so values round-trip unchanged.
     */
    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        myShedulePresenter.onSelectedDateListener(date.year, date.month, date.day)
    }

    override fun onMonthChanged(widget: MaterialCalendarView?, date: CalendarDay) {
        myShedulePresenter.onMonthChangeListener(date.year, date.month, date.day)
    }

    /**
     * Passing false detaches the listener, so month changes reach the presenter only while it has
     * enabled them.
     */
    override fun setCalendarMonthListener(active: Boolean) {
        myScheduleCalendar?.setOnMonthChangedListener(if (active) this else null)
    }

    override fun setCalendarSelectedDate(year: Int, month: Int, day: Int) {
        val date = CalendarDay.from(year, month, day)
        myScheduleCalendar?.selectedDate = date
    }

    override fun setCalendarCurrentDate(year: Int, month: Int, day: Int) {
        val date = CalendarDay.from(year, month, day)
        myScheduleCalendar?.currentDate = date
    }

    fun setFragmentCmns(mCommunicator: PlanDayMyScheduleContract.PlanDayMyScheduleFragmentCmns) {
        fragmentCmns = mCommunicator
    }

    /**
     * The resources property throws when the fragment is not attached, so a decorator that arrives
     * while the fragment is detached is dropped. The colour is set before the decorator is added
     * so that it draws in that colour.
     */
    override fun setCalendarDecoratorDate(decoratorList: PlanDayMyScheduleDecorator) {
        if (isAdded) {
            decoratorList.setColor(resources.getColor(R.color.randstadBlue))
            myScheduleCalendar?.addDecorator(decoratorList)
        }
    }

    override fun removeAllDecorators() {
        myScheduleCalendar?.removeDecorators()
    }

    override fun setCalendarMonthToolbarTitle(dateString: String) {
        planDayToolbarMonthTitle?.text = dateString
    }

    /**
     * This must run after the views are bound, because it attaches the adapters to the recyclers.
     * Each adapter gets the presenter, which supplies row counts and binds rows.
     */
    override fun onCreateShiftListViews() {
        createSelectedDayShiftList()
        createUpcomingShiftList()
    }

    /**
     * Each call builds a fresh adapter and layout manager and replaces whatever the recycler had,
     * so repeated calls do not stack lists.
     */
    private fun createSelectedDayShiftList() {
        selectedDayShiftListAdapter = PlanDaySelectedDayShiftListAdapter(myShedulePresenter)
        selectedDayManager = LinearLayoutManager(context)

        selectedDayShiftsListRecycler?.apply {
            layoutManager = selectedDayManager

            adapter = selectedDayShiftListAdapter
        }
    }

    private fun createUpcomingShiftList() {
        upcomingShiftListAdapter = PlanDayUpcomingShiftListAdapter(myShedulePresenter)
        upcomingManager = LinearLayoutManager(context)

        upcomingShiftsListRecycler?.apply {
            layoutManager = upcomingManager

            adapter = upcomingShiftListAdapter
        }
    }

    /**
     * Closing is left to the host through the communicator; the fragment does not remove itself.
     */
    @OnClick(R.id.plan_day_my_schedule_close_icon)
    fun onCloseClick() {
        fragmentCmns?.closePlanDay()
    }

    companion object
}
