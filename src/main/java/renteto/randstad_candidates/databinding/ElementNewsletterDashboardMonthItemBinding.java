/*
 * Holds typed references to the views of the element_newsletter_dashboard_month_item layout, whose
 * root is a CardView. inflate builds the layout from a LayoutInflater and hands the root to bind.
 * bind looks up each required child by id, wraps two included sub-layouts in their own binding
 * objects, and passes everything to the private constructor. A missing child stops binding with a
 * NullPointerException that names that id, so an instance that is returned has every field set.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ElementNewsletterDashboardMonthItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomTextView newsletterComponentMonthBegEnd;

  @NonNull
  public final CustomButton newsletterComponentMonthBottomButton;

  @NonNull
  public final ConstraintLayout newsletterComponentMonthCardview;

  @NonNull
  public final CustomTextView newsletterComponentMonthClientName;

  @NonNull
  public final CustomTextView newsletterComponentMonthClientNameTitle;

  @NonNull
  public final ConstraintLayout newsletterComponentMonthConfirmedContainer;

  @NonNull
  public final AppCompatImageView newsletterComponentMonthMoreArrow;

  @NonNull
  public final CustomTextView newsletterComponentMonthMoreText;

  /**
   * Binding of an included sub-layout, built by that layout's own bind from the child view with id
   * newsletter_month_resume_confirmed_view; its inner views are reached through this object, not
   * as fields of this class.
   */
  @NonNull
  public final NewsletterMonthResumeConfirmedViewBinding newsletterMonthResumeConfirmedView;

  /**
   * Built the same way as the confirmed binding above, from the child with id
   * newsletter_month_resume_unconfirmed_view; bind requires both sub-layouts to be present.
   */
  @NonNull
  public final NewsletterMonthResumeUnconfirmedViewBinding newsletterMonthResumeUnconfirmedView;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor just stores the references and does no checks of its own.
   */
  private ElementNewsletterDashboardMonthItemBinding(@NonNull CardView rootView,
      @NonNull CustomTextView newsletterComponentMonthBegEnd,
      @NonNull CustomButton newsletterComponentMonthBottomButton,
      @NonNull ConstraintLayout newsletterComponentMonthCardview,
      @NonNull CustomTextView newsletterComponentMonthClientName,
      @NonNull CustomTextView newsletterComponentMonthClientNameTitle,
      @NonNull ConstraintLayout newsletterComponentMonthConfirmedContainer,
      @NonNull AppCompatImageView newsletterComponentMonthMoreArrow,
      @NonNull CustomTextView newsletterComponentMonthMoreText,
      @NonNull NewsletterMonthResumeConfirmedViewBinding newsletterMonthResumeConfirmedView,
      @NonNull NewsletterMonthResumeUnconfirmedViewBinding newsletterMonthResumeUnconfirmedView) {
    this.rootView = rootView;
    this.newsletterComponentMonthBegEnd = newsletterComponentMonthBegEnd;
    this.newsletterComponentMonthBottomButton = newsletterComponentMonthBottomButton;
    this.newsletterComponentMonthCardview = newsletterComponentMonthCardview;
    this.newsletterComponentMonthClientName = newsletterComponentMonthClientName;
    this.newsletterComponentMonthClientNameTitle = newsletterComponentMonthClientNameTitle;
    this.newsletterComponentMonthConfirmedContainer = newsletterComponentMonthConfirmedContainer;
    this.newsletterComponentMonthMoreArrow = newsletterComponentMonthMoreArrow;
    this.newsletterComponentMonthMoreText = newsletterComponentMonthMoreText;
    this.newsletterMonthResumeConfirmedView = newsletterMonthResumeConfirmedView;
    this.newsletterMonthResumeUnconfirmedView = newsletterMonthResumeUnconfirmedView;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementNewsletterDashboardMonthItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the parent's LayoutParams are applied to root while
    // the returned view stays the item root; passing true would make inflate return the parent
    // instead.
    View root = inflater.inflate(R.layout.element_newsletter_dashboard_month_item, parent, false);
    // With false the caller gets a detached root and must add it to a parent itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing child fails here in both cases.
    return bind(root);
  }

  /**
   * Binds an already inflated view tree by searching the views below rootView. Children are
   * checked in a fixed order, so if both the bottom button and the more arrow are missing, the
   * message names the bottom button, the earlier lookup.
   */
  @NonNull
  public static ElementNewsletterDashboardMonthItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      id = R.id.newsletter_component_month_beg_end;
      CustomTextView newsletterComponentMonthBegEnd = ViewBindings.findChildViewById(rootView, id);
      if (newsletterComponentMonthBegEnd == null) {
        break missingId;
      }

      id = R.id.newsletter_component_month_bottom_button;
      CustomButton newsletterComponentMonthBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (newsletterComponentMonthBottomButton == null) {
        break missingId;
      }

      id = R.id.newsletter_component_month_cardview;
      ConstraintLayout newsletterComponentMonthCardview = ViewBindings.findChildViewById(rootView, id);
      if (newsletterComponentMonthCardview == null) {
        break missingId;
      }

      id = R.id.newsletter_component_month_client_name;
      CustomTextView newsletterComponentMonthClientName = ViewBindings.findChildViewById(rootView, id);
      if (newsletterComponentMonthClientName == null) {
        break missingId;
      }

      id = R.id.newsletter_component_month_client_name_title;
      CustomTextView newsletterComponentMonthClientNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterComponentMonthClientNameTitle == null) {
        break missingId;
      }

      id = R.id.newsletter_component_month_confirmed_container;
      ConstraintLayout newsletterComponentMonthConfirmedContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsletterComponentMonthConfirmedContainer == null) {
        break missingId;
      }

      id = R.id.newsletter_component_month_more_arrow;
      AppCompatImageView newsletterComponentMonthMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (newsletterComponentMonthMoreArrow == null) {
        break missingId;
      }

      id = R.id.newsletter_component_month_more_text;
      CustomTextView newsletterComponentMonthMoreText = ViewBindings.findChildViewById(rootView, id);
      if (newsletterComponentMonthMoreText == null) {
        break missingId;
      }

      id = R.id.newsletter_month_resume_confirmed_view;
      View newsletterMonthResumeConfirmedView = ViewBindings.findChildViewById(rootView, id);
      if (newsletterMonthResumeConfirmedView == null) {
        break missingId;
      }
      // Wrapped right away with the sub-layout binding's own bind, before the unconfirmed view is
      // looked up.
      NewsletterMonthResumeConfirmedViewBinding binding_newsletterMonthResumeConfirmedView = NewsletterMonthResumeConfirmedViewBinding.bind(newsletterMonthResumeConfirmedView);

      id = R.id.newsletter_month_resume_unconfirmed_view;
      View newsletterMonthResumeUnconfirmedView = ViewBindings.findChildViewById(rootView, id);
      if (newsletterMonthResumeUnconfirmedView == null) {
        break missingId;
      }
      NewsletterMonthResumeUnconfirmedViewBinding binding_newsletterMonthResumeUnconfirmedView = NewsletterMonthResumeUnconfirmedViewBinding.bind(newsletterMonthResumeUnconfirmedView);

      // The cast requires the layout's root to be a CardView; any other root type fails here with
      // ClassCastException rather than the missing-view message.
      return new ElementNewsletterDashboardMonthItemBinding((CardView) rootView,
          newsletterComponentMonthBegEnd, newsletterComponentMonthBottomButton,
          newsletterComponentMonthCardview, newsletterComponentMonthClientName,
          newsletterComponentMonthClientNameTitle, newsletterComponentMonthConfirmedContainer,
          newsletterComponentMonthMoreArrow, newsletterComponentMonthMoreText,
          binding_newsletterMonthResumeConfirmedView, binding_newsletterMonthResumeUnconfirmedView);
    }
    // id still holds the resource whose lookup failed, and getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails at bind time instead of on first use of
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
