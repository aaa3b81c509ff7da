/*
 * Binds the dialog_progress layout, a RelativeLayout holding a Lottie animation view and an image,
 * to typed fields. The one-argument inflate passes no parent and no attach to the three-argument
 * form. That form inflates the layout and calls bind, which finds both children by id or throws an
 * exception naming the missing one.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import es.randstad.empleo.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView dialogAnimation;

  @NonNull
  public final ImageView dialogImage;

  private DialogProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView dialogAnimation, @NonNull ImageView dialogImage) {
    this.rootView = rootView;
    this.dialogAnimation = dialogAnimation;
    this.dialogImage = dialogImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent until whoever shows it adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView below; parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    int id;
    // dialog_animation is checked before dialog_image, so if both are absent the message names
    // dialog_animation.
    missingId: {
      id = R.id.dialog_animation;
      LottieAnimationView dialogAnimation = ViewBindings.findChildViewById(rootView, id);
      if (dialogAnimation == null) {
        break missingId;
      }

      id = R.id.dialog_image;
      ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new DialogProgressBinding((RelativeLayout) rootView, dialogAnimation, dialogImage);
    }
    // The message carries the full resource name of whichever id was being looked up when the
    // break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
