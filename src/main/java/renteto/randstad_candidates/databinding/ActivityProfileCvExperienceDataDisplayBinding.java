/*
 * Gives typed, non-null handles to the experience display layout: an add button, a fragment
 * container and a collapsed toolbar under a RelativeLayout root. The inflate overloads create the
 * tree and delegate to bind. bind resolves the three children in order and throws on the first one
 * it cannot find. Instances exist only through bind, so every field is filled before the holder is
 * returned.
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

public final class ActivityProfileCvExperienceDataDisplayBinding {
  /**
   * Not public; callers reach it through getRoot. bind requires the bound view to be a
   * RelativeLayout, because it casts the root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton profileCvExperienceDataAddButton;

  @NonNull
  public final FrameLayout profileCvExperienceDataDisplayContainerFragment;

  @NonNull
  public final RandstadCollapsedToolbar profileCvExperienceDataEditCollapsedToolbarLayout;

  private ActivityProfileCvExperienceDataDisplayBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton profileCvExperienceDataAddButton,
      @NonNull FrameLayout profileCvExperienceDataDisplayContainerFragment,
      @NonNull RandstadCollapsedToolbar profileCvExperienceDataEditCollapsedToolbarLayout) {
    this.rootView = rootView;
    this.profileCvExperienceDataAddButton = profileCvExperienceDataAddButton;
    this.profileCvExperienceDataDisplayContainerFragment = profileCvExperienceDataDisplayContainerFragment;
    this.profileCvExperienceDataEditCollapsedToolbarLayout = profileCvExperienceDataEditCollapsedToolbarLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root is built without parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityProfileCvExperienceDataDisplayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params, and false stops the inflater from
   * attaching. Attaching then happens through addView when asked, which requires a non-null
   * parent.
   */
  @NonNull
  public static ActivityProfileCvExperienceDataDisplayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_cv_experience_data_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three lookups run add button, container, toolbar. If only the toolbar is absent, the first
   * two succeed, the third breaks out with id set to
   * R.id.profile_cv_experience_data_edit_collapsed_toolbar_layout, and that name ends up in the
   * exception.
   */
  @NonNull
  public static ActivityProfileCvExperienceDataDisplayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.profile_cv_experience_data_add_button;
      CustomButton profileCvExperienceDataAddButton = ViewBindings.findChildViewById(rootView, id);
      if (profileCvExperienceDataAddButton == null) {
        break missingId;
      }

      id = R.id.profile_cv_experience_data_display_container_fragment;
      FrameLayout profileCvExperienceDataDisplayContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileCvExperienceDataDisplayContainerFragment == null) {
        break missingId;
      }

      id = R.id.profile_cv_experience_data_edit_collapsed_toolbar_layout;
      RandstadCollapsedToolbar profileCvExperienceDataEditCollapsedToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileCvExperienceDataEditCollapsedToolbarLayout == null) {
        break missingId;
      }

      return new ActivityProfileCvExperienceDataDisplayBinding((RelativeLayout) rootView,
          profileCvExperienceDataAddButton, profileCvExperienceDataDisplayContainerFragment,
          profileCvExperienceDataEditCollapsedToolbarLayout);
    }
    // The id left in place by the failed step is resolved to its full resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
