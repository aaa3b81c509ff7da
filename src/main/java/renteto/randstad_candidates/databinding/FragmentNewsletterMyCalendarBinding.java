/*
 * Binds the my-calendar layout, a CoordinatorLayout tree whose fields are mostly views but include
 * three bindings for nested layouts. inflate builds the tree and calls bind; bind looks up each id
 * in turn, treating the root itself as one of the fields. For the three nested parts bind finds
 * the enclosing view and hands it to that part's own bind, so a view missing inside a nested part
 * fails there, not here. The private constructor runs only after every lookup and nested bind has
 * succeeded, so no field of a returned binding is null.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public final class FragmentNewsletterMyCalendarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomTextView calendarTitleYear;

  /**
   * Not looked up but assigned from the root in bind, so it is always identical to getRoot().
   */
  @NonNull
  public final CoordinatorLayout fragmentNewsletterContainer;

  /**
   * A nested binding rather than a view; the toolbar's own views are reached through this object's
   * fields.
   */
  @NonNull
  public final NewsletterMyDashboardToolbarBinding myCalendarToolbar;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final AppBarLayout newsletterAppBarLayout;

  @NonNull
  public final NewsletterRandstadCollapsableToolbar newsletterCalendarCollapsingToolbar;

  @NonNull
  public final NewsletterEmptyState newsletterCalendarEmpty;

  @NonNull
  public final ImageView newsletterCalendarLeftArrow;

  @NonNull
  public final ImageView newsletterCalendarRightArrow;

  /**
   * Nested binding built from the view found under newsletter_check_in_at_client_card_view_layout.
   */
  @NonNull
  public final NewsletterCheckInAtClientCardViewBinding newsletterCheckInAtClientCardViewLayout;

  @NonNull
  public final CardPreviewComponent newsletterDayDetailCardview;

  /**
   * Nested binding built from the view found under newsletter_empty_contracts.
   */
  @NonNull
  public final NewsletterEmptyContractsBinding newsletterEmptyContracts;

  @NonNull
  public final NewsletterCalendarView newsletterWeekCalendar;

  @NonNull
  public final CustomTextView planDayMyScheduleToolbarSubtitle;

  private FragmentNewsletterMyCalendarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomTextView calendarTitleYear,
      @NonNull CoordinatorLayout fragmentNewsletterContainer,
      @NonNull NewsletterMyDashboardToolbarBinding myCalendarToolbar,
      @NonNull NestedScrollView nestedScroll, @NonNull AppBarLayout newsletterAppBarLayout,
      @NonNull NewsletterRandstadCollapsableToolbar newsletterCalendarCollapsingToolbar,
      @NonNull NewsletterEmptyState newsletterCalendarEmpty,
      @NonNull ImageView newsletterCalendarLeftArrow,
      @NonNull ImageView newsletterCalendarRightArrow,
      @NonNull NewsletterCheckInAtClientCardViewBinding newsletterCheckInAtClientCardViewLayout,
      @NonNull CardPreviewComponent newsletterDayDetailCardview,
      @NonNull NewsletterEmptyContractsBinding newsletterEmptyContracts,
      @NonNull NewsletterCalendarView newsletterWeekCalendar,
      @NonNull CustomTextView planDayMyScheduleToolbarSubtitle) {
    this.rootView = rootView;
    this.calendarTitleYear = calendarTitleYear;
    this.fragmentNewsletterContainer = fragmentNewsletterContainer;
    this.myCalendarToolbar = myCalendarToolbar;
    this.nestedScroll = nestedScroll;
    this.newsletterAppBarLayout = newsletterAppBarLayout;
    this.newsletterCalendarCollapsingToolbar = newsletterCalendarCollapsingToolbar;
    this.newsletterCalendarEmpty = newsletterCalendarEmpty;
    this.newsletterCalendarLeftArrow = newsletterCalendarLeftArrow;
    this.newsletterCalendarRightArrow = newsletterCalendarRightArrow;
    this.newsletterCheckInAtClientCardViewLayout = newsletterCheckInAtClientCardViewLayout;
    this.newsletterDayDetailCardview = newsletterDayDetailCardview;
    this.newsletterEmptyContracts = newsletterEmptyContracts;
    this.newsletterWeekCalendar = newsletterWeekCalendar;
    this.planDayMyScheduleToolbarSubtitle = planDayMyScheduleToolbarSubtitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsletterMyCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflater only; with a null parent and
    // attachToParent true, parent.addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_newsletter_my_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, on the same root view.
    return bind(root);
  }

  @NonNull
  public static FragmentNewsletterMyCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The break leaves id set to the failing lookup; checks run in source order, so a missing
    // calendar_title_year is reported before any other gap.
    missingId: {
      id = R.id.calendar_title_year;
      CustomTextView calendarTitleYear = ViewBindings.findChildViewById(rootView, id);
      if (calendarTitleYear == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so the container, which is the root, is
      // taken by cast and needs no null check; a non-CoordinatorLayout root fails here with
      // ClassCastException, but only after calendar_title_year was found.
      CoordinatorLayout fragmentNewsletterContainer = (CoordinatorLayout) rootView;

      id = R.id.my_calendar_toolbar;
      // Found as a plain View because the nested binding, not this class, knows the types inside
      // it.
      View myCalendarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myCalendarToolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups; if it throws for a view missing inside
      // the toolbar, that exception leaves this method at once and later ids are never checked.
      NewsletterMyDashboardToolbarBinding binding_myCalendarToolbar = NewsletterMyDashboardToolbarBinding.bind(myCalendarToolbar);

      id = R.id.nestedScroll;
      // findChildViewById returns null when no descendant has the id, which sends control to the
      // error path with id still set to R.id.nestedScroll.
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.newsletter_app_bar_layout;
      AppBarLayout newsletterAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsletterAppBarLayout == null) {
        break missingId;
      }

      id = R.id.newsletter_calendar_collapsing_toolbar;
      NewsletterRandstadCollapsableToolbar newsletterCalendarCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newsletterCalendarCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.newsletter_calendar_empty;
      NewsletterEmptyState newsletterCalendarEmpty = ViewBindings.findChildViewById(rootView, id);
      if (newsletterCalendarEmpty == null) {
        break missingId;
      }

      id = R.id.newsletter_calendar_left_arrow;
      ImageView newsletterCalendarLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (newsletterCalendarLeftArrow == null) {
        break missingId;
      }

      id = R.id.newsletter_calendar_right_arrow;
      ImageView newsletterCalendarRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (newsletterCalendarRightArrow == null) {
        break missingId;
      }

      id = R.id.newsletter_check_in_at_client_card_view_layout;
      // Same pattern as the toolbar: the view is found here and turned into a nested binding on
      // the next step.
      View newsletterCheckInAtClientCardViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsletterCheckInAtClientCardViewLayout == null) {
        break missingId;
      }
      // Any view missing inside this nested layout makes its own bind throw, and that exception
      // leaves this method before the later lookups run.
      NewsletterCheckInAtClientCardViewBinding binding_newsletterCheckInAtClientCardViewLayout = NewsletterCheckInAtClientCardViewBinding.bind(newsletterCheckInAtClientCardViewLayout);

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
      // Last nested bind; from here on only plain view lookups remain.
      NewsletterEmptyContractsBinding binding_newsletterEmptyContracts = NewsletterEmptyContractsBinding.bind(newsletterEmptyContracts);

      id = R.id.newsletter_week_calendar;
      NewsletterCalendarView newsletterWeekCalendar = ViewBindings.findChildViewById(rootView, id);
      if (newsletterWeekCalendar == null) {
        break missingId;
      }

      id = R.id.plan_day_my_schedule_toolbar_subtitle;
      CustomTextView planDayMyScheduleToolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (planDayMyScheduleToolbarSubtitle == null) {
        break missingId;
      }

      // The first argument and fragmentNewsletterContainer are the same object, so the root is
      // passed twice under two names.
      return new FragmentNewsletterMyCalendarBinding((CoordinatorLayout) rootView, calendarTitleYear,
          fragmentNewsletterContainer, binding_myCalendarToolbar, nestedScroll,
          newsletterAppBarLayout, newsletterCalendarCollapsingToolbar, newsletterCalendarEmpty,
          newsletterCalendarLeftArrow, newsletterCalendarRightArrow,
          binding_newsletterCheckInAtClientCardViewLayout, newsletterDayDetailCardview,
          binding_newsletterEmptyContracts, newsletterWeekCalendar, planDayMyScheduleToolbarSubtitle);
    }
    // getResourceName maps the id left by the break to its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only gaps in this layout's own lookups reach here; errors inside nested layouts are thrown
    // by their own bind calls.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
