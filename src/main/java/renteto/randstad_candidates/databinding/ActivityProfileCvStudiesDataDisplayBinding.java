/*
 * Gives typed, non-null handles to the studies display layout: an add button, a fragment container
 * and a collapsed toolbar inside a RelativeLayout root. Its shape mirrors the experience display
 * holder. Inflation always ends in bind. bind looks up the three children in sequence and either
 * constructs the holder or throws, naming the missing id. Because the constructor is private, no
 * instance exists with a null field.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar;
import renteto.randstad_candidates.features.customs.CustomButton;

public final class ActivityProfileCvStudiesDataDisplayBinding {
  /**
   * Returned by getRoot; bind's cast requires the bound root to actually be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton profileCvStudiesDataAddButton;

  @NonNull
  public final FrameLayout profileCvStudiesDataDisplayContainerFragment;

  @NonNull
  public final RandstadCollapsedToolbar profileCvStudiesDataEditCollapsedToolbarLayout;

  private ActivityProfileCvStudiesDataDisplayBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton profileCvStudiesDataAddButton,
      @NonNull FrameLayout profileCvStudiesDataDisplayContainerFragment,
      @NonNull RandstadCollapsedToolbar profileCvStudiesDataEditCollapsedToolbarLayout) {
    this.rootView = rootView;
    this.profileCvStudiesDataAddButton = profileCvStudiesDataAddButton;
    this.profileCvStudiesDataDisplayContainerFragment = profileCvStudiesDataDisplayContainerFragment;
    this.profileCvStudiesDataEditCollapsedToolbarLayout = profileCvStudiesDataEditCollapsedToolbarLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, leaving the caller to place the root.
   */
  @NonNull
  public static ActivityProfileCvStudiesDataDisplayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps attaching under this method's control. The parent, if
   * given, only shapes the root's layout params, and attachToParent true needs a non-null parent
   * for addView.
   */
  @NonNull
  public static ActivityProfileCvStudiesDataDisplayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_cv_studies_data_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is add button, container, toolbar. If the container is absent, the second step
   * breaks out with id at R.id.profile_cv_studies_data_display_container_fragment, so the toolbar
   * is never checked.
   */
  @NonNull
  public static ActivityProfileCvStudiesDataDisplayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.profile_cv_studies_data_add_button;
      CustomButton profileCvStudiesDataAddButton = ViewBindings.findChildViewById(rootView, id);
      if (profileCvStudiesDataAddButton == null) {
        break missingId;
      }

      id = R.id.profile_cv_studies_data_display_container_fragment;
      FrameLayout profileCvStudiesDataDisplayContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileCvStudiesDataDisplayContainerFragment == null) {
        break missingId;
      }

      id = R.id.profile_cv_studies_data_edit_collapsed_toolbar_layout;
      RandstadCollapsedToolbar profileCvStudiesDataEditCollapsedToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileCvStudiesDataEditCollapsedToolbarLayout == null) {
        break missingId;
      }

      return new ActivityProfileCvStudiesDataDisplayBinding((RelativeLayout) rootView,
          profileCvStudiesDataAddButton, profileCvStudiesDataDisplayContainerFragment,
          profileCvStudiesDataEditCollapsedToolbarLayout);
    }
    // The resource name of the failing id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
