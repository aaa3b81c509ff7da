/*
 * Wraps the newsletter_day_detail_cardview layout so callers reach its views through typed fields
 * instead of looking each one up. Either inflate method builds the view tree and hands it to bind.
 * bind casts the root to CardView and looks up 22 required children by id, in a fixed order. If a
 * lookup fails, bind throws at once and names that id. If all are found, it passes them to the
 * private constructor, so a built binding never holds a null view. The root is passed in twice, so
 * getRoot() and newsletterDayDetailContainer are the same CardView object.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

/** Holds the views of newsletter_day_detail_cardview. */
public final class NewsletterDayDetailCardviewBinding implements ViewBinding {
  /**
   * getRoot() returns this view; it is the same object as newsletterDayDetailContainer, because
   * bind passes the cast root for both arguments.
   */
  @NonNull
  private final CardView rootView;

  /**
   * This is the root view itself and is never looked up by id, so it can never be missing.
   */
  @NonNull
  public final CardView newsletterDayDetailContainer;

  @NonNull
  public final LinearLayout absenceDurationLayout;

  @NonNull
  public final LinearLayout absenceTypeLayout;

  /**
   * A RecyclerView rather than a text view or layout; a view of another type under this id makes
   * bind throw ClassCastException instead of reporting it as missing.
   */
  @NonNull
  public final RecyclerView informedHourRecycler;

  @NonNull
  public final LinearLayout informedHoursLayout;

  @NonNull
  public final CustomTextView newsletterAbsenceNumberDocs;

  @NonNull
  public final CustomTextView newsletterDayDetailAbsenceEndText;

  @NonNull
  public final CustomTextView newsletterDayDetailAbsenceInitText;

  @NonNull
  public final CustomTextView newsletterDayDetailAbsenceTypeText;

  @NonNull
  public final CustomTextView newsletterDayDetailAbsenceTypeTitle;

  @NonNull
  public final CustomTextView newsletterDayDetailCheckInText;

  @NonNull
  public final CustomTextView newsletterDayDetailCheckOutHourText;

  @NonNull
  public final CustomTextView newsletterDayDetailCheckPauseText;

  @NonNull
  public final CustomTextView newsletterDayDetailClientName;

  @NonNull
  public final CustomTextView newsletterDayDetailDate;

  @NonNull
  public final CustomTextView newsletterDayDetailNoConfirm;

  @NonNull
  public final CustomTextView newsletterDayDetailNoConfirmDateBlue;

  @NonNull
  public final CustomTextView newsletterDayDetailNoConfirmDateYellow;

  @NonNull
  public final CustomTextView newsletterDayDetailSeeDetail;

  @NonNull
  public final CustomTextView newsletterDayDetailWorkedDaysText;

  @NonNull
  public final CustomTextView newsletterHourDetailNumberConcepts;

  @NonNull
  public final LinearLayout signingLayout;

  @NonNull
  public final LinearLayout workedDaysDescLayout;

