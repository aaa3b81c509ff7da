/*
 * Wraps a CardView and exposes its date, image, message, status label and title children as typed
 * final fields. The static bind method casts the given view to CardView first, then looks up the
 * five children by id. It stops at the first one missing and throws a NullPointerException that
 * names it. A returned binding has every field set to a non-null view, and its root and
 * newsletterCheckInAtClientCardView point at the same card.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

@SuppressWarnings("checkstyle:OuterTypeFilename")
public final class NewsletterCheckInAtClientCardViewBinding implements ViewBinding {

  /**
   * Same reference as newsletterCheckInAtClientCardView; exposed only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Holds the root card itself, not a child found by id, so bind needs no lookup for it.
   */
  @NonNull
  public final CardView newsletterCheckInAtClientCardView;

  @NonNull
  public final CustomTextView newsletterCheckInAtClientCardViewDate;

  @NonNull
  public final ImageView newsletterCheckInAtClientCardViewImage;

  @NonNull
  public final CustomTextView newsletterCheckInAtClientCardViewMesssage;

  @NonNull
  public final CustomTextView newsletterCheckInAtClientCardViewStatusLabel;

  @NonNull
  public final CustomTextView newsletterCheckInAtClientCardViewTitle;

  /**
   * Private so only bind creates instances, after each argument has been found; nothing is checked
   * here.
   */
  private NewsletterCheckInAtClientCardViewBinding(@NonNull final CardView rootViewParam, @NonNull final CardView newsletterCheckInAtClientCardViewParam,
      @NonNull final CustomTextView newsletterCheckInAtClientCardViewDate, @NonNull final ImageView newsletterCheckInAtClientCardViewImage,
      @NonNull final CustomTextView newsletterCheckInAtClientCardViewMesssage, @NonNull final CustomTextView newsletterCheckInAtClientCardViewStatusLabel,
      @NonNull final CustomTextView newsletterCheckInAtClientCardViewTitle) {
    this.rootView = rootViewParam;
    this.newsletterCheckInAtClientCardView = newsletterCheckInAtClientCardViewParam;
    this.newsletterCheckInAtClientCardViewDate = newsletterCheckInAtClientCardViewDate;
    this.newsletterCheckInAtClientCardViewImage = newsletterCheckInAtClientCardViewImage;
    this.newsletterCheckInAtClientCardViewMesssage = newsletterCheckInAtClientCardViewMesssage;
    this.newsletterCheckInAtClientCardViewStatusLabel = newsletterCheckInAtClientCardViewStatusLabel;
    this.newsletterCheckInAtClientCardViewTitle = newsletterCheckInAtClientCardViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Fills every field or throws, so callers never see a partly bound card. The view passed in must
   * itself be a CardView, since it becomes the root.
   */
  @SuppressWarnings("checkstyle:LineLength")
  @NonNull
  public static NewsletterCheckInAtClientCardViewBinding bind(@NonNull final View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId:
    {
      // The cast comes before any lookup, so a view that is not a CardView throws
      // ClassCastException at once, even when children are also missing.
      final CardView newsletterCheckInAtClientCardView = (CardView) rootView;

      // Lookups run in field order and stop at the first miss; with both date and title absent,
      // only the date id is reported.
      id = R.id.newsletter_check_in_at_client_card_view_date;
      CustomTextView newsletterCheckInAtClientCardViewDate = ViewBindings.findChildViewById(rootView, id);
      if (newsletterCheckInAtClientCardViewDate == null) {
        break missingId;
      }

      id = R.id.newsletter_check_in_at_client_card_view_image;
      ImageView newsletterCheckInAtClientCardViewImage = ViewBindings.findChildViewById(rootView, id);
      if (newsletterCheckInAtClientCardViewImage == null) {
        break missingId;
      }

      id = R.id.newsletter_check_in_at_client_card_view_messsage;
      CustomTextView newsletterCheckInAtClientCardViewMesssage = ViewBindings.findChildViewById(rootView, id);
      if (newsletterCheckInAtClientCardViewMesssage == null) {
        break missingId;
      }

      id = R.id.newsletter_check_in_at_client_card_view_status_label;
      CustomTextView newsletterCheckInAtClientCardViewStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (newsletterCheckInAtClientCardViewStatusLabel == null) {
        break missingId;
      }

      id = R.id.newsletter_check_in_at_client_card_view_title;
      CustomTextView newsletterCheckInAtClientCardViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterCheckInAtClientCardViewTitle == null) {
        break missingId;
      }

      return new NewsletterCheckInAtClientCardViewBinding((CardView) rootView, newsletterCheckInAtClientCardView, newsletterCheckInAtClientCardViewDate,
          newsletterCheckInAtClientCardViewImage, newsletterCheckInAtClientCardViewMesssage, newsletterCheckInAtClientCardViewStatusLabel,
          newsletterCheckInAtClientCardViewTitle);
    }
    // id holds the failed lookup's value, so a missing status label gives a message ending in
    // id/newsletter_check_in_at_client_card_view_status_label.
    final String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
