/*
 * Binds the profile availability screen's layout, a CoordinatorLayout root holding an app bar, a
 * collapsing toolbar, a regular toolbar, a scroll view and a fragment container, to typed final
 * fields. inflate builds the tree and delegates to bind; bind checks each required child in order.
 * bind throws with the resource name of the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryCollapsableToolbar;
import renteto.randstad_candidates.ui.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryToolbar;

/**
 * Instances come only from bind, directly or via inflate, so every field is non-null once an
 * object exists.
 */
public final class ActivityProfileAvailabilityBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed as CoordinatorLayout so callers get the coordinator without
   * casting.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout profileAppBarLayout;

  @NonNull
  public final RandstadSecondaryCollapsableToolbar profileAvailabilityCollapsingToolbar;

  @NonNull
  public final FrameLayout profileAvailabilityContainerFragment;

  @NonNull
  public final NestedScrollView profileAvailabilityScroll;

  @NonNull
  public final RandstadSecondaryToolbar profileAvailabilityToolbar;

  /**
   * Stores the views bind has already found and null-checked. Argument order must match the call
   * in bind, because both toolbar parameters sit next to other view types a swap could confuse.
   */
  private ActivityProfileAvailabilityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout profileAppBarLayout,
      @NonNull RandstadSecondaryCollapsableToolbar profileAvailabilityCollapsingToolbar,
      @NonNull FrameLayout profileAvailabilityContainerFragment,
      @NonNull NestedScrollView profileAvailabilityScroll,
      @NonNull RandstadSecondaryToolbar profileAvailabilityToolbar) {
    this.rootView = rootView;
    this.profileAppBarLayout = profileAppBarLayout;
    this.profileAvailabilityCollapsingToolbar = profileAvailabilityCollapsingToolbar;
    this.profileAvailabilityContainerFragment = profileAvailabilityContainerFragment;
    this.profileAvailabilityScroll = profileAvailabilityScroll;
    this.profileAvailabilityToolbar = profileAvailabilityToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced. The inflater
   * always gets false so that it returns the layout's own root, and attachment is done by hand
   * afterwards.
   */
  @NonNull
  public static ActivityProfileAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Root must be a CoordinatorLayout, or the cast in the return statement throws a
   * ClassCastException. Each child must exist with the declared class, either
   * RandstadSecondaryCollapsableToolbar or RandstadSecondaryToolbar, or a subclass.
   */
  @NonNull
  public static ActivityProfileAvailabilityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its ID before searching, so on a break id names the view that was
    // missing. If only the scroll view is absent, id is R.id.profile_availability_scroll.
    missingId: {
      id = R.id.profile_app_bar_layout;
      AppBarLayout profileAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileAppBarLayout == null) {
        break missingId;
      }

      id = R.id.profile_availability_collapsing_toolbar;
      RandstadSecondaryCollapsableToolbar profileAvailabilityCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileAvailabilityCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.profile_availability_container_fragment;
      FrameLayout profileAvailabilityContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileAvailabilityContainerFragment == null) {
        break missingId;
      }

      id = R.id.profile_availability_scroll;
      NestedScrollView profileAvailabilityScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileAvailabilityScroll == null) {
        break missingId;
      }

      id = R.id.profile_availability_toolbar;
      RandstadSecondaryToolbar profileAvailabilityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileAvailabilityToolbar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new ActivityProfileAvailabilityBinding((CoordinatorLayout) rootView,
          profileAppBarLayout, profileAvailabilityCollapsingToolbar,
          profileAvailabilityContainerFragment, profileAvailabilityScroll,
          profileAvailabilityToolbar);
    }
    // The failing ID is turned into its full resource name, so the exception message identifies
    // the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