  /**
   * Private, so bind is the only way in; it fills every argument only after each of its lookups
   * has succeeded.
   */
  private NewsletterDayDetailCardviewBinding(@NonNull CardView rootView, @NonNull CardView newsletterDayDetailContainer, @NonNull LinearLayout absenceDurationLayout, @NonNull LinearLayout absenceTypeLayout, @NonNull RecyclerView informedHourRecycler, @NonNull LinearLayout informedHoursLayout, @NonNull CustomTextView newsletterAbsenceNumberDocs, @NonNull CustomTextView newsletterDayDetailAbsenceEndText, @NonNull CustomTextView newsletterDayDetailAbsenceInitText, @NonNull CustomTextView newsletterDayDetailAbsenceTypeText, @NonNull CustomTextView newsletterDayDetailAbsenceTypeTitle, @NonNull CustomTextView newsletterDayDetailCheckInText, @NonNull CustomTextView newsletterDayDetailCheckOutHourText, @NonNull CustomTextView newsletterDayDetailCheckPauseText, @NonNull CustomTextView newsletterDayDetailClientName, @NonNull CustomTextView newsletterDayDetailDate, @NonNull CustomTextView newsletterDayDetailNoConfirm, @NonNull CustomTextView newsletterDayDetailNoConfirmDateBlue, @NonNull CustomTextView newsletterDayDetailNoConfirmDateYellow, @NonNull CustomTextView newsletterDayDetailSeeDetail, @NonNull CustomTextView newsletterDayDetailWorkedDaysText, @NonNull CustomTextView newsletterHourDetailNumberConcepts, @NonNull LinearLayout signingLayout, @NonNull LinearLayout workedDaysDescLayout) {
    this.rootView = rootView;
    this.newsletterDayDetailContainer = newsletterDayDetailContainer;
    this.absenceDurationLayout = absenceDurationLayout;
    this.absenceTypeLayout = absenceTypeLayout;
    this.informedHourRecycler = informedHourRecycler;
    this.informedHoursLayout = informedHoursLayout;
    this.newsletterAbsenceNumberDocs = newsletterAbsenceNumberDocs;
    this.newsletterDayDetailAbsenceEndText = newsletterDayDetailAbsenceEndText;
    this.newsletterDayDetailAbsenceInitText = newsletterDayDetailAbsenceInitText;
    this.newsletterDayDetailAbsenceTypeText = newsletterDayDetailAbsenceTypeText;
    this.newsletterDayDetailAbsenceTypeTitle = newsletterDayDetailAbsenceTypeTitle;
    this.newsletterDayDetailCheckInText = newsletterDayDetailCheckInText;
    this.newsletterDayDetailCheckOutHourText = newsletterDayDetailCheckOutHourText;
    this.newsletterDayDetailCheckPauseText = newsletterDayDetailCheckPauseText;
    this.newsletterDayDetailClientName = newsletterDayDetailClientName;
    this.newsletterDayDetailDate = newsletterDayDetailDate;
    this.newsletterDayDetailNoConfirm = newsletterDayDetailNoConfirm;
    this.newsletterDayDetailNoConfirmDateBlue = newsletterDayDetailNoConfirmDateBlue;
    this.newsletterDayDetailNoConfirmDateYellow = newsletterDayDetailNoConfirmDateYellow;
    this.newsletterDayDetailSeeDetail = newsletterDayDetailSeeDetail;
    this.newsletterDayDetailWorkedDaysText = newsletterDayDetailWorkedDaysText;
    this.newsletterHourDetailNumberConcepts = newsletterHourDetailNumberConcepts;
    this.signingLayout = signingLayout;
    this.workedDaysDescLayout = workedDaysDescLayout;
  }

