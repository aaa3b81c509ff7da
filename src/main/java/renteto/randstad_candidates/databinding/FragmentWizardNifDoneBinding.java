/*
 * Binds the views of the fragment_wizard_nif_done layout to typed fields: a button, an icon and
 * two text views under a ConstraintLayout root. Callers can inflate the layout through either
 * inflate overload, and both of them end in bind. Callers can also pass a root they inflated
 * themselves straight to bind. bind looks up each view by id in field order, and it either builds
 * the holder or throws, so an instance never holds a null view.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentWizardNifDoneBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton wizardNifDoneButton;

  @NonNull
  public final ImageView wizardNifDoneIcon;

  @NonNull
  public final CustomTextView wizardNifDoneText;

  @NonNull
  public final CustomTextView wizardNifDoneTitle;

  private FragmentWizardNifDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton wizardNifDoneButton, @NonNull ImageView wizardNifDoneIcon,
      @NonNull CustomTextView wizardNifDoneText, @NonNull CustomTextView wizardNifDoneTitle) {
    this.rootView = rootView;
    this.wizardNifDoneButton = wizardNifDoneButton;
    this.wizardNifDoneIcon = wizardNifDoneIcon;
    this.wizardNifDoneText = wizardNifDoneText;
    this.wizardNifDoneTitle = wizardNifDoneTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardNifDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizardNifDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, so the inflater uses parent only to build layout
    // params. The addView below does the attaching, which keeps root as the layout's own root when
    // it reaches bind.
    View root = inflater.inflate(R.layout.fragment_wizard_nif_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardNifDoneBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still names the first view that was
    // not found, and the exception below reports that view.
    missingId: {
      id = R.id.wizard_nif_done_button;
      CustomButton wizardNifDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (wizardNifDoneButton == null) {
        break missingId;
      }

      id = R.id.wizard_nif_done_icon;
      ImageView wizardNifDoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (wizardNifDoneIcon == null) {
        break missingId;
      }

      id = R.id.wizard_nif_done_text;
      CustomTextView wizardNifDoneText = ViewBindings.findChildViewById(rootView, id);
      if (wizardNifDoneText == null) {
        break missingId;
      }

      id = R.id.wizard_nif_done_title;
      CustomTextView wizardNifDoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (wizardNifDoneTitle == null) {
        break missingId;
      }

      return new FragmentWizardNifDoneBinding((ConstraintLayout) rootView, wizardNifDoneButton,
          wizardNifDoneIcon, wizardNifDoneText, wizardNifDoneTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
