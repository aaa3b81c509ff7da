/*
 * Binds the newsletter comment item layout, a CardView root holding one image and three text
 * views, to typed fields. inflate inflates the layout and hands it to bind, which checks the four
 * ids in order and throws on the first one missing.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

public final class ElementNewsletterCommentsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView newsletterComment;

  @NonNull
  public final TextView newsletterCommentDate;

  @NonNull
  public final TextView newsletterCommentTitle;

  private ElementNewsletterCommentsItemBinding(@NonNull CardView rootView,
      @NonNull ImageView imageView3, @NonNull TextView newsletterComment,
      @NonNull TextView newsletterCommentDate, @NonNull TextView newsletterCommentTitle) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.newsletterComment = newsletterComment;
    this.newsletterCommentDate = newsletterCommentDate;
    this.newsletterCommentTitle = newsletterCommentTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementNewsletterCommentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_newsletter_comments_item, parent, false);
    // parent is touched only when attachToParent is true. A null parent is therefore accepted when
    // attaching is not requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementNewsletterCommentsItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each id is assigned just before its lookup. A break keeps the failed id in place for the
    // message built after the block.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.newsletter_comment;
      TextView newsletterComment = ViewBindings.findChildViewById(rootView, id);
      if (newsletterComment == null) {
        break missingId;
      }

      id = R.id.newsletter_comment_date;
      TextView newsletterCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (newsletterCommentDate == null) {
        break missingId;
      }

      id = R.id.newsletter_comment_title;
      TextView newsletterCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterCommentTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only after all four children are found. That same object
      // becomes the value getRoot returns.
      return new ElementNewsletterCommentsItemBinding((CardView) rootView, imageView3,
          newsletterComment, newsletterCommentDate, newsletterCommentTitle);
    }
    // Turns the failed id into a package:type/entry name. A missing date view, for example, gives
    // a name ending in id/newsletter_comment_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