  /**
   * Returns CardView rather than View, so callers can use card-specific methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not build LayoutParams from the root's layout_ attributes,
   * and nothing is attached; the caller must add getRoot() to a container.
   */
  @NonNull
  public static NewsletterDayDetailCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static NewsletterDayDetailCardviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false, so it returns the inflated CardView instead
    // of the parent; parent only supplies the LayoutParams.
    View root = inflater.inflate(R.layout.newsletter_day_detail_cardview, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so that bind below still receives the card root
      // and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView, because the first step casts it; any other view throws
   * ClassCastException before any id is checked.
   */
  @NonNull
  public static NewsletterDayDetailCardviewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so when a lookup fails, the break leaves it naming
    // the missing view for the message after the block.
    int id;
    // Each break jumps past the return to the throw at the end, so the first missing id stops the
    // lookups.
    missingId:
    {
      CardView newsletterDayDetailContainer = (CardView) rootView;
      id = R.id.absence_duration_layout;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id; the generic return is then cast to the declared type.
      LinearLayout absenceDurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (absenceDurationLayout == null) {
        break missingId;
      }
      // The order of these checks decides what is reported: if both absence_type_layout and
      // signing_layout are missing, only absence_type_layout is named.
      id = R.id.absence_type_layout;
      LinearLayout absenceTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (absenceTypeLayout == null) {
        break missingId;
      }
      id = R.id.informed_hour_recycler;
      RecyclerView informedHourRecycler = ViewBindings.findChildViewById(rootView, id);
      if (informedHourRecycler == null) {
        break missingId;
      }
      id = R.id.informed_hours_layout;
      LinearLayout informedHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (informedHoursLayout == null) {
        break missingId;
      }
      id = R.id.newsletter_absence_number_docs;
      CustomTextView newsletterAbsenceNumberDocs = ViewBindings.findChildViewById(rootView, id);
      if (newsletterAbsenceNumberDocs == null) {
        break missingId;
      }
      id = R.id.newsletter_day_detail_absence_end_text;
      CustomTextView newsletterDayDetailAbsenceEndText = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDayDetailAbsenceEndText == null) {
        break missingId;
      }
      id = R.id.newsletter_day_detail_absence_init_text;
      CustomTextView newsletterDayDetailAbsenceInitText = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDayDetailAbsenceInitText == null) {
        break missingId;
      }
      id = R.id.newsletter_day_detail_absence_type_text;
      CustomTextView newsletterDayDetailAbsenceTypeText = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDayDetailAbsenceTypeText == null) {
        break missingId;
      }
      id = R.id.newsletter_day_detail_absence_type_title;
      CustomTextView newsletterDayDetailAbsenceTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDayDetailAbsenceTypeTitle == null) {
        break missingId;
      }
      id = R.id.newsletter_day_detail_check_in_text;
      CustomTextView newsletterDayDetailCheckInText = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDayDetailCheckInText == null) {
        break missingId;
      }
      id = R.id.newsletter_day_detail_check_out_hour_text;
      CustomTextView newsletterDayDetailCheckOutHourText = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDayDetailCheckOutHourText == null) {
        break missingId;
      }
      id = R.id.newsletter_day_detail_check_pause_text;
      CustomTextView newsletterDayDetailCheckPauseText = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDayDetailCheckPauseText == null) {
        break missingId;
      }
      id = R.id.newsletter_day_detail_client_name;
      CustomTextView newsletterDayDetailClientName = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDayDetailClientName == null) {
        break missingId;
      }
      id = R.id.newsletter_day_detail_date;
      CustomTextView newsletterDayDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDayDetailDate == null) {
        break missingId;
      }
      id = R.id.newsletter_day_detail_no_confirm;
      CustomTextView newsletterDayDetailNoConfirm = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDayDetailNoConfirm == null) {
        break missingId;
      }
      id = R.id.newsletter_day_detail_no_confirm_date_blue;
      CustomTextView newsletterDayDetailNoConfirmDateBlue = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDayDetailNoConfirmDateBlue == null) {
        break missingId;
      }
      id = R.id.newsletter_day_detail_no_confirm_date_yellow;
      CustomTextView newsletterDayDetailNoConfirmDateYellow = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDayDetailNoConfirmDateYellow == null) {
        break missingId;
      }
      id = R.id.newsletter_day_detail_see_detail;
      CustomTextView newsletterDayDetailSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDayDetailSeeDetail == null) {
        break missingId;
      }
      id = R.id.newsletter_day_detail_worked_days_text;
      CustomTextView newsletterDayDetailWorkedDaysText = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDayDetailWorkedDaysText == null) {
        break missingId;
      }
      // The id's prefix differs from its neighbours (hour rather than day), and the field name
      // keeps that spelling.
      id = R.id.newsletter_hour_detail_number_concepts;
      CustomTextView newsletterHourDetailNumberConcepts = ViewBindings.findChildViewById(rootView, id);
      if (newsletterHourDetailNumberConcepts == null) {
        break missingId;
      }
      id = R.id.signing_layout;
      LinearLayout signingLayout = ViewBindings.findChildViewById(rootView, id);
      if (signingLayout == null) {
        break missingId;
      }
      id = R.id.worked_days_desc_layout;
      LinearLayout workedDaysDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (workedDaysDescLayout == null) {
        break missingId;
      }
      // Reached only when all 22 lookups returned non-null; the root appears twice, once as
      // rootView and once as newsletterDayDetailContainer.
      return new NewsletterDayDetailCardviewBinding((CardView) rootView, newsletterDayDetailContainer, absenceDurationLayout, absenceTypeLayout, informedHourRecycler, informedHoursLayout, newsletterAbsenceNumberDocs, newsletterDayDetailAbsenceEndText, newsletterDayDetailAbsenceInitText, newsletterDayDetailAbsenceTypeText, newsletterDayDetailAbsenceTypeTitle, newsletterDayDetailCheckInText, newsletterDayDetailCheckOutHourText, newsletterDayDetailCheckPauseText, newsletterDayDetailClientName, newsletterDayDetailDate, newsletterDayDetailNoConfirm, newsletterDayDetailNoConfirmDateBlue, newsletterDayDetailNoConfirmDateYellow, newsletterDayDetailSeeDetail, newsletterDayDetailWorkedDaysText, newsletterHourDetailNumberConcepts, signingLayout, workedDaysDescLayout);
    }
    // getResourceName gives the full "package:type/entry" form; for example, a missing
    // signing_layout yields "<package>:id/signing_layout".
    String missingIdName = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that carries the resource name of the
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
