/*
 * Binds the content detail layout and exposes five typed views under a CoordinatorLayout root: app
 * bar, collapsing toolbar, fragment container, scroll view and toolbar. Inflation always happens
 * detached, with optional manual attaching afterwards, and then hands the root to bind. bind also
 * serves roots inflated by other means. It either returns a fully filled, immutable holder or
 * throws an exception naming the first required view that is absent.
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

import renteto.randstad_candidates.ui.components.randstadtoolbar.content360.RandstadContent360CollapsableToolbar;
import renteto.randstad_candidates.ui.components.randstadtoolbar.content360.RandstadContent360Toolbar;

public final class ActivityContent360DetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot as a CoordinatorLayout so callers need no
   * cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Final view fields assigned once in the private constructor, each guaranteed non-null by bind's
   * checks.
   */
  @NonNull
  public final AppBarLayout content360DetailAppBarLayout;

  @NonNull
  public final RandstadContent360CollapsableToolbar content360DetailCollapsingToolbar;

  @NonNull
  public final FrameLayout content360DetailContainerFragment;

  @NonNull
  public final NestedScrollView content360DetailScroll;

  @NonNull
  public final RandstadContent360Toolbar content360DetailToolbar;

  /**
   * Private so that instances only come out of bind after every lookup has succeeded.
   */
  private ActivityContent360DetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout content360DetailAppBarLayout,
      @NonNull RandstadContent360CollapsableToolbar content360DetailCollapsingToolbar,
      @NonNull FrameLayout content360DetailContainerFragment,
      @NonNull NestedScrollView content360DetailScroll,
      @NonNull RandstadContent360Toolbar content360DetailToolbar) {
    this.rootView = rootView;
    this.content360DetailAppBarLayout = content360DetailAppBarLayout;
    this.content360DetailCollapsingToolbar = content360DetailCollapsingToolbar;
    this.content360DetailContainerFragment = content360DetailContainerFragment;
    this.content360DetailScroll = content360DetailScroll;
    this.content360DetailToolbar = content360DetailToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContent360DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContent360DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view equal to the layout root even when parent is
    // given; parent then only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_content_360_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContent360DetailBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view in 'id'.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break always leaves id on the view that failed.
      // For example, a missing container fragment stops the search before the scroll and toolbar
      // are looked up.
      id = R.id.content_360_detail_app_bar_layout;
      AppBarLayout content360DetailAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (content360DetailAppBarLayout == null) {
        break missingId;
      }

      id = R.id.content_360_detail_collapsing_toolbar;
      RandstadContent360CollapsableToolbar content360DetailCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (content360DetailCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.content_360_detail_container_fragment;
      FrameLayout content360DetailContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (content360DetailContainerFragment == null) {
        break missingId;
      }

      id = R.id.content_360_detail_scroll;
      NestedScrollView content360DetailScroll = ViewBindings.findChildViewById(rootView, id);
      if (content360DetailScroll == null) {
        break missingId;
      }

      id = R.id.content_360_detail_toolbar;
      RandstadContent360Toolbar content360DetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (content360DetailToolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; another root type throws ClassCastException here.
      return new ActivityContent360DetailBinding((CoordinatorLayout) rootView,
          content360DetailAppBarLayout, content360DetailCollapsingToolbar,
          content360DetailContainerFragment, content360DetailScroll, content360DetailToolbar);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
