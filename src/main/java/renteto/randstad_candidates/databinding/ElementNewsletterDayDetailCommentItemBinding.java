/*
 * Gives typed access to the six child views of the element_newsletter_day_detail_comment_item
 * layout: a client container and name, the comment content, and delete, edit and comment images
 * inside a CardView root. inflate builds the view and calls bind. bind looks up each child in a
 * fixed order and either returns a binding with every field set or throws a NullPointerException
 * that names the first absent id. The private constructor only stores what bind found.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ElementNewsletterDayDetailCommentItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by id below the root, so it is a separate view from the CardView returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout newsDayDetailCommentClientContainer;

  @NonNull
  public final CustomTextView newsDayDetailCommentClientName;

  @NonNull
  public final CustomTextView newsDayDetailCommentContent;

  @NonNull
  public final ImageView newsDayDetailCommentDeleteImage;

  @NonNull
  public final ImageView newsDayDetailCommentEditImage;

  @NonNull
  public final ImageView newsDayDetailCommentImage;

  private ElementNewsletterDayDetailCommentItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout newsDayDetailCommentClientContainer,
      @NonNull CustomTextView newsDayDetailCommentClientName,
      @NonNull CustomTextView newsDayDetailCommentContent,
      @NonNull ImageView newsDayDetailCommentDeleteImage,
      @NonNull ImageView newsDayDetailCommentEditImage,
      @NonNull ImageView newsDayDetailCommentImage) {
    this.rootView = rootView;
    this.newsDayDetailCommentClientContainer = newsDayDetailCommentClientContainer;
    this.newsDayDetailCommentClientName = newsDayDetailCommentClientName;
    this.newsDayDetailCommentContent = newsDayDetailCommentContent;
    this.newsDayDetailCommentDeleteImage = newsDayDetailCommentDeleteImage;
    this.newsDayDetailCommentEditImage = newsDayDetailCommentEditImage;
    this.newsDayDetailCommentImage = newsDayDetailCommentImage;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementNewsletterDayDetailCommentItemBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root rather than parent; attaching is
    // done by hand below when requested.
    View root = inflater.inflate(R.layout.element_newsletter_day_detail_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached.
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere, as long as it is a CardView that contains
   * all six ids. For example, a view that lacks only the edit image passes the first four checks
   * and fails at the fifth.
   */
  @NonNull
  public static ElementNewsletterDayDetailCommentItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      id = R.id.news_day_detail_comment_client_container;
      ConstraintLayout newsDayDetailCommentClientContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailCommentClientContainer == null) {
        break missingId;
      }

      id = R.id.news_day_detail_comment_client_name;
      CustomTextView newsDayDetailCommentClientName = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailCommentClientName == null) {
        break missingId;
      }

      id = R.id.news_day_detail_comment_content;
      CustomTextView newsDayDetailCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailCommentContent == null) {
        break missingId;
      }

      id = R.id.news_day_detail_comment_delete_image;
      ImageView newsDayDetailCommentDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailCommentDeleteImage == null) {
        break missingId;
      }

      id = R.id.news_day_detail_comment_edit_image;
      ImageView newsDayDetailCommentEditImage = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailCommentEditImage == null) {
        break missingId;
      }

      id = R.id.news_day_detail_comment_image;
      ImageView newsDayDetailCommentImage = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailCommentImage == null) {
        break missingId;
      }

      // The cast requires a CardView root; another root type throws ClassCastException here, after
      // all six children were found.
      return new ElementNewsletterDayDetailCommentItemBinding((CardView) rootView,
          newsDayDetailCommentClientContainer, newsDayDetailCommentClientName,
          newsDayDetailCommentContent, newsDayDetailCommentDeleteImage,
          newsDayDetailCommentEditImage, newsDayDetailCommentImage);
    }
    // id still holds the failed lookup, which getResourceName turns into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
