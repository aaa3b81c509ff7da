/*
 * Holds typed references to the five required children of the activity_seasonal_job_list layout
 * plus its root, so callers read views from final fields instead of searching the hierarchy. Both
 * inflate overloads funnel into bind. bind looks up each child by id in a fixed order and either
 * builds the object or throws a NullPointerException naming the first id it could not find. The
 * constructor is private, so bind is the only way to get an instance, and each field is set there
 * once.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;
import renteto.randstad.components.randstadseasonaljobcard.RandstadSeasonalJobListRecyclerView;
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ActivitySeasonalJobListBinding {
  /**
   * Root passed to bind, kept so getRoot can return it; bind casts it to ConstraintLayout, so a
   * layout whose top view is another class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextViewComponent jobListSubtitle;

  @NonNull
  public final CustomTextView jobListTitle;

  @NonNull
  public final NestedScrollView seasonalJobListScrollView;

  @NonNull
  public final RandstadCollapsedToolbar seasonalJobListToolbar;

  @NonNull
  public final RandstadSeasonalJobListRecyclerView seasonalJobRecycler;

  private ActivitySeasonalJobListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextViewComponent jobListSubtitle, @NonNull CustomTextView jobListTitle,
      @NonNull NestedScrollView seasonalJobListScrollView,
      @NonNull RandstadCollapsedToolbar seasonalJobListToolbar,
      @NonNull RandstadSeasonalJobListRecyclerView seasonalJobRecycler) {
    this.rootView = rootView;
    this.jobListSubtitle = jobListSubtitle;
    this.jobListTitle = jobListTitle;
    this.seasonalJobListScrollView = seasonalJobListScrollView;
    this.seasonalJobListToolbar = seasonalJobListToolbar;
    this.seasonalJobRecycler = seasonalJobRecycler;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build the root's LayoutParams from, and
   * nothing is attached; callers add getRoot() where they need it.
   */
  @NonNull
  public static ActivitySeasonalJobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeasonalJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams for it. Attach
    // is always false here, and attaching happens in the next step, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_seasonal_job_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeasonalJobListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.job_list_subtitle;
      // The lookup is generic, so a view of another class under this id makes this assignment
      // throw ClassCastException instead of breaking out.
      CustomTextViewComponent jobListSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (jobListSubtitle == null) {
        break missingId;
      }

      id = R.id.job_list_title;
      CustomTextView jobListTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobListTitle == null) {
        break missingId;
      }

      id = R.id.seasonal_job_list_scroll_view;
      NestedScrollView seasonalJobListScrollView = ViewBindings.findChildViewById(rootView, id);
      if (seasonalJobListScrollView == null) {
        break missingId;
      }

      id = R.id.seasonal_job_list_toolbar;
      RandstadCollapsedToolbar seasonalJobListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (seasonalJobListToolbar == null) {
        break missingId;
      }

      id = R.id.seasonal_job_recycler;
      RandstadSeasonalJobListRecyclerView seasonalJobRecycler = ViewBindings.findChildViewById(rootView, id);
      if (seasonalJobRecycler == null) {
        break missingId;
      }

      return new ActivitySeasonalJobListBinding((ConstraintLayout) rootView, jobListSubtitle,
          jobListTitle, seasonalJobListScrollView, seasonalJobListToolbar, seasonalJobRecycler);
    }
    // id still holds the id that failed. For example, with job_list_title and
    // seasonal_job_recycler both absent, only job_list_title is named, because the block exits at
    // the second check and the later ones never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
