/*
 * Binds the views of the fragment_newsletter_profile_ausence layout, whose root is a
 * ConstraintLayout, to typed final fields. inflate creates the layout, can add it to a parent, and
 * passes the root to bind. bind resolves nine child ids in a fixed order and constructs the
 * binding only when all are present. The first id that cannot be found ends the lookup with a
 * NullPointerException that names it.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentNewsletterProfileAusenceBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; unlike the other bindings here it is a
   * ConstraintLayout, and bind casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and is set once from a lookup that bind has already checked for
   * null.
   */
  @NonNull
  public final ImageView newsletterAbsenceImage;

  @NonNull
  public final RelativeLayout newsletterAbsenceListEmpty;

  @NonNull
  public final CustomTextView newsletterProfileAbsenceListTitle;

  @NonNull
  public final CustomButton newsletterProfileAbsenceMonthButton;

  @NonNull
  public final Spinner newsletterProfileAbsenceMonthSpinner;

  @NonNull
  public final RecyclerView newsletterProfileAbsenceRecycle;

  @NonNull
  public final CustomTextView newsletterProfileAbsenceTitle;

  @NonNull
  public final Toolbar newsletterProfileAbsenceToolbar;

  @NonNull
  public final CustomTextView textEmptyReportComment;

  /**
   * Private; bind is the only way in, and it has already verified every argument.
   */
  private FragmentNewsletterProfileAusenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView newsletterAbsenceImage,
      @NonNull RelativeLayout newsletterAbsenceListEmpty,
      @NonNull CustomTextView newsletterProfileAbsenceListTitle,
      @NonNull CustomButton newsletterProfileAbsenceMonthButton,
      @NonNull Spinner newsletterProfileAbsenceMonthSpinner,
      @NonNull RecyclerView newsletterProfileAbsenceRecycle,
      @NonNull CustomTextView newsletterProfileAbsenceTitle,
      @NonNull Toolbar newsletterProfileAbsenceToolbar, @NonNull CustomTextView textEmptyReportComment) {
    this.rootView = rootView;
    this.newsletterAbsenceImage = newsletterAbsenceImage;
    this.newsletterAbsenceListEmpty = newsletterAbsenceListEmpty;
    this.newsletterProfileAbsenceListTitle = newsletterProfileAbsenceListTitle;
    this.newsletterProfileAbsenceMonthButton = newsletterProfileAbsenceMonthButton;
    this.newsletterProfileAbsenceMonthSpinner = newsletterProfileAbsenceMonthSpinner;
    this.newsletterProfileAbsenceRecycle = newsletterProfileAbsenceRecycle;
    this.newsletterProfileAbsenceTitle = newsletterProfileAbsenceTitle;
    this.newsletterProfileAbsenceToolbar = newsletterProfileAbsenceToolbar;
    this.textEmptyReportComment = textEmptyReportComment;
  }

  /**
   * Returns the exact view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsletterProfileAusenceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent but returns
    // the layout root itself, which bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_newsletter_profile_ausence, parent, false);
    // The parent is attached by hand when requested; a null parent here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsletterProfileAusenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is overwritten before every lookup, so when a lookup returns null and breaks out, id
    // identifies that view. Checks run top to bottom, so only the first missing view is reported.
    missingId: {
      id = R.id.newsletter_absence_image;
      // Returns null when no view with this id exists under rootView; a match of a different class
      // would raise ClassCastException on assignment to the declared type.
      ImageView newsletterAbsenceImage = ViewBindings.findChildViewById(rootView, id);
      if (newsletterAbsenceImage == null) {
        break missingId;
      }

      id = R.id.newsletter_absence_list_empty;
      RelativeLayout newsletterAbsenceListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (newsletterAbsenceListEmpty == null) {
        break missingId;
      }

      id = R.id.newsletter_profile_absence_list_title;
      CustomTextView newsletterProfileAbsenceListTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterProfileAbsenceListTitle == null) {
        break missingId;
      }

      id = R.id.newsletter_profile_absence_month_button;
      CustomButton newsletterProfileAbsenceMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (newsletterProfileAbsenceMonthButton == null) {
        break missingId;
      }

      id = R.id.newsletter_profile_absence_month_spinner;
      Spinner newsletterProfileAbsenceMonthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (newsletterProfileAbsenceMonthSpinner == null) {
        break missingId;
      }

      id = R.id.newsletter_profile_absence_recycle;
      RecyclerView newsletterProfileAbsenceRecycle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterProfileAbsenceRecycle == null) {
        break missingId;
      }

      id = R.id.newsletter_profile_absence_title;
      CustomTextView newsletterProfileAbsenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterProfileAbsenceTitle == null) {
        break missingId;
      }

      id = R.id.newsletter_profile_absence_toolbar;
      Toolbar newsletterProfileAbsenceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newsletterProfileAbsenceToolbar == null) {
        break missingId;
      }

      id = R.id.text_empty_report_comment;
      CustomTextView textEmptyReportComment = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyReportComment == null) {
        break missingId;
      }

      // Reached only when all nine views were found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentNewsletterProfileAusenceBinding((ConstraintLayout) rootView,
          newsletterAbsenceImage, newsletterAbsenceListEmpty, newsletterProfileAbsenceListTitle,
          newsletterProfileAbsenceMonthButton, newsletterProfileAbsenceMonthSpinner,
          newsletterProfileAbsenceRecycle, newsletterProfileAbsenceTitle,
          newsletterProfileAbsenceToolbar, textEmptyReportComment);
    }
    // Resolves the numeric id to its full resource name for the message, for example one ending in
    // id/newsletter_profile_absence_month_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
