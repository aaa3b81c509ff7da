/*
 * Binds a document row: a ConstraintLayout root holding a title text, delete and download
 * ImageViews and a plain View used as a separator. inflate builds the row from the new document
 * row layout and hands it to bind. bind searches the four children in order and builds the holder
 * only when all are present; otherwise it throws, naming the first absent ID. getRoot returns the
 * row's root so it can be placed in a parent.
 */
package renteto.randstad.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import renteto.randstad.components.R;
import renteto.randstad.components.commons.CustomTextViewComponent;

public final class RandstadNewDocumentRowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextViewComponent addDocumentRowTitle;

  @NonNull
  public final ImageView addedDocumentDelete;

  @NonNull
  public final ImageView addedDocumentDownload;

  /**
   * Typed as a plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View documentRowSeparator;

  private RandstadNewDocumentRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextViewComponent addDocumentRowTitle,
      @NonNull ImageView addedDocumentDelete, @NonNull ImageView addedDocumentDownload,
      @NonNull View documentRowSeparator) {
    this.rootView = rootView;
    this.addDocumentRowTitle = addDocumentRowTitle;
    this.addedDocumentDelete = addedDocumentDelete;
    this.addedDocumentDownload = addedDocumentDownload;
    this.documentRowSeparator = documentRowSeparator;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandstadNewDocumentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached so that parent gives layout parameters without attaching;
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.randstad_new_document_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadNewDocumentRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the order title, delete, download, separator. If only the separator is
      // missing, id ends as R.id.document_row_separator after the other three succeed.
      id = R.id.add_document_row_title;
      CustomTextViewComponent addDocumentRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentRowTitle == null) {
        break missingId;
      }

      id = R.id.added_document_delete;
      ImageView addedDocumentDelete = ViewBindings.findChildViewById(rootView, id);
      if (addedDocumentDelete == null) {
        break missingId;
      }

      id = R.id.added_document_download;
      ImageView addedDocumentDownload = ViewBindings.findChildViewById(rootView, id);
      if (addedDocumentDownload == null) {
        break missingId;
      }

      id = R.id.document_row_separator;
      View documentRowSeparator = ViewBindings.findChildViewById(rootView, id);
      if (documentRowSeparator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child check has passed, so a missing
      // child is reported before a wrong root type.
      return new RandstadNewDocumentRowBinding((ConstraintLayout) rootView, addDocumentRowTitle,
          addedDocumentDelete, addedDocumentDownload, documentRowSeparator);
    }
    // Reaching this point means one lookup returned null; the message names that view's resource
    // so the layout can be matched to this binding's fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
