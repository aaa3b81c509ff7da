/*
 * Holds typed references to the views of the sick-leave request form, whose ConstraintLayout root
 * contains a nested ScrollView, spinners, date controls, a document picker and a request button.
 * inflate builds the tree from its layout and passes the root to bind, which looks up all thirteen
 * required children by id in a fixed order. bind calls the private constructor only when every
 * lookup succeeds, so a returned object has no null fields. The first failed lookup instead ends
 * in an exception naming that id. Callers reach the form through the public final fields and
 * display it through getRoot.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.customs.RoundedCornerImageView;
import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;
import renteto.randstad_candidates.ui.components.forms.edit.randstaddocumentpicker.RandstadDocumentPicker;

public final class FragmentNewsletterSickLeaveBinding implements ViewBinding {
  /**
   * Stored with its concrete type so getRoot returns a ConstraintLayout without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView newsletterSickLeaveActiveContractError;

  /**
   * Held only as a LinearLayout; the begin-date text is bound separately under its own id.
   */
  @NonNull
  public final LinearLayout newsletterSickLeaveBeginDatePicker;

  @NonNull
  public final CustomTextView newsletterSickLeaveBeginDatePickerText;

  /**
   * Both spinners are plain platform Spinner views, so their items and selection come from
   * whatever adapter callers set on them.
   */
  @NonNull
  public final Spinner newsletterSickLeaveContractSpinner;

  @NonNull
  public final RandstadDocumentPicker newsletterSickLeaveDocumentPicker;

  /**
   * An image view bound under an end-date id; like every field it is required, so bind fails if
   * the layout lacks it.
   */
  @NonNull
  public final RoundedCornerImageView newsletterSickLeaveEndDateCheck;

  @NonNull
  public final LinearLayout newsletterSickLeaveEndDatePicker;

  @NonNull
  public final CustomTextView newsletterSickLeaveEndDatePickerText;

  /**
   * A ScrollView nested inside the root rather than the root itself, so scrolling applies only to
   * the part of the form it contains.
   */
  @NonNull
  public final ScrollView newsletterSickLeaveFormScrollView;

  @NonNull
  public final CustomButton newsletterSickLeaveRequestButton;

  @NonNull
  public final Spinner newsletterSickLeaveSickTypeSpinner;

  @NonNull
  public final LinearLayout newsletterSickLeaveSpinnerContainer;

  @NonNull
  public final CustomTextView newsletterSickLeaveSpinnerTittle;

  /**
   * Takes thirteen child views plus the root, in the same order bind passes them; private so only
   * bind can build an instance.
   */
  private FragmentNewsletterSickLeaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView newsletterSickLeaveActiveContractError,
      @NonNull LinearLayout newsletterSickLeaveBeginDatePicker,
      @NonNull CustomTextView newsletterSickLeaveBeginDatePickerText,
      @NonNull Spinner newsletterSickLeaveContractSpinner,
      @NonNull RandstadDocumentPicker newsletterSickLeaveDocumentPicker,
      @NonNull RoundedCornerImageView newsletterSickLeaveEndDateCheck,
      @NonNull LinearLayout newsletterSickLeaveEndDatePicker,
      @NonNull CustomTextView newsletterSickLeaveEndDatePickerText,
      @NonNull ScrollView newsletterSickLeaveFormScrollView,
      @NonNull CustomButton newsletterSickLeaveRequestButton,
      @NonNull Spinner newsletterSickLeaveSickTypeSpinner,
      @NonNull LinearLayout newsletterSickLeaveSpinnerContainer,
      @NonNull CustomTextView newsletterSickLeaveSpinnerTittle) {
    this.rootView = rootView;
    this.newsletterSickLeaveActiveContractError = newsletterSickLeaveActiveContractError;
    this.newsletterSickLeaveBeginDatePicker = newsletterSickLeaveBeginDatePicker;
    this.newsletterSickLeaveBeginDatePickerText = newsletterSickLeaveBeginDatePickerText;
    this.newsletterSickLeaveContractSpinner = newsletterSickLeaveContractSpinner;
    this.newsletterSickLeaveDocumentPicker = newsletterSickLeaveDocumentPicker;
    this.newsletterSickLeaveEndDateCheck = newsletterSickLeaveEndDateCheck;
    this.newsletterSickLeaveEndDatePicker = newsletterSickLeaveEndDatePicker;
    this.newsletterSickLeaveEndDatePickerText = newsletterSickLeaveEndDatePickerText;
    this.newsletterSickLeaveFormScrollView = newsletterSickLeaveFormScrollView;
    this.newsletterSickLeaveRequestButton = newsletterSickLeaveRequestButton;
    this.newsletterSickLeaveSickTypeSpinner = newsletterSickLeaveSickTypeSpinner;
    this.newsletterSickLeaveSpinnerContainer = newsletterSickLeaveSpinnerContainer;
    this.newsletterSickLeaveSpinnerTittle = newsletterSickLeaveSpinnerTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent must not be null when attachToParent is true, because addView is then called on it
   * directly.
   */
  @NonNull
  public static FragmentNewsletterSickLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the form's own root, which bind needs, while parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_newsletter_sick_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view whose tree holds all thirteen ids; rootView itself must be
   * a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentNewsletterSickLeaveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each null check jumps past the return with break, so reaching the code after this block
    // means a lookup failed and id still names it; later lookups are not tried.
    missingId: {
      id = R.id.newsletter_sick_leave_active_contract_error;
      CustomTextView newsletterSickLeaveActiveContractError = ViewBindings.findChildViewById(rootView, id);
      if (newsletterSickLeaveActiveContractError == null) {
        break missingId;
      }

      id = R.id.newsletter_sick_leave_begin_date_picker;
      LinearLayout newsletterSickLeaveBeginDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (newsletterSickLeaveBeginDatePicker == null) {
        break missingId;
      }

      id = R.id.newsletter_sick_leave_begin_date_picker_text;
      CustomTextView newsletterSickLeaveBeginDatePickerText = ViewBindings.findChildViewById(rootView, id);
      if (newsletterSickLeaveBeginDatePickerText == null) {
        break missingId;
      }

      id = R.id.newsletter_sick_leave_contract_spinner;
      // The generic result is cast to Spinner on assignment, so a view of another class under this
      // id throws ClassCastException instead of returning null.
      Spinner newsletterSickLeaveContractSpinner = ViewBindings.findChildViewById(rootView, id);
      if (newsletterSickLeaveContractSpinner == null) {
        break missingId;
      }

      id = R.id.newsletter_sick_leave_document_picker;
      // The custom picker type is checked the same way; a plain view left under this id in the
      // layout would fail the cast here.
      RandstadDocumentPicker newsletterSickLeaveDocumentPicker = ViewBindings.findChildViewById(rootView, id);
      if (newsletterSickLeaveDocumentPicker == null) {
        break missingId;
      }

      id = R.id.newsletter_sick_leave_end_date_check;
      RoundedCornerImageView newsletterSickLeaveEndDateCheck = ViewBindings.findChildViewById(rootView, id);
      if (newsletterSickLeaveEndDateCheck == null) {
        break missingId;
      }

      id = R.id.newsletter_sick_leave_end_date_picker;
      LinearLayout newsletterSickLeaveEndDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (newsletterSickLeaveEndDatePicker == null) {
        break missingId;
      }

      id = R.id.newsletter_sick_leave_end_date_picker_text;
      CustomTextView newsletterSickLeaveEndDatePickerText = ViewBindings.findChildViewById(rootView, id);
      if (newsletterSickLeaveEndDatePickerText == null) {
        break missingId;
      }

      id = R.id.newsletter_sick_leave_form_scroll_view;
      // The lookup searches below rootView, which is how this nested ScrollView and the views
      // inside it are all found from the single root.
      ScrollView newsletterSickLeaveFormScrollView = ViewBindings.findChildViewById(rootView, id);
      if (newsletterSickLeaveFormScrollView == null) {
        break missingId;
      }

      id = R.id.newsletter_sick_leave_request_button;
      CustomButton newsletterSickLeaveRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (newsletterSickLeaveRequestButton == null) {
        break missingId;
      }

      id = R.id.newsletter_sick_leave_sick_type_spinner;
      Spinner newsletterSickLeaveSickTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (newsletterSickLeaveSickTypeSpinner == null) {
        break missingId;
      }

      id = R.id.newsletter_sick_leave_spinner_container;
      LinearLayout newsletterSickLeaveSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsletterSickLeaveSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.newsletter_sick_leave_spinner_tittle;
      // Last lookup, so its id is reported only when all twelve earlier views were found.
      CustomTextView newsletterSickLeaveSpinnerTittle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterSickLeaveSpinnerTittle == null) {
        break missingId;
      }

      // The ConstraintLayout cast can still throw ClassCastException here after every child has
      // been found.
      return new FragmentNewsletterSickLeaveBinding((ConstraintLayout) rootView,
          newsletterSickLeaveActiveContractError, newsletterSickLeaveBeginDatePicker,
          newsletterSickLeaveBeginDatePickerText, newsletterSickLeaveContractSpinner,
          newsletterSickLeaveDocumentPicker, newsletterSickLeaveEndDateCheck,
          newsletterSickLeaveEndDatePicker, newsletterSickLeaveEndDatePickerText,
          newsletterSickLeaveFormScrollView, newsletterSickLeaveRequestButton,
          newsletterSickLeaveSickTypeSpinner, newsletterSickLeaveSpinnerContainer,
          newsletterSickLeaveSpinnerTittle);
    }
    // getResourceName resolves the numeric id to its package:type/entry name so the message shows
    // the layout id by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
