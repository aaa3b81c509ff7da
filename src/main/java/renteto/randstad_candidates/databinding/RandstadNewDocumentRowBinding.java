/*
 * Binds the document row layout to typed view references. inflate builds the view tree and passes
 * it to bind. bind finds the title, the two icons and the separator by ID. It then either wraps
 * them in a binding or throws if one is absent.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;

public final class RandstadNewDocumentRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextViewComponent addDocumentRowTitle;

  @NonNull
  public final ImageView addedDocumentDelete;

  @NonNull
  public final ImageView addedDocumentDownload;

  @NonNull
  public final View documentRowSeparator;

  /**
   * The constructor is private so bind is the only way to create an instance, and each field then
   * holds a view found under the same root.
   */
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandstadNewDocumentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params for
    // the root, and attaching is left to the next step. A true attachToParent needs a non-null
    // parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.randstad_new_document_row_rc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadNewDocumentRowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the ID
    // that failed. For example, if the title is found but the delete icon is not, the message ends
    // with the resource name of added_document_delete in package:type/entry form.
    missingId: {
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

      // If the bound root is not a ConstraintLayout, this cast throws ClassCastException.
      return new RandstadNewDocumentRowBinding((ConstraintLayout) rootView, addDocumentRowTitle,
          addedDocumentDelete, addedDocumentDownload, documentRowSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
