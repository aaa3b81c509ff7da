/*
 * Gives typed access to the views of the fragment_newsletter_my_dashboard layout, so callers read
 * fields instead of searching the tree themselves. inflate builds the view tree and passes it to
 * bind. bind resolves each id in a fixed order, wraps three of the found views in their own nested
 * binding objects, and hands everything to the private constructor. If a required id is absent,
 * bind stops at the first missing one and throws a NullPointerException naming that resource. The
 * resulting object never changes, because every field is final and assigned once.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import es.randstad.empleo.R;

import renteto.randstad_candidates.customs.NewsletterCalendarView;
import renteto.randstad_candidates.customs.NewsletterEmptyState;
import renteto.randstad_candidates.customs.NewsletterRandstadCollapsableToolbar;
import renteto.randstad_candidates.features.customs.CustomTextView;
import renteto.randstad_candidates.features.newsletters.dashboard.components.cardpreview.CardPreviewComponent;
import renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume.MonthResumeComponent;

public final class FragmentNewsletterMyDashboardBinding implements ViewBinding {
  /**
   * Root of the inflated tree, which bind casts to CoordinatorLayout; the same object is also
   * exposed publicly as fragmentNewsletterContainer.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomTextView dashboardCalendarTitleYear;

  @NonNull
  public final NestedScrollView dashboardNestedScroll;

  @NonNull
  public final CoordinatorLayout fragmentNewsletterContainer;

  /**
   * Nested binding built from the view found under my_dashboard_toolbar, so that view's own
   * children are reached through this object rather than through fields here.
   */
  @NonNull
  public final NewsletterMyDashboardToolbarBinding myDashboardToolbar;

  @NonNull
  public final AppBarLayout newsletterAppBarLayout;

  /**
   * Nested binding around the check-in card view; its inner views belong to
   * NewsletterCheckInAtClientCardViewBinding, not to this class.
   */
  @NonNull
  public final NewsletterCheckInAtClientCardViewBinding newsletterCheckInAtClientCardViewLayout;

  @NonNull
  public final NewsletterRandstadCollapsableToolbar newsletterDashboardCollapsingToolbar;

  @NonNull
  public final NewsletterEmptyState newsletterDashboardEmpty;

  @NonNull
  public final CardPreviewComponent newsletterDayDetailCardview;

  /**
   * Also a nested binding: the empty-contracts view is wrapped rather than stored as a plain view.
   */
  @NonNull
  public final NewsletterEmptyContractsBinding newsletterEmptyContracts;

  @NonNull
  public final CustomTextView newsletterForTodayTitle;

  @NonNull
  public final MonthResumeComponent newsletterResumeMonth;

  @NonNull
  public final CustomTextView newsletterResumeMonthTitle;

  @NonNull
  public final NewsletterCalendarView newsletterWeekCalendar;

  @NonNull
  public final CustomTextView newsletterWeekCalendarTitle;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view, so
   * none of these arguments arrives as null.
   */
  private FragmentNewsletterMyDashboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomTextView dashboardCalendarTitleYear,
      @NonNull NestedScrollView dashboardNestedScroll,
      @NonNull CoordinatorLayout fragmentNewsletterContainer,
      @NonNull NewsletterMyDashboardToolbarBinding myDashboardToolbar,
      @NonNull AppBarLayout newsletterAppBarLayout,
      @NonNull NewsletterCheckInAtClientCardViewBinding newsletterCheckInAtClientCardViewLayout,
      @NonNull NewsletterRandstadCollapsableToolbar newsletterDashboardCollapsingToolbar,
      @NonNull NewsletterEmptyState newsletterDashboardEmpty,
      @NonNull CardPreviewComponent newsletterDayDetailCardview,
      @NonNull NewsletterEmptyContractsBinding newsletterEmptyContracts,
      @NonNull CustomTextView newsletterForTodayTitle,
      @NonNull MonthResumeComponent newsletterResumeMonth,
      @NonNull CustomTextView newsletterResumeMonthTitle,
      @NonNull NewsletterCalendarView newsletterWeekCalendar,
      @NonNull CustomTextView newsletterWeekCalendarTitle) {
    this.rootView = rootView;
    this.dashboardCalendarTitleYear = dashboardCalendarTitleYear;
    this.dashboardNestedScroll = dashboardNestedScroll;
    this.fragmentNewsletterContainer = fragmentNewsletterContainer;
    this.myDashboardToolbar = myDashboardToolbar;
    this.newsletterAppBarLayout = newsletterAppBarLayout;
    this.newsletterCheckInAtClientCardViewLayout = newsletterCheckInAtClientCardViewLayout;
    this.newsletterDashboardCollapsingToolbar = newsletterDashboardCollapsingToolbar;
    this.newsletterDashboardEmpty = newsletterDashboardEmpty;
    this.newsletterDayDetailCardview = newsletterDayDetailCardview;
    this.newsletterEmptyContracts = newsletterEmptyContracts;
    this.newsletterForTodayTitle = newsletterForTodayTitle;
    this.newsletterResumeMonth = newsletterResumeMonth;
    this.newsletterResumeMonthTitle = newsletterResumeMonthTitle;
    this.newsletterWeekCalendar = newsletterWeekCalendar;
    this.newsletterWeekCalendarTitle = newsletterWeekCalendarTitle;
  }

  /**
   * Returns the view bind received, typed as CoordinatorLayout so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentNewsletterMyDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater can still take layout params from parent,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_newsletter_my_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if an id is missing the view has already been attached
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree; its root must be a CoordinatorLayout, and it must contain
   * every id looked up below.
   */
  @NonNull
  public static FragmentNewsletterMyDashboardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each step sets id, looks the view up under rootView, and breaks out on null. The step order
    // therefore decides which id is reported: if both dashboard_nested_scroll and
    // newsletter_week_calendar are absent, only dashboard_nested_scroll is named.
    missingId: {
      id = R.id.dashboard_calendar_title_year;
      CustomTextView dashboardCalendarTitleYear = ViewBindings.findChildViewById(rootView, id);
      if (dashboardCalendarTitleYear == null) {
        break missingId;
      }

      id = R.id.dashboard_nested_scroll;
      NestedScrollView dashboardNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (dashboardNestedScroll == null) {
        break missingId;
      }

      // No lookup here, because the container is the root itself. If the root is another type, the
      // cast throws ClassCastException instead of the missing-view exception, and it does so only
      // after the first two lookups succeed.
      CoordinatorLayout fragmentNewsletterContainer = (CoordinatorLayout) rootView;

      id = R.id.my_dashboard_toolbar;
      View myDashboardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myDashboardToolbar == null) {
        break missingId;
      }
      // The nested bind resolves the ids inside the toolbar view and can throw its own
      // missing-view exception, which is not caught here.
      NewsletterMyDashboardToolbarBinding binding_myDashboardToolbar = NewsletterMyDashboardToolbarBinding.bind(myDashboardToolbar);

      id = R.id.newsletter_app_bar_layout;
      AppBarLayout newsletterAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsletterAppBarLayout == null) {
        break missingId;
      }

      id = R.id.newsletter_check_in_at_client_card_view_layout;
      View newsletterCheckInAtClientCardViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsletterCheckInAtClientCardViewLayout == null) {
        break missingId;
      }
      NewsletterCheckInAtClientCardViewBinding binding_newsletterCheckInAtClientCardViewLayout = NewsletterCheckInAtClientCardViewBinding.bind(newsletterCheckInAtClientCardViewLayout);

      id = R.id.newsletter_dashboard_collapsing_toolbar;
      NewsletterRandstadCollapsableToolbar newsletterDashboardCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDashboardCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.newsletter_dashboard_empty;
      NewsletterEmptyState newsletterDashboardEmpty = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDashboardEmpty == null) {
        break missingId;
      }

      id = R.id.newsletter_day_detail_cardview;
      CardPreviewComponent newsletterDayDetailCardview = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDayDetailCardview == null) {
        break missingId;
      }

      id = R.id.newsletter_empty_contracts;
      View newsletterEmptyContracts = ViewBindings.findChildViewById(rootView, id);
      if (newsletterEmptyContracts == null) {
        break missingId;
      }
      NewsletterEmptyContractsBinding binding_newsletterEmptyContracts = NewsletterEmptyContractsBinding.bind(newsletterEmptyContracts);

      id = R.id.newsletter_for_today_title;
      CustomTextView newsletterForTodayTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterForTodayTitle == null) {
        break missingId;
      }

      id = R.id.newsletter_resume_month;
      MonthResumeComponent newsletterResumeMonth = ViewBindings.findChildViewById(rootView, id);
      if (newsletterResumeMonth == null) {
        break missingId;
      }

      id = R.id.newsletter_resume_month_title;
      CustomTextView newsletterResumeMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterResumeMonthTitle == null) {
        break missingId;
      }

      id = R.id.newsletter_week_calendar;
      NewsletterCalendarView newsletterWeekCalendar = ViewBindings.findChildViewById(rootView, id);
      if (newsletterWeekCalendar == null) {
        break missingId;
      }

      id = R.id.newsletter_week_calendar_title;
      CustomTextView newsletterWeekCalendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterWeekCalendarTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and fragmentNewsletterContainer
      // hold the same object.
      return new FragmentNewsletterMyDashboardBinding((CoordinatorLayout) rootView,
          dashboardCalendarTitleYear, dashboardNestedScroll, fragmentNewsletterContainer,
          binding_myDashboardToolbar, newsletterAppBarLayout,
          binding_newsletterCheckInAtClientCardViewLayout, newsletterDashboardCollapsingToolbar,
          newsletterDashboardEmpty, newsletterDayDetailCardview, binding_newsletterEmptyContracts,
          newsletterForTodayTitle, newsletterResumeMonth, newsletterResumeMonthTitle,
          newsletterWeekCalendar, newsletterWeekCalendarTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
