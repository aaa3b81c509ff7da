/*
 * Binds the element_newsletter_day_detail_documents_item layout, a ConstraintLayout holding a
 * download image and a title text view. inflate creates the layout and passes its root to bind.
 * bind finds both children by id and returns the binding, or throws a NullPointerException naming
 * the first child that is missing.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ElementNewsletterDayDetailDocumentsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dayDetailDocumentDownload;

  @NonNull
  public final CustomTextView dayDetailDocumentTitle;

  private ElementNewsletterDayDetailDocumentsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dayDetailDocumentDownload,
      @NonNull CustomTextView dayDetailDocumentTitle) {
    this.rootView = rootView;
    this.dayDetailDocumentDownload = dayDetailDocumentDownload;
    this.dayDetailDocumentTitle = dayDetailDocumentTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementNewsletterDayDetailDocumentsItemBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the item root is returned, and added to parent only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.element_newsletter_day_detail_documents_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementNewsletterDayDetailDocumentsItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      // The download image is checked first; if both children are absent, the message names it
      // rather than the title.
      id = R.id.day_detail_document_download;
      ImageView dayDetailDocumentDownload = ViewBindings.findChildViewById(rootView, id);
      if (dayDetailDocumentDownload == null) {
        break missingId;
      }

      id = R.id.day_detail_document_title;
      CustomTextView dayDetailDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayDetailDocumentTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ElementNewsletterDayDetailDocumentsItemBinding((ConstraintLayout) rootView,
          dayDetailDocumentDownload, dayDetailDocumentTitle);
    }
    // id still refers to the lookup that failed, and getResourceName turns it into the name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
