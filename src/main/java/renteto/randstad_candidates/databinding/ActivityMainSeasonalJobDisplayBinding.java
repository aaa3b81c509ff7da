/*
 * Gives typed access to the views of the seasonal-job display screen through public final fields.
 * Either inflate overload creates the view tree from R.layout.activity_main_seasonal_job_display
 * and passes it to bind. bind checks twelve child ids one after another, casts the root to
 * CoordinatorLayout and only then builds the object. A missing view stops the sequence and raises
 * an exception naming it. Callers show getRoot and drive the three offer cards, the pending list,
 * the titles and the collapsing app bar through the fields.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;
import renteto.randstad.components.randstadofferscard.model.RandstadOffersCard;
import renteto.randstad.components.randstadseasonaljobcard.RandstadSeasonalJobListRecyclerView;
import renteto.randstad.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryCollapsableToolbar;
import renteto.randstad.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryToolbar;

public final class ActivityMainSeasonalJobDisplayBinding {
  /**
   * Private root, returned by getRoot as the CoordinatorLayout that bind casts to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * acceptedSeasonalCard, expiredSeasonalCard and rejectedSeasonalCard share the
   * RandstadOffersCard type, so a mix-up between them would still compile; only their ids keep
   * them apart.
   */
  @NonNull
  public final RandstadOffersCard acceptedSeasonalCard;

  @NonNull
  public final LinearLayout allSeasonalJobsLayout;

  @NonNull
  public final CustomTextViewComponent allSeasonalTitle;

  @NonNull
  public final RandstadOffersCard expiredSeasonalCard;

  @NonNull
  public final RandstadSeasonalJobListRecyclerView jobPendingList;

  @NonNull
  public final CustomTextViewComponent pendingSeasonalTitle;

  /**
   * The app bar, the collapsing toolbar, the toolbar and the NestedScrollView are bound
   * separately, and each is checked in bind like the content views.
   */
  @NonNull
  public final AppBarLayout profileSeasonalJobAppBarLayout;

  @NonNull
  public final RandstadSecondaryCollapsableToolbar profileSeasonalJobCollapsingToolbar;

  @NonNull
  public final NestedScrollView profileSeasonalJobScroll;

  @NonNull
  public final RandstadSecondaryToolbar profileSeasonalJobToolbar;

  @NonNull
  public final RandstadOffersCard rejectedSeasonalCard;

  @NonNull
  public final CustomTextViewComponent seasonalJobSubtitle;

  /**
   * Only bind calls this, with arguments in the same order as the fields, after every lookup has
   * succeeded.
   */
  private ActivityMainSeasonalJobDisplayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RandstadOffersCard acceptedSeasonalCard,
      @NonNull LinearLayout allSeasonalJobsLayout,
      @NonNull CustomTextViewComponent allSeasonalTitle,
      @NonNull RandstadOffersCard expiredSeasonalCard,
      @NonNull RandstadSeasonalJobListRecyclerView jobPendingList,
      @NonNull CustomTextViewComponent pendingSeasonalTitle,
      @NonNull AppBarLayout profileSeasonalJobAppBarLayout,
      @NonNull RandstadSecondaryCollapsableToolbar profileSeasonalJobCollapsingToolbar,
      @NonNull NestedScrollView profileSeasonalJobScroll,
      @NonNull RandstadSecondaryToolbar profileSeasonalJobToolbar,
      @NonNull RandstadOffersCard rejectedSeasonalCard,
      @NonNull CustomTextViewComponent seasonalJobSubtitle) {
    this.rootView = rootView;
    this.acceptedSeasonalCard = acceptedSeasonalCard;
    this.allSeasonalJobsLayout = allSeasonalJobsLayout;
    this.allSeasonalTitle = allSeasonalTitle;
    this.expiredSeasonalCard = expiredSeasonalCard;
    this.jobPendingList = jobPendingList;
    this.pendingSeasonalTitle = pendingSeasonalTitle;
    this.profileSeasonalJobAppBarLayout = profileSeasonalJobAppBarLayout;
    this.profileSeasonalJobCollapsingToolbar = profileSeasonalJobCollapsingToolbar;
    this.profileSeasonalJobScroll = profileSeasonalJobScroll;
    this.profileSeasonalJobToolbar = profileSeasonalJobToolbar;
    this.rejectedSeasonalCard = rejectedSeasonalCard;
    this.seasonalJobSubtitle = seasonalJobSubtitle;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainSeasonalJobDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params until
    // it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainSeasonalJobDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout root; attaching is done
    // separately below, and it needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main_seasonal_job_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainSeasonalJobDisplayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because id is set just before each lookup, breaking out of this block carries the failing id
    // to the error code after it.
    missingId: {
      // The check order follows this sequence: if accepted_seasonal_card and seasonal_job_subtitle
      // are both missing, only accepted_seasonal_card is reported.
      id = R.id.accepted_seasonal_card;
      RandstadOffersCard acceptedSeasonalCard = ViewBindings.findChildViewById(rootView, id);
      if (acceptedSeasonalCard == null) {
        break missingId;
      }

      id = R.id.all_seasonal_jobs_layout;
      LinearLayout allSeasonalJobsLayout = ViewBindings.findChildViewById(rootView, id);
      if (allSeasonalJobsLayout == null) {
        break missingId;
      }

      id = R.id.all_seasonal_title;
      CustomTextViewComponent allSeasonalTitle = ViewBindings.findChildViewById(rootView, id);
      if (allSeasonalTitle == null) {
        break missingId;
      }

      id = R.id.expired_seasonal_card;
      RandstadOffersCard expiredSeasonalCard = ViewBindings.findChildViewById(rootView, id);
      if (expiredSeasonalCard == null) {
        break missingId;
      }

      id = R.id.job_pending_list;
      RandstadSeasonalJobListRecyclerView jobPendingList = ViewBindings.findChildViewById(rootView, id);
      if (jobPendingList == null) {
        break missingId;
      }

      id = R.id.pending_seasonal_title;
      CustomTextViewComponent pendingSeasonalTitle = ViewBindings.findChildViewById(rootView, id);
      if (pendingSeasonalTitle == null) {
        break missingId;
      }

      // The toolbar group is required like the content views; a layout variant without the app bar
      // would make bind throw here.
      id = R.id.profile_seasonal_job_app_bar_layout;
      AppBarLayout profileSeasonalJobAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSeasonalJobAppBarLayout == null) {
        break missingId;
      }

      id = R.id.profile_seasonal_job_collapsing_toolbar;
      RandstadSecondaryCollapsableToolbar profileSeasonalJobCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileSeasonalJobCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.profile_seasonal_job_scroll;
      NestedScrollView profileSeasonalJobScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileSeasonalJobScroll == null) {
        break missingId;
      }

      id = R.id.profile_seasonal_job_toolbar;
      RandstadSecondaryToolbar profileSeasonalJobToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileSeasonalJobToolbar == null) {
        break missingId;
      }

      id = R.id.rejected_seasonal_card;
      RandstadOffersCard rejectedSeasonalCard = ViewBindings.findChildViewById(rootView, id);
      if (rejectedSeasonalCard == null) {
        break missingId;
      }

      id = R.id.seasonal_job_subtitle;
      CustomTextViewComponent seasonalJobSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (seasonalJobSubtitle == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the cast fails with ClassCastException if
      // the root is not a CoordinatorLayout.
      return new ActivityMainSeasonalJobDisplayBinding((CoordinatorLayout) rootView,
          acceptedSeasonalCard, allSeasonalJobsLayout, allSeasonalTitle, expiredSeasonalCard,
          jobPendingList, pendingSeasonalTitle, profileSeasonalJobAppBarLayout,
          profileSeasonalJobCollapsingToolbar, profileSeasonalJobScroll, profileSeasonalJobToolbar,
          rejectedSeasonalCard, seasonalJobSubtitle);
    }
    // Converts the failing id into a full resource name such as package:id/job_pending_list for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException at bind time, so a layout that lacks a required view fails at
    // once and never yields a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
