/*
 * Binds the view tree of R.layout.activity_newsletter_request_vacations, whose root is a
 * LinearLayout, to a holder with seventeen typed child references. These are text views, a
 * Spinner, layout containers, a NewsletterCalendarView, a CustomButton, an ImageView and a
 * Toolbar. The inflate overloads inflate the layout and pass the result to bind, which looks up
 * every child in declaration order and builds the holder only when all seventeen are found. The
 * first missing child stops the lookup and produces a NullPointerException naming its resource id.
 * A layout that drops or renames any of these ids therefore fails at bind time, not later when a
 * field is read.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.customs.NewsletterCalendarView;
import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ActivityNewsletterRequestVacationsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is final and set only by the constructor, which bind calls only after each lookup
   * returned non-null, so none of them is null in a built instance.
   */
  @NonNull
  public final CustomTextView newsletterAbsenceActiveContractError;

  /**
   * Typed as Spinner, so the view carrying this id must be a Spinner or a subclass. Any other
   * widget type fails bind with ClassCastException rather than NullPointerException.
   */
  @NonNull
  public final Spinner newsletterAbsenceContractSpinner;

  @NonNull
  public final LinearLayout newsletterAbsenceSpinnerContainer;

  @NonNull
  public final CustomTextView newsletterAbsenceSpinnerTittle;

  @NonNull
  public final LinearLayout newsletterRequestVacationsBeginDatePicker;

  @NonNull
  public final CustomTextView newsletterRequestVacationsBeginDatePickerText;

  @NonNull
  public final LinearLayout newsletterRequestVacationsEndDatePicker;

  @NonNull
  public final CustomTextView newsletterRequestVacationsEndDatePickerText;

  @NonNull
  public final CustomTextView newsletterRequestVacationsInfoTitle;

  @NonNull
  public final CustomTextView newsletterRequestVacationsInfoVacationsEnjoyedValue;

  @NonNull
  public final CustomTextView newsletterRequestVacationsInfoVacationsPendingValue;

  @NonNull
  public final CustomTextView newsletterRequestVacationsInfoVacationsValue;

  /**
   * NewsletterCalendarView, CustomTextView and CustomButton are the app's own view classes, and
   * the layout must declare them, or subclasses, for the matching ids.
   */
  @NonNull
  public final NewsletterCalendarView newsletterRequestVacationsMonthCalendar;

  @NonNull
  public final CustomTextView newsletterRequestVacationsMonthCalendarMonthLabel;

  @NonNull
  public final CustomButton newsletterRequestVacationsRequestButton;

  @NonNull
  public final ImageView newsletterRequestVacationsToolbarCloseIcon;

  @NonNull
  public final Toolbar requestVacationsToolbar;

  /**
   * Private, so instances come only from bind. bind passes the arguments in the same order it
   * looked the views up.
   */
  private ActivityNewsletterRequestVacationsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView newsletterAbsenceActiveContractError,
      @NonNull Spinner newsletterAbsenceContractSpinner,
      @NonNull LinearLayout newsletterAbsenceSpinnerContainer,
      @NonNull CustomTextView newsletterAbsenceSpinnerTittle,
      @NonNull LinearLayout newsletterRequestVacationsBeginDatePicker,
      @NonNull CustomTextView newsletterRequestVacationsBeginDatePickerText,
      @NonNull LinearLayout newsletterRequestVacationsEndDatePicker,
      @NonNull CustomTextView newsletterRequestVacationsEndDatePickerText,
      @NonNull CustomTextView newsletterRequestVacationsInfoTitle,
      @NonNull CustomTextView newsletterRequestVacationsInfoVacationsEnjoyedValue,
      @NonNull CustomTextView newsletterRequestVacationsInfoVacationsPendingValue,
      @NonNull CustomTextView newsletterRequestVacationsInfoVacationsValue,
      @NonNull NewsletterCalendarView newsletterRequestVacationsMonthCalendar,
      @NonNull CustomTextView newsletterRequestVacationsMonthCalendarMonthLabel,
      @NonNull CustomButton newsletterRequestVacationsRequestButton,
      @NonNull ImageView newsletterRequestVacationsToolbarCloseIcon,
      @NonNull Toolbar requestVacationsToolbar) {
    this.rootView = rootView;
    this.newsletterAbsenceActiveContractError = newsletterAbsenceActiveContractError;
    this.newsletterAbsenceContractSpinner = newsletterAbsenceContractSpinner;
    this.newsletterAbsenceSpinnerContainer = newsletterAbsenceSpinnerContainer;
    this.newsletterAbsenceSpinnerTittle = newsletterAbsenceSpinnerTittle;
    this.newsletterRequestVacationsBeginDatePicker = newsletterRequestVacationsBeginDatePicker;
    this.newsletterRequestVacationsBeginDatePickerText = newsletterRequestVacationsBeginDatePickerText;
    this.newsletterRequestVacationsEndDatePicker = newsletterRequestVacationsEndDatePicker;
    this.newsletterRequestVacationsEndDatePickerText = newsletterRequestVacationsEndDatePickerText;
    this.newsletterRequestVacationsInfoTitle = newsletterRequestVacationsInfoTitle;
    this.newsletterRequestVacationsInfoVacationsEnjoyedValue = newsletterRequestVacationsInfoVacationsEnjoyedValue;
    this.newsletterRequestVacationsInfoVacationsPendingValue = newsletterRequestVacationsInfoVacationsPendingValue;
    this.newsletterRequestVacationsInfoVacationsValue = newsletterRequestVacationsInfoVacationsValue;
    this.newsletterRequestVacationsMonthCalendar = newsletterRequestVacationsMonthCalendar;
    this.newsletterRequestVacationsMonthCalendarMonthLabel = newsletterRequestVacationsMonthCalendarMonthLabel;
    this.newsletterRequestVacationsRequestButton = newsletterRequestVacationsRequestButton;
    this.newsletterRequestVacationsToolbarCloseIcon = newsletterRequestVacationsToolbarCloseIcon;
    this.requestVacationsToolbar = requestVacationsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsletterRequestVacationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and is not attached
    // anywhere; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsletterRequestVacationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from parent, while the attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_newsletter_request_vacations, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so when a child is missing, the root has already been added to
    // parent by the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityNewsletterRequestVacationsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is read only after the labeled block, where it
    // names the first child that was missing.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw. The
    // block ends normally only through the return at its end.
    missingId: {
      id = R.id.newsletter_absence_active_contract_error;
      // findChildViewById returns null when no view under rootView carries this id. Its generic
      // result is cast to CustomTextView at the assignment.
      CustomTextView newsletterAbsenceActiveContractError = ViewBindings.findChildViewById(rootView, id);
      if (newsletterAbsenceActiveContractError == null) {
        break missingId;
      }

      id = R.id.newsletter_absence_contract_spinner;
      // If both this Spinner and the Toolbar at the end were missing, id would hold
      // R.id.newsletter_absence_contract_spinner when the break runs. Only the spinner would then
      // be named in the message.
      Spinner newsletterAbsenceContractSpinner = ViewBindings.findChildViewById(rootView, id);
      if (newsletterAbsenceContractSpinner == null) {
        break missingId;
      }

      id = R.id.newsletter_absence_spinner_container;
      LinearLayout newsletterAbsenceSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsletterAbsenceSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.newsletter_absence_spinner_tittle;
      CustomTextView newsletterAbsenceSpinnerTittle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterAbsenceSpinnerTittle == null) {
        break missingId;
      }

      // The begin and end date pickers are each a LinearLayout paired with a CustomTextView id of
      // the same prefix, and all four are required.
      id = R.id.newsletter_request_vacations_begin_date_picker;
      LinearLayout newsletterRequestVacationsBeginDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (newsletterRequestVacationsBeginDatePicker == null) {
        break missingId;
      }

      id = R.id.newsletter_request_vacations_begin_date_picker_text;
      CustomTextView newsletterRequestVacationsBeginDatePickerText = ViewBindings.findChildViewById(rootView, id);
      if (newsletterRequestVacationsBeginDatePickerText == null) {
        break missingId;
      }

      id = R.id.newsletter_request_vacations_end_date_picker;
      LinearLayout newsletterRequestVacationsEndDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (newsletterRequestVacationsEndDatePicker == null) {
        break missingId;
      }

      id = R.id.newsletter_request_vacations_end_date_picker_text;
      CustomTextView newsletterRequestVacationsEndDatePickerText = ViewBindings.findChildViewById(rootView, id);
      if (newsletterRequestVacationsEndDatePickerText == null) {
        break missingId;
      }

      id = R.id.newsletter_request_vacations_info_title;
      CustomTextView newsletterRequestVacationsInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterRequestVacationsInfoTitle == null) {
        break missingId;
      }

      // Three more CustomTextView values follow under distinct ids, and none of them is optional.
      id = R.id.newsletter_request_vacations_info_vacations_enjoyed_value;
      CustomTextView newsletterRequestVacationsInfoVacationsEnjoyedValue = ViewBindings.findChildViewById(rootView, id);
      if (newsletterRequestVacationsInfoVacationsEnjoyedValue == null) {
        break missingId;
      }

      id = R.id.newsletter_request_vacations_info_vacations_pending_value;
      CustomTextView newsletterRequestVacationsInfoVacationsPendingValue = ViewBindings.findChildViewById(rootView, id);
      if (newsletterRequestVacationsInfoVacationsPendingValue == null) {
        break missingId;
      }

      id = R.id.newsletter_request_vacations_info_vacations_value;
      CustomTextView newsletterRequestVacationsInfoVacationsValue = ViewBindings.findChildViewById(rootView, id);
      if (newsletterRequestVacationsInfoVacationsValue == null) {
        break missingId;
      }

      id = R.id.newsletter_request_vacations_month_calendar;
      NewsletterCalendarView newsletterRequestVacationsMonthCalendar = ViewBindings.findChildViewById(rootView, id);
      if (newsletterRequestVacationsMonthCalendar == null) {
        break missingId;
      }

      id = R.id.newsletter_request_vacations_month_calendar_month_label;
      CustomTextView newsletterRequestVacationsMonthCalendarMonthLabel = ViewBindings.findChildViewById(rootView, id);
      if (newsletterRequestVacationsMonthCalendarMonthLabel == null) {
        break missingId;
      }

      id = R.id.newsletter_request_vacations_request_button;
      CustomButton newsletterRequestVacationsRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (newsletterRequestVacationsRequestButton == null) {
        break missingId;
      }

      id = R.id.newsletter_request_vacations_toolbar_close_icon;
      ImageView newsletterRequestVacationsToolbarCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (newsletterRequestVacationsToolbarCloseIcon == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all seventeen ids resolved.
      id = R.id.request_vacations_toolbar;
      Toolbar requestVacationsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (requestVacationsToolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout. The
      // constructor has no checks of its own, so the argument order here must match its parameter
      // order.
      return new ActivityNewsletterRequestVacationsBinding((LinearLayout) rootView,
          newsletterAbsenceActiveContractError, newsletterAbsenceContractSpinner,
          newsletterAbsenceSpinnerContainer, newsletterAbsenceSpinnerTittle,
          newsletterRequestVacationsBeginDatePicker, newsletterRequestVacationsBeginDatePickerText,
          newsletterRequestVacationsEndDatePicker, newsletterRequestVacationsEndDatePickerText,
          newsletterRequestVacationsInfoTitle, newsletterRequestVacationsInfoVacationsEnjoyedValue,
          newsletterRequestVacationsInfoVacationsPendingValue,
          newsletterRequestVacationsInfoVacationsValue, newsletterRequestVacationsMonthCalendar,
          newsletterRequestVacationsMonthCalendarMonthLabel,
          newsletterRequestVacationsRequestButton, newsletterRequestVacationsToolbarCloseIcon,
          requestVacationsToolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers of bind and inflate never receive a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
