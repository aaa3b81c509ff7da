/*
 * Gives typed access to the activity_import_cv layout: two images, a document picker, a button and
 * two text views, all hung from a RelativeLayout root. inflate builds the tree and passes it to
 * bind. bind resolves the six descendants one after another and stops at the first one that is
 * absent. The constructor runs only after every lookup has returned a view, so each public field
 * is non-null. The root's type is fixed by the cast in bind.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;
import renteto.randstad_candidates.ui.components.forms.edit.randstaddocumentpicker.RandstadDocumentPicker;

public final class ActivityImportCvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cvImage;

  @NonNull
  public final RandstadDocumentPicker documentPicker;

  @NonNull
  public final ImageView importCvCloseIcon;

  @NonNull
  public final CustomButton importCvFooterNextBtn;

  @NonNull
  public final CustomTextView importCvText;

  @NonNull
  public final CustomTextView importCvTitle;

  /**
   * Private and called only from bind once all six views have been found, which keeps each field
   * non-null.
   */
  private ActivityImportCvBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cvImage,
      @NonNull RandstadDocumentPicker documentPicker, @NonNull ImageView importCvCloseIcon,
      @NonNull CustomButton importCvFooterNextBtn, @NonNull CustomTextView importCvText,
      @NonNull CustomTextView importCvTitle) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.documentPicker = documentPicker;
    this.importCvCloseIcon = importCvCloseIcon;
    this.importCvFooterNextBtn = importCvFooterNextBtn;
    this.importCvText = importCvText;
    this.importCvTitle = importCvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportCvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below. It needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_import_cv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportCvBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in the order the fields are declared. Example: if the image and the picker
    // resolve but the close icon does not, the break leaves id set to the close icon's id, and the
    // exception names that resource. Any views after it are never looked up.
    missingId: {
      id = R.id.cv_image;
      ImageView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.document_picker;
      RandstadDocumentPicker documentPicker = ViewBindings.findChildViewById(rootView, id);
      if (documentPicker == null) {
        break missingId;
      }

      id = R.id.import_cv_close_icon;
      ImageView importCvCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (importCvCloseIcon == null) {
        break missingId;
      }

      id = R.id.importCv_footer_next_btn;
      CustomButton importCvFooterNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (importCvFooterNextBtn == null) {
        break missingId;
      }

      id = R.id.importCvText;
      CustomTextView importCvText = ViewBindings.findChildViewById(rootView, id);
      if (importCvText == null) {
        break missingId;
      }

      id = R.id.importCvTitle;
      CustomTextView importCvTitle = ViewBindings.findChildViewById(rootView, id);
      if (importCvTitle == null) {
        break missingId;
      }

      return new ActivityImportCvBinding((RelativeLayout) rootView, cvImage, documentPicker,
          importCvCloseIcon, importCvFooterNextBtn, importCvText, importCvTitle);
    }
    // getResourceName converts the failing id into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
