/*
 * Provides typed handles on the views of the fragment_wizard_cv_error layout, whose root is a
 * LinearLayout. The handles are two text views, two buttons and an inner linear container. inflate
 * builds the tree and forwards the root to bind. bind looks up the five children in a fixed order
 * and creates the instance only when all are present. Otherwise it throws a NullPointerException
 * naming the first missing id. Unlike the other layouts in this package, none of these children is
 * a nested binding.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentWizardCvErrorBinding implements ViewBinding {
  /**
   * Root view, typed as LinearLayout to match getRoot.
   */
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final CustomTextView wizardCvErrorBody;

  @NotNull
  public final CustomButton wizardCvErrorNotNowButton;

  @NotNull
  public final CustomTextView wizardCvErrorTitle;

  @NotNull
  public final CustomButton wizardCvErrorUploadButton;

  /**
   * A LinearLayout inside the root. It is found by searching from the root, like every other
   * field.
   */
  @NotNull
  public final LinearLayout wizardCvErrorUploadLayout;

  /**
   * Only bind calls this, after null-checking each view, so every field holds a real view.
   */
  private FragmentWizardCvErrorBinding(@NotNull LinearLayout rootView,
      @NotNull CustomTextView wizardCvErrorBody,
      @NotNull CustomButton wizardCvErrorNotNowButton,
      @NotNull CustomTextView wizardCvErrorTitle,
      @NotNull CustomButton wizardCvErrorUploadButton,
      @NotNull LinearLayout wizardCvErrorUploadLayout) {
    this.rootView = rootView;
    this.wizardCvErrorBody = wizardCvErrorBody;
    this.wizardCvErrorNotNowButton = wizardCvErrorNotNowButton;
    this.wizardCvErrorTitle = wizardCvErrorTitle;
    this.wizardCvErrorUploadButton = wizardCvErrorUploadButton;
    this.wizardCvErrorUploadLayout = wizardCvErrorUploadLayout;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static FragmentWizardCvErrorBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The inflater never attaches the root itself.
    View root = inflater.inflate(R.layout.fragment_wizard_cv_error, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static FragmentWizardCvErrorBinding bind(@NotNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup so the error can name the failed view. If both buttons are
    // missing, the not-now button is checked first, so it is the one reported.
    missingId: {
      id = R.id.wizard_cv_error_body;
      CustomTextView wizardCvErrorBody = ViewBindings.findChildViewById(rootView, id);
      if (wizardCvErrorBody == null) {
        break missingId;
      }

      id = R.id.wizard_cv_error_not_now_button;
      CustomButton wizardCvErrorNotNowButton = ViewBindings.findChildViewById(rootView, id);
      if (wizardCvErrorNotNowButton == null) {
        break missingId;
      }

      id = R.id.wizard_cv_error_title;
      CustomTextView wizardCvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (wizardCvErrorTitle == null) {
        break missingId;
      }

      id = R.id.wizard_cv_error_upload_button;
      CustomButton wizardCvErrorUploadButton = ViewBindings.findChildViewById(rootView, id);
      if (wizardCvErrorUploadButton == null) {
        break missingId;
      }

      id = R.id.wizard_cv_error_upload_layout;
      LinearLayout wizardCvErrorUploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (wizardCvErrorUploadLayout == null) {
        break missingId;
      }

      // This layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentWizardCvErrorBinding((LinearLayout) rootView, wizardCvErrorBody,
          wizardCvErrorNotNowButton, wizardCvErrorTitle, wizardCvErrorUploadButton,
          wizardCvErrorUploadLayout);
    }
    // Produces the full resource name of the missing id, such as one ending in
    // id/wizard_cv_error_upload_layout, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
