/*
 * Gives typed access to the views of the fragment_sq_context_finish layout so callers do not look
 * them up one by one. inflate builds the view tree and passes its root to bind. bind finds four
 * required children by id and only then calls the private constructor, so a layout that lacks any
 * of them raises an exception instead of producing a partly filled binding.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentSqContextFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton rightButton;

  @NonNull
  public final CustomTextView sqFinishNameText;

  @NonNull
  public final ImageView sqRocketIllustration;

  @NonNull
  public final LinearLayout sqRocketIllustrationLinear;

  /**
   * Private, so bind is the only way to create one; the constructor makes no checks and relies on
   * bind to pass views it has already null-checked.
   */
  private FragmentSqContextFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton rightButton, @NonNull CustomTextView sqFinishNameText,
      @NonNull ImageView sqRocketIllustration, @NonNull LinearLayout sqRocketIllustrationLinear) {
    this.rootView = rootView;
    this.rightButton = rightButton;
    this.sqFinishNameText = sqFinishNameText;
    this.sqRocketIllustration = sqRocketIllustration;
    this.sqRocketIllustrationLinear = sqRocketIllustrationLinear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSqContextFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while a
    // non-null parent still supplies layout parameters; attaching, if wanted, is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_sq_context_finish, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSqContextFinishBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If right_button is found but
      // sq_finish_name_text is not, id still holds R.id.sq_finish_name_text when the block is
      // left, so the message names that view and the rocket views are never searched.
      id = R.id.right_button;
      CustomButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.sq_finish_name_text;
      CustomTextView sqFinishNameText = ViewBindings.findChildViewById(rootView, id);
      if (sqFinishNameText == null) {
        break missingId;
      }

      id = R.id.sq_rocket_illustration;
      ImageView sqRocketIllustration = ViewBindings.findChildViewById(rootView, id);
      if (sqRocketIllustration == null) {
        break missingId;
      }

      id = R.id.sq_rocket_illustration_linear;
      LinearLayout sqRocketIllustrationLinear = ViewBindings.findChildViewById(rootView, id);
      if (sqRocketIllustrationLinear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSqContextFinishBinding((ConstraintLayout) rootView, rightButton,
          sqFinishNameText, sqRocketIllustration, sqRocketIllustrationLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
