/*
 * Binds a layout rooted at a ConstraintLayout with eight named children: a ProgressBar, three
 * CustomTextViews, a CustomButton, two ImageViews and a Toolbar. inflate creates the tree and
 * passes it to bind, which resolves each child by id and returns a binding only when all eight
 * exist. Callers then work through the public final fields and getRoot. A missing child aborts
 * with an exception naming its resource, so no binding is ever built with null fields.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

/**
 * Instances come only from bind through the private constructor, so each field refers to a view
 * that was present in the tree when it was bound.
 */
public final class FragmentWizardPhotoUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar wizardPhotoUploadProgressBar;

  @NonNull
  public final CustomTextView wizardPhotoUploadProgressBarText;

  @NonNull
  public final CustomButton wizardPhotoUploadProgressButtonCancel;

  @NonNull
  public final ImageView wizardPhotoUploadProgressClose;

  @NonNull
  public final ImageView wizardPhotoUploadProgressImage;

  @NonNull
  public final CustomTextView wizardPhotoUploadProgressText;

  @NonNull
  public final CustomTextView wizardPhotoUploadProgressTitle;

  @NonNull
  public final Toolbar wizardPhotoUploadProgressToolbar;

  private FragmentWizardPhotoUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar wizardPhotoUploadProgressBar,
      @NonNull CustomTextView wizardPhotoUploadProgressBarText,
      @NonNull CustomButton wizardPhotoUploadProgressButtonCancel,
      @NonNull ImageView wizardPhotoUploadProgressClose,
      @NonNull ImageView wizardPhotoUploadProgressImage,
      @NonNull CustomTextView wizardPhotoUploadProgressText,
      @NonNull CustomTextView wizardPhotoUploadProgressTitle,
      @NonNull Toolbar wizardPhotoUploadProgressToolbar) {
    this.rootView = rootView;
    this.wizardPhotoUploadProgressBar = wizardPhotoUploadProgressBar;
    this.wizardPhotoUploadProgressBarText = wizardPhotoUploadProgressBarText;
    this.wizardPhotoUploadProgressButtonCancel = wizardPhotoUploadProgressButtonCancel;
    this.wizardPhotoUploadProgressClose = wizardPhotoUploadProgressClose;
    this.wizardPhotoUploadProgressImage = wizardPhotoUploadProgressImage;
    this.wizardPhotoUploadProgressText = wizardPhotoUploadProgressText;
    this.wizardPhotoUploadProgressTitle = wizardPhotoUploadProgressTitle;
    this.wizardPhotoUploadProgressToolbar = wizardPhotoUploadProgressToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardPhotoUploadBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent without attaching, so the root receives layout params suited to that
    // parent. parent must be non-null when attachToParent is true, since it is then used for
    // addView.
    View root = inflater.inflate(R.layout.fragment_wizard_photo_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardPhotoUploadBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order below and stop at the first null. id keeps that view's id, so
    // only the first missing child is reported, even if several are absent.
    missingId: {
      id = R.id.wizard_photo_upload_progress_bar;
      // findChildViewById searches the root's descendants for the id and returns null when no view
      // matches. The view's type comes from the assignment target, so a view of another class
      // under this id would fail with ClassCastException.
      ProgressBar wizardPhotoUploadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (wizardPhotoUploadProgressBar == null) {
        break missingId;
      }

      id = R.id.wizard_photo_upload_progress_bar_text;
      CustomTextView wizardPhotoUploadProgressBarText = ViewBindings.findChildViewById(rootView, id);
      if (wizardPhotoUploadProgressBarText == null) {
        break missingId;
      }

      id = R.id.wizard_photo_upload_progress_button_cancel;
      CustomButton wizardPhotoUploadProgressButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (wizardPhotoUploadProgressButtonCancel == null) {
        break missingId;
      }

      id = R.id.wizard_photo_upload_progress_close;
      ImageView wizardPhotoUploadProgressClose = ViewBindings.findChildViewById(rootView, id);
      if (wizardPhotoUploadProgressClose == null) {
        break missingId;
      }

      id = R.id.wizard_photo_upload_progress_image;
      ImageView wizardPhotoUploadProgressImage = ViewBindings.findChildViewById(rootView, id);
      if (wizardPhotoUploadProgressImage == null) {
        break missingId;
      }

      id = R.id.wizard_photo_upload_progress_text;
      CustomTextView wizardPhotoUploadProgressText = ViewBindings.findChildViewById(rootView, id);
      if (wizardPhotoUploadProgressText == null) {
        break missingId;
      }

      id = R.id.wizard_photo_upload_progress_title;
      CustomTextView wizardPhotoUploadProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (wizardPhotoUploadProgressTitle == null) {
        break missingId;
      }

      id = R.id.wizard_photo_upload_progress_toolbar;
      Toolbar wizardPhotoUploadProgressToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wizardPhotoUploadProgressToolbar == null) {
        break missingId;
      }

      // rootView is cast only after all eight children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view exception.
      return new FragmentWizardPhotoUploadBinding((ConstraintLayout) rootView,
          wizardPhotoUploadProgressBar, wizardPhotoUploadProgressBarText,
          wizardPhotoUploadProgressButtonCancel, wizardPhotoUploadProgressClose,
          wizardPhotoUploadProgressImage, wizardPhotoUploadProgressText,
          wizardPhotoUploadProgressTitle, wizardPhotoUploadProgressToolbar);
    }
    // getResourceName turns the saved int id back into its package:type/entry name, so the message
    // identifies the child rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
