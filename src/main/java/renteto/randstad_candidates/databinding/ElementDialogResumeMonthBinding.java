/*
 * Wraps the inflated month-summary dialog layout, whose root is a CardView, and gives callers
 * typed fields for its named child views so they need not look them up. An instance comes either
 * from inflate, which inflates the layout and then delegates, or from bind, which works on a view
 * that is already inflated. Both paths end in the private constructor. bind looks up every child
 * by resource id in a fixed order and throws on the first one it cannot find, so an instance
 * exists only when all of them were found. Two included sub-layouts are exposed as their own
 * binding objects rather than as plain views.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

/**
 * Every field is final and assigned once in the constructor, so whoever holds a binding sees the
 * same view objects for the binding's whole life.
 */
public final class ElementDialogResumeMonthBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same CardView object here and as
   * newsletterDialogMonthCardview, so both fields refer to one view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomTextView newsletterComponentMonthDownload;

  @NonNull
  public final AppCompatImageView newsletterComponentMonthDownloadIcon;

  @NonNull
  public final AppCompatImageView newsletterComponentMonthMoreArrow;

  @NonNull
  public final CustomTextView newsletterComponentMonthMoreText;

  @NonNull
  public final LinearLayoutCompat newsletterDialogMonthAbsencesContainer;

  @NonNull
  public final RecyclerView newsletterDialogMonthAbsencesContent;

  @NonNull
  public final CustomTextView newsletterDialogMonthAbsencesTitle;

  @NonNull
  public final CustomTextView newsletterDialogMonthBegEnd;

  @NonNull
  public final CustomButton newsletterDialogMonthBottomButton;

  @NonNull
  public final CardView newsletterDialogMonthCardview;

  @NonNull
  public final CustomTextView newsletterDialogMonthClientName;

  @NonNull
  public final CustomTextView newsletterDialogMonthClientNameTitle;

  @NonNull
  public final ConstraintLayout newsletterDialogMonthConfirmedContainer;

  /**
   * Binding for an included sub-layout, built by passing the child view with this id to that
   * binding's bind. Its inner views are reached through this object.
   */
  @NonNull
  public final NewsletterMonthResumeConfirmedViewBinding newsletterDialogMonthConfirmedView;

  @NonNull
  public final ConstraintLayout newsletterDialogMonthDaysContainer;

  @NonNull
  public final CustomTextView newsletterDialogMonthDaysContent;

  @NonNull
  public final ConstraintLayout newsletterDialogMonthDaysHoursContainer;

  @NonNull
  public final CustomTextView newsletterDialogMonthDaysTitle;

  @NonNull
  public final LinearLayoutCompat newsletterDialogMonthHoursContainer;

  @NonNull
  public final RecyclerView newsletterDialogMonthHoursContent;

  @NonNull
  public final CustomTextView newsletterDialogMonthHoursTitle;

  /**
   * Like the confirmed view, this is a nested binding for an included sub-layout, not the raw
   * View.
   */
  @NonNull
  public final NewsletterMonthResumeUnconfirmedViewBinding newsletterDialogMonthUnconfirmedView;

  @NonNull
  public final NestedScrollView newsletterDialogScrollview;

  /**
   * Private so that only bind creates instances, and only after every lookup has returned a view.
   * The NonNull annotations on the parameters rely on that check.
   */
  private ElementDialogResumeMonthBinding(@NonNull CardView rootView,
      @NonNull CustomTextView newsletterComponentMonthDownload,
      @NonNull AppCompatImageView newsletterComponentMonthDownloadIcon,
      @NonNull AppCompatImageView newsletterComponentMonthMoreArrow,
      @NonNull CustomTextView newsletterComponentMonthMoreText,
      @NonNull LinearLayoutCompat newsletterDialogMonthAbsencesContainer,
      @NonNull RecyclerView newsletterDialogMonthAbsencesContent,
      @NonNull CustomTextView newsletterDialogMonthAbsencesTitle,
      @NonNull CustomTextView newsletterDialogMonthBegEnd,
      @NonNull CustomButton newsletterDialogMonthBottomButton,
      @NonNull CardView newsletterDialogMonthCardview,
      @NonNull CustomTextView newsletterDialogMonthClientName,
      @NonNull CustomTextView newsletterDialogMonthClientNameTitle,
      @NonNull ConstraintLayout newsletterDialogMonthConfirmedContainer,
      @NonNull NewsletterMonthResumeConfirmedViewBinding newsletterDialogMonthConfirmedView,
      @NonNull ConstraintLayout newsletterDialogMonthDaysContainer,
      @NonNull CustomTextView newsletterDialogMonthDaysContent,
      @NonNull ConstraintLayout newsletterDialogMonthDaysHoursContainer,
      @NonNull CustomTextView newsletterDialogMonthDaysTitle,
      @NonNull LinearLayoutCompat newsletterDialogMonthHoursContainer,
      @NonNull RecyclerView newsletterDialogMonthHoursContent,
      @NonNull CustomTextView newsletterDialogMonthHoursTitle,
      @NonNull NewsletterMonthResumeUnconfirmedViewBinding newsletterDialogMonthUnconfirmedView,
      @NonNull NestedScrollView newsletterDialogScrollview) {
    this.rootView = rootView;
    this.newsletterComponentMonthDownload = newsletterComponentMonthDownload;
    this.newsletterComponentMonthDownloadIcon = newsletterComponentMonthDownloadIcon;
    this.newsletterComponentMonthMoreArrow = newsletterComponentMonthMoreArrow;
    this.newsletterComponentMonthMoreText = newsletterComponentMonthMoreText;
    this.newsletterDialogMonthAbsencesContainer = newsletterDialogMonthAbsencesContainer;
    this.newsletterDialogMonthAbsencesContent = newsletterDialogMonthAbsencesContent;
    this.newsletterDialogMonthAbsencesTitle = newsletterDialogMonthAbsencesTitle;
    this.newsletterDialogMonthBegEnd = newsletterDialogMonthBegEnd;
    this.newsletterDialogMonthBottomButton = newsletterDialogMonthBottomButton;
    this.newsletterDialogMonthCardview = newsletterDialogMonthCardview;
    this.newsletterDialogMonthClientName = newsletterDialogMonthClientName;
    this.newsletterDialogMonthClientNameTitle = newsletterDialogMonthClientNameTitle;
    this.newsletterDialogMonthConfirmedContainer = newsletterDialogMonthConfirmedContainer;
    this.newsletterDialogMonthConfirmedView = newsletterDialogMonthConfirmedView;
    this.newsletterDialogMonthDaysContainer = newsletterDialogMonthDaysContainer;
    this.newsletterDialogMonthDaysContent = newsletterDialogMonthDaysContent;
    this.newsletterDialogMonthDaysHoursContainer = newsletterDialogMonthDaysHoursContainer;
    this.newsletterDialogMonthDaysTitle = newsletterDialogMonthDaysTitle;
    this.newsletterDialogMonthHoursContainer = newsletterDialogMonthHoursContainer;
    this.newsletterDialogMonthHoursContent = newsletterDialogMonthHoursContent;
    this.newsletterDialogMonthHoursTitle = newsletterDialogMonthHoursTitle;
    this.newsletterDialogMonthUnconfirmedView = newsletterDialogMonthUnconfirmedView;
    this.newsletterDialogScrollview = newsletterDialogScrollview;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers get the concrete root type without
   * a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Combines inflation and binding in one call. The layout is never attached by the inflater
   * itself; attaching is a separate step that happens only on request.
   */
  @NonNull
  public static ElementDialogResumeMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater build layout params suited to the
    // parent's type, yet it returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.element_dialog_resume_month, parent, false);
    // parent is dereferenced only here. A null parent is therefore accepted only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view is attached. If a child is missing, bind throws, but the view
    // stays added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the required ids, but rootView must itself be a
   * CardView because it is cast during the lookups. id is declared outside the labeled block so
   * that after a break it still holds the value of the failed lookup.
   */
  @NonNull
  public static ElementDialogResumeMonthBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step assigns id just before searching, so a break leaves id naming exactly the view
    // that was not found. The lookups follow the order in which the fields are declared.
    missingId: {
      id = R.id.newsletter_component_month_download;
      // findChildViewById searches only the views below rootView, not rootView itself. It returns
      // null when nothing matches, and that null triggers the break.
      CustomTextView newsletterComponentMonthDownload = ViewBindings.findChildViewById(rootView, id);
      if (newsletterComponentMonthDownload == null) {
        break missingId;
      }

      id = R.id.newsletter_component_month_download_icon;
      AppCompatImageView newsletterComponentMonthDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (newsletterComponentMonthDownloadIcon == null) {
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

      id = R.id.newsletter_dialog_month_absences_container;
      LinearLayoutCompat newsletterDialogMonthAbsencesContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDialogMonthAbsencesContainer == null) {
        break missingId;
      }

      id = R.id.newsletter_dialog_month_absences_content;
      RecyclerView newsletterDialogMonthAbsencesContent = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDialogMonthAbsencesContent == null) {
        break missingId;
      }

      id = R.id.newsletter_dialog_month_absences_title;
      CustomTextView newsletterDialogMonthAbsencesTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDialogMonthAbsencesTitle == null) {
        break missingId;
      }

      id = R.id.newsletter_dialog_month_beg_end;
      CustomTextView newsletterDialogMonthBegEnd = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDialogMonthBegEnd == null) {
        break missingId;
      }

      id = R.id.newsletter_dialog_month_bottom_button;
      CustomButton newsletterDialogMonthBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDialogMonthBottomButton == null) {
        break missingId;
      }

      // The card view is the layout's root.
      CardView newsletterDialogMonthCardview = (CardView) rootView;

      // The CardView cast just above runs after the first nine lookups succeed. A root that is not
      // a CardView therefore throws ClassCastException only once those nine children are found.
      // The root is taken by cast because findChildViewById never matches the root itself.
      id = R.id.newsletter_dialog_month_client_name;
      CustomTextView newsletterDialogMonthClientName = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDialogMonthClientName == null) {
        break missingId;
      }

      id = R.id.newsletter_dialog_month_client_name_title;
      CustomTextView newsletterDialogMonthClientNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDialogMonthClientNameTitle == null) {
        break missingId;
      }

      id = R.id.newsletter_dialog_month_confirmed_container;
      ConstraintLayout newsletterDialogMonthConfirmedContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDialogMonthConfirmedContainer == null) {
        break missingId;
      }

      id = R.id.newsletter_dialog_month_confirmed_view;
      // Typed as a plain View because the included layout is wrapped by its own binding class on
      // the next step instead of being stored directly.
      View newsletterDialogMonthConfirmedView = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDialogMonthConfirmedView == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root is found. Any exception it throws
      // therefore surfaces before the remaining lookups here run.
      NewsletterMonthResumeConfirmedViewBinding binding_newsletterDialogMonthConfirmedView = NewsletterMonthResumeConfirmedViewBinding.bind(newsletterDialogMonthConfirmedView);

      id = R.id.newsletter_dialog_month_days_container;
      ConstraintLayout newsletterDialogMonthDaysContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDialogMonthDaysContainer == null) {
        break missingId;
      }

      id = R.id.newsletter_dialog_month_days_content;
      CustomTextView newsletterDialogMonthDaysContent = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDialogMonthDaysContent == null) {
        break missingId;
      }

      id = R.id.newsletter_dialog_month_days_hours_container;
      ConstraintLayout newsletterDialogMonthDaysHoursContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDialogMonthDaysHoursContainer == null) {
        break missingId;
      }

      id = R.id.newsletter_dialog_month_days_title;
      CustomTextView newsletterDialogMonthDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDialogMonthDaysTitle == null) {
        break missingId;
      }

      id = R.id.newsletter_dialog_month_hours_container;
      LinearLayoutCompat newsletterDialogMonthHoursContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDialogMonthHoursContainer == null) {
        break missingId;
      }

      id = R.id.newsletter_dialog_month_hours_content;
      RecyclerView newsletterDialogMonthHoursContent = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDialogMonthHoursContent == null) {
        break missingId;
      }

      id = R.id.newsletter_dialog_month_hours_title;
      CustomTextView newsletterDialogMonthHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDialogMonthHoursTitle == null) {
        break missingId;
      }

      id = R.id.newsletter_dialog_month_unconfirmed_view;
      View newsletterDialogMonthUnconfirmedView = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDialogMonthUnconfirmedView == null) {
        break missingId;
      }
      // Same pattern as the confirmed view: the child is found as a View, then wrapped in its
      // binding.
      NewsletterMonthResumeUnconfirmedViewBinding binding_newsletterDialogMonthUnconfirmedView = NewsletterMonthResumeUnconfirmedViewBinding.bind(newsletterDialogMonthUnconfirmedView);

      id = R.id.newsletter_dialog_scrollview;
      // The scroll view is the last of 22 lookups. Reaching the return below means every child was
      // found; the 23rd public field is the root CardView itself.
      NestedScrollView newsletterDialogScrollview = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDialogScrollview == null) {
        break missingId;
      }

      // The CardView is passed twice, once as the root and once as newsletterDialogMonthCardview.
      // The two nested bindings take the place of their raw views.
      return new ElementDialogResumeMonthBinding(newsletterDialogMonthCardview,
          newsletterComponentMonthDownload, newsletterComponentMonthDownloadIcon,
          newsletterComponentMonthMoreArrow, newsletterComponentMonthMoreText,
          newsletterDialogMonthAbsencesContainer, newsletterDialogMonthAbsencesContent,
          newsletterDialogMonthAbsencesTitle, newsletterDialogMonthBegEnd,
          newsletterDialogMonthBottomButton, newsletterDialogMonthCardview,
          newsletterDialogMonthClientName, newsletterDialogMonthClientNameTitle,
          newsletterDialogMonthConfirmedContainer, binding_newsletterDialogMonthConfirmedView,
          newsletterDialogMonthDaysContainer, newsletterDialogMonthDaysContent,
          newsletterDialogMonthDaysHoursContainer, newsletterDialogMonthDaysTitle,
          newsletterDialogMonthHoursContainer, newsletterDialogMonthHoursContent,
          newsletterDialogMonthHoursTitle, binding_newsletterDialogMonthUnconfirmedView,
          newsletterDialogScrollview);
    }
    // Reached only through a break, when id names the failed lookup. getResourceName turns id into
    // a package:type/entry string. For example, if the days title view is absent, the name ends in
    // id/newsletter_dialog_month_days_title.
    String missingId = rootView.getResources().getResourceName(id);
    // A failure surfaces as this exception rather than a null return, so callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
