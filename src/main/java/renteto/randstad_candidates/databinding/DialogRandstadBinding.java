/*
 * Binds the dialog_randstad layout: a ConstraintLayout root with a title, a message, an image, a
 * divider, left and right buttons, and texts for an error code and a version name. inflate, with
 * or without a parent, builds the tree and hands it to bind. bind checks all eight ids in a fixed
 * order and either returns a binding with every field set or throws an exception naming the first
 * id not found.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class DialogRandstadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CustomButton leftButton;

  @NonNull
  public final CustomTextView message;

  @NonNull
  public final CustomTextView randstadDialogErrorCode;

  @NonNull
  public final CustomTextView randstadDialogVersionName;

  @NonNull
  public final CustomButton rightButton;

  @NonNull
  public final CustomTextView title;

  private DialogRandstadBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView image, @NonNull CustomButton leftButton,
      @NonNull CustomTextView message, @NonNull CustomTextView randstadDialogErrorCode,
      @NonNull CustomTextView randstadDialogVersionName, @NonNull CustomButton rightButton,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.image = image;
    this.leftButton = leftButton;
    this.message = message;
    this.randstadDialogErrorCode = randstadDialogErrorCode;
    this.randstadDialogVersionName = randstadDialogVersionName;
    this.rightButton = rightButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRandstadBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attach, so the caller places the returned root, for
    // example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRandstadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_randstad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRandstadBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path can report it after a break.
    int id;
    // Lookups run in field order from divider to title; the first null breaks out, so only one
    // missing id is ever reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The image, message and title ids are read from other libraries' R classes rather than the
      // app's R. The lookup still searches only under rootView, and a miss is reported through the
      // same id variable.
      id = com.appsflyer.R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.leftButton;
      CustomButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.message;
      CustomTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.randstad_dialog_error_code;
      CustomTextView randstadDialogErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (randstadDialogErrorCode == null) {
        break missingId;
      }

      id = R.id.randstad_dialog_version_name;
      CustomTextView randstadDialogVersionName = ViewBindings.findChildViewById(rootView, id);
      if (randstadDialogVersionName == null) {
        break missingId;
      }

      id = R.id.rightButton;
      CustomButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // The title lookup runs last, so a missing title is reported only when the other seven views
      // were all found.
      id = butterknife.R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new DialogRandstadBinding((ConstraintLayout) rootView, divider, image, leftButton,
          message, randstadDialogErrorCode, randstadDialogVersionName, rightButton, title);
    }
    // getResourceName turns the failing int id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
