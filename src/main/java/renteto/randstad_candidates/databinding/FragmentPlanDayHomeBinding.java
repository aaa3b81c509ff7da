/*
 * Binds the fragment_plan_day_home layout to sixteen typed view fields using the same
 * inflate-then-bind path. inflate creates the tree detached, optionally adds it to a parent, and
 * then calls bind. bind casts the root to RelativeLayout, which serves both as the private root
 * and as mainContent, and then looks up fifteen children by id in a fixed sequence inside a
 * labelled block. The first lookup that returns null ends binding with a NullPointerException
 * naming that id; otherwise every field is set, non-null and final.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;
import renteto.randstad_candidates.features.customs.PlanDayShiftCardView;

public final class FragmentPlanDayHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable from outside only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled by casting the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final CustomTextView planDayAllShiftSubtitle;

  @NonNull
  public final CustomTextView planDayAllShiftTitle;

  @NonNull
  public final CustomTextView planDayAllShiftTitleEnd;

  @NonNull
  public final ImageButton planDayHomeCloseIcon;

  @NonNull
  public final TabLayout planDayHomeTabs;

  @NonNull
  public final RelativeLayout planDayHomeTitles;

  /**
   * This is the AndroidX appcompat Toolbar; if the layout declared the framework Toolbar at this
   * id, the assignment in bind would fail with ClassCastException.
   */
  @NonNull
  public final Toolbar planDayHomeToolbar;

  @NonNull
  public final CustomTextView planDayHomeToolbarTitle;

  @NonNull
  public final ViewPager2 planDayHomeViewPager;

  /**
   * Project custom view; the layout must declare this class, or a subclass, at the matching id, or
   * bind throws ClassCastException when assigning the lookup result.
   */
  @NonNull
  public final PlanDayShiftCardView planDayPendingShiftCardView;

  @NonNull
  public final RelativeLayout planDayPendingShiftCardViewContainer;

  @NonNull
  public final CustomTextView planDayPendingShiftListButton;

  @NonNull
  public final CustomTextView planDayPendingShiftSubtitle;

  @NonNull
  public final CustomTextView planDayPendingShiftTitle;

  @NonNull
  public final RelativeLayout planDayShiftsNoResults;

  /**
   * Private so that only bind creates instances, and only after all fifteen lookups have returned
   * non-null.
   */
  private FragmentPlanDayHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainContent, @NonNull CustomTextView planDayAllShiftSubtitle,
      @NonNull CustomTextView planDayAllShiftTitle, @NonNull CustomTextView planDayAllShiftTitleEnd,
      @NonNull ImageButton planDayHomeCloseIcon, @NonNull TabLayout planDayHomeTabs,
      @NonNull RelativeLayout planDayHomeTitles, @NonNull Toolbar planDayHomeToolbar,
      @NonNull CustomTextView planDayHomeToolbarTitle, @NonNull ViewPager2 planDayHomeViewPager,
      @NonNull PlanDayShiftCardView planDayPendingShiftCardView,
      @NonNull RelativeLayout planDayPendingShiftCardViewContainer,
      @NonNull CustomTextView planDayPendingShiftListButton,
      @NonNull CustomTextView planDayPendingShiftSubtitle,
      @NonNull CustomTextView planDayPendingShiftTitle,
      @NonNull RelativeLayout planDayShiftsNoResults) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.planDayAllShiftSubtitle = planDayAllShiftSubtitle;
    this.planDayAllShiftTitle = planDayAllShiftTitle;
    this.planDayAllShiftTitleEnd = planDayAllShiftTitleEnd;
    this.planDayHomeCloseIcon = planDayHomeCloseIcon;
    this.planDayHomeTabs = planDayHomeTabs;
    this.planDayHomeTitles = planDayHomeTitles;
    this.planDayHomeToolbar = planDayHomeToolbar;
    this.planDayHomeToolbarTitle = planDayHomeToolbarTitle;
    this.planDayHomeViewPager = planDayHomeViewPager;
    this.planDayPendingShiftCardView = planDayPendingShiftCardView;
    this.planDayPendingShiftCardViewContainer = planDayPendingShiftCardViewContainer;
    this.planDayPendingShiftListButton = planDayPendingShiftListButton;
    this.planDayPendingShiftSubtitle = planDayPendingShiftSubtitle;
    this.planDayPendingShiftTitle = planDayPendingShiftTitle;
    this.planDayShiftsNoResults = planDayShiftsNoResults;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanDayHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent shape the root's layout params;
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_plan_day_home, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so the fields refer to the tree now inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPlanDayHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A null lookup breaks out of this labelled block with id still set to the failing id, which
    // the code after the block turns into the exception message.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of a missing-id error.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      // Lookups run in this order, so when several views are absent the first one checked here is
      // the one reported.
      id = R.id.plan_day_all_shift_subtitle;
      CustomTextView planDayAllShiftSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (planDayAllShiftSubtitle == null) {
        break missingId;
      }

      id = R.id.plan_day_all_shift_title;
      CustomTextView planDayAllShiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (planDayAllShiftTitle == null) {
        break missingId;
      }

      id = R.id.plan_day_all_shift_title_end;
      CustomTextView planDayAllShiftTitleEnd = ViewBindings.findChildViewById(rootView, id);
      if (planDayAllShiftTitleEnd == null) {
        break missingId;
      }

      id = R.id.plan_day_home_close_icon;
      ImageButton planDayHomeCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (planDayHomeCloseIcon == null) {
        break missingId;
      }

      id = R.id.plan_day_home_tabs;
      TabLayout planDayHomeTabs = ViewBindings.findChildViewById(rootView, id);
      if (planDayHomeTabs == null) {
        break missingId;
      }

      id = R.id.plan_day_home_titles;
      RelativeLayout planDayHomeTitles = ViewBindings.findChildViewById(rootView, id);
      if (planDayHomeTitles == null) {
        break missingId;
      }

      id = R.id.plan_day_home_toolbar;
      Toolbar planDayHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (planDayHomeToolbar == null) {
        break missingId;
      }

      // This id's resource name has a double underscore between home and toolbar, while the field
      // name has none, so a search of the layout for the field's name will not find this id.
      id = R.id.plan_day_home__toolbar_title;
      CustomTextView planDayHomeToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (planDayHomeToolbarTitle == null) {
        break missingId;
      }

      id = R.id.plan_day_home_view_pager;
      // ViewPager2 comes from AndroidX; the view at this id must be that class for the assignment
      // to succeed.
      ViewPager2 planDayHomeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (planDayHomeViewPager == null) {
        break missingId;
      }

      id = R.id.plan_day_pending_shift_card_view;
      PlanDayShiftCardView planDayPendingShiftCardView = ViewBindings.findChildViewById(rootView, id);
      if (planDayPendingShiftCardView == null) {
        break missingId;
      }

      id = R.id.plan_day_pending_shift_card_view_container;
      RelativeLayout planDayPendingShiftCardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (planDayPendingShiftCardViewContainer == null) {
        break missingId;
      }

      id = R.id.plan_day_pending_shift_list_button;
      CustomTextView planDayPendingShiftListButton = ViewBindings.findChildViewById(rootView, id);
      if (planDayPendingShiftListButton == null) {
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

      // Final lookup; reaching the return below means all fifteen children were found.
      id = R.id.plan_day_shifts_no_results;
      RelativeLayout planDayShiftsNoResults = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftsNoResults == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and as mainContent, matching the
      // constructor's first two parameters.
      return new FragmentPlanDayHomeBinding((RelativeLayout) rootView, mainContent,
          planDayAllShiftSubtitle, planDayAllShiftTitle, planDayAllShiftTitleEnd,
          planDayHomeCloseIcon, planDayHomeTabs, planDayHomeTitles, planDayHomeToolbar,
          planDayHomeToolbarTitle, planDayHomeViewPager, planDayPendingShiftCardView,
          planDayPendingShiftCardViewContainer, planDayPendingShiftListButton,
          planDayPendingShiftSubtitle, planDayPendingShiftTitle, planDayShiftsNoResults);
    }
    // getResourceName maps the numeric id back to its package:type/name text so the error message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
