/*
 * Binds an inflated month-resume view tree rooted in a LinearLayoutCompat and exposes the root, a
 * title and a text view as final fields. bind first reuses the root as the container field. It
 * then looks up the text and the title by id, in that order, and builds the binding only if both
 * exist. Otherwise it throws with the id of the first one missing.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class NewsletterMonthResumeUnconfirmedViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat newsletterMonthUnconfirmedContainer;

  @NonNull
  public final CustomTextView newsletterMonthUnconfirmedText;

  @NonNull
  public final CustomTextView newsletterMonthUnconfirmedTitle;

  private NewsletterMonthResumeUnconfirmedViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat newsletterMonthUnconfirmedContainer,
      @NonNull CustomTextView newsletterMonthUnconfirmedText,
      @NonNull CustomTextView newsletterMonthUnconfirmedTitle) {
    this.rootView = rootView;
    this.newsletterMonthUnconfirmedContainer = newsletterMonthUnconfirmedContainer;
    this.newsletterMonthUnconfirmedText = newsletterMonthUnconfirmedText;
    this.newsletterMonthUnconfirmedTitle = newsletterMonthUnconfirmedTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsletterMonthResumeUnconfirmedViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as the container field. A root of another type therefore fails here with
      // a ClassCastException before any lookup.
      LinearLayoutCompat newsletterMonthUnconfirmedContainer = (LinearLayoutCompat) rootView;

      // id is set before each search. If this text view is missing, the break leaves id pointing
      // at it, so the message names the text rather than the title.
      id = R.id.newsletter_month_unconfirmed_text;
      CustomTextView newsletterMonthUnconfirmedText = ViewBindings.findChildViewById(rootView, id);
      if (newsletterMonthUnconfirmedText == null) {
        break missingId;
      }

      id = R.id.newsletter_month_unconfirmed_title;
      CustomTextView newsletterMonthUnconfirmedTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterMonthUnconfirmedTitle == null) {
        break missingId;
      }

      return new NewsletterMonthResumeUnconfirmedViewBinding((LinearLayoutCompat) rootView,
          newsletterMonthUnconfirmedContainer, newsletterMonthUnconfirmedText,
          newsletterMonthUnconfirmedTitle);
    }
    // Only reached through a break. getResourceName turns the failing id into its resource name
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
