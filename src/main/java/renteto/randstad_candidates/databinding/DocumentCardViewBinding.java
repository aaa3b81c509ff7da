/*
 * Gives typed access to a document card whose root is a ConstraintLayout. inflate inflates the
 * layout detached, optionally adds it to a parent and passes it to bind. bind finds the card,
 * company name, date, download icon and type among the root's descendants in that order, and
 * throws NullPointerException for the first one absent. getRoot hands back the root for placing in
 * a hierarchy.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;

public final class DocumentCardViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A descendant of the ConstraintLayout root found by id, not the root itself.
   */
  @NonNull
  public final CardView documentCardView;

  @NonNull
  public final CustomTextViewComponent documentCompanyName;

  @NonNull
  public final CustomTextViewComponent documentDate;

  @NonNull
  public final ImageView documentDownloadIcon;

  @NonNull
  public final CustomTextViewComponent documentType;

  private DocumentCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView documentCardView,
      @NonNull CustomTextViewComponent documentCompanyName,
      @NonNull CustomTextViewComponent documentDate,
      @NonNull ImageView documentDownloadIcon, @NonNull CustomTextViewComponent documentType) {
    this.rootView = rootView;
    this.documentCardView = documentCardView;
    this.documentCompanyName = documentCompanyName;
    this.documentDate = documentDate;
    this.documentDownloadIcon = documentDownloadIcon;
    this.documentType = documentType;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static DocumentCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root for bind to cast, while
    // parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.document_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run card, company name, date, download icon, type; the first null stops them, so only
   * that id is reported.
   */
  @NonNull
  public static DocumentCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.document_card_view;
      CardView documentCardView = ViewBindings.findChildViewById(rootView, id);
      if (documentCardView == null) {
        break missingId;
      }

      id = R.id.document_company_name;
      CustomTextViewComponent documentCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (documentCompanyName == null) {
        break missingId;
      }

      id = R.id.document_date;
      CustomTextViewComponent documentDate = ViewBindings.findChildViewById(rootView, id);
      if (documentDate == null) {
        break missingId;
      }

      id = R.id.document_download_icon;
      ImageView documentDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (documentDownloadIcon == null) {
        break missingId;
      }

      id = R.id.document_type;
      CustomTextViewComponent documentType = ViewBindings.findChildViewById(rootView, id);
      if (documentType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // all five lookups pass.
      return new DocumentCardViewBinding((ConstraintLayout) rootView, documentCardView,
          documentCompanyName, documentDate, documentDownloadIcon, documentType);
    }
    // E.g. a layout without the download icon reports "<package>:id/document_download_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
