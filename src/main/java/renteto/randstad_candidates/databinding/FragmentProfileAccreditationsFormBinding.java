/*
 * Gives typed, final access to the views of the fragment_profile_accreditations_form layout.
 * inflate builds the view tree and passes its root to bind. bind takes the root itself as
 * editFragmentAccreditationsForm, then looks up four input children by id before calling the
 * private constructor. Because the root is cast before any lookup, a root of the wrong type fails
 * with ClassCastException. A missing child fails with a NullPointerException naming its id.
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
import renteto.randstad.components.forms.edit.randstaddocumentpicker.RandstadDocumentPicker;
import renteto.randstad.components.forms.edit.randstadspinner.RandstadSpinnerInputView;
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadTextInputField;

public final class FragmentProfileAccreditationsFormBinding {
  @NonNull
  private final RandstadForm rootView;

  /**
   * This is the same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final RandstadForm editFragmentAccreditationsForm;

  @NonNull
  public final RandstadDocumentPicker profileAccreditationDocumentPicker;

  @NonNull
  public final RandstadTextInputField profileAccreditationFormName;

  @NonNull
  public final RandstadSpinnerInputView profileAccreditationFormSubtype;

  @NonNull
  public final RandstadSpinnerInputView profileAccreditationFormType;

  private FragmentProfileAccreditationsFormBinding(@NonNull RandstadForm rootView,
      @NonNull RandstadForm editFragmentAccreditationsForm,
      @NonNull RandstadDocumentPicker profileAccreditationDocumentPicker,
      @NonNull RandstadTextInputField profileAccreditationFormName,
      @NonNull RandstadSpinnerInputView profileAccreditationFormSubtype,
      @NonNull RandstadSpinnerInputView profileAccreditationFormType) {
    this.rootView = rootView;
    this.editFragmentAccreditationsForm = editFragmentAccreditationsForm;
    this.profileAccreditationDocumentPicker = profileAccreditationDocumentPicker;
    this.profileAccreditationFormName = profileAccreditationFormName;
    this.profileAccreditationFormSubtype = profileAccreditationFormSubtype;
    this.profileAccreditationFormType = profileAccreditationFormType;
  }

  @NonNull
  public RandstadForm getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileAccreditationsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater hands back the layout root, not the parent; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_profile_accreditations_form, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAccreditationsFormBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id left in {@code id}.
    int id;
    missingId: {
      // This runs before id is first assigned, which the compiler accepts because the cast never
      // breaks out of the block; every break happens after a lookup has set id.
      RandstadForm editFragmentAccreditationsForm = (RandstadForm) rootView;

      id = R.id.profile_accreditation_document_picker;
      RandstadDocumentPicker profileAccreditationDocumentPicker = ViewBindings.findChildViewById(rootView, id);
      if (profileAccreditationDocumentPicker == null) {
        break missingId;
      }

      id = R.id.profile_accreditation_form_name;
      RandstadTextInputField profileAccreditationFormName = ViewBindings.findChildViewById(rootView, id);
      if (profileAccreditationFormName == null) {
        break missingId;
      }

      id = R.id.profile_accreditation_form_subtype;
      RandstadSpinnerInputView profileAccreditationFormSubtype = ViewBindings.findChildViewById(rootView, id);
      if (profileAccreditationFormSubtype == null) {
        break missingId;
      }

      id = R.id.profile_accreditation_form_type;
      RandstadSpinnerInputView profileAccreditationFormType = ViewBindings.findChildViewById(rootView, id);
      if (profileAccreditationFormType == null) {
        break missingId;
      }

      // Reached only when the document picker, the name field and both spinner lookups all
      // succeed.
      return new FragmentProfileAccreditationsFormBinding((RandstadForm) rootView,
          editFragmentAccreditationsForm, profileAccreditationDocumentPicker, profileAccreditationFormName,
          profileAccreditationFormSubtype, profileAccreditationFormType);
    }
    // Example: if only profile_accreditation_form_type is absent, the first three lookups pass and
    // id ends as that id, so its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
