/*
 * Binds the screen shown for incompatible video: an error icon, a title, a body text and a return
 * button inside a ConstraintLayout root. Inflation runs through inflate into bind, which looks up
 * the four views one after another. The binding is built only when all four are present. The
 * public fields then let callers reach each view without further lookups.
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

public final class ActivityWizardVideoIncompatibleBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView incompatibleVideoErrorIcon;

  /**
   * The lookup result is cast to CustomButton at the assignment. A view of another class under
   * this id makes bind throw ClassCastException instead of the missing-view NullPointerException.
   */
  @NonNull
  public final CustomButton wizardVideoIncompatibleReturnButton;

  @NonNull
  public final CustomTextViewComponent wizardVideoIncompatibleText;

  @NonNull
  public final CustomTextViewComponent wizardVideoIncompatibleTitle;

  private ActivityWizardVideoIncompatibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView incompatibleVideoErrorIcon,
      @NonNull CustomButton wizardVideoIncompatibleReturnButton,
      @NonNull CustomTextViewComponent wizardVideoIncompatibleText,
      @NonNull CustomTextViewComponent wizardVideoIncompatibleTitle) {
    this.rootView = rootView;
    this.incompatibleVideoErrorIcon = incompatibleVideoErrorIcon;
    this.wizardVideoIncompatibleReturnButton = wizardVideoIncompatibleReturnButton;
    this.wizardVideoIncompatibleText = wizardVideoIncompatibleText;
    this.wizardVideoIncompatibleTitle = wizardVideoIncompatibleTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWizardVideoIncompatibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWizardVideoIncompatibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wizard_video_incompatible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWizardVideoIncompatibleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null. When several views are missing,
      // the exception names only the first one, checked in the order icon, button, text, then
      // title.
      id = R.id.incompatible_video_error_icon;
      ImageView incompatibleVideoErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (incompatibleVideoErrorIcon == null) {
        break missingId;
      }

      id = R.id.wizard_video_incompatible_return_button;
      CustomButton wizardVideoIncompatibleReturnButton = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoIncompatibleReturnButton == null) {
        break missingId;
      }

      id = R.id.wizard_video_incompatible_text;
      CustomTextViewComponent wizardVideoIncompatibleText = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoIncompatibleText == null) {
        break missingId;
      }

      id = R.id.wizard_video_incompatible_title;
      CustomTextViewComponent wizardVideoIncompatibleTitle = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoIncompatibleTitle == null) {
        break missingId;
      }

      return new ActivityWizardVideoIncompatibleBinding((ConstraintLayout) rootView,
          incompatibleVideoErrorIcon, wizardVideoIncompatibleReturnButton,
          wizardVideoIncompatibleText, wizardVideoIncompatibleTitle);
    }
    // Reached only through break. id still holds the value set just before the failed lookup,
    // which getResourceName converts into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
