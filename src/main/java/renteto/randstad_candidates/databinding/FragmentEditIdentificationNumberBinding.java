/*
 * Binds the identification-number edit layout, whose root must be a RandstadForm, to typed
 * references for three text input fields and two text components. inflate creates the view tree
 * and hands it to bind. bind either returns a holder with every reference filled or throws, so no
 * half-filled holder escapes.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;
import renteto.randstad.components.commons.RandstadForm;
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadTextInputField;

public final class FragmentEditIdentificationNumberBinding {
  @NonNull
  private final RandstadForm rootView;

  @NonNull
  public final RandstadTextInputField editIdentificationDocumentFirstSurname;

  @NonNull
  public final RandstadTextInputField editIdentificationDocumentName;

  @NonNull
  public final RandstadTextInputField editIdentificationDocumentSecondSurname;

  @NonNull
  public final CustomTextViewComponent editIdentificationDocumentSubtitle;

  @NonNull
  public final CustomTextViewComponent editIdentificationDocumentTitle;

  /**
   * Same object as rootView, so getRoot and this field always return the same form.
   */
  @NonNull
  public final RandstadForm profileContractDataForm;

  /**
   * Private, so bind is the only caller; it stores each reference without checking it and relies
   * on bind to have rejected missing views.
   */
  private FragmentEditIdentificationNumberBinding(@NonNull RandstadForm rootView,
      @NonNull RandstadTextInputField editIdentificationDocumentFirstSurname,
      @NonNull RandstadTextInputField editIdentificationDocumentName,
      @NonNull RandstadTextInputField editIdentificationDocumentSecondSurname,
      @NonNull CustomTextViewComponent editIdentificationDocumentSubtitle,
      @NonNull CustomTextViewComponent editIdentificationDocumentTitle,
      @NonNull RandstadForm profileContractDataForm) {
    this.rootView = rootView;
    this.editIdentificationDocumentFirstSurname = editIdentificationDocumentFirstSurname;
    this.editIdentificationDocumentName = editIdentificationDocumentName;
    this.editIdentificationDocumentSecondSurname = editIdentificationDocumentSecondSurname;
    this.editIdentificationDocumentSubtitle = editIdentificationDocumentSubtitle;
    this.editIdentificationDocumentTitle = editIdentificationDocumentTitle;
    this.profileContractDataForm = profileContractDataForm;
  }

  @NonNull
  public RandstadForm getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditIdentificationNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, which is
    // what bind expects, while parent still supplies layout parameters for the root. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_identification_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditIdentificationNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_identification_document_first_surname;
      // findChildViewById looks below rootView, not at rootView itself, and returns null when
      // nothing there has the ID. Each null check then leaves the labelled block with id still
      // holding the ID just tried.
      RandstadTextInputField editIdentificationDocumentFirstSurname = ViewBindings.findChildViewById(rootView, id);
      if (editIdentificationDocumentFirstSurname == null) {
        break missingId;
      }

      id = R.id.edit_identification_document_name;
      RandstadTextInputField editIdentificationDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (editIdentificationDocumentName == null) {
        break missingId;
      }

      id = R.id.edit_identification_document_second_surname;
      RandstadTextInputField editIdentificationDocumentSecondSurname = ViewBindings.findChildViewById(rootView, id);
      if (editIdentificationDocumentSecondSurname == null) {
        break missingId;
      }

      id = R.id.edit_identification_document_subtitle;
      CustomTextViewComponent editIdentificationDocumentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (editIdentificationDocumentSubtitle == null) {
        break missingId;
      }

      id = R.id.edit_identification_document_title;
      CustomTextViewComponent editIdentificationDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (editIdentificationDocumentTitle == null) {
        break missingId;
      }

      // The form is the root view itself
      RandstadForm profileContractDataForm = (RandstadForm) rootView;

      // Reached only when all five lookups succeed. The root cast just above throws
      // ClassCastException for any other root type, and because it follows the lookups, a missing
      // child is reported first.
      return new FragmentEditIdentificationNumberBinding((RandstadForm) rootView,
          editIdentificationDocumentFirstSurname, editIdentificationDocumentName,
          editIdentificationDocumentSecondSurname, editIdentificationDocumentSubtitle,
          editIdentificationDocumentTitle, profileContractDataForm);
    }
    // Names the first missing view in lookup order. If both the name and title fields are absent,
    // the break fires at the name check, so the message ends with a resource name of the form
    // package:id/edit_identification_document_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
