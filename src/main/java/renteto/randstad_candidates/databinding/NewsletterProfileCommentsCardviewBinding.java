/*
 * Binds a comments card whose root is a RelativeLayout and exposes a header and title found
 * beneath it. bind treats the root as the container, checks the header first and the title second,
 * and either returns a fully populated binding or throws on the first absent view.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class NewsletterProfileCommentsCardviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout newsletterCommentsContainer;

  @NonNull
  public final CustomTextView newsletterCommentsHeader;

  @NonNull
  public final CustomTextView newsletterCommentsTitle;

  private NewsletterProfileCommentsCardviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout newsletterCommentsContainer,
      @NonNull CustomTextView newsletterCommentsHeader,
      @NonNull CustomTextView newsletterCommentsTitle) {
    this.rootView = rootView;
    this.newsletterCommentsContainer = newsletterCommentsContainer;
    this.newsletterCommentsHeader = newsletterCommentsHeader;
    this.newsletterCommentsTitle = newsletterCommentsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsletterProfileCommentsCardviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first means a wrongly typed root fails with a ClassCastException before
      // any id lookup. Container and root then refer to the same view.
      RelativeLayout newsletterCommentsContainer = (RelativeLayout) rootView;

      id = R.id.newsletter_comments_header;
      CustomTextView newsletterCommentsHeader = ViewBindings.findChildViewById(rootView, id);
      if (newsletterCommentsHeader == null) {
        break missingId;
      }

      // The title is looked up only after the header succeeded. When the header is absent, id
      // still holds the header's id and the title is never searched.
      id = R.id.newsletter_comments_title;
      CustomTextView newsletterCommentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterCommentsTitle == null) {
        break missingId;
      }

      return new NewsletterProfileCommentsCardviewBinding((RelativeLayout) rootView,
          newsletterCommentsContainer, newsletterCommentsHeader, newsletterCommentsTitle);
    }
    // Reached only by a break. The numeric id becomes a readable resource name in the
    // NullPointerException text, so the failure identifies the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
