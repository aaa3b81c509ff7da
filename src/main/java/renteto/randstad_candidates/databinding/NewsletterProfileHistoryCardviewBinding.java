/*
 * Binds a history card rooted in a RelativeLayout and exposes its header and title as final
 * fields. bind reuses the root as the container field and looks up the header and then the title
 * by id. It returns a binding only when both exist; otherwise it throws with the first missing id.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class NewsletterProfileHistoryCardviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout newsletterHistoryContainer;

  @NonNull
  public final CustomTextView newsletterYourHistoryHeader;

  @NonNull
  public final CustomTextView newsletterYourHistoryTitle;

  private NewsletterProfileHistoryCardviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout newsletterHistoryContainer,
      @NonNull CustomTextView newsletterYourHistoryHeader,
      @NonNull CustomTextView newsletterYourHistoryTitle) {
    this.rootView = rootView;
    this.newsletterHistoryContainer = newsletterHistoryContainer;
    this.newsletterYourHistoryHeader = newsletterYourHistoryHeader;
    this.newsletterYourHistoryTitle = newsletterYourHistoryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsletterProfileHistoryCardviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for, so it must be a RelativeLayout. Any other type
      // fails with a ClassCastException before the children are checked.
      RelativeLayout newsletterHistoryContainer = (RelativeLayout) rootView;

      id = R.id.newsletter_your_history_header;
      CustomTextView newsletterYourHistoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (newsletterYourHistoryHeader == null) {
        break missingId;
      }

      // The lookup order fixes which view is reported. With both views absent, the break at the
      // header leaves id at newsletter_your_history_header.
      id = R.id.newsletter_your_history_title;
      CustomTextView newsletterYourHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterYourHistoryTitle == null) {
        break missingId;
      }

      return new NewsletterProfileHistoryCardviewBinding((RelativeLayout) rootView,
          newsletterHistoryContainer, newsletterYourHistoryHeader, newsletterYourHistoryTitle);
    }
    // Only the failure path reaches this line. getResourceName maps the id held in id to its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
