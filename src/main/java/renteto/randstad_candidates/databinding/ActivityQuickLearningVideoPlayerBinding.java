/*
 * Gives typed access to the views of an inflated video-player screen layout whose root is a
 * LinearLayout, holding its single required ContentFrameLayout container in a final field. Both
 * inflate overloads end in bind, and bind can also be called on an existing view tree. bind looks
 * the child up before building the object, so a returned binding never holds a null container.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

public final class ActivityQuickLearningVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentFrameLayout quickLearningVideoPlayerContainer;

  private ActivityQuickLearningVideoPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ContentFrameLayout quickLearningVideoPlayerContainer) {
    this.rootView = rootView;
    this.quickLearningVideoPlayerContainer = quickLearningVideoPlayerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickLearningVideoPlayerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no parent layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickLearningVideoPlayerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params to the root without
    // adding it as a child.
    View root = inflater.inflate(R.layout.activity_quick_learning_video_player, parent, false);
    if (attachToParent) {
      // A null parent here throws, so attachToParent may be true only when a parent is given.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickLearningVideoPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ContentFrameLayout quickLearningVideoPlayerContainer = ViewBindings.findChildViewById(rootView, R.id.quick_learning_video_player_container);
      if (quickLearningVideoPlayerContainer == null) {
        // The missing id is recorded and the break skips the return, sending control to the throw
        // below.
        id = R.id.quick_learning_video_player_container;
        break missingId;
      }
      return new ActivityQuickLearningVideoPlayerBinding((LinearLayout) rootView,
          quickLearningVideoPlayerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name rather than the raw integer id, so the missing
    // view can be found in the layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
