/*
 * Collects six required views of a layout rooted at a ConstraintLayout: a cancel button, an icon,
 * a ProgressBar, a progress text and two text components. inflate produces the tree and passes its
 * root to bind. bind searches for each id in a fixed order and throws on the first one that is
 * absent. An instance is built only when all six are found.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;
import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentWizardVideoUploadBinding {
  /**
   * Held privately and returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton wizardVideoUploadCancelButton;

  @NonNull
  public final ImageView wizardVideoUploadIcon;

  @NonNull
  public final ProgressBar wizardVideoUploadProgressBar;

  @NonNull
  public final CustomTextView wizardVideoUploadProgressText;

  @NonNull
  public final CustomTextViewComponent wizardVideoUploadText;

  @NonNull
  public final CustomTextViewComponent wizardVideoUploadTitle;

  /**
   * Only bind calls this constructor, after every view has passed its null check.
   */
  private FragmentWizardVideoUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton wizardVideoUploadCancelButton, @NonNull ImageView wizardVideoUploadIcon,
      @NonNull ProgressBar wizardVideoUploadProgressBar,
      @NonNull CustomTextView wizardVideoUploadProgressText,
      @NonNull CustomTextViewComponent wizardVideoUploadText,
      @NonNull CustomTextViewComponent wizardVideoUploadTitle) {
    this.rootView = rootView;
    this.wizardVideoUploadCancelButton = wizardVideoUploadCancelButton;
    this.wizardVideoUploadIcon = wizardVideoUploadIcon;
    this.wizardVideoUploadProgressBar = wizardVideoUploadProgressBar;
    this.wizardVideoUploadProgressText = wizardVideoUploadProgressText;
    this.wizardVideoUploadText = wizardVideoUploadText;
    this.wizardVideoUploadTitle = wizardVideoUploadTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the attach decision below is the only place the
    // root is added to parent.
    View root = inflater.inflate(R.layout.fragment_wizard_video_upload, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardVideoUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this labeled block by break means a lookup returned null; falling through to the
    // return means none did.
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is absent:
      // only the first is named.
      id = R.id.wizard_video_upload_cancel_button;
      CustomButton wizardVideoUploadCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoUploadCancelButton == null) {
        break missingId;
      }

      id = R.id.wizard_video_upload_icon;
      ImageView wizardVideoUploadIcon = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoUploadIcon == null) {
        break missingId;
      }

      id = R.id.wizard_video_upload_progress_bar;
      ProgressBar wizardVideoUploadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoUploadProgressBar == null) {
        break missingId;
      }

      id = R.id.wizard_video_upload_progress_text;
      // The lookup returns whatever view carries this id. If that view exists but is not a
      // CustomTextView, the assignment throws ClassCastException rather than the missing-view
      // error.
      CustomTextView wizardVideoUploadProgressText = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoUploadProgressText == null) {
        break missingId;
      }

      id = R.id.wizard_video_upload_text;
      CustomTextViewComponent wizardVideoUploadText = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoUploadText == null) {
        break missingId;
      }

      id = R.id.wizard_video_upload_title;
      CustomTextViewComponent wizardVideoUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoUploadTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentWizardVideoUploadBinding((ConstraintLayout) rootView,
          wizardVideoUploadCancelButton, wizardVideoUploadIcon, wizardVideoUploadProgressBar,
          wizardVideoUploadProgressText, wizardVideoUploadText, wizardVideoUploadTitle);
    }
    // id still holds the id of the lookup that returned null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
