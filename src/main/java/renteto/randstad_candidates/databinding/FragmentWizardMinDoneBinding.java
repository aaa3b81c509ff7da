/*
 * Binds the wizard min done layout: a ConstraintLayout root with two text components, an icon and
 * a button. inflate builds R.layout.fragment_wizard_min_done and passes the root to bind. bind
 * looks up the four views by id and constructs the object only when all exist, so its public
 * fields are never null. The first missing id is reported through a NullPointerException.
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

import renteto.randstad.components.commons.CustomTextViewComponent;
import renteto.randstad_candidates.features.customs.CustomButton;

public final class FragmentWizardMinDoneBinding {
  /**
   * The root view given to bind, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextViewComponent wizardCvDoneTextBottom;

  @NonNull
  public final CustomTextViewComponent wizardCvDoneTextTop;

  @NonNull
  public final ImageView wizardMinDoneIcon;

  @NonNull
  public final CustomButton wizardMinSuccessButton;

  private FragmentWizardMinDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextViewComponent wizardCvDoneTextBottom,
      @NonNull CustomTextViewComponent wizardCvDoneTextTop, @NonNull ImageView wizardMinDoneIcon,
      @NonNull CustomButton wizardMinSuccessButton) {
    this.rootView = rootView;
    this.wizardCvDoneTextBottom = wizardCvDoneTextBottom;
    this.wizardCvDoneTextTop = wizardCvDoneTextTop;
    this.wizardMinDoneIcon = wizardMinDoneIcon;
    this.wizardMinSuccessButton = wizardMinSuccessButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing true for attachToParent needs a non-null parent. The root is inflated unattached, so
   * the returned view is the layout root, and addView adds it afterwards.
   */
  @NonNull
  public static FragmentWizardMinDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wizard_min_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardMinDoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run bottom text, top text, icon, button; with both texts missing the message names
    // wizard_cv_done_text_bottom, the first checked.
    missingId: {
      id = R.id.wizard_cv_done_text_bottom;
      CustomTextViewComponent wizardCvDoneTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (wizardCvDoneTextBottom == null) {
        break missingId;
      }

      id = R.id.wizard_cv_done_text_top;
      CustomTextViewComponent wizardCvDoneTextTop = ViewBindings.findChildViewById(rootView, id);
      if (wizardCvDoneTextTop == null) {
        break missingId;
      }

      id = R.id.wizard_min_done_icon;
      ImageView wizardMinDoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (wizardMinDoneIcon == null) {
        break missingId;
      }

      id = R.id.wizard_min_success_button;
      CustomButton wizardMinSuccessButton = ViewBindings.findChildViewById(rootView, id);
      if (wizardMinSuccessButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; all four views are known
      // non-null here.
      return new FragmentWizardMinDoneBinding((ConstraintLayout) rootView,
          wizardCvDoneTextBottom, wizardCvDoneTextTop, wizardMinDoneIcon, wizardMinSuccessButton);
    }
    // Turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
