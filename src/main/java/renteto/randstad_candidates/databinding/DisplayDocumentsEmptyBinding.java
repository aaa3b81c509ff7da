/*
 * Binds the empty-state view for documents: bind takes an inflated ConstraintLayout root, exposes
 * it as documentsEmptyContainer, and finds the image and title among its descendants, throwing
 * NullPointerException named after the first one absent.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;

public final class DisplayDocumentsEmptyBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final ConstraintLayout documentsEmptyContainer;

  @NonNull
  public final ImageView documentsEmptyImage;

  @NonNull
  public final CustomTextViewComponent documentsEmptyTitle;

  private DisplayDocumentsEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout documentsEmptyContainer, @NonNull ImageView documentsEmptyImage,
      @NonNull CustomTextViewComponent documentsEmptyTitle) {
    this.rootView = rootView;
    this.documentsEmptyContainer = documentsEmptyContainer;
    this.documentsEmptyImage = documentsEmptyImage;
    this.documentsEmptyTitle = documentsEmptyTitle;
  }

  @NonNull
  public static DisplayDocumentsEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken by cast because the child lookup cannot return the root; a root that is not a
      // ConstraintLayout throws ClassCastException before either lookup.
      ConstraintLayout documentsEmptyContainer = (ConstraintLayout) rootView;

      id = R.id.documents_empty_image;
      ImageView documentsEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (documentsEmptyImage == null) {
        break missingId;
      }

      id = R.id.documents_empty_title;
      CustomTextViewComponent documentsEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentsEmptyTitle == null) {
        break missingId;
      }

      // rootView is cast a second time, so both fields end up as the same object.
      return new DisplayDocumentsEmptyBinding((ConstraintLayout) rootView, documentsEmptyContainer,
          documentsEmptyImage, documentsEmptyTitle);
    }
    // E.g. a missing title reports "<package>:id/documents_empty_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
