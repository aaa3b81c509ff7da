/*
 * Wires the availability fragment's layout to its view fields and click handlers through Butter
 * Knife. The constructor looks up each view by id in the source hierarchy, stores it on the target
 * fragment, and attaches debounced click listeners to the month title and the add button. unbind()
 * reverses all of that. The constructor needs the layout already inflated, and unbind() can run
 * only once after it.
 */
package renteto.randstad_candidates.features.planday.availability.main;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class PlanDayAvailabilityFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views. unbind() sets this to null, and that is how a second unbind()
   * call is detected.
   */
  private PlanDayAvailabilityFragment target;

  /**
   * The month title view is kept here so unbind() can remove its click listener after the
   * fragment's own field has been cleared.
   */
  private View viewMonthTitle;

  private View viewAddButton;

  public PlanDayAvailabilityFragment_ViewBinding(final PlanDayAvailabilityFragment target,
      View source) {
    this.target = target;

    // The same local holds each clickable view through lookup, cast and listener attachment.
    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // missing from source. A layout without one of these views therefore fails here rather than
    // later with a null.
    target.availabilityAppBar = Utils.findRequiredViewAsType(source, R.id.availability_app_bar, "field 'availabilityAppBar'", AppBarLayout.class);
    target.availabilityToolbar = Utils.findRequiredViewAsType(source, R.id.availability_toolbar, "field 'availabilityToolbar'", Toolbar.class);
    target.planDayToolbarTitle = Utils.findRequiredViewAsType(source, R.id.plan_day_toolbar_title, "field 'planDayToolbarTitle'", CustomTextView.class);
    // Looked up untyped first because the raw view is also needed for the listener and for
    // viewMonthTitle.
    view = Utils.findRequiredView(source, R.id.plan_day_toolbar_month_title, "field 'planDayToolbarMonthTitle' and method 'onClickToolbarMonth'");
    target.planDayToolbarMonthTitle = Utils.castView(view, R.id.plan_day_toolbar_month_title, "field 'planDayToolbarMonthTitle'", CustomTextView.class);
    viewMonthTitle = view;
    // The listener captures target, so this view keeps the fragment reachable until unbind()
    // removes it. Debouncing drops extra taps that arrive before the main thread re-enables
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickToolbarMonth();
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.availabilityCalendar = Utils.findRequiredViewAsType(source, R.id.availability_calendar, "field 'availabilityCalendar'", MaterialCalendarView.class);
    target.availabilitylistRecycler = Utils.findRequiredViewAsType(source, R.id.availabilitylist_recycler, "field 'availabilitylistRecycler'", RecyclerView.class);
    target.availabilityNoResultsFrame = Utils.findRequiredViewAsType(source, R.id.availability_no_results_frame, "field 'availabilityNoResultsFrame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.floating_action_button, "field 'floatingActionButton' and method 'onClickAddAvailabilityButton'");
    target.floatingActionButton = Utils.castView(view, R.id.floating_action_button, "field 'floatingActionButton'", FloatingActionButton.class);
    viewAddButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAddAvailabilityButton();
      }
    });
  }

  @Override
  public void unbind() {
    PlanDayAvailabilityFragment target = this.target;
    // Reading the field into a local and then nulling it makes a second call throw instead of
    // running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.availabilityAppBar = null;
    target.availabilityToolbar = null;
    target.planDayToolbarTitle = null;
    target.planDayToolbarMonthTitle = null;
    target.nestedScrollView = null;
    target.availabilityCalendar = null;
    target.availabilitylistRecycler = null;
    target.availabilityNoResultsFrame = null;
    target.floatingActionButton = null;

    // Listeners are removed last, from the saved views, because the fragment's fields are already
    // null at this point.
    viewMonthTitle.setOnClickListener(null);
    viewMonthTitle = null;
    viewAddButton.setOnClickListener(null);
    viewAddButton = null;
  }
}
