/*
 * Binds six required views of a layout whose root is a ConstraintLayout, among them a VideoView
 * and two CustomButton instances. inflate creates the tree and delegates to bind. bind checks each
 * child id in turn and builds an instance only when all six are present; otherwise it throws with
 * the name of the first id it could not find. A caller that already holds the inflated tree can
 * call bind directly.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;

public final class FragmentWizardVideoPreviewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton wizardVideoPreviewBackButton;

  @NonNull
  public final CustomButton wizardVideoPreviewRepeatVideoButton;

  @NonNull
  public final RelativeLayout wizardVideoPreviewToolbarContainer;

  @NonNull
  public final CustomButton wizardVideoPreviewUploadVideoButton;

  @NonNull
  public final VideoView wizardVideoPreviewVideoView;

  @NonNull
  public final LinearLayout wizardVideoWelcomeUploadVideo;

  /**
   * Reached only from bind, after each argument has passed its null check, so the fields it sets
   * are never null.
   */
  private FragmentWizardVideoPreviewBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ImageButton wizardVideoPreviewBackButton,
                                            @NonNull CustomButton wizardVideoPreviewRepeatVideoButton,
                                            @NonNull RelativeLayout wizardVideoPreviewToolbarContainer,
                                            @NonNull CustomButton wizardVideoPreviewUploadVideoButton,
                                            @NonNull VideoView wizardVideoPreviewVideoView,
                                            @NonNull LinearLayout wizardVideoWelcomeUploadVideo) {
    this.rootView = rootView;
    this.wizardVideoPreviewBackButton = wizardVideoPreviewBackButton;
    this.wizardVideoPreviewRepeatVideoButton = wizardVideoPreviewRepeatVideoButton;
    this.wizardVideoPreviewToolbarContainer = wizardVideoPreviewToolbarContainer;
    this.wizardVideoPreviewUploadVideoButton = wizardVideoPreviewUploadVideoButton;
    this.wizardVideoPreviewVideoView = wizardVideoPreviewVideoView;
    this.wizardVideoWelcomeUploadVideo = wizardVideoWelcomeUploadVideo;
  }

  /**
   * Returns the root given to bind, which is the view a caller places on screen.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the root itself; parent, when present,
    // still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_wizard_video_preview, parent, false);
    // This step needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardVideoPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check below leaves this block with id set to the view that was not found.
    missingId: {
      // With the back button found but the repeat button missing, the second check breaks and id
      // holds the repeat button id. The later four lookups never run.
      id = R.id.wizard_video_preview_back_button;
      ImageButton wizardVideoPreviewBackButton = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoPreviewBackButton == null) {
        break missingId;
      }

      id = R.id.wizard_video_preview_repeat_video_button;
      CustomButton wizardVideoPreviewRepeatVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoPreviewRepeatVideoButton == null) {
        break missingId;
      }

      id = R.id.wizard_video_preview_toolbar_container;
      RelativeLayout wizardVideoPreviewToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoPreviewToolbarContainer == null) {
        break missingId;
      }

      id = R.id.wizard_video_preview_upload_video_button;
      CustomButton wizardVideoPreviewUploadVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoPreviewUploadVideoButton == null) {
        break missingId;
      }

      id = R.id.wizard_video_preview_video_view;
      VideoView wizardVideoPreviewVideoView = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoPreviewVideoView == null) {
        break missingId;
      }

      id = R.id.wizard_video_welcome_upload_video;
      LinearLayout wizardVideoWelcomeUploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoWelcomeUploadVideo == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the root is of another type.
      return new FragmentWizardVideoPreviewBinding((ConstraintLayout) rootView,
          wizardVideoPreviewBackButton, wizardVideoPreviewRepeatVideoButton,
          wizardVideoPreviewToolbarContainer, wizardVideoPreviewUploadVideoButton,
          wizardVideoPreviewVideoView, wizardVideoWelcomeUploadVideo);
    }
    // The id left by the failed check is resolved to its resource name so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
