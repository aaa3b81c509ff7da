/*
 * Binds the fragment_sq_context_first layout, turning five required children into public final
 * fields: a button, an image and its linear container, and two text views. inflate creates the
 * tree from a LayoutInflater and hands the root to bind. bind resolves the ids in a fixed sequence
 * and either returns a complete binding or throws, naming the first view it could not find.
 * getRoot exposes the ConstraintLayout at the top of that tree.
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

public final class FragmentSqContextFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton rightButton;

  @NonNull
  public final ImageView sqRocketIllustration;

  @NonNull
  public final LinearLayout sqRocketIllustrationLinear;

  @NonNull
  public final CustomTextView sqWelcomeReminder;

  @NonNull
  public final CustomTextView sqWelcomeText;

  private FragmentSqContextFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton rightButton, @NonNull ImageView sqRocketIllustration,
      @NonNull LinearLayout sqRocketIllustrationLinear, @NonNull CustomTextView sqWelcomeReminder,
      @NonNull CustomTextView sqWelcomeText) {
    this.rootView = rootView;
    this.rightButton = rightButton;
    this.sqRocketIllustration = sqRocketIllustration;
    this.sqRocketIllustrationLinear = sqRocketIllustrationLinear;
    this.sqWelcomeReminder = sqWelcomeReminder;
    this.sqWelcomeText = sqWelcomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSqContextFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the inflated root; with true the inflater would
    // return parent, and bind would then be handed parent instead of this layout.
    View root = inflater.inflate(R.layout.fragment_sq_context_first, parent, false);
    // A null parent works only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSqContextFirstBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If right_button and
      // sq_welcome_text are both absent, only right_button appears in the message.
      id = R.id.right_button;
      CustomButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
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

      // The two text views are checked last, so a missing sq_welcome_reminder is reported even
      // when sq_welcome_text is also absent.
      id = R.id.sq_welcome_reminder;
      CustomTextView sqWelcomeReminder = ViewBindings.findChildViewById(rootView, id);
      if (sqWelcomeReminder == null) {
        break missingId;
      }

      id = R.id.sq_welcome_text;
      CustomTextView sqWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (sqWelcomeText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a ConstraintLayout.
      return new FragmentSqContextFirstBinding((ConstraintLayout) rootView, rightButton,
          sqRocketIllustration, sqRocketIllustrationLinear, sqWelcomeReminder, sqWelcomeText);
    }
    // This line is reached only through a break, so id is the lookup that failed; getResourceName
    // turns that int into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
