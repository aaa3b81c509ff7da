/*
 * Binds the study form layout, following the same steps as the experience form binding. inflate
 * builds the views, and bind casts the root to the form type before looking up ten required
 * children. The lookups run in a fixed order and stop at the first missing id, which is named in
 * the thrown exception. On success, one immutable holder exposes the root and every child as
 * non-null final fields.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomSwitch;
import renteto.randstad_candidates.features.customs.CustomTextView;
import renteto.randstad_candidates.ui.components.commons.RandstadForm;
import renteto.randstad_candidates.ui.components.forms.edit.randstaddateinput.RandstadDateInputField;
import renteto.randstad_candidates.ui.components.forms.edit.randstadspinner.RandstadSpinnerInputView;
import renteto.randstad_candidates.ui.components.forms.edit.randstadtextinput.RandstadTextAreaInputField;
import renteto.randstad_candidates.ui.components.forms.edit.randstadtextinput.RandstadTextInputField;

public final class FragmentProfileStudyFormBinding implements ViewBinding {
  /**
   * Root view; bind stores the same cast object in editFragmentExperienceForm as well.
   */
  @NonNull
  private final RandstadForm rootView;

  /**
   * Despite its name, in this binding it holds the study form root, the same object as rootView.
   */
  @NonNull
  public final RandstadForm editFragmentExperienceForm;

  /**
   * Lives under the root and is looked up first, so a layout missing it and any other view reports
   * this id.
   */
  @NonNull
  public final CustomSwitch profileStudiesFormCurrentlyStudying;

  @NonNull
  public final RandstadTextInputField profileStudyFormCenter;

  @NonNull
  public final RandstadDateInputField profileStudyFormDateFrom;

  @NonNull
  public final RandstadDateInputField profileStudyFormDateTo;

  /**
   * Degree and level are spinner inputs; the other entry fields are text, text area or date
   * inputs, each typed to match the view found under its id.
   */
  @NonNull
  public final RandstadSpinnerInputView profileStudyFormDegree;

  @NonNull
  public final RandstadTextAreaInputField profileStudyFormDescription;

  @NonNull
  public final RandstadSpinnerInputView profileStudyFormLevel;

  @NonNull
  public final LinearLayout profileStudyFormNoStudyHeader;

  /**
   * Toggle inside the no-study header; it is looked up by its own id from the root rather than
   * through the header row.
   */
  @NonNull
  public final CustomSwitch profileStudyFormNoStudyToggle;

  @NonNull
  public final CustomTextView studyEditNoStudyTitle;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private FragmentProfileStudyFormBinding(@NonNull RandstadForm rootView,
      @NonNull RandstadForm editFragmentExperienceForm,
      @NonNull CustomSwitch profileStudiesFormCurrentlyStudying,
      @NonNull RandstadTextInputField profileStudyFormCenter,
      @NonNull RandstadDateInputField profileStudyFormDateFrom,
      @NonNull RandstadDateInputField profileStudyFormDateTo,
      @NonNull RandstadSpinnerInputView profileStudyFormDegree,
      @NonNull RandstadTextAreaInputField profileStudyFormDescription,
      @NonNull RandstadSpinnerInputView profileStudyFormLevel,
      @NonNull LinearLayout profileStudyFormNoStudyHeader,
      @NonNull CustomSwitch profileStudyFormNoStudyToggle,
      @NonNull CustomTextView studyEditNoStudyTitle) {
    this.rootView = rootView;
    this.editFragmentExperienceForm = editFragmentExperienceForm;
    this.profileStudiesFormCurrentlyStudying = profileStudiesFormCurrentlyStudying;
    this.profileStudyFormCenter = profileStudyFormCenter;
    this.profileStudyFormDateFrom = profileStudyFormDateFrom;
    this.profileStudyFormDateTo = profileStudyFormDateTo;
    this.profileStudyFormDegree = profileStudyFormDegree;
    this.profileStudyFormDescription = profileStudyFormDescription;
    this.profileStudyFormLevel = profileStudyFormLevel;
    this.profileStudyFormNoStudyHeader = profileStudyFormNoStudyHeader;
    this.profileStudyFormNoStudyToggle = profileStudyFormNoStudyToggle;
    this.studyEditNoStudyTitle = studyEditNoStudyTitle;
  }

  /**
   * Returns the root as the form type, so callers get form methods without casting.
   */
  @Override
  @NonNull
  public RandstadForm getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so the parent supplies only layout parameters, then adds the view
   * manually if asked; attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentProfileStudyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_study_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileStudyFormBinding bind(@NonNull View rootView) {
    // A root of any other type fails here, before the first lookup runs.
    RandstadForm editFragmentExperienceForm = (RandstadForm) rootView;

    int id;
    // Each null result breaks out of this block and skips the return below; id keeps the value
    // that failed. For example, if date_to and description were both absent, date_to would be
    // reported because it is checked earlier.
    missingId: {
      // The search covers the root's descendants, not the root view itself.
      id = R.id.profile_studies_form_currently_studying;
      CustomSwitch profileStudiesFormCurrentlyStudying = ViewBindings.findChildViewById(rootView, id);
      if (profileStudiesFormCurrentlyStudying == null) {
        break missingId;
      }

      id = R.id.profile_study_form_center;
      RandstadTextInputField profileStudyFormCenter = ViewBindings.findChildViewById(rootView, id);
      if (profileStudyFormCenter == null) {
        break missingId;
      }

      id = R.id.profile_study_form_date_from;
      RandstadDateInputField profileStudyFormDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (profileStudyFormDateFrom == null) {
        break missingId;
      }

      id = R.id.profile_study_form_date_to;
      RandstadDateInputField profileStudyFormDateTo = ViewBindings.findChildViewById(rootView, id);
      if (profileStudyFormDateTo == null) {
        break missingId;
      }

      id = R.id.profile_study_form_degree;
      RandstadSpinnerInputView profileStudyFormDegree = ViewBindings.findChildViewById(rootView, id);
      if (profileStudyFormDegree == null) {
        break missingId;
      }

      id = R.id.profile_study_form_description;
      RandstadTextAreaInputField profileStudyFormDescription = ViewBindings.findChildViewById(rootView, id);
      if (profileStudyFormDescription == null) {
        break missingId;
      }

      id = R.id.profile_study_form_level;
      RandstadSpinnerInputView profileStudyFormLevel = ViewBindings.findChildViewById(rootView, id);
      if (profileStudyFormLevel == null) {
        break missingId;
      }

      id = R.id.profile_study_form_no_study_header;
      LinearLayout profileStudyFormNoStudyHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileStudyFormNoStudyHeader == null) {
        break missingId;
      }

      id = R.id.profile_study_form_no_study_toggle;
      CustomSwitch profileStudyFormNoStudyToggle = ViewBindings.findChildViewById(rootView, id);
      if (profileStudyFormNoStudyToggle == null) {
        break missingId;
      }

      id = R.id.study_edit_no_study_title;
      CustomTextView studyEditNoStudyTitle = ViewBindings.findChildViewById(rootView, id);
      if (studyEditNoStudyTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; rootView is passed twice, for the private
      // root and for the public form field.
      return new FragmentProfileStudyFormBinding((RandstadForm) rootView, editFragmentExperienceForm,
          profileStudiesFormCurrentlyStudying, profileStudyFormCenter, profileStudyFormDateFrom,
          profileStudyFormDateTo, profileStudyFormDegree, profileStudyFormDescription, profileStudyFormLevel,
          profileStudyFormNoStudyHeader, profileStudyFormNoStudyToggle, studyEditNoStudyTitle);
    }
    // Resource name of the failed id, for example the package, type and entry of the missing view,
    // so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no handler; a layout that lacks a required id fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
