/*
 * Binds the activity_profile_availability_edit layout to typed references for four of its child
 * views. inflate builds the view tree and passes its root to bind. bind looks up each id in a
 * fixed order and stops at the first one missing from the tree, throwing a NullPointerException
 * that names it. An instance is therefore only created when all four views exist, and getRoot
 * returns the root typed as RelativeLayout.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.ui.components.randstadtoolbar.RandstadCollapsedToolbar;

public final class ActivityProfileAvailabilityEditBinding implements ViewBinding {
  /**
   * Never looked up by id: it is the view passed to bind, cast to RelativeLayout, and getRoot
   * exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RandstadCollapsedToolbar profileAvailabilityEditCollapsedToolbarLayout;

  @NonNull
  public final FrameLayout profileAvailabilityEditContainerFragment;

  @NonNull
  public final CustomButton profileAvailabilityEditSaveButton;

  @NonNull
  public final NestedScrollView profileAvailabilityEditScroll;

  private ActivityProfileAvailabilityEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RandstadCollapsedToolbar profileAvailabilityEditCollapsedToolbarLayout,
      @NonNull FrameLayout profileAvailabilityEditContainerFragment,
      @NonNull CustomButton profileAvailabilityEditSaveButton,
      @NonNull NestedScrollView profileAvailabilityEditScroll) {
    this.rootView = rootView;
    this.profileAvailabilityEditCollapsedToolbarLayout = profileAvailabilityEditCollapsedToolbarLayout;
    this.profileAvailabilityEditContainerFragment = profileAvailabilityEditContainerFragment;
    this.profileAvailabilityEditSaveButton = profileAvailabilityEditSaveButton;
    this.profileAvailabilityEditScroll = profileAvailabilityEditScroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is built with no parent and stays detached.
   */
  @NonNull
  public static ActivityProfileAvailabilityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileAvailabilityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the layout root. A non-null parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.activity_profile_availability_edit, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileAvailabilityEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.profile_availability_edit_collapsed_toolbar_layout;
      RandstadCollapsedToolbar profileAvailabilityEditCollapsedToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById searches the root's descendants and returns null when none has the id. A
      // view with the id but of another class throws ClassCastException at the assignment and
      // never reaches this check.
      if (profileAvailabilityEditCollapsedToolbarLayout == null) {
        break missingId;
      }

      id = R.id.profile_availability_edit_container_fragment;
      FrameLayout profileAvailabilityEditContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileAvailabilityEditContainerFragment == null) {
        // Example: the toolbar is found but container_fragment is absent. id then still holds
        // R.id.profile_availability_edit_container_fragment, and the save button and scroll are
        // never searched.
        break missingId;
      }

      id = R.id.profile_availability_edit_save_button;
      CustomButton profileAvailabilityEditSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (profileAvailabilityEditSaveButton == null) {
        break missingId;
      }

      id = R.id.profile_availability_edit_scroll;
      NestedScrollView profileAvailabilityEditScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileAvailabilityEditScroll == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException unless the
      // root itself is a RelativeLayout.
      return new ActivityProfileAvailabilityEditBinding((RelativeLayout) rootView,
          profileAvailabilityEditCollapsedToolbarLayout, profileAvailabilityEditContainerFragment,
          profileAvailabilityEditSaveButton, profileAvailabilityEditScroll);
    }
    // id still holds the failed lookup, so the message carries the full name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
