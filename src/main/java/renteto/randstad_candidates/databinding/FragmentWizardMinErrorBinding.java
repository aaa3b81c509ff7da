/*
 * Binds the wizard min error layout: a ConstraintLayout root with a button, a close icon and a
 * ScrollView. inflate builds R.layout.fragment_wizard_min_error and passes its root to bind. bind
 * looks up those three views by id and creates the object only when all are present; the first
 * missing one yields a NullPointerException naming its id.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;

public final class FragmentWizardMinErrorBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton wizardMinErrorButton;

  @NonNull
  public final ImageView wizardMinErrorCloseIcon;

  /**
   * Uses the framework ScrollView, unlike the NestedScrollView roots of the filter bindings.
   */
  @NonNull
  public final ScrollView wizardMinErrorScrollView;

  private FragmentWizardMinErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton wizardMinErrorButton, @NonNull ImageView wizardMinErrorCloseIcon,
      @NonNull ScrollView wizardMinErrorScrollView) {
    this.rootView = rootView;
    this.wizardMinErrorButton = wizardMinErrorButton;
    this.wizardMinErrorCloseIcon = wizardMinErrorCloseIcon;
    this.wizardMinErrorScrollView = wizardMinErrorScrollView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent requires a non-null parent; the root is inflated unattached and added
   * with addView, so bind always receives the layout root.
   */
  @NonNull
  public static FragmentWizardMinErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wizard_min_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardMinErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If only the close icon is absent, the button lookup passes and the message names
    // wizard_min_error_close_icon.
    missingId: {
      id = R.id.wizard_min_error_button;
      CustomButton wizardMinErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (wizardMinErrorButton == null) {
        break missingId;
      }

      id = R.id.wizard_min_error_close_icon;
      ImageView wizardMinErrorCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (wizardMinErrorCloseIcon == null) {
        break missingId;
      }

      id = R.id.wizard_min_error_scrollView;
      ScrollView wizardMinErrorScrollView = ViewBindings.findChildViewById(rootView, id);
      if (wizardMinErrorScrollView == null) {
        break missingId;
      }

      // Reached with all three views found; the cast requires a ConstraintLayout root.
      return new FragmentWizardMinErrorBinding((ConstraintLayout) rootView, wizardMinErrorButton,
          wizardMinErrorCloseIcon, wizardMinErrorScrollView);
    }
    // Only runs after a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
