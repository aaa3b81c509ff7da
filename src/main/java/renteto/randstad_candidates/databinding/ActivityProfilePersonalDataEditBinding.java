/*
 * Gives typed references to the four required views of the activity_profile_personal_data_edit
 * layout, whose root is a RelativeLayout. inflate creates the tree from the resource and delegates
 * to bind. bind checks each child by ID in order and returns an instance only when all four are
 * found. Otherwise it throws an error naming the first missing view.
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
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar;
import renteto.randstad_candidates.features.customs.CustomButton;

public final class ActivityProfilePersonalDataEditBinding {
  /**
   * Reached only through getRoot, typed as RelativeLayout to match bind's cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RandstadCollapsedToolbar profilePersonalDataEditCollapsedToolbarLayout;

  @NonNull
  public final FrameLayout profilePersonalDataEditContainerFragment;

  @NonNull
  public final CustomButton profilePersonalDataEditSaveButton;

  @NonNull
  public final NestedScrollView profilePersonalDataEditScroll;

  /**
   * Called only from bind, once every view has been found.
   */
  private ActivityProfilePersonalDataEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RandstadCollapsedToolbar profilePersonalDataEditCollapsedToolbarLayout,
      @NonNull FrameLayout profilePersonalDataEditContainerFragment,
      @NonNull CustomButton profilePersonalDataEditSaveButton,
      @NonNull NestedScrollView profilePersonalDataEditScroll) {
    this.rootView = rootView;
    this.profilePersonalDataEditCollapsedToolbarLayout = profilePersonalDataEditCollapsedToolbarLayout;
    this.profilePersonalDataEditContainerFragment = profilePersonalDataEditContainerFragment;
    this.profilePersonalDataEditSaveButton = profilePersonalDataEditSaveButton;
    this.profilePersonalDataEditScroll = profilePersonalDataEditScroll;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfilePersonalDataEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilePersonalDataEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root; the parent serves only to resolve layout
    // params.
    View root = inflater.inflate(R.layout.activity_profile_personal_data_edit, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfilePersonalDataEditBinding bind(@NonNull View rootView) {
    // After a break this still holds the ID whose lookup failed, which the message below reports.
    int id;
    // Any break from this block skips the constructor and falls through to the error path.
    missingId: {
      id = R.id.profile_personal_data_edit_collapsed_toolbar_layout;
      RandstadCollapsedToolbar profilePersonalDataEditCollapsedToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalDataEditCollapsedToolbarLayout == null) {
        break missingId;
      }

      id = R.id.profile_personal_data_edit_container_fragment;
      FrameLayout profilePersonalDataEditContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalDataEditContainerFragment == null) {
        break missingId;
      }

      id = R.id.profile_personal_data_edit_save_button;
      CustomButton profilePersonalDataEditSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalDataEditSaveButton == null) {
        break missingId;
      }

      id = R.id.profile_personal_data_edit_scroll;
      NestedScrollView profilePersonalDataEditScroll = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalDataEditScroll == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityProfilePersonalDataEditBinding((RelativeLayout) rootView,
          profilePersonalDataEditCollapsedToolbarLayout, profilePersonalDataEditContainerFragment,
          profilePersonalDataEditSaveButton, profilePersonalDataEditScroll);
    }
    // getResourceName gives the full package:type/entry name of the missing ID. For example, if
    // the save button is absent, its name is what gets reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
