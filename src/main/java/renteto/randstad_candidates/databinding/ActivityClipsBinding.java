/*
 * Inflates or binds the clips layout and exposes its single video container view alongside the
 * LinearLayout root. Both inflate overloads go through bind. bind throws, naming the missing id,
 * when the container is not found under the root.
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

public final class ActivityClipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentFrameLayout clipsVideoContainer;

  private ActivityClipsBinding(@NonNull LinearLayout rootView,
      @NonNull ContentFrameLayout clipsVideoContainer) {
    this.rootView = rootView;
    this.clipsVideoContainer = clipsVideoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, and attaching happens in the next step, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_clips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClipsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view in 'id'.
    int id;
    missingId: {
      // With only one lookup, a failure here is the only id the error message can ever name.
      id = R.id.clips_video_container;
      ContentFrameLayout clipsVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (clipsVideoContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityClipsBinding((LinearLayout) rootView, clipsVideoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
