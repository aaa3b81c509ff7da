/*
 * Binds the courses list screen of the CV: an add button, a container and a collapsed toolbar
 * under a RelativeLayout root. The inflate overloads create the layout and pass it to bind. bind
 * finds the three views or throws on the first one missing. A returned instance always has all
 * three fields set.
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

public final class ActivityProfileCvCoursesDataDisplayBinding {
  /**
   * The root passed to bind; it must be a RelativeLayout, which the cast in bind requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton profileCvCoursesDataAddButton;

  @NonNull
  public final FrameLayout profileCvCoursesDataDisplayContainerFragment;

  @NonNull
  public final RandstadCollapsedToolbar profileCvCoursesDataEditCollapsedToolbarLayout;

  /**
   * Callable only from bind, after it has found all three views.
   */
  private ActivityProfileCvCoursesDataDisplayBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton profileCvCoursesDataAddButton,
      @NonNull FrameLayout profileCvCoursesDataDisplayContainerFragment,
      @NonNull RandstadCollapsedToolbar profileCvCoursesDataEditCollapsedToolbarLayout) {
    this.rootView = rootView;
    this.profileCvCoursesDataAddButton = profileCvCoursesDataAddButton;
    this.profileCvCoursesDataDisplayContainerFragment = profileCvCoursesDataDisplayContainerFragment;
    this.profileCvCoursesDataEditCollapsedToolbarLayout = profileCvCoursesDataEditCollapsedToolbarLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileCvCoursesDataDisplayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileCvCoursesDataDisplayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the root is attached separately and only on
    // request.
    View root = inflater.inflate(R.layout.activity_profile_cv_courses_data_display, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileCvCoursesDataDisplayBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control leaves this block with id still naming that view; a full
    // set returns from inside.
    missingId: {
      id = R.id.profile_cv_courses_data_add_button;
      CustomButton profileCvCoursesDataAddButton = ViewBindings.findChildViewById(rootView, id);
      if (profileCvCoursesDataAddButton == null) {
        break missingId;
      }

      id = R.id.profile_cv_courses_data_display_container_fragment;
      FrameLayout profileCvCoursesDataDisplayContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileCvCoursesDataDisplayContainerFragment == null) {
        break missingId;
      }

      id = R.id.profile_cv_courses_data_edit_collapsed_toolbar_layout;
      RandstadCollapsedToolbar profileCvCoursesDataEditCollapsedToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileCvCoursesDataEditCollapsedToolbarLayout == null) {
        break missingId;
      }

      return new ActivityProfileCvCoursesDataDisplayBinding((RelativeLayout) rootView,
          profileCvCoursesDataAddButton, profileCvCoursesDataDisplayContainerFragment,
          profileCvCoursesDataEditCollapsedToolbarLayout);
    }
    // The resource name of the missing id goes into the exception message, so a layout that lacks
    // one of these views fails right at bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
