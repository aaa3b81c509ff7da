/*
 * Binds the activity_add_cv_picker layout. inflate creates the view tree, optionally attaches it
 * to a parent and passes the root to bind, which resolves seven children by id and stores them in
 * final public fields. Lookups stop at the first missing view, and that view is reported by
 * resource name in a NullPointerException. Callers read the views straight from the fields and use
 * getRoot for the whole tree.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ActivityAddCvPickerBinding {
  private final RelativeLayout rootView;

  public final ImageView addCvPickerCloseIcon;

  public final CustomButton addCvPickerCreateCvButton;

  public final CustomTextView addCvPickerSecondaryText;

  public final CustomTextView addCvPickerText;

  public final CustomTextView addCvPickerTitle;

  public final CustomButton addCvPickerUploadButton;

  public final ImageView cvImage;

  private ActivityAddCvPickerBinding(RelativeLayout rootView,
      ImageView addCvPickerCloseIcon,
      CustomButton addCvPickerCreateCvButton,
      CustomTextView addCvPickerSecondaryText, CustomTextView addCvPickerText,
      CustomTextView addCvPickerTitle, CustomButton addCvPickerUploadButton,
      ImageView cvImage) {
    this.rootView = rootView;
    this.addCvPickerCloseIcon = addCvPickerCloseIcon;
    this.addCvPickerCreateCvButton = addCvPickerCreateCvButton;
    this.addCvPickerSecondaryText = addCvPickerSecondaryText;
    this.addCvPickerText = addCvPickerText;
    this.addCvPickerTitle = addCvPickerTitle;
    this.addCvPickerUploadButton = addCvPickerUploadButton;
    this.cvImage = cvImage;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityAddCvPickerBinding inflate(LayoutInflater inflater) {
    // With a null parent the root receives no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivityAddCvPickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is appended with
    // addView afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_cv_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the field order. The first id that yields null ends the block, so later views
   * are never searched for and only one missing view is reported even when several are absent.
   */
  public static ActivityAddCvPickerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.add_cv_picker_close_icon;
      ImageView addCvPickerCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (addCvPickerCloseIcon == null) {
        break missingId;
      }

      id = R.id.add_cv_picker_create_cv_button;
      CustomButton addCvPickerCreateCvButton = ViewBindings.findChildViewById(rootView, id);
      if (addCvPickerCreateCvButton == null) {
        break missingId;
      }

      id = R.id.add_cv_picker_secondary_text;
      CustomTextView addCvPickerSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (addCvPickerSecondaryText == null) {
        break missingId;
      }

      id = R.id.add_cv_picker_text;
      CustomTextView addCvPickerText = ViewBindings.findChildViewById(rootView, id);
      if (addCvPickerText == null) {
        break missingId;
      }

      id = R.id.add_cv_picker_title;
      CustomTextView addCvPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (addCvPickerTitle == null) {
        break missingId;
      }

      id = R.id.add_cv_picker_upload_button;
      CustomButton addCvPickerUploadButton = ViewBindings.findChildViewById(rootView, id);
      if (addCvPickerUploadButton == null) {
        break missingId;
      }

      id = R.id.cv_image;
      ImageView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the root itself is cast, so a layout whose top-level
      // view is not a RelativeLayout fails here with ClassCastException.
      return new ActivityAddCvPickerBinding((RelativeLayout) rootView, addCvPickerCloseIcon,
          addCvPickerCreateCvButton, addCvPickerSecondaryText, addCvPickerText, addCvPickerTitle,
          addCvPickerUploadButton, cvImage);
    }
    // id still holds the value from the failed lookup, for example R.id.add_cv_picker_title if the
    // title was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
