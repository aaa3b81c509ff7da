/*
 * Binds a card view tree rooted in a RelativeLayout that holds an absences header and title, and
 * exposes both as final fields alongside the root. bind reuses the root as the container field. It
 * then finds the header, then the title, and throws naming the first one missing.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class NewsletterProfileAbsencesCardviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout newsletterAbsencesContainer;

  @NonNull
  public final CustomTextView newsletterAbsencesHeader;

  @NonNull
  public final CustomTextView newsletterAbsencesTitle;

  private NewsletterProfileAbsencesCardviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout newsletterAbsencesContainer,
      @NonNull CustomTextView newsletterAbsencesHeader,
      @NonNull CustomTextView newsletterAbsencesTitle) {
    this.rootView = rootView;
    this.newsletterAbsencesContainer = newsletterAbsencesContainer;
    this.newsletterAbsencesHeader = newsletterAbsencesHeader;
    this.newsletterAbsencesTitle = newsletterAbsencesTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsletterProfileAbsencesCardviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails here with a ClassCastException before any
      // search. On success, this field and getRoot return the same object.
      RelativeLayout newsletterAbsencesContainer = (RelativeLayout) rootView;

      id = R.id.newsletter_absences_header;
      CustomTextView newsletterAbsencesHeader = ViewBindings.findChildViewById(rootView, id);
      if (newsletterAbsencesHeader == null) {
        break missingId;
      }

      // Reached only if the header was found. When both children are missing, the error therefore
      // names the header, not this title.
      id = R.id.newsletter_absences_title;
      CustomTextView newsletterAbsencesTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterAbsencesTitle == null) {
        break missingId;
      }

      return new NewsletterProfileAbsencesCardviewBinding((RelativeLayout) rootView,
          newsletterAbsencesContainer, newsletterAbsencesHeader, newsletterAbsencesTitle);
    }
    // getResourceName converts the id left by the failed step into its resource name, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
