/*
 * Gives typed references to the views of the activity_profile_payrolls_display layout, whose root
 * is a CoordinatorLayout. An instance comes from inflate, which builds the view tree from the
 * layout resource and passes it to bind, or from calling bind directly on a tree that already
 * exists. bind looks up six required children by ID in a fixed order and stops at the first one it
 * cannot find. Because of that, an instance exists only when every field holds a view, and the
 * fields never change after construction.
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

import renteto.randstad.components.randstadtoolbar.RandstadFilterButton;
import renteto.randstad.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryCollapsableToolbar;
import renteto.randstad.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryToolbar;

public final class ActivityProfilePayrollsDisplayBinding {
  /**
   * Private, so callers reach the root through getRoot, which returns it typed as
   * CoordinatorLayout rather than as a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout profilePayrollsAppBarLayout;

  @NonNull
  public final FrameLayout profilePayrollsContainerFragment;

  @NonNull
  public final RandstadSecondaryToolbar profilePayrollsDisplayCollapsedToolbar;

  @NonNull
  public final RandstadSecondaryCollapsableToolbar profilePayrollsDisplayCollapsingToolbar;

  @NonNull
  public final RandstadFilterButton profilePayrollsFilterButton;

  @NonNull
  public final NestedScrollView profilePayrollsScroll;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked that none
   * of these arguments is null.
   */
  private ActivityProfilePayrollsDisplayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout profilePayrollsAppBarLayout,
      @NonNull FrameLayout profilePayrollsContainerFragment,
      @NonNull RandstadSecondaryToolbar profilePayrollsDisplayCollapsedToolbar,
      @NonNull RandstadSecondaryCollapsableToolbar profilePayrollsDisplayCollapsingToolbar,
      @NonNull RandstadFilterButton profilePayrollsFilterButton,
      @NonNull NestedScrollView profilePayrollsScroll) {
    this.rootView = rootView;
    this.profilePayrollsAppBarLayout = profilePayrollsAppBarLayout;
    this.profilePayrollsContainerFragment = profilePayrollsContainerFragment;
    this.profilePayrollsDisplayCollapsedToolbar = profilePayrollsDisplayCollapsedToolbar;
    this.profilePayrollsDisplayCollapsingToolbar = profilePayrollsDisplayCollapsingToolbar;
    this.profilePayrollsFilterButton = profilePayrollsFilterButton;
    this.profilePayrollsScroll = profilePayrollsScroll;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfilePayrollsDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned root is
    // detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilePayrollsDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can work out layout params for the root.
    // Attaching is always left to the step below by passing false here.
    View root = inflater.inflate(R.layout.activity_profile_payrolls_display, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must pass a non-null parent; with a null parent
      // this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfilePayrollsDisplayBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID of the
    // lookup that failed, and the error below can name that view.
    int id;
    missingId: {
      id = R.id.profile_payrolls_app_bar_layout;
      // findChildViewById searches the descendants of rootView. A null result means the inflated
      // tree has no view with this ID, and the break skips the remaining lookups.
      AppBarLayout profilePayrollsAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profilePayrollsAppBarLayout == null) {
        break missingId;
      }

      id = R.id.profile_payrolls_container_fragment;
      FrameLayout profilePayrollsContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (profilePayrollsContainerFragment == null) {
        break missingId;
      }

      id = R.id.profile_payrolls_display_collapsed_toolbar;
      RandstadSecondaryToolbar profilePayrollsDisplayCollapsedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profilePayrollsDisplayCollapsedToolbar == null) {
        break missingId;
      }

      id = R.id.profile_payrolls_display_collapsing_toolbar;
      RandstadSecondaryCollapsableToolbar profilePayrollsDisplayCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profilePayrollsDisplayCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.profile_payrolls_filter_button;
      RandstadFilterButton profilePayrollsFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (profilePayrollsFilterButton == null) {
        break missingId;
      }

      id = R.id.profile_payrolls_scroll;
      NestedScrollView profilePayrollsScroll = ViewBindings.findChildViewById(rootView, id);
      if (profilePayrollsScroll == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the view
      // passed to bind is not a CoordinatorLayout.
      return new ActivityProfilePayrollsDisplayBinding((CoordinatorLayout) rootView,
          profilePayrollsAppBarLayout, profilePayrollsContainerFragment,
          profilePayrollsDisplayCollapsedToolbar, profilePayrollsDisplayCollapsingToolbar,
          profilePayrollsFilterButton, profilePayrollsScroll);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so a missing
    // profile_payrolls_scroll is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
