/*
 * Gives typed access to the activity_magnet_level_up layout. Its one required descendant is a
 * FrameLayout container, exposed as a final field. inflate creates the tree and delegates to bind.
 * bind finds the container or throws an exception naming its id, so a binding is only ever built
 * around a container that exists.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

public final class ActivityMagnetLevelUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout magnetLevelUpContainer;

  private ActivityMagnetLevelUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout magnetLevelUpContainer) {
    this.rootView = rootView;
    this.magnetLevelUpContainer = magnetLevelUpContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagnetLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagnetLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The next step attaches the root and would need
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_magnet_level_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagnetLevelUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // With a single lookup, any failure reports the container's id.
    missingId: {
      id = R.id.magnet_level_up_container;
      FrameLayout magnetLevelUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (magnetLevelUpContainer == null) {
        break missingId;
      }

      return new ActivityMagnetLevelUpBinding((ConstraintLayout) rootView, magnetLevelUpContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
