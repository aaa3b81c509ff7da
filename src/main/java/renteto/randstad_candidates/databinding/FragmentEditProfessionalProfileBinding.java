/*
 * Binds the professional-profile edit layout, whose root must be a RandstadForm, to typed
 * references for its header views, form inputs, document picker, job type display and share-data
 * views. inflate builds the view tree and passes it to bind, which casts the root first and then
 * looks up thirteen children by ID, stopping at the first missing one. A holder is returned only
 * when every reference is found, and the root form is kept twice, as rootView and as
 * editProfessionalProfileForm.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;
import renteto.randstad.components.commons.RandstadForm;
import renteto.randstad.components.forms.display.RandstadFormDataDisplayView;
import renteto.randstad.components.forms.edit.randstaddocumentpicker.RandstadDocumentPicker;
import renteto.randstad.components.forms.edit.randstadspinner.RandstadSpinnerInputView;
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadTextAreaInputField;
import renteto.randstad_candidates.customs.RoundedCornerImageView;

public final class FragmentEditProfessionalProfileBinding {
  @NonNull
  private final RandstadForm rootView;

  /**
   * Same object as rootView; both are the root passed to bind, cast to RandstadForm.
   */
  @NonNull
  public final RandstadForm editProfessionalProfileForm;

  @NonNull
  public final RandstadSpinnerInputView editProfessionalProfileHandicapTypeSpinner;

  @NonNull
  public final CustomTextViewComponent editProfessionalProfileSelectProfileText;

  @NonNull
  public final RandstadTextAreaInputField editProfessionalProfileSummaryTextArea;

  @NonNull
  public final CustomTextViewComponent editProfessionalProfileTitle;

  @NonNull
  public final CustomTextViewComponent fragmentProfessionalWizardMainBody;

  /**
   * Typed as a plain ImageView, so any ImageView subclass carrying this ID passes the lookup.
   */
  @NonNull
  public final ImageView fragmentProfessionalWizardMainIcon;

  @NonNull
  public final CustomTextViewComponent fragmentProfessionalWizardMainTitle;

  @NonNull
  public final RandstadDocumentPicker professionalProfileDocumentPicker;

  @NonNull
  public final RandstadFormDataDisplayView professionalProfileJobtypeName;

  @NonNull
  public final LinearLayout professionalProfileShareCheckLayout;

  @NonNull
  public final RoundedCornerImageView professionalProfileShareDataCheck;

  @NonNull
  public final CustomTextViewComponent professionalProfileShareDataTxt;

  @NonNull
  public final LinearLayout wizardHeaderLayout;

  /**
   * Private; only bind calls it, after every lookup has succeeded, so each argument is non-null
   * when it arrives.
   */
  private FragmentEditProfessionalProfileBinding(@NonNull RandstadForm rootView,
      @NonNull RandstadForm editProfessionalProfileForm,
      @NonNull RandstadSpinnerInputView editProfessionalProfileHandicapTypeSpinner,
      @NonNull CustomTextViewComponent editProfessionalProfileSelectProfileText,
      @NonNull RandstadTextAreaInputField editProfessionalProfileSummaryTextArea,
      @NonNull CustomTextViewComponent editProfessionalProfileTitle,
      @NonNull CustomTextViewComponent fragmentProfessionalWizardMainBody,
      @NonNull ImageView fragmentProfessionalWizardMainIcon,
      @NonNull CustomTextViewComponent fragmentProfessionalWizardMainTitle,
      @NonNull RandstadDocumentPicker professionalProfileDocumentPicker,
      @NonNull RandstadFormDataDisplayView professionalProfileJobtypeName,
      @NonNull LinearLayout professionalProfileShareCheckLayout,
      @NonNull RoundedCornerImageView professionalProfileShareDataCheck,
      @NonNull CustomTextViewComponent professionalProfileShareDataTxt,
      @NonNull LinearLayout wizardHeaderLayout) {
    this.rootView = rootView;
    this.editProfessionalProfileForm = editProfessionalProfileForm;
    this.editProfessionalProfileHandicapTypeSpinner = editProfessionalProfileHandicapTypeSpinner;
    this.editProfessionalProfileSelectProfileText = editProfessionalProfileSelectProfileText;
    this.editProfessionalProfileSummaryTextArea = editProfessionalProfileSummaryTextArea;
    this.editProfessionalProfileTitle = editProfessionalProfileTitle;
    this.fragmentProfessionalWizardMainBody = fragmentProfessionalWizardMainBody;
    this.fragmentProfessionalWizardMainIcon = fragmentProfessionalWizardMainIcon;
    this.fragmentProfessionalWizardMainTitle = fragmentProfessionalWizardMainTitle;
    this.professionalProfileDocumentPicker = professionalProfileDocumentPicker;
    this.professionalProfileJobtypeName = professionalProfileJobtypeName;
    this.professionalProfileShareCheckLayout = professionalProfileShareCheckLayout;
    this.professionalProfileShareDataCheck = professionalProfileShareDataCheck;
    this.professionalProfileShareDataTxt = professionalProfileShareDataTxt;
    this.wizardHeaderLayout = wizardHeaderLayout;
  }

  @NonNull
  public RandstadForm getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfessionalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout root as the returned view, so bind receives the RandstadForm
    // and not the parent, while parent is still used for layout parameters. With attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_professional_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfessionalProfileBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; after a break it still names the child that was not
    // found.
    int id;
    // The root cast runs before any lookup here. A root that is not a RandstadForm fails with
    // ClassCastException even when children are also missing, and the missing-view message is
    // never reached.
    missingId: {
      // The form is the root view itself
      RandstadForm editProfessionalProfileForm = (RandstadForm) rootView;

      id = R.id.edit_professional_profile_handicap_type_spinner;
      // findChildViewById searches below rootView only and returns null for an absent ID. The
      // assignment casts the result, so a view with the right ID but an incompatible type throws
      // ClassCastException rather than breaking out.
      RandstadSpinnerInputView editProfessionalProfileHandicapTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (editProfessionalProfileHandicapTypeSpinner == null) {
        break missingId;
      }

      id = R.id.edit_professional_profile_select_profile_text;
      CustomTextViewComponent editProfessionalProfileSelectProfileText = ViewBindings.findChildViewById(rootView, id);
      if (editProfessionalProfileSelectProfileText == null) {
        break missingId;
      }

      id = R.id.edit_professional_profile_summary_text_area;
      RandstadTextAreaInputField editProfessionalProfileSummaryTextArea = ViewBindings.findChildViewById(rootView, id);
      if (editProfessionalProfileSummaryTextArea == null) {
        break missingId;
      }

      id = R.id.edit_professional_profile_title;
      CustomTextViewComponent editProfessionalProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (editProfessionalProfileTitle == null) {
        break missingId;
      }

      id = R.id.fragment_professional_wizard_main_body;
      CustomTextViewComponent fragmentProfessionalWizardMainBody = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfessionalWizardMainBody == null) {
        break missingId;
      }

      id = R.id.fragment_professional_wizard_main_icon;
      ImageView fragmentProfessionalWizardMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfessionalWizardMainIcon == null) {
        break missingId;
      }

      id = R.id.fragment_professional_wizard_main_title;
      CustomTextViewComponent fragmentProfessionalWizardMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfessionalWizardMainTitle == null) {
        break missingId;
      }

      id = R.id.professional_profile_document_picker;
      RandstadDocumentPicker professionalProfileDocumentPicker = ViewBindings.findChildViewById(rootView, id);
      if (professionalProfileDocumentPicker == null) {
        break missingId;
      }

      id = R.id.professional_profile_jobtype_name;
      RandstadFormDataDisplayView professionalProfileJobtypeName = ViewBindings.findChildViewById(rootView, id);
      if (professionalProfileJobtypeName == null) {
        break missingId;
      }

      id = R.id.professional_profile_share_check_layout;
      LinearLayout professionalProfileShareCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (professionalProfileShareCheckLayout == null) {
        break missingId;
      }

      id = R.id.professional_profile_share_data_check;
      RoundedCornerImageView professionalProfileShareDataCheck = ViewBindings.findChildViewById(rootView, id);
      if (professionalProfileShareDataCheck == null) {
        break missingId;
      }

      id = R.id.professional_profile_share_data_txt;
      CustomTextViewComponent professionalProfileShareDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (professionalProfileShareDataTxt == null) {
        break missingId;
      }

      id = R.id.wizard_header_layout;
      // Last of thirteen lookups. The order only decides which ID is reported when several are
      // missing, not whether binding succeeds.
      LinearLayout wizardHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (wizardHeaderLayout == null) {
        break missingId;
      }

      // Reached only with all thirteen children found. The root is cast again here and yields the
      // same object as editProfessionalProfileForm.
      return new FragmentEditProfessionalProfileBinding((RandstadForm) rootView,
          editProfessionalProfileForm, editProfessionalProfileHandicapTypeSpinner,
          editProfessionalProfileSelectProfileText, editProfessionalProfileSummaryTextArea,
          editProfessionalProfileTitle, fragmentProfessionalWizardMainBody,
          fragmentProfessionalWizardMainIcon, fragmentProfessionalWizardMainTitle,
          professionalProfileDocumentPicker, professionalProfileJobtypeName,
          professionalProfileShareCheckLayout, professionalProfileShareDataCheck,
          professionalProfileShareDataTxt, wizardHeaderLayout);
    }
    // Reports the first missing child in lookup order. If both the document picker and the wizard
    // header layout are absent, the break fires at the picker, so the message ends with a name of
    // the form package:id/professional_profile_document_picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
