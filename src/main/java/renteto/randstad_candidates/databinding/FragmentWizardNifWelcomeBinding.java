/*
 * Binds the views of the fragment_wizard_nif_welcome layout to typed fields: an image, title and
 * text views, a close icon and two buttons. The ConstraintLayout root is exposed twice, privately
 * as rootView and publicly as wizardNifWelcome. inflate produces the root and hands it to bind,
 * and bind can also be called on a root inflated elsewhere. bind looks up the child views one at a
 * time and builds the holder only when all of them are present; otherwise it throws, naming the
 * missing id.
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
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentWizardNifWelcomeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView wizardNifImage;

  @NonNull
  public final CustomTextViewComponent wizardNifInfoFormatText;

  @NonNull
  public final CustomTextView wizardNifText;

  @NonNull
  public final CustomTextViewComponent wizardNifTitle;

  /**
   * This is the same object as rootView, so changes made through it act on the whole root layout.
   */
  @NonNull
  public final ConstraintLayout wizardNifWelcome;

  @NonNull
  public final ImageView wizardNifWelcomeClose;

  @NonNull
  public final CustomButton wizardNifWelcomeMakePhoto;

  @NonNull
  public final CustomButton wizardNifWelcomeSelectDocument;

  private FragmentWizardNifWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView wizardNifImage,
      @NonNull CustomTextViewComponent wizardNifInfoFormatText,
      @NonNull CustomTextView wizardNifText, @NonNull CustomTextViewComponent wizardNifTitle,
      @NonNull ConstraintLayout wizardNifWelcome, @NonNull ImageView wizardNifWelcomeClose,
      @NonNull CustomButton wizardNifWelcomeMakePhoto,
      @NonNull CustomButton wizardNifWelcomeSelectDocument) {
    this.rootView = rootView;
    this.wizardNifImage = wizardNifImage;
    this.wizardNifInfoFormatText = wizardNifInfoFormatText;
    this.wizardNifText = wizardNifText;
    this.wizardNifTitle = wizardNifTitle;
    this.wizardNifWelcome = wizardNifWelcome;
    this.wizardNifWelcomeClose = wizardNifWelcomeClose;
    this.wizardNifWelcomeMakePhoto = wizardNifWelcomeMakePhoto;
    this.wizardNifWelcomeSelectDocument = wizardNifWelcomeSelectDocument;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardNifWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizardNifWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while parent still supplies the
    // layout params. The explicit addView below does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wizard_nif_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardNifWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and each one sets id first, so a break leaves id on the
    // missing view. Once one lookup fails, the later ones are skipped.
    missingId: {
      id = R.id.wizard_nif_image;
      ImageView wizardNifImage = ViewBindings.findChildViewById(rootView, id);
      if (wizardNifImage == null) {
        break missingId;
      }

      id = R.id.wizard_nif_info_format_text;
      CustomTextViewComponent wizardNifInfoFormatText = ViewBindings.findChildViewById(rootView, id);
      if (wizardNifInfoFormatText == null) {
        break missingId;
      }

      id = R.id.wizard_nif_text;
      CustomTextView wizardNifText = ViewBindings.findChildViewById(rootView, id);
      if (wizardNifText == null) {
        break missingId;
      }

      id = R.id.wizard_nif_title;
      CustomTextViewComponent wizardNifTitle = ViewBindings.findChildViewById(rootView, id);
      if (wizardNifTitle == null) {
        break missingId;
      }

      // The root layout itself serves as the wizard_nif_welcome view
      ConstraintLayout wizardNifWelcome = (ConstraintLayout) rootView;

      id = R.id.wizard_nif_welcome_close;
      ImageView wizardNifWelcomeClose = ViewBindings.findChildViewById(rootView, id);
      if (wizardNifWelcomeClose == null) {
        break missingId;
      }

      id = R.id.wizard_nif_welcome_make_photo;
      CustomButton wizardNifWelcomeMakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (wizardNifWelcomeMakePhoto == null) {
        break missingId;
      }

      id = R.id.wizard_nif_welcome_select_document;
      CustomButton wizardNifWelcomeSelectDocument = ViewBindings.findChildViewById(rootView, id);
      if (wizardNifWelcomeSelectDocument == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here and earlier for wizardNifWelcome. A root of any
      // other type fails with ClassCastException instead of the missing-view error.
      return new FragmentWizardNifWelcomeBinding((ConstraintLayout) rootView, wizardNifImage,
          wizardNifInfoFormatText, wizardNifText, wizardNifTitle, wizardNifWelcome,
          wizardNifWelcomeClose, wizardNifWelcomeMakePhoto, wizardNifWelcomeSelectDocument);
    }
    // getResourceName turns the int id into its full resource name. For example, when the close
    // icon is absent the name ends in id/wizard_nif_welcome_close, so the message shows which
    // layout element is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
