/*
 * Binds the empty-state panel for uploading a contract document: an icon, a title, explanatory
 * text and a text view used as the button. Only bind is provided, so the layout must already be
 * inflated. It finds four required children by ID and treats the ConstraintLayout root itself as
 * the container. It returns a binding only when every child exists, otherwise it throws a
 * NullPointerException carrying the missing ID's resource name.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;

public final class FragmentContractDataUploadDocumentEmptyBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A text component rather than a Button widget, so the layout must declare
   * CustomTextViewComponent under this ID or bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomTextViewComponent contractDataUploadDocumentButton;

  @NonNull
  public final ConstraintLayout contractDataUploadDocumentContainer;

  @NonNull
  public final ImageView contractDataUploadDocumentIcon;

  @NonNull
  public final CustomTextViewComponent contractDataUploadDocumentText;

  @NonNull
  public final CustomTextViewComponent contractDataUploadDocumentTitle;

  /**
   * Receives the root twice, once as rootView and once as the container, so both fields hold the
   * same ConstraintLayout.
   */
  private FragmentContractDataUploadDocumentEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextViewComponent contractDataUploadDocumentButton,
      @NonNull ConstraintLayout contractDataUploadDocumentContainer,
      @NonNull ImageView contractDataUploadDocumentIcon,
      @NonNull CustomTextViewComponent contractDataUploadDocumentText,
      @NonNull CustomTextViewComponent contractDataUploadDocumentTitle) {
    this.rootView = rootView;
    this.contractDataUploadDocumentButton = contractDataUploadDocumentButton;
    this.contractDataUploadDocumentContainer = contractDataUploadDocumentContainer;
    this.contractDataUploadDocumentIcon = contractDataUploadDocumentIcon;
    this.contractDataUploadDocumentText = contractDataUploadDocumentText;
    this.contractDataUploadDocumentTitle = contractDataUploadDocumentTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractDataUploadDocumentEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run button, icon, text, title; the first one that returns null ends the block and
    // the rest are not tried.
    missingId: {
      id = R.id.contract_data_upload_document_button;
      CustomTextViewComponent contractDataUploadDocumentButton = ViewBindings.findChildViewById(rootView, id);
      if (contractDataUploadDocumentButton == null) {
        break missingId;
      }

      // Taken straight from the root with no lookup, so the container can never be reported as
      // missing; a root of another class throws ClassCastException here.
      ConstraintLayout contractDataUploadDocumentContainer = (ConstraintLayout) rootView;

      id = R.id.contract_data_upload_document_icon;
      ImageView contractDataUploadDocumentIcon = ViewBindings.findChildViewById(rootView, id);
      if (contractDataUploadDocumentIcon == null) {
        break missingId;
      }

      id = R.id.contract_data_upload_document_text;
      CustomTextViewComponent contractDataUploadDocumentText = ViewBindings.findChildViewById(rootView, id);
      if (contractDataUploadDocumentText == null) {
        break missingId;
      }

      id = R.id.contract_data_upload_document_title;
      CustomTextViewComponent contractDataUploadDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contractDataUploadDocumentTitle == null) {
        break missingId;
      }

      return new FragmentContractDataUploadDocumentEmptyBinding((ConstraintLayout) rootView,
          contractDataUploadDocumentButton, contractDataUploadDocumentContainer,
          contractDataUploadDocumentIcon, contractDataUploadDocumentText,
          contractDataUploadDocumentTitle);
    }
    // Example: if icon and text are both absent, id still holds
    // R.id.contract_data_upload_document_icon at the break, so only the icon is named in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
