/*
 * Wraps the collapsed newsletter toolbar layout so that callers reach its container, icon and
 * title as typed fields instead of looking each one up by id. inflate builds the layout detached
 * from parent, adds it to parent only on request, and passes the new view to bind. bind resolves
 * each required child and builds the instance, or throws naming the first child it could not find.
 * Because the container field is the root itself, one binding holds three distinct views, not
 * four.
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

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class NewsletterRandstadCollapsedToolbarComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout newsletterRandstadToolbarCollapsedContainer;

  @NonNull
  public final ImageView newsletterRandstadToolbarCollapsedIcon;

  @NonNull
  public final CustomTextView newsletterRandstadToolbarCollapsedTitle;

  private NewsletterRandstadCollapsedToolbarComponentBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout newsletterRandstadToolbarCollapsedContainer,
      @NonNull ImageView newsletterRandstadToolbarCollapsedIcon,
      @NonNull CustomTextView newsletterRandstadToolbarCollapsedTitle) {
    this.rootView = rootView;
    this.newsletterRandstadToolbarCollapsedContainer = newsletterRandstadToolbarCollapsedContainer;
    this.newsletterRandstadToolbarCollapsedIcon = newsletterRandstadToolbarCollapsedIcon;
    this.newsletterRandstadToolbarCollapsedTitle = newsletterRandstadToolbarCollapsedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsletterRandstadCollapsedToolbarComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params without attaching the view, so
    // the add below happens only when asked; a true flag needs a non-null parent, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.newsletter_randstad_collapsed_toolbar_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsletterRandstadCollapsedToolbarComponentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root doubles as the container, so a root that is not a ConstraintLayout fails here
      // with a ClassCastException, before any child lookup runs.
      ConstraintLayout newsletterRandstadToolbarCollapsedContainer = (ConstraintLayout) rootView;

      id = R.id.newsletter_randstad_toolbar_collapsed_icon;
      ImageView newsletterRandstadToolbarCollapsedIcon = ViewBindings.findChildViewById(rootView, id);
      if (newsletterRandstadToolbarCollapsedIcon == null) {
        break missingId;
      }

      id = R.id.newsletter_randstad_toolbar_collapsed_title;
      CustomTextView newsletterRandstadToolbarCollapsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterRandstadToolbarCollapsedTitle == null) {
        break missingId;
      }

      return new NewsletterRandstadCollapsedToolbarComponentBinding((ConstraintLayout) rootView,
          newsletterRandstadToolbarCollapsedContainer, newsletterRandstadToolbarCollapsedIcon,
          newsletterRandstadToolbarCollapsedTitle);
    }
    // id still holds the last id tried, so the message names the first missing child: if the icon
    // is found but the title is not, the title id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
