/*
 * Binds the pending-shift list layout of the plan-day screens to typed fields: a toolbar with its
 * title and close icon, title and subtitle texts, a RecyclerView, a SwipeRefreshLayout and a
 * no-results container. Both inflate overloads route the inflated root to bind. bind checks the
 * required children in a fixed order and only then calls the private constructor, so a built
 * binding holds no null field. The first absent id ends bind with a NullPointerException naming
 * it. mainContent and getRoot return the same root RelativeLayout.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ActivityPlanDayPendingShiftListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final Toolbar planDayHomeToolbar;

  @NonNull
  public final RecyclerView planDayPendingListRecycler;

  @NonNull
  public final ImageButton planDayPendingShiftListCloseIcon;

  @NonNull
  public final CustomTextView planDayPendingShiftSubtitle;

  @NonNull
  public final CustomTextView planDayPendingShiftTitle;

  @NonNull
  public final CustomTextView planDayPendingShiftToolbarTitle;

  /**
   * Required like every other view here, so bind fails if the layout omits it.
   */
  @NonNull
  public final RelativeLayout planDayShiftsNoResults;

  @NonNull
  public final SwipeRefreshLayout planDaySwipeToRefresh;

  /**
   * Private: only bind constructs instances, after checking every argument non-null.
   */
  private ActivityPlanDayPendingShiftListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainContent, @NonNull Toolbar planDayHomeToolbar,
      @NonNull RecyclerView planDayPendingListRecycler,
      @NonNull ImageButton planDayPendingShiftListCloseIcon,
      @NonNull CustomTextView planDayPendingShiftSubtitle,
      @NonNull CustomTextView planDayPendingShiftTitle,
      @NonNull CustomTextView planDayPendingShiftToolbarTitle,
      @NonNull RelativeLayout planDayShiftsNoResults,
      @NonNull SwipeRefreshLayout planDaySwipeToRefresh) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.planDayHomeToolbar = planDayHomeToolbar;
    this.planDayPendingListRecycler = planDayPendingListRecycler;
    this.planDayPendingShiftListCloseIcon = planDayPendingShiftListCloseIcon;
    this.planDayPendingShiftSubtitle = planDayPendingShiftSubtitle;
    this.planDayPendingShiftTitle = planDayPendingShiftTitle;
    this.planDayPendingShiftToolbarTitle = planDayPendingShiftToolbarTitle;
    this.planDayShiftsNoResults = planDayShiftsNoResults;
    this.planDaySwipeToRefresh = planDaySwipeToRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root is inflated detached and gets no parent-derived layout
   * params.
   */
  @NonNull
  public static ActivityPlanDayPendingShiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater's attach flag is fixed at false, and addView does the attach, so parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityPlanDayPendingShiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plan_day_pending_shift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout. The first statement casts it, so a root of another type
   * throws ClassCastException before any lookup runs.
   */
  @NonNull
  public static ActivityPlanDayPendingShiftListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // break leaves this block with id set to the lookup that failed, skipping the return.
    missingId: {
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.plan_day_home_toolbar;
      Toolbar planDayHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (planDayHomeToolbar == null) {
        break missingId;
      }

      id = R.id.plan_day_pending_list_recycler;
      RecyclerView planDayPendingListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (planDayPendingListRecycler == null) {
        break missingId;
      }

      id = R.id.plan_day_pending_shift_list_close_icon;
      ImageButton planDayPendingShiftListCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (planDayPendingShiftListCloseIcon == null) {
        break missingId;
      }

      id = R.id.plan_day_pending_shift_subtitle;
      CustomTextView planDayPendingShiftSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (planDayPendingShiftSubtitle == null) {
        break missingId;
      }

      id = R.id.plan_day_pending_shift_title;
      CustomTextView planDayPendingShiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (planDayPendingShiftTitle == null) {
        break missingId;
      }

      // The lookup uses this resource name exactly as written, so the layout's id must match it
      // character for character.
      id = R.id.plan_day_pending_shift__toolbar_title;
      CustomTextView planDayPendingShiftToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (planDayPendingShiftToolbarTitle == null) {
        break missingId;
      }

      id = R.id.plan_day_shifts_no_results;
      RelativeLayout planDayShiftsNoResults = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftsNoResults == null) {
        break missingId;
      }

      // Checked last, so when several views are missing, only the first in this order is reported.
      // For example, with both the recycler and this layout absent, the message names
      // plan_day_pending_list_recycler.
      id = R.id.plan_day_swipe_to_refresh;
      SwipeRefreshLayout planDaySwipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (planDaySwipeToRefresh == null) {
        break missingId;
      }

      return new ActivityPlanDayPendingShiftListBinding((RelativeLayout) rootView, mainContent,
          planDayHomeToolbar, planDayPendingListRecycler, planDayPendingShiftListCloseIcon,
          planDayPendingShiftSubtitle, planDayPendingShiftTitle, planDayPendingShiftToolbarTitle,
          planDayShiftsNoResults, planDaySwipeToRefresh);
    }
    // getResourceName resolves the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
