/*
 * Binds PlanDayMyScheduleFragment's toolbar, calendar, two shift lists, titles, scroll view and
 * no-result panels to views under a source view with ButterKnife, and wires the close icon to the
 * fragment's onCloseClick. The constructor fills the fields and registers the click listener.
 * Unbind reverses both: it clears every field, detaches the listener and drops the held close-icon
 * view. A second unbind throws, because target is already null.
 */
package renteto.randstad_candidates.features.planday.shift.myschedule;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class PlanDayMyScheduleFragment_ViewBinding implements Unbinder {
  private PlanDayMyScheduleFragment target;

  /**
   * Holds the close icon so unbind can remove its click listener; the other bound views get no
   * such handle because no listener is attached to them.
   */
  private View view7f0a05ed;

  public PlanDayMyScheduleFragment_ViewBinding(final PlanDayMyScheduleFragment target,
      View source) {
    this.target = target;

    View view;
    // All ten field lookups are optional and leave null when the layout lacks the id, so code in
    // the fragment that touches these fields has to handle null.
    target.myScheduleToolbar = Utils.findOptionalViewAsType(source, R.id.plan_day_my_schedule_toolbar, "field 'myScheduleToolbar'", Toolbar.class);
    target.myScheduleCalendar = Utils.findOptionalViewAsType(source, R.id.plan_day_my_schedule_calendar, "field 'myScheduleCalendar'", MaterialCalendarView.class);
    target.upcomingShiftsListRecycler = Utils.findOptionalViewAsType(source, R.id.plan_day_upcoming_shifts_recycler, "field 'upcomingShiftsListRecycler'", RecyclerView.class);
    target.selectedDayShiftsListRecycler = Utils.findOptionalViewAsType(source, R.id.plan_day_selected_day_shifts_recycler, "field 'selectedDayShiftsListRecycler'", RecyclerView.class);
    target.planDayToolbarTitle = Utils.findOptionalViewAsType(source, R.id.plan_day_my_schedule_toolbar_title, "field 'planDayToolbarTitle'", CustomTextView.class);
    target.planDayToolbarMonthTitle = Utils.findOptionalViewAsType(source, R.id.plan_day_my_schedule_toolbar_subtitle, "field 'planDayToolbarMonthTitle'", CustomTextView.class);
    target.nestedScrollView = Utils.findOptionalViewAsType(source, R.id.nestedScroll, "field 'nestedScrollView'", NestedScrollView.class);
    target.upcomingNoResults = Utils.findOptionalViewAsType(source, R.id.plan_day_upcoming_shifts_no_results, "field 'upcomingNoResults'", RelativeLayout.class);
    target.selectedDateNoResults = Utils.findOptionalViewAsType(source, R.id.plan_day_selected_day_shifts_no_results, "field 'selectedDateNoResults'", RelativeLayout.class);
    target.upcomingShiftsTitle = Utils.findOptionalViewAsType(source, R.id.plan_day_upcoming_shift_title, "field 'upcomingShiftsTitle'", CustomTextView.class);
    // Unlike the fields, the close icon is required: a layout without it makes this constructor
    // throw, with a message naming onCloseClick.
    view = Utils.findRequiredView(source, R.id.plan_day_my_schedule_close_icon, "method 'onCloseClick'");
    view7f0a05ed = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not call onCloseClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    PlanDayMyScheduleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myScheduleToolbar = null;
    target.myScheduleCalendar = null;
    target.upcomingShiftsListRecycler = null;
    target.selectedDayShiftsListRecycler = null;
    target.planDayToolbarTitle = null;
    target.planDayToolbarMonthTitle = null;
    target.nestedScrollView = null;
    target.upcomingNoResults = null;
    target.selectedDateNoResults = null;
    target.upcomingShiftsTitle = null;

    // Removing the listener stops a later tap from calling onCloseClick on a fragment whose bound
    // fields were just set to null.
    view7f0a05ed.setOnClickListener(null);
    view7f0a05ed = null;
  }
}
