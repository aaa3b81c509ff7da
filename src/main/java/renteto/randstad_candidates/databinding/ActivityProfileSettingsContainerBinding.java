/*
 * Gives typed references to the activity_profile_settings_container layout: a CoordinatorLayout
 * root holding an AppBarLayout, two toolbars, a NestedScrollView and a FrameLayout container.
 * inflate turns the layout resource into a view tree and passes it to bind. bind finds each of the
 * five children by ID and builds an instance only when none is missing. Otherwise it throws with
 * the resource name of the first absent ID.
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

public final class ActivityProfileSettingsContainerBinding {
  /**
   * Private, with getRoot as its only accessor, returning it as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout profileAppBarLayout;

  @NonNull
  public final RandstadSecondaryCollapsableToolbar profileSettingsCollapsingToolbar;

  @NonNull
  public final FrameLayout profileSettingsContainerFragment;

  @NonNull
  public final NestedScrollView profileSettingsScroll;

  @NonNull
  public final RandstadSecondaryToolbar profileSettingsToolbar;

  /**
   * Private, so instances only come from bind, which has already rejected any null view.
   */
  private ActivityProfileSettingsContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout profileAppBarLayout,
      @NonNull RandstadSecondaryCollapsableToolbar profileSettingsCollapsingToolbar,
      @NonNull FrameLayout profileSettingsContainerFragment,
      @NonNull NestedScrollView profileSettingsScroll,
      @NonNull RandstadSecondaryToolbar profileSettingsToolbar) {
    this.rootView = rootView;
    this.profileAppBarLayout = profileAppBarLayout;
    this.profileSettingsCollapsingToolbar = profileSettingsCollapsingToolbar;
    this.profileSettingsContainerFragment = profileSettingsContainerFragment;
    this.profileSettingsScroll = profileSettingsScroll;
    this.profileSettingsToolbar = profileSettingsToolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileSettingsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, which leaves the returned root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSettingsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent is passed only so the root's layout params
    // can be resolved.
    View root = inflater.inflate(R.layout.activity_profile_settings_container, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or a NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSettingsContainerBinding bind(@NonNull View rootView) {
    // Declared before the labelled block so the ID of a failed lookup is still available after the
    // break.
    int id;
    missingId: {
      // ActivityProfilePersonalDataBinding also uses profile_app_bar_layout; each lookup only
      // searches the rootView given to that bind call.
      id = R.id.profile_app_bar_layout;
      AppBarLayout profileAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileAppBarLayout == null) {
        break missingId;
      }

      id = R.id.profile_settings_collapsing_toolbar;
      RandstadSecondaryCollapsableToolbar profileSettingsCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.profile_settings_container_fragment;
      FrameLayout profileSettingsContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsContainerFragment == null) {
        break missingId;
      }

      id = R.id.profile_settings_scroll;
      NestedScrollView profileSettingsScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsScroll == null) {
        break missingId;
      }

      id = R.id.profile_settings_toolbar;
      RandstadSecondaryToolbar profileSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsToolbar == null) {
        break missingId;
      }

      // Reached only when all five views are found. The root is cast to CoordinatorLayout, which
      // throws ClassCastException for a different root type.
      return new ActivityProfileSettingsContainerBinding((CoordinatorLayout) rootView,
          profileAppBarLayout, profileSettingsCollapsingToolbar, profileSettingsContainerFragment,
          profileSettingsScroll, profileSettingsToolbar);
    }
    // Turns the failing ID into its package:type/entry name so the thrown NullPointerException
    // identifies which view is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
