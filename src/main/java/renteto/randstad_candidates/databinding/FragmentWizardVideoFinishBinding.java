/*
 * Binds the views of the fragment_wizard_video_finish layout to typed fields: a button, an image
 * and two text components under a ConstraintLayout root. inflate inflates the layout and passes
 * the root to bind. bind finds each child by id and builds the holder only when all four are
 * present; otherwise it throws with the missing id's name.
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

public final class FragmentWizardVideoFinishBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextViewComponent customTextViewComponent;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomButton wizardVideoFinishButton;

  @NonNull
  public final CustomTextViewComponent wizardVideoFinishTextTop;

  private FragmentWizardVideoFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextViewComponent customTextViewComponent, @NonNull ImageView imageView,
      @NonNull CustomButton wizardVideoFinishButton,
      @NonNull CustomTextViewComponent wizardVideoFinishTextTop) {
    this.rootView = rootView;
    this.customTextViewComponent = customTextViewComponent;
    this.imageView = imageView;
    this.wizardVideoFinishButton = wizardVideoFinishButton;
    this.wizardVideoFinishTextTop = wizardVideoFinishTextTop;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardVideoFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is inflated detached, and attachToParent is carried out by the addView below rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.fragment_wizard_video_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardVideoFinishBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which missing view is reported. If both imageView and the
    // finish button are absent, id is imageView when the break happens.
    missingId: {
      id = R.id.customTextViewComponent;
      CustomTextViewComponent customTextViewComponent = ViewBindings.findChildViewById(rootView, id);
      if (customTextViewComponent == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.wizard_video_finish_button;
      CustomButton wizardVideoFinishButton = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoFinishButton == null) {
        break missingId;
      }

      id = R.id.wizard_video_finish_text_top;
      CustomTextViewComponent wizardVideoFinishTextTop = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoFinishTextTop == null) {
        break missingId;
      }

      // All four views are non-null at this point, which matches the @NonNull fields.
      return new FragmentWizardVideoFinishBinding((ConstraintLayout) rootView,
          customTextViewComponent, imageView, wizardVideoFinishButton, wizardVideoFinishTextTop);
    }
    // This point is reached only through a break, and getResourceName maps the int id back to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
