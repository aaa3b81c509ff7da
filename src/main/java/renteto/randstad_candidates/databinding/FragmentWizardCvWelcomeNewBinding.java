/*
 * Ties a layout rooted at a ConstraintLayout to its single CustomButton child, so callers reach
 * the button through a typed field instead of a lookup. inflate builds the view tree and hands it
 * to bind. bind finds the button by id and returns a binding holding the root and the button, or
 * throws an exception naming the id it could not find.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;

public final class FragmentWizardCvWelcomeNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton wizardCvWelcomeButton;

  private FragmentWizardCvWelcomeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton wizardCvWelcomeButton) {
    this.rootView = rootView;
    this.wizardCvWelcomeButton = wizardCvWelcomeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardCvWelcomeNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params from
    // that parent without adding it. A true attachToParent then adds the root here, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_wizard_cv_welcome_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardCvWelcomeNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wizard_cv_welcome_button;
      CustomButton wizardCvWelcomeButton = ViewBindings.findChildViewById(rootView, id);
      if (wizardCvWelcomeButton == null) {
        break missingId;
      }

      return new FragmentWizardCvWelcomeNewBinding((ConstraintLayout) rootView, wizardCvWelcomeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
