/*
 * Binds the three child views of the ringed rounded image layout into final fields so callers
 * reach them without repeated lookups. inflate builds the view tree from the layout and hands its
 * root to bind. bind finds the avatar, the circular indicator and the text by id in that order,
 * and fails at the first one absent. The root must be a ConstraintLayout, because bind casts it
 * when building the object.
 */
package renteto.randstad.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import renteto.randstad.components.R;
import renteto.randstad.components.commons.RoundedCornerImageView;

/**
 * Instances come only from bind, so every public field holds a non-null view found under the same
 * root.
 */
public final class RandstadRingedRoundedImageBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedCornerImageView randstadRingedRoundedImageAvatar;

  @NonNull
  public final CircularProgressIndicator randstadRingedRoundedImageCircularIndicator;

  @NonNull
  public final TextView randstadRingedRoundedImageText;

  private RandstadRingedRoundedImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedCornerImageView randstadRingedRoundedImageAvatar,
      @NonNull CircularProgressIndicator randstadRingedRoundedImageCircularIndicator,
      @NonNull TextView randstadRingedRoundedImageText) {
    this.rootView = rootView;
    this.randstadRingedRoundedImageAvatar = randstadRingedRoundedImageAvatar;
    this.randstadRingedRoundedImageCircularIndicator = randstadRingedRoundedImageCircularIndicator;
    this.randstadRingedRoundedImageText = randstadRingedRoundedImageText;
  }

  @NonNull
  public static RandstadRingedRoundedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent, while leaving the attach decision to the next step. When attachToParent is true,
    // parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.randstad_ringed_rounded_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadRingedRoundedImageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the view that was missing. With
    // several views absent, the lookup order (avatar, indicator, text) decides which one is
    // reported.
    missingId: {
      id = R.id.randstad_ringed_rounded_image_avatar;
      RoundedCornerImageView randstadRingedRoundedImageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (randstadRingedRoundedImageAvatar == null) {
        break missingId;
      }

      id = R.id.randstad_ringed_rounded_image_circular_indicator;
      CircularProgressIndicator randstadRingedRoundedImageCircularIndicator = ViewBindings.findChildViewById(rootView, id);
      if (randstadRingedRoundedImageCircularIndicator == null) {
        break missingId;
      }

      id = R.id.randstad_ringed_rounded_image_text;
      TextView randstadRingedRoundedImageText = ViewBindings.findChildViewById(rootView, id);
      if (randstadRingedRoundedImageText == null) {
        break missingId;
      }

      return new RandstadRingedRoundedImageBinding((ConstraintLayout) rootView,
          randstadRingedRoundedImageAvatar, randstadRingedRoundedImageCircularIndicator,
          randstadRingedRoundedImageText);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
