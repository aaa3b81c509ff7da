/*
 * Wraps an already-inflated month-resume view tree whose root is a ConstraintLayout and exposes
 * its child views as final fields, so callers reach them without repeated lookups. The static bind
 * method looks up each required child by resource id in a fixed order. If every lookup succeeds,
 * bind hands all the views to the private constructor. If any lookup fails, bind throws and names
 * the first missing view. The object holds no state beyond these references, and getRoot returns
 * the same root that was passed to bind.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class NewsletterMonthResumeConfirmedViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as newsletterMonthConfirmedContainer, because bind
   * casts the one root view into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout newsletterMonthConfirmedContainer;

  @NonNull
  public final ConstraintLayout newsletterMonthConfirmedMinutesContainer;

  /**
   * None of the child fields can be null after construction, because bind throws before calling
   * the constructor if any lookup returns null.
   */
  @NonNull
  public final CustomTextView newsletterMonthConfirmedMinutesSubText;

  @NonNull
  public final CustomTextView newsletterMonthConfirmedMinutesText;

  @NonNull
  public final ConstraintLayout newsletterMonthConfirmedMutableContainer;

  @NonNull
  public final CustomTextView newsletterMonthConfirmedSubText;

  @NonNull
  public final CustomTextView newsletterMonthConfirmedText;

  @NonNull
  public final CustomTextView newsletterMonthConfirmedTitle;

  @NonNull
  public final ConstraintLayout newsletterMonthConfirmedTotalContainer;

  @NonNull
  public final CustomTextView newsletterMonthConfirmedTotalSubText;

  @NonNull
  public final CustomTextView newsletterMonthConfirmedTotalText;

  @NonNull
  public final CustomTextView newsletterMonthConfirmedTotalTitle;

  /**
   * Private, so instances come only from bind, which has already checked every view; the
   * constructor itself only stores the references.
   */
  private NewsletterMonthResumeConfirmedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout newsletterMonthConfirmedContainer,
      @NonNull ConstraintLayout newsletterMonthConfirmedMinutesContainer,
      @NonNull CustomTextView newsletterMonthConfirmedMinutesSubText,
      @NonNull CustomTextView newsletterMonthConfirmedMinutesText,
      @NonNull ConstraintLayout newsletterMonthConfirmedMutableContainer,
      @NonNull CustomTextView newsletterMonthConfirmedSubText,
      @NonNull CustomTextView newsletterMonthConfirmedText,
      @NonNull CustomTextView newsletterMonthConfirmedTitle,
      @NonNull ConstraintLayout newsletterMonthConfirmedTotalContainer,
      @NonNull CustomTextView newsletterMonthConfirmedTotalSubText,
      @NonNull CustomTextView newsletterMonthConfirmedTotalText,
      @NonNull CustomTextView newsletterMonthConfirmedTotalTitle) {
    this.rootView = rootView;
    this.newsletterMonthConfirmedContainer = newsletterMonthConfirmedContainer;
    this.newsletterMonthConfirmedMinutesContainer = newsletterMonthConfirmedMinutesContainer;
    this.newsletterMonthConfirmedMinutesSubText = newsletterMonthConfirmedMinutesSubText;
    this.newsletterMonthConfirmedMinutesText = newsletterMonthConfirmedMinutesText;
    this.newsletterMonthConfirmedMutableContainer = newsletterMonthConfirmedMutableContainer;
    this.newsletterMonthConfirmedSubText = newsletterMonthConfirmedSubText;
    this.newsletterMonthConfirmedText = newsletterMonthConfirmedText;
    this.newsletterMonthConfirmedTitle = newsletterMonthConfirmedTitle;
    this.newsletterMonthConfirmedTotalContainer = newsletterMonthConfirmedTotalContainer;
    this.newsletterMonthConfirmedTotalSubText = newsletterMonthConfirmedTotalSubText;
    this.newsletterMonthConfirmedTotalText = newsletterMonthConfirmedTotalText;
    this.newsletterMonthConfirmedTotalTitle = newsletterMonthConfirmedTotalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsletterMonthResumeConfirmedViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step assigns it before searching, so after a
    // break it still names the view that was not found.
    int id;
    // Labeled block used as a forward jump: a failed lookup breaks out to the error path below and
    // skips the constructor, so a partial binding is never built.
    missingId: {
      // The root itself serves as this container and is not searched for. A root that is not a
      // ConstraintLayout fails here with a ClassCastException before any child lookup runs.
      ConstraintLayout newsletterMonthConfirmedContainer = (ConstraintLayout) rootView;

      id = R.id.newsletter_month_confirmed_minutes_container;
      // ViewBindings.findChildViewById searches below the root and returns null when nothing
      // matches. A view with this id but a different class fails with a ClassCastException at this
      // assignment instead.
      ConstraintLayout newsletterMonthConfirmedMinutesContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsletterMonthConfirmedMinutesContainer == null) {
        break missingId;
      }

      id = R.id.newsletter_month_confirmed_minutes_sub_text;
      CustomTextView newsletterMonthConfirmedMinutesSubText = ViewBindings.findChildViewById(rootView, id);
      if (newsletterMonthConfirmedMinutesSubText == null) {
        break missingId;
      }

      id = R.id.newsletter_month_confirmed_minutes_text;
      CustomTextView newsletterMonthConfirmedMinutesText = ViewBindings.findChildViewById(rootView, id);
      if (newsletterMonthConfirmedMinutesText == null) {
        break missingId;
      }

      id = R.id.newsletter_month_confirmed_mutable_container;
      ConstraintLayout newsletterMonthConfirmedMutableContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsletterMonthConfirmedMutableContainer == null) {
        break missingId;
      }

      id = R.id.newsletter_month_confirmed_sub_text;
      CustomTextView newsletterMonthConfirmedSubText = ViewBindings.findChildViewById(rootView, id);
      if (newsletterMonthConfirmedSubText == null) {
        break missingId;
      }

      id = R.id.newsletter_month_confirmed_text;
      CustomTextView newsletterMonthConfirmedText = ViewBindings.findChildViewById(rootView, id);
      if (newsletterMonthConfirmedText == null) {
        break missingId;
      }

      // Lookups stop at the first null. If both this title and the total text are absent, id stays
      // at newsletter_month_confirmed_title, and only that name is reported.
      id = R.id.newsletter_month_confirmed_title;
      CustomTextView newsletterMonthConfirmedTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterMonthConfirmedTitle == null) {
        break missingId;
      }

      id = R.id.newsletter_month_confirmed_total_container;
      ConstraintLayout newsletterMonthConfirmedTotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsletterMonthConfirmedTotalContainer == null) {
        break missingId;
      }

      id = R.id.newsletter_month_confirmed_total_sub_text;
      CustomTextView newsletterMonthConfirmedTotalSubText = ViewBindings.findChildViewById(rootView, id);
      if (newsletterMonthConfirmedTotalSubText == null) {
        break missingId;
      }

      id = R.id.newsletter_month_confirmed_total_text;
      CustomTextView newsletterMonthConfirmedTotalText = ViewBindings.findChildViewById(rootView, id);
      if (newsletterMonthConfirmedTotalText == null) {
        break missingId;
      }

      id = R.id.newsletter_month_confirmed_total_title;
      CustomTextView newsletterMonthConfirmedTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterMonthConfirmedTotalTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. This root cast repeats the earlier one, so
      // it cannot fail here.
      return new NewsletterMonthResumeConfirmedViewBinding((ConstraintLayout) rootView,
          newsletterMonthConfirmedContainer, newsletterMonthConfirmedMinutesContainer,
          newsletterMonthConfirmedMinutesSubText, newsletterMonthConfirmedMinutesText,
          newsletterMonthConfirmedMutableContainer, newsletterMonthConfirmedSubText,
          newsletterMonthConfirmedText, newsletterMonthConfirmedTitle,
          newsletterMonthConfirmedTotalContainer, newsletterMonthConfirmedTotalSubText,
          newsletterMonthConfirmedTotalText, newsletterMonthConfirmedTotalTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. It
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
