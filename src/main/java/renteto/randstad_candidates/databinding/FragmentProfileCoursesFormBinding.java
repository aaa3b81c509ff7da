/*
 * Builds a typed holder for the course form layout. inflate turns the layout into views and hands
 * the root to bind, which looks up six required child views by id. bind stores them, with the
 * root, in final public fields. bind is the only path to an instance because the constructor is
 * private, so a successful bind leaves every field set once and non-null. A missing child ends
 * bind with a NullPointerException, and the id named is the first absent one in lookup order.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.RandstadForm;
import renteto.randstad.components.forms.edit.randstaddateinput.RandstadDateInputField;
import renteto.randstad.components.forms.edit.randstaddocumentpicker.RandstadDocumentPicker;
import renteto.randstad.components.forms.edit.randstadnumberinput.RandstadNumberInputField;
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadTextAreaInputField;
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadTextInputField;

public final class FragmentProfileCoursesFormBinding {
  @NonNull
  private final RandstadForm rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both; getRoot returns the private
   * field, so either reference gives the same form view.
   */
  @NonNull
  public final RandstadForm editFragmentCoursesForm;

  @NonNull
  public final RandstadTextAreaInputField profileCoursesDescription;

  @NonNull
  public final RandstadDocumentPicker profileCoursesDocumentPicker;

  @NonNull
  public final RandstadDateInputField profileCoursesFormDate;

  @NonNull
  public final RandstadTextInputField profileCoursesFormName;

  @NonNull
  public final RandstadNumberInputField profileCoursesFormNumberHours;

  @NonNull
  public final RandstadTextInputField profileCoursesFormSchool;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentProfileCoursesFormBinding(@NonNull RandstadForm rootView,
      @NonNull RandstadForm editFragmentCoursesForm,
      @NonNull RandstadTextAreaInputField profileCoursesDescription,
      @NonNull RandstadDocumentPicker profileCoursesDocumentPicker,
      @NonNull RandstadDateInputField profileCoursesFormDate,
      @NonNull RandstadTextInputField profileCoursesFormName,
      @NonNull RandstadNumberInputField profileCoursesFormNumberHours,
      @NonNull RandstadTextInputField profileCoursesFormSchool) {
    this.rootView = rootView;
    this.editFragmentCoursesForm = editFragmentCoursesForm;
    this.profileCoursesDescription = profileCoursesDescription;
    this.profileCoursesDocumentPicker = profileCoursesDocumentPicker;
    this.profileCoursesFormDate = profileCoursesFormDate;
    this.profileCoursesFormName = profileCoursesFormName;
    this.profileCoursesFormNumberHours = profileCoursesFormNumberHours;
    this.profileCoursesFormSchool = profileCoursesFormSchool;
  }

  /**
   * Returns the view bind received, which is the inflated layout root when the binding was built
   * through inflate.
   */
  @NonNull
  public RandstadForm getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileCoursesFormBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params for the root, and
    // it makes inflate return the layout root rather than parent; passing true would hand parent
    // to bind, whose cast and lookups would then act on the wrong view.
    View root = inflater.inflate(R.layout.fragment_profile_courses_form, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps the returned binding pointing at the layout root
      // whichever way attachToParent is set.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileCoursesFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is taken by cast rather than looked up, because findChildViewById searches only
      // the root's descendants; a root of any other type fails here with ClassCastException before
      // any child lookup.
      RandstadForm editFragmentCoursesForm = (RandstadForm) rootView;

      // id is set before each lookup so that, after a break, it holds the id that was not found.
      id = R.id.profile_courses_description;
      // The generic result is cast to the declared type on assignment, so a view found under this
      // id but of another class throws ClassCastException instead of breaking out.
      RandstadTextAreaInputField profileCoursesDescription = ViewBindings.findChildViewById(rootView, id);
      if (profileCoursesDescription == null) {
        break missingId;
      }

      id = R.id.profile_courses_document_picker;
      RandstadDocumentPicker profileCoursesDocumentPicker = ViewBindings.findChildViewById(rootView, id);
      if (profileCoursesDocumentPicker == null) {
        break missingId;
      }

      // Lookup order decides which id the error names: if both the date and the school fields are
      // absent, bind reports the date field because it is checked first.
      id = R.id.profile_courses_form_date;
      RandstadDateInputField profileCoursesFormDate = ViewBindings.findChildViewById(rootView, id);
      if (profileCoursesFormDate == null) {
        break missingId;
      }

      id = R.id.profile_courses_form_name;
      RandstadTextInputField profileCoursesFormName = ViewBindings.findChildViewById(rootView, id);
      if (profileCoursesFormName == null) {
        break missingId;
      }

      id = R.id.profile_courses_form_number_hours;
      RandstadNumberInputField profileCoursesFormNumberHours = ViewBindings.findChildViewById(rootView, id);
      if (profileCoursesFormNumberHours == null) {
        break missingId;
      }

      id = R.id.profile_courses_form_school;
      RandstadTextInputField profileCoursesFormSchool = ViewBindings.findChildViewById(rootView, id);
      if (profileCoursesFormSchool == null) {
        break missingId;
      }

      return new FragmentProfileCoursesFormBinding((RandstadForm) rootView,
          editFragmentCoursesForm, profileCoursesDescription, profileCoursesDocumentPicker,
          profileCoursesFormDate, profileCoursesFormName, profileCoursesFormNumberHours,
          profileCoursesFormSchool);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // exact entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals a layout without a required view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
