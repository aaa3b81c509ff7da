/*
 * Binds the CV profile screen's layout: an app bar, collapsing and plain toolbars, a container and
 * a scroll view inside a CoordinatorLayout. inflate creates the layout and delegates to bind,
 * which looks up each view by id in a fixed order. bind builds the instance only when every view
 * is present; otherwise it throws and names the missing id. After construction the fields are
 * final and non-null.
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

public final class ActivityProfileCvBinding {
  /**
   * The CoordinatorLayout given to bind, exposed through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout profileAppBarLayout;

  @NonNull
  public final RandstadSecondaryCollapsableToolbar profileCvCollapsingToolbar;

  @NonNull
  public final FrameLayout profileCvContainerFragment;

  @NonNull
  public final NestedScrollView profileCvScroll;

  @NonNull
  public final RandstadSecondaryToolbar profileCvToolbar;

  /**
   * Private; bind calls it only once all five lookups have succeeded.
   */
  private ActivityProfileCvBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout profileAppBarLayout,
      @NonNull RandstadSecondaryCollapsableToolbar profileCvCollapsingToolbar,
      @NonNull FrameLayout profileCvContainerFragment, @NonNull NestedScrollView profileCvScroll,
      @NonNull RandstadSecondaryToolbar profileCvToolbar) {
    this.rootView = rootView;
    this.profileAppBarLayout = profileAppBarLayout;
    this.profileCvCollapsingToolbar = profileCvCollapsingToolbar;
    this.profileCvContainerFragment = profileCvContainerFragment;
    this.profileCvScroll = profileCvScroll;
    this.profileCvToolbar = profileCvToolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileCvBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no parent-based layout
    // params are created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the explicit addView below is the only attach step.
    View root = inflater.inflate(R.layout.activity_profile_cv, parent, false);
    // If this is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileCvBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit to the error code, with id left
    // holding the missing view's id.
    missingId: {
      id = R.id.profile_app_bar_layout;
      AppBarLayout profileAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileAppBarLayout == null) {
        break missingId;
      }

      id = R.id.profile_cv_collapsing_toolbar;
      RandstadSecondaryCollapsableToolbar profileCvCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileCvCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.profile_cv_container_fragment;
      FrameLayout profileCvContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileCvContainerFragment == null) {
        break missingId;
      }

      id = R.id.profile_cv_scroll;
      NestedScrollView profileCvScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileCvScroll == null) {
        break missingId;
      }

      id = R.id.profile_cv_toolbar;
      RandstadSecondaryToolbar profileCvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileCvToolbar == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout throws ClassCastException if rootView has another type; it
      // runs only after all lookups passed.
      return new ActivityProfileCvBinding((CoordinatorLayout) rootView, profileAppBarLayout,
          profileCvCollapsingToolbar, profileCvContainerFragment, profileCvScroll,
          profileCvToolbar);
    }
    // Turns the numeric id into its resource name for the message; when several views are missing,
    // only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
