/*
 * Turns the profile documents display layout into a holder of typed view references, so callers
 * read fields instead of searching the view tree each time. Both inflate overloads build the tree
 * and pass its root to bind. bind looks up six required children by id in a fixed order. An
 * instance exists only when all six are found; otherwise bind throws naming the first missing id,
 * and no partial binding is ever returned.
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

public final class ActivityProfileDocumentsDisplayBinding {
  /**
   * Set from the view passed to bind after a cast, so the layout's top element must be a
   * CoordinatorLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout profileDocumentsAppBarLayout;

  @NonNull
  public final FrameLayout profileDocumentsContainerFragment;

  @NonNull
  public final RandstadSecondaryToolbar profileDocumentsDisplayCollapsedToolbar;

  @NonNull
  public final RandstadSecondaryCollapsableToolbar profileDocumentsDisplayCollapsingToolbar;

  @NonNull
  public final RandstadFilterButton profileDocumentsFilterButton;

  @NonNull
  public final NestedScrollView profileDocumentsScroll;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned
   * non-null.
   */
  private ActivityProfileDocumentsDisplayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout profileDocumentsAppBarLayout,
      @NonNull FrameLayout profileDocumentsContainerFragment,
      @NonNull RandstadSecondaryToolbar profileDocumentsDisplayCollapsedToolbar,
      @NonNull RandstadSecondaryCollapsableToolbar profileDocumentsDisplayCollapsingToolbar,
      @NonNull RandstadFilterButton profileDocumentsFilterButton,
      @NonNull NestedScrollView profileDocumentsScroll) {
    this.rootView = rootView;
    this.profileDocumentsAppBarLayout = profileDocumentsAppBarLayout;
    this.profileDocumentsContainerFragment = profileDocumentsContainerFragment;
    this.profileDocumentsDisplayCollapsedToolbar = profileDocumentsDisplayCollapsedToolbar;
    this.profileDocumentsDisplayCollapsingToolbar = profileDocumentsDisplayCollapsingToolbar;
    this.profileDocumentsFilterButton = profileDocumentsFilterButton;
    this.profileDocumentsScroll = profileDocumentsScroll;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileDocumentsDisplayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout parameters and is not attached; the
    // caller must add getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileDocumentsDisplayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent instead of
    // the layout's own root. A non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_profile_documents_display, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileDocumentsDisplayBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when a break leaves the block it still holds the id that
    // was not found.
    int id;
    // Any failed lookup breaks out to the throw below, and a full set of successful lookups
    // returns from inside, so the code after the block runs only on failure. Example: if the app
    // bar layout is found but the container fragment is not, the break happens with id equal to
    // R.id.profile_documents_container_fragment, and the later lookups are never tried.
    missingId: {
      id = R.id.profile_documents_app_bar_layout;
      AppBarLayout profileDocumentsAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileDocumentsAppBarLayout == null) {
        break missingId;
      }

      id = R.id.profile_documents_container_fragment;
      FrameLayout profileDocumentsContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileDocumentsContainerFragment == null) {
        break missingId;
      }

      id = R.id.profile_documents_display_collapsed_toolbar;
      RandstadSecondaryToolbar profileDocumentsDisplayCollapsedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileDocumentsDisplayCollapsedToolbar == null) {
        break missingId;
      }

      id = R.id.profile_documents_display_collapsing_toolbar;
      RandstadSecondaryCollapsableToolbar profileDocumentsDisplayCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileDocumentsDisplayCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.profile_documents_filter_button;
      RandstadFilterButton profileDocumentsFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (profileDocumentsFilterButton == null) {
        break missingId;
      }

      id = R.id.profile_documents_scroll;
      NestedScrollView profileDocumentsScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileDocumentsScroll == null) {
        break missingId;
      }

      return new ActivityProfileDocumentsDisplayBinding((CoordinatorLayout) rootView,
          profileDocumentsAppBarLayout, profileDocumentsContainerFragment,
          profileDocumentsDisplayCollapsedToolbar, profileDocumentsDisplayCollapsingToolbar,
          profileDocumentsFilterButton, profileDocumentsScroll);
    }
    // getResourceName yields the package:type/entry form, so the message for that example ends in
    // id/profile_documents_container_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
