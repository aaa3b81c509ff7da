/*
 * Binds the personal-data edit layout, whose root must be a RandstadForm, to typed references for
 * a date field, seven text fields, a phone number field and a spinner. inflate builds the view
 * tree and hands it to bind. bind looks each child up by ID in alphabetical ID order and stops at
 * the first one absent, so a returned holder always has every field set.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.RandstadForm;
import renteto.randstad.components.forms.edit.randstaddateinput.RandstadDateInputField;
import renteto.randstad.components.forms.edit.randstadnumberinput.RandstadPhoneNumberInputField;
import renteto.randstad.components.forms.edit.randstadspinner.RandstadSpinnerInputView;
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadTextInputField;

public final class FragmentEditPersonalDataBinding {
  @NonNull
  private final RandstadForm rootView;

  @NonNull
  public final RandstadDateInputField editPersonalDataBirthDate;

  @NonNull
  public final RandstadTextInputField editPersonalDataDocumentNumber;

  @NonNull
  public final RandstadTextInputField editPersonalDataDocumentType;

  @NonNull
  public final RandstadTextInputField editPersonalDataEmail;

  @NonNull
  public final RandstadTextInputField editPersonalDataFirstSurname;

  @NonNull
  public final RandstadTextInputField editPersonalDataName;

  @NonNull
  public final RandstadTextInputField editPersonalDataNationality;

  @NonNull
  public final RandstadPhoneNumberInputField editPersonalDataPhoneNumber;

  @NonNull
  public final RandstadTextInputField editPersonalDataSecondSurname;

  @NonNull
  public final RandstadSpinnerInputView editPersonalDataWorkPermit;

  /**
   * Same object as rootView; both come from casting the root inside bind.
   */
  @NonNull
  public final RandstadForm profilePersonalDataForm;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentEditPersonalDataBinding(@NonNull RandstadForm rootView,
      @NonNull RandstadDateInputField editPersonalDataBirthDate,
      @NonNull RandstadTextInputField editPersonalDataDocumentNumber,
      @NonNull RandstadTextInputField editPersonalDataDocumentType,
      @NonNull RandstadTextInputField editPersonalDataEmail,
      @NonNull RandstadTextInputField editPersonalDataFirstSurname,
      @NonNull RandstadTextInputField editPersonalDataName,
      @NonNull RandstadTextInputField editPersonalDataNationality,
      @NonNull RandstadPhoneNumberInputField editPersonalDataPhoneNumber,
      @NonNull RandstadTextInputField editPersonalDataSecondSurname,
      @NonNull RandstadSpinnerInputView editPersonalDataWorkPermit,
      @NonNull RandstadForm profilePersonalDataForm) {
    this.rootView = rootView;
    this.editPersonalDataBirthDate = editPersonalDataBirthDate;
    this.editPersonalDataDocumentNumber = editPersonalDataDocumentNumber;
    this.editPersonalDataDocumentType = editPersonalDataDocumentType;
    this.editPersonalDataEmail = editPersonalDataEmail;
    this.editPersonalDataFirstSurname = editPersonalDataFirstSurname;
    this.editPersonalDataName = editPersonalDataName;
    this.editPersonalDataNationality = editPersonalDataNationality;
    this.editPersonalDataPhoneNumber = editPersonalDataPhoneNumber;
    this.editPersonalDataSecondSurname = editPersonalDataSecondSurname;
    this.editPersonalDataWorkPermit = editPersonalDataWorkPermit;
    this.profilePersonalDataForm = profilePersonalDataForm;
  }

  @NonNull
  public RandstadForm getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind expects, while parent still
    // supplies its layout parameters. Attaching is done by hand below and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPersonalDataBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so that after a break it identifies the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.edit_personal_data_birth_date;
      // The declared type matters: findChildViewById returns whatever view has the ID, and
      // assigning it here throws ClassCastException if that view is not a RandstadDateInputField.
      // A null result instead means no view below the root has the ID.
      RandstadDateInputField editPersonalDataBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalDataBirthDate == null) {
        break missingId;
      }

      id = R.id.edit_personal_data_document_number;
      RandstadTextInputField editPersonalDataDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalDataDocumentNumber == null) {
        break missingId;
      }

      id = R.id.edit_personal_data_document_type;
      RandstadTextInputField editPersonalDataDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalDataDocumentType == null) {
        break missingId;
      }

      id = R.id.edit_personal_data_email;
      RandstadTextInputField editPersonalDataEmail = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalDataEmail == null) {
        break missingId;
      }

      id = R.id.edit_personal_data_first_surname;
      RandstadTextInputField editPersonalDataFirstSurname = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalDataFirstSurname == null) {
        break missingId;
      }

      id = R.id.edit_personal_data_name;
      RandstadTextInputField editPersonalDataName = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalDataName == null) {
        break missingId;
      }

      id = R.id.edit_personal_data_nationality;
      RandstadTextInputField editPersonalDataNationality = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalDataNationality == null) {
        break missingId;
      }

      id = R.id.edit_personal_data_phone_number;
      RandstadPhoneNumberInputField editPersonalDataPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalDataPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edit_personal_data_second_surname;
      RandstadTextInputField editPersonalDataSecondSurname = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalDataSecondSurname == null) {
        break missingId;
      }

      id = R.id.edit_personal_data_work_permit;
      RandstadSpinnerInputView editPersonalDataWorkPermit = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalDataWorkPermit == null) {
        break missingId;
      }

      // The form is the root view itself
      RandstadForm profilePersonalDataForm = (RandstadForm) rootView;

      // Reached only after all ten lookups pass. The root cast just above throws
      // ClassCastException unless the root is a RandstadForm, and that check runs only once every
      // child has been found.
      return new FragmentEditPersonalDataBinding((RandstadForm) rootView,
          editPersonalDataBirthDate, editPersonalDataDocumentNumber, editPersonalDataDocumentType,
          editPersonalDataEmail, editPersonalDataFirstSurname, editPersonalDataName,
          editPersonalDataNationality, editPersonalDataPhoneNumber, editPersonalDataSecondSurname,
          editPersonalDataWorkPermit, profilePersonalDataForm);
    }
    // Turns the last ID tried into its resource name. For example, with email and nationality both
    // missing, the break fires at email, which is checked first, so the message names
    // edit_personal_data_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
