/*
 * Wraps the profile-video main layout, which has a ConstraintLayout root. inflate builds the tree
 * and passes the root to bind. bind requires a collapsed toolbar and a FrameLayout below that root
 * before it creates the holder, and throws otherwise. Both references are final and set once by
 * the private constructor.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar;

public final class ActivityProfileVideoMainBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RandstadCollapsedToolbar presentationVideoToolbar;

  /**
   * A plain FrameLayout; this class only holds the reference and places nothing inside it.
   */
  @NonNull
  public final FrameLayout profileVideoContainerFragment;

  private ActivityProfileVideoMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RandstadCollapsedToolbar presentationVideoToolbar,
      @NonNull FrameLayout profileVideoContainerFragment) {
    this.rootView = rootView;
    this.presentationVideoToolbar = presentationVideoToolbar;
    this.profileVideoContainerFragment = profileVideoContainerFragment;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileVideoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileVideoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; any parent only gives layout parameters, and attaching is done by the
    // explicit addView that follows.
    View root = inflater.inflate(R.layout.activity_profile_video_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileVideoMainBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // The toolbar is checked first, so if both views are missing the error names
      // presentation_video_toolbar.
      id = R.id.presentation_video_toolbar;
      RandstadCollapsedToolbar presentationVideoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (presentationVideoToolbar == null) {
        break missingId;
      }

      id = R.id.profile_video_container_fragment;
      FrameLayout profileVideoContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileVideoContainerFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityProfileVideoMainBinding((ConstraintLayout) rootView,
          presentationVideoToolbar, profileVideoContainerFragment);
    }
    // Converts the failing id to its resource name so the message reads as a view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
