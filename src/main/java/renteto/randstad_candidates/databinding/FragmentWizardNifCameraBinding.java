/*
 * Binds the ten views of the fragment_wizard_nif_camera layout, among them a CameraX PreviewView
 * for the live camera feed, image views for the frame, the capture control and the photo results,
 * and continue and repeat buttons. Two inflate overloads exist: the one taking only an inflater
 * delegates to the full form with no parent and no attaching. That form builds the layout and
 * passes its root to bind, which checks each id in turn and constructs the binding only when all
 * are present.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

/**
 * Instances are made only in bind, and all ten fields reference views under the root returned by
 * getRoot.
 */
public final class FragmentWizardNifCameraBinding {
  /**
   * bind casts the passed root to ConstraintLayout, so the layout's top view must have that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView wizardNifCameraBackIcon;

  @NonNull
  public final ImageView wizardNifCameraButtonTakePhoto;

  @NonNull
  public final CustomTextView wizardNifCameraInstructionsText;

  @NonNull
  public final ImageView wizardNifCameraPhotoFrame;

  /**
   * A camera preview surface from the CameraX view library, not an ImageView like the other
   * picture fields.
   */
  @NonNull
  public final PreviewView wizardNifCameraPreview;

  @NonNull
  public final CustomButton wizardNifContinueButton;

  @NonNull
  public final LinearLayout wizardNifFooterLinear;

  /**
   * wizardNifPhotoPreview, wizardNifPhotoView, wizardNifCameraPhotoFrame, the back icon and the
   * capture control are all ImageViews, so the bound id is the only thing telling them apart.
   */
  @NonNull
  public final ImageView wizardNifPhotoPreview;

  @NonNull
  public final ImageView wizardNifPhotoView;

  @NonNull
  public final CustomButton wizardNifRepeatButton;

  /**
   * Only stores references that bind has already checked, in the same order as its lookups.
   */
  private FragmentWizardNifCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView wizardNifCameraBackIcon,
      @NonNull ImageView wizardNifCameraButtonTakePhoto,
      @NonNull CustomTextView wizardNifCameraInstructionsText,
      @NonNull ImageView wizardNifCameraPhotoFrame, @NonNull PreviewView wizardNifCameraPreview,
      @NonNull CustomButton wizardNifContinueButton, @NonNull LinearLayout wizardNifFooterLinear,
      @NonNull ImageView wizardNifPhotoPreview, @NonNull ImageView wizardNifPhotoView,
      @NonNull CustomButton wizardNifRepeatButton) {
    this.rootView = rootView;
    this.wizardNifCameraBackIcon = wizardNifCameraBackIcon;
    this.wizardNifCameraButtonTakePhoto = wizardNifCameraButtonTakePhoto;
    this.wizardNifCameraInstructionsText = wizardNifCameraInstructionsText;
    this.wizardNifCameraPhotoFrame = wizardNifCameraPhotoFrame;
    this.wizardNifCameraPreview = wizardNifCameraPreview;
    this.wizardNifContinueButton = wizardNifContinueButton;
    this.wizardNifFooterLinear = wizardNifFooterLinear;
    this.wizardNifPhotoPreview = wizardNifPhotoPreview;
    this.wizardNifPhotoView = wizardNifPhotoView;
    this.wizardNifRepeatButton = wizardNifRepeatButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardNifCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attaching off, the root is returned detached and inflated without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizardNifCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root itself, and parent
    // serves only for layout parameters.
    View root = inflater.inflate(R.layout.fragment_wizard_nif_camera, parent, false);
    // Manual attaching adds the root as parent's last child; bind then searches only under the
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a root built from this layout, and either returns a complete binding or throws on the
   * first missing view.
   */
  @NonNull
  public static FragmentWizardNifCameraBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // The first null lookup ends the block. For example, with both the preview and the repeat
    // button missing, only the preview id is reported, because it is checked earlier.
    missingId: {
      id = R.id.wizard_nif_camera_back_icon;
      ImageView wizardNifCameraBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (wizardNifCameraBackIcon == null) {
        break missingId;
      }

      id = R.id.wizard_nif_camera_button_take_photo;
      ImageView wizardNifCameraButtonTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (wizardNifCameraButtonTakePhoto == null) {
        break missingId;
      }

      id = R.id.wizard_nif_camera_instructions_text;
      CustomTextView wizardNifCameraInstructionsText = ViewBindings.findChildViewById(rootView, id);
      if (wizardNifCameraInstructionsText == null) {
        break missingId;
      }

      id = R.id.wizard_nif_camera_photo_frame;
      ImageView wizardNifCameraPhotoFrame = ViewBindings.findChildViewById(rootView, id);
      if (wizardNifCameraPhotoFrame == null) {
        break missingId;
      }

      id = R.id.wizard_nif_camera_preview;
      // Returns null when no view under rootView has this id; a match of another class would fail
      // on the cast to PreviewView instead.
      PreviewView wizardNifCameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (wizardNifCameraPreview == null) {
        break missingId;
      }

      id = R.id.wizard_nif_continue_button;
      CustomButton wizardNifContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (wizardNifContinueButton == null) {
        break missingId;
      }

      id = R.id.wizard_nif_footer_linear;
      LinearLayout wizardNifFooterLinear = ViewBindings.findChildViewById(rootView, id);
      if (wizardNifFooterLinear == null) {
        break missingId;
      }

      id = R.id.wizard_nif_photo_preview;
      ImageView wizardNifPhotoPreview = ViewBindings.findChildViewById(rootView, id);
      if (wizardNifPhotoPreview == null) {
        break missingId;
      }

      id = R.id.wizard_nif_photo_view;
      ImageView wizardNifPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (wizardNifPhotoView == null) {
        break missingId;
      }

      id = R.id.wizard_nif_repeat_button;
      CustomButton wizardNifRepeatButton = ViewBindings.findChildViewById(rootView, id);
      if (wizardNifRepeatButton == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded, so every argument is non-null.
      return new FragmentWizardNifCameraBinding((ConstraintLayout) rootView,
          wizardNifCameraBackIcon, wizardNifCameraButtonTakePhoto, wizardNifCameraInstructionsText,
          wizardNifCameraPhotoFrame, wizardNifCameraPreview, wizardNifContinueButton,
          wizardNifFooterLinear, wizardNifPhotoPreview, wizardNifPhotoView, wizardNifRepeatButton);
    }
    // Maps the failed id to its resource name, for example one ending in
    // id/wizard_nif_camera_preview when the preview is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends binding with an exception, so no camera screen code runs against a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
