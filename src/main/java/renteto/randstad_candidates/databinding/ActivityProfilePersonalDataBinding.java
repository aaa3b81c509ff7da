/*
 * Gives typed references to the activity_profile_personal_data layout: a CoordinatorLayout root
 * with an AppBarLayout, two toolbars, a NestedScrollView and a FrameLayout container. inflate
 * builds the tree from the resource and hands it to bind. bind resolves five children by ID and
 * either returns a fully populated instance or throws naming the first ID it could not find.
 * Nothing in the class changes after construction.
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

public final class ActivityProfilePersonalDataBinding {
  /**
   * Exposed only through getRoot, typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout profileAppBarLayout;

  @NonNull
  public final RandstadSecondaryCollapsableToolbar profilePersonalDataCollapsingToolbar;

  @NonNull
  public final FrameLayout profilePersonalDataContainerFragment;

  @NonNull
  public final NestedScrollView profilePersonalDataScroll;

  @NonNull
  public final RandstadSecondaryToolbar profilePersonalDataToolbar;

  /**
   * Private, because bind is responsible for confirming each view exists before construction.
   */
  private ActivityProfilePersonalDataBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout profileAppBarLayout,
      @NonNull RandstadSecondaryCollapsableToolbar profilePersonalDataCollapsingToolbar,
      @NonNull FrameLayout profilePersonalDataContainerFragment,
      @NonNull NestedScrollView profilePersonalDataScroll,
      @NonNull RandstadSecondaryToolbar profilePersonalDataToolbar) {
    this.rootView = rootView;
    this.profileAppBarLayout = profileAppBarLayout;
    this.profilePersonalDataCollapsingToolbar = profilePersonalDataCollapsingToolbar;
    this.profilePersonalDataContainerFragment = profilePersonalDataContainerFragment;
    this.profilePersonalDataScroll = profilePersonalDataScroll;
    this.profilePersonalDataToolbar = profilePersonalDataToolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfilePersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root comes back detached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilePersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; the actual attach, if requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_profile_personal_data, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfilePersonalDataBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so its last value survives a break and names the missing
    // view.
    int id;
    missingId: {
      id = R.id.profile_app_bar_layout;
      // ActivityProfileSettingsContainerBinding looks up the same profile_app_bar_layout ID, but
      // each search is limited to the descendants of the rootView passed in here.
      AppBarLayout profileAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileAppBarLayout == null) {
        break missingId;
      }

      id = R.id.profile_personal_data_collapsing_toolbar;
      RandstadSecondaryCollapsableToolbar profilePersonalDataCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalDataCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.profile_personal_data_container_fragment;
      FrameLayout profilePersonalDataContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalDataContainerFragment == null) {
        break missingId;
      }

      id = R.id.profile_personal_data_scroll;
      NestedScrollView profilePersonalDataScroll = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalDataScroll == null) {
        break missingId;
      }

      id = R.id.profile_personal_data_toolbar;
      RandstadSecondaryToolbar profilePersonalDataToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalDataToolbar == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The root is cast to CoordinatorLayout, which
      // throws ClassCastException for any other root type.
      return new ActivityProfilePersonalDataBinding((CoordinatorLayout) rootView,
          profileAppBarLayout, profilePersonalDataCollapsingToolbar,
          profilePersonalDataContainerFragment, profilePersonalDataScroll,
          profilePersonalDataToolbar);
    }
    // Turns the failing ID into its package:type/entry name, so the message identifies the view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
