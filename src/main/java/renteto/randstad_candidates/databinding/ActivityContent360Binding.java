/*
 * Wraps the content screen layout, whose root is a CoordinatorLayout, and gives typed access to
 * its app bar, collapsing toolbar, fragment container, scroll view and toolbar. Both inflate
 * overloads inflate the layout detached and then call bind. bind checks each view in turn and
 * builds the immutable holder only when all five are present. Otherwise it throws with the
 * resource name of the first missing one.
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

public final class ActivityContent360Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * All five view fields are set once from bind's lookups and never reassigned, so they stay tied
   * to the root this binding was made from.
   */
  @NonNull
  public final AppBarLayout content360AppBarLayout;

  @NonNull
  public final RandstadSecondaryCollapsableToolbar content360CollapsingToolbar;

  @NonNull
  public final FrameLayout content360ContainerFragment;

  @NonNull
  public final NestedScrollView content360Scroll;

  @NonNull
  public final RandstadSecondaryToolbar content360Toolbar;

  /**
   * Private so that construction only happens after bind has found every view.
   */
  private ActivityContent360Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout content360AppBarLayout,
      @NonNull RandstadSecondaryCollapsableToolbar content360CollapsingToolbar,
      @NonNull FrameLayout content360ContainerFragment,
      @NonNull NestedScrollView content360Scroll,
      @NonNull RandstadSecondaryToolbar content360Toolbar) {
    this.rootView = rootView;
    this.content360AppBarLayout = content360AppBarLayout;
    this.content360CollapsingToolbar = content360CollapsingToolbar;
    this.content360ContainerFragment = content360ContainerFragment;
    this.content360Scroll = content360Scroll;
    this.content360Toolbar = content360Toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContent360Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContent360Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root, which bind needs;
    // attaching to parent is done separately.
    View root = inflater.inflate(R.layout.activity_content_360, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContent360Binding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view in 'id'.
    int id;
    missingId: {
      // Checks run in the order app bar, collapsing toolbar, fragment container, scroll, toolbar.
      // A layout lacking both the scroll and the toolbar reports only the scroll's id.
      id = R.id.content_360_app_bar_layout;
      AppBarLayout content360AppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (content360AppBarLayout == null) {
        break missingId;
      }

      id = R.id.content_360_collapsing_toolbar;
      RandstadSecondaryCollapsableToolbar content360CollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (content360CollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.content_360_container_fragment;
      FrameLayout content360ContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (content360ContainerFragment == null) {
        break missingId;
      }

      id = R.id.content_360_scroll;
      NestedScrollView content360Scroll = ViewBindings.findChildViewById(rootView, id);
      if (content360Scroll == null) {
        break missingId;
      }

      id = R.id.content_360_toolbar;
      RandstadSecondaryToolbar content360Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (content360Toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new ActivityContent360Binding((CoordinatorLayout) rootView, content360AppBarLayout,
          content360CollapsingToolbar, content360ContainerFragment, content360Scroll,
          content360Toolbar);
    }
    // Only a break from the block reaches here, with id holding the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
