/*
 * Gives typed, non-null access to the views of the career goals profile screen, so callers don't
 * look each view up by id. Callers get an instance in one of two ways: inflate builds the layout
 * and then calls bind, or bind is called on a root that is already inflated. bind resolves every
 * required child before anything is constructed. If any child is absent it throws, so a caller
 * never holds a partly filled binding. The fields only keep references; the class never changes
 * the views.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import es.randstad.empleo.R;

import renteto.randstad.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryCollapsableToolbar;
import renteto.randstad.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryToolbar;

public final class ActivityProfileCareerGoalsBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout profileAppBarLayout;

  @NonNull
  public final RandstadSecondaryCollapsableToolbar profileCareerGoalsCollapsingToolbar;

  @NonNull
  public final NestedScrollView profileCareerGoalsScroll;

  @NonNull
  public final RandstadSecondaryToolbar profileCareerGoalsToolbar;

  @NonNull
  public final FrameLayout profileProfessionalDataContainerFragment;

  /**
   * Private, so bind is the only way in, and it calls this only after all five views were found.
   */
  private ActivityProfileCareerGoalsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout profileAppBarLayout,
      @NonNull RandstadSecondaryCollapsableToolbar profileCareerGoalsCollapsingToolbar,
      @NonNull NestedScrollView profileCareerGoalsScroll,
      @NonNull RandstadSecondaryToolbar profileCareerGoalsToolbar,
      @NonNull FrameLayout profileProfessionalDataContainerFragment) {
    this.rootView = rootView;
    this.profileAppBarLayout = profileAppBarLayout;
    this.profileCareerGoalsCollapsingToolbar = profileCareerGoalsCollapsingToolbar;
    this.profileCareerGoalsScroll = profileCareerGoalsScroll;
    this.profileCareerGoalsToolbar = profileCareerGoalsToolbar;
    this.profileProfessionalDataContainerFragment = profileProfessionalDataContainerFragment;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileCareerGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileCareerGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build layout params for the root from the
    // parent without attaching it; attaching, if wanted, happens just below.
    View root = inflater.inflate(R.layout.activity_profile_career_goals, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileCareerGoalsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // Labeled block used as a single failure exit: any null lookup breaks to the error code after
    // it, and only a complete set of views reaches the return inside.
    missingId: {
      id = R.id.profile_app_bar_layout;
      AppBarLayout profileAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileAppBarLayout == null) {
        break missingId;
      }

      id = R.id.profile_career_goals_collapsing_toolbar;
      RandstadSecondaryCollapsableToolbar profileCareerGoalsCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileCareerGoalsCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.profile_career_goals_scroll;
      NestedScrollView profileCareerGoalsScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileCareerGoalsScroll == null) {
        break missingId;
      }

      id = R.id.profile_career_goals_toolbar;
      RandstadSecondaryToolbar profileCareerGoalsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileCareerGoalsToolbar == null) {
        break missingId;
      }

      id = R.id.profile_professional_data_container_fragment;
      FrameLayout profileProfessionalDataContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileProfessionalDataContainerFragment == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded; it throws ClassCastException if rootView
      // is not a CoordinatorLayout.
      return new ActivityProfileCareerGoalsBinding((CoordinatorLayout) rootView, profileAppBarLayout,
          profileCareerGoalsCollapsingToolbar, profileCareerGoalsScroll, profileCareerGoalsToolbar,
          profileProfessionalDataContainerFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
