/*
 * Wraps the filter button layout in a typed holder. inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, and then hands the root to bind. bind casts the root
 * to ConstraintLayout and looks up the single image child by id. The root doubles as the container
 * field, and a missing image child stops construction with a NullPointerException naming the
 * absent id.
 */
package renteto.randstad.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import renteto.randstad.components.R;

public final class RandstadFilterButtonComponentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout randstadFilterButtonContainer;

  @NonNull
  public final ImageView randstadFilterButtonImage;

  private RandstadFilterButtonComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout randstadFilterButtonContainer,
      @NonNull ImageView randstadFilterButtonImage) {
    this.rootView = rootView;
    this.randstadFilterButtonContainer = randstadFilterButtonContainer;
    this.randstadFilterButtonImage = randstadFilterButtonImage;
  }

  @NonNull
  public static RandstadFilterButtonComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout parameters but returns the
    // new root itself rather than the parent, so bind gets the right view; attaching is then done
    // by hand.
    View root = inflater.inflate(R.layout.randstad_filter_button_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadFilterButtonComponentBinding bind(@NonNull View rootView) {
    ConstraintLayout randstadFilterButtonContainer = (ConstraintLayout) rootView;

    ImageView randstadFilterButtonImage = ViewBindings.findChildViewById(rootView, R.id.randstad_filter_button_image);
    if (randstadFilterButtonImage == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.randstad_filter_button_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RandstadFilterButtonComponentBinding((ConstraintLayout) rootView,
        randstadFilterButtonContainer, randstadFilterButtonImage);
  }
}
