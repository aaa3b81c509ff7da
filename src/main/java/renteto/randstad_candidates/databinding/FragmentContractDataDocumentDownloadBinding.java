/*
 * Binds the contract document download row, whose ConstraintLayout root is also exposed as its
 * container. This class offers only bind, which wraps a view already inflated elsewhere. bind
 * looks up two required children, the button image and the title, and builds the binding only when
 * both exist. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;

public final class FragmentContractDataDocumentDownloadBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contractDataDownloadDocumentButton;

  @NonNull
  public final ConstraintLayout contractDataDownloadDocumentContainer;

  @NonNull
  public final CustomTextViewComponent contractDataDownloadDocumentTitle;

  private FragmentContractDataDocumentDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contractDataDownloadDocumentButton,
      @NonNull ConstraintLayout contractDataDownloadDocumentContainer,
      @NonNull CustomTextViewComponent contractDataDownloadDocumentTitle) {
    this.rootView = rootView;
    this.contractDataDownloadDocumentButton = contractDataDownloadDocumentButton;
    this.contractDataDownloadDocumentContainer = contractDataDownloadDocumentContainer;
    this.contractDataDownloadDocumentTitle = contractDataDownloadDocumentTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractDataDocumentDownloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contract_data_download_document_button;
      ImageView contractDataDownloadDocumentButton = ViewBindings.findChildViewById(rootView, id);
      if (contractDataDownloadDocumentButton == null) {
        break missingId;
      }

      // The container is the root itself, so no search is done and this step cannot fail;
      // contractDataDownloadDocumentContainer and getRoot return the same object.
      ConstraintLayout contractDataDownloadDocumentContainer = (ConstraintLayout) rootView;

      id = R.id.contract_data_download_document_title;
      CustomTextViewComponent contractDataDownloadDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contractDataDownloadDocumentTitle == null) {
        break missingId;
      }

      // The root is cast a second time here, so a non-ConstraintLayout root already failed at the
      // container step above.
      return new FragmentContractDataDocumentDownloadBinding((ConstraintLayout) rootView,
          contractDataDownloadDocumentButton, contractDataDownloadDocumentContainer,
          contractDataDownloadDocumentTitle);
    }
    // id is only set for the two child lookups; with the title absent the message ends
    // ":id/contract_data_download_document_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
