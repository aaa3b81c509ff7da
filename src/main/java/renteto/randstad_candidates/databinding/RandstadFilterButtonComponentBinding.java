/*
 * Binds a small button layout whose ConstraintLayout root holds a single image view. inflate
 * builds the layout from resources and hands the root to bind. bind casts the root, looks up the
 * image by id, and throws if it is absent.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

public final class RandstadFilterButtonComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, taken from the cast in bind.
   */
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parent only lends layout parameters during inflation; attaching happens through addView.
   * attachToParent set to true therefore needs a non-null parent.
   */
  @NonNull
  public static RandstadFilterButtonComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.randstad_filter_button_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadFilterButtonComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      ConstraintLayout randstadFilterButtonContainer = (ConstraintLayout) rootView;

      // This is the only lookup, so any exception from bind names the image's id.
      id = R.id.randstad_filter_button_image;
      ImageView randstadFilterButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (randstadFilterButtonImage == null) {
        break missingId;
      }

      return new RandstadFilterButtonComponentBinding((ConstraintLayout) rootView,
          randstadFilterButtonContainer, randstadFilterButtonImage);
    }
    // Reached only through the break above. getResourceName turns the int into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
