/*
 * Binds a layout rooted at a ConstraintLayout that holds an ImageView, two CustomTextViews and a
 * CustomButton. inflate produces the view tree and passes it to bind. bind finds the four children
 * by id and returns a binding with them as public final fields, or throws an exception naming the
 * first id it could not resolve.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentWizardProfileWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final CustomTextView wizardProfileTextBottom;

  @NonNull
  public final CustomTextView wizardProfileTextTop;

  @NonNull
  public final CustomButton wizardProfileWelcomeButton;

  private FragmentWizardProfileWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView photo, @NonNull CustomTextView wizardProfileTextBottom,
      @NonNull CustomTextView wizardProfileTextTop,
      @NonNull CustomButton wizardProfileWelcomeButton) {
    this.rootView = rootView;
    this.photo = photo;
    this.wizardProfileTextBottom = wizardProfileTextBottom;
    this.wizardProfileTextTop = wizardProfileTextTop;
    this.wizardProfileWelcomeButton = wizardProfileWelcomeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardProfileWelcomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent for layout params but not attached. The addView below
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wizard_profile_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardProfileWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in this order: photo, wizardProfileTextBottom, wizardProfileTextTop, then
    // wizard_profile_welcome_button. If both text views are absent, the break happens at the
    // bottom one and the message names R.id.wizardProfileTextBottom.
    missingId: {
      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.wizardProfileTextBottom;
      CustomTextView wizardProfileTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (wizardProfileTextBottom == null) {
        break missingId;
      }

      id = R.id.wizardProfileTextTop;
      CustomTextView wizardProfileTextTop = ViewBindings.findChildViewById(rootView, id);
      if (wizardProfileTextTop == null) {
        break missingId;
      }

      id = R.id.wizard_profile_welcome_button;
      CustomButton wizardProfileWelcomeButton = ViewBindings.findChildViewById(rootView, id);
      if (wizardProfileWelcomeButton == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast throws ClassCastException
      // if the inflated root is not a ConstraintLayout.
      return new FragmentWizardProfileWelcomeBinding((ConstraintLayout) rootView, photo,
          wizardProfileTextBottom, wizardProfileTextTop, wizardProfileWelcomeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
