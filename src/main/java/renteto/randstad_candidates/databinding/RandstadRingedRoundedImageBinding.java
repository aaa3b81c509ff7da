/*
 * Wraps the layout inflated from R.layout.randstad_ringed_rounded_image_rc, whose root is a
 * ConstraintLayout, and exposes its avatar image, circular progress indicator and text view as
 * final fields. Callers either inflate the layout through inflate, which hands the new root to
 * bind, or call bind directly on a view tree that already exists. Both paths end in the private
 * constructor, so every instance holds all of its views non-null. bind looks the children up by id
 * and throws if any of them is absent.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.commons.RoundedCornerImageView;

public final class RandstadRingedRoundedImageBinding implements ViewBinding {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandstadRingedRoundedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root itself rather than the
    // parent. The parent is still passed so the root gets layout params suited to it, and
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.randstad_ringed_rounded_image_rc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadRingedRoundedImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves this block, id
    // still names the missing view. For example, if the avatar is found but the indicator is not,
    // the exception names the indicator id and the text view is never searched.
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

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even after all
      // three children were found.
      return new RandstadRingedRoundedImageBinding((ConstraintLayout) rootView,
          randstadRingedRoundedImageAvatar, randstadRingedRoundedImageCircularIndicator,
          randstadRingedRoundedImageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
