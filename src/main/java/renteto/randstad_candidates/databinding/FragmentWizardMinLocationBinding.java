/*
 * Holds typed references to every view the fragment_wizard_min_location layout must contain, so
 * callers reach its inputs, spinners, toolbar and button without their own id lookups. A caller
 * either gives inflate a LayoutInflater, which builds the layout and passes its root to bind, or
 * passes an already built root straight to bind. bind resolves fourteen child ids in a fixed order
 * and calls the private constructor only when all of them are found, so an instance never exists
 * with a missing view. The root and all fields are assigned once and never change after
 * construction.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.RandstadForm;
import renteto.randstad.components.forms.edit.randstadspinner.RandstadSpinnerInputView;
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadTextInputField;
import renteto.randstad_candidates.features.customs.CustomButton;

/**
 * Instances come only from bind, since the constructor is private, and each public field refers to
 * a view inside the hierarchy returned by getRoot.
 */
public final class FragmentWizardMinLocationBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to ConstraintLayout,
   * so a layout whose top view has another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RandstadTextInputField wizardMinDocumentNumber;

  /**
   * One of six fields that share the spinner input type. They are told apart only by the layout id
   * each was found under in bind, so a swapped id would silently swap which spinner a caller
   * reads.
   */
  @NonNull
  public final RandstadSpinnerInputView wizardMinDocumentTypeSpinner;

  @NonNull
  public final CustomButton wizardMinLocationButton;

  @NonNull
  public final RandstadForm wizardMinLocationForm;

  @NonNull
  public final ImageView wizardMinLocationProgress;

  @NonNull
  public final NestedScrollView wizardMinLocationScrollView;

  @NonNull
  public final RandstadTextInputField wizardMinLocationSecondSurname;

  @NonNull
  public final RandstadSpinnerInputView wizardMinLocationSpinner;

  @NonNull
  public final Toolbar wizardMinLocationToolbar;

  @NonNull
  public final ImageView wizardMinLocationToolbarBackIcon;

  @NonNull
  public final RandstadSpinnerInputView wizardMinNationalitySpinner;

  @NonNull
  public final RandstadSpinnerInputView wizardMinProvinceSpinner;

  @NonNull
  public final RandstadSpinnerInputView wizardMinWorkPermitSpinner;

  @NonNull
  public final RandstadSpinnerInputView wizardMinWorkPermitTypeSpinner;

  /**
   * Only copies references. Every null check has already happened in bind, and the arguments
   * follow the same order as the lookups there.
   */
  private FragmentWizardMinLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RandstadTextInputField wizardMinDocumentNumber,
      @NonNull RandstadSpinnerInputView wizardMinDocumentTypeSpinner,
      @NonNull CustomButton wizardMinLocationButton, @NonNull RandstadForm wizardMinLocationForm,
      @NonNull ImageView wizardMinLocationProgress,
      @NonNull NestedScrollView wizardMinLocationScrollView,
      @NonNull RandstadTextInputField wizardMinLocationSecondSurname,
      @NonNull RandstadSpinnerInputView wizardMinLocationSpinner,
      @NonNull Toolbar wizardMinLocationToolbar,
      @NonNull ImageView wizardMinLocationToolbarBackIcon,
      @NonNull RandstadSpinnerInputView wizardMinNationalitySpinner,
      @NonNull RandstadSpinnerInputView wizardMinProvinceSpinner,
      @NonNull RandstadSpinnerInputView wizardMinWorkPermitSpinner,
      @NonNull RandstadSpinnerInputView wizardMinWorkPermitTypeSpinner) {
    this.rootView = rootView;
    this.wizardMinDocumentNumber = wizardMinDocumentNumber;
    this.wizardMinDocumentTypeSpinner = wizardMinDocumentTypeSpinner;
    this.wizardMinLocationButton = wizardMinLocationButton;
    this.wizardMinLocationForm = wizardMinLocationForm;
    this.wizardMinLocationProgress = wizardMinLocationProgress;
    this.wizardMinLocationScrollView = wizardMinLocationScrollView;
    this.wizardMinLocationSecondSurname = wizardMinLocationSecondSurname;
    this.wizardMinLocationSpinner = wizardMinLocationSpinner;
    this.wizardMinLocationToolbar = wizardMinLocationToolbar;
    this.wizardMinLocationToolbarBackIcon = wizardMinLocationToolbarBackIcon;
    this.wizardMinNationalitySpinner = wizardMinNationalitySpinner;
    this.wizardMinProvinceSpinner = wizardMinProvinceSpinner;
    this.wizardMinWorkPermitSpinner = wizardMinWorkPermitSpinner;
    this.wizardMinWorkPermitTypeSpinner = wizardMinWorkPermitTypeSpinner;
  }

  /**
   * Returns the exact view that was passed to bind, already cast, which is the top of the
   * hierarchy all the other fields belong to.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout and binds it in one call. The returned binding always wraps the newly
   * inflated root, never parent.
   */
  @NonNull
  public static FragmentWizardMinLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked for attaching. That way parent
    // only supplies layout parameters, and the returned view is the layout's own root rather than
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_wizard_min_location, parent, false);
    // Adds the new root as the last child of parent. bind then searches only under the root, so
    // parent's other children cannot satisfy or confuse the lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view built from this layout, whether it was inflated here or elsewhere, and
   * throws rather than returning a partly filled binding.
   */
  @NonNull
  public static FragmentWizardMinLocationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // Each lookup sets id before searching, so after a break id names exactly the view that was
    // not found. Order decides only which id is reported: if both the document type spinner and
    // the province spinner were absent, only the document type spinner's id appears, because it is
    // checked first.
    missingId: {
      id = R.id.wizard_min_document_number;
      // findChildViewById returns null when no view under rootView has this id; the declared local
      // type then fixes which view class the match is cast to.
      RandstadTextInputField wizardMinDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (wizardMinDocumentNumber == null) {
        break missingId;
      }

      id = R.id.wizard_min_document_type_spinner;
      RandstadSpinnerInputView wizardMinDocumentTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (wizardMinDocumentTypeSpinner == null) {
        break missingId;
      }

      id = R.id.wizard_min_location_button;
      CustomButton wizardMinLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (wizardMinLocationButton == null) {
        break missingId;
      }

      id = R.id.wizard_min_location_form;
      RandstadForm wizardMinLocationForm = ViewBindings.findChildViewById(rootView, id);
      if (wizardMinLocationForm == null) {
        break missingId;
      }

      id = R.id.wizard_min_location_progress;
      ImageView wizardMinLocationProgress = ViewBindings.findChildViewById(rootView, id);
      if (wizardMinLocationProgress == null) {
        break missingId;
      }

      id = R.id.wizard_min_location_scrollView;
      NestedScrollView wizardMinLocationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (wizardMinLocationScrollView == null) {
        break missingId;
      }

      id = R.id.wizard_min_location_second_surname;
      RandstadTextInputField wizardMinLocationSecondSurname = ViewBindings.findChildViewById(rootView, id);
      if (wizardMinLocationSecondSurname == null) {
        break missingId;
      }

      id = R.id.wizard_min_location_spinner;
      RandstadSpinnerInputView wizardMinLocationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (wizardMinLocationSpinner == null) {
        break missingId;
      }

      id = R.id.wizard_min_location_toolbar;
      Toolbar wizardMinLocationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wizardMinLocationToolbar == null) {
        break missingId;
      }

      id = R.id.wizard_min_location_toolbar_back_icon;
      ImageView wizardMinLocationToolbarBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (wizardMinLocationToolbarBackIcon == null) {
        break missingId;
      }

      id = R.id.wizard_min_nationality_spinner;
      RandstadSpinnerInputView wizardMinNationalitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (wizardMinNationalitySpinner == null) {
        break missingId;
      }

      id = R.id.wizard_min_province_spinner;
      RandstadSpinnerInputView wizardMinProvinceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (wizardMinProvinceSpinner == null) {
        break missingId;
      }

      id = R.id.wizard_min_work_permit_spinner;
      RandstadSpinnerInputView wizardMinWorkPermitSpinner = ViewBindings.findChildViewById(rootView, id);
      if (wizardMinWorkPermitSpinner == null) {
        break missingId;
      }

      id = R.id.wizard_min_work_permit_type_spinner;
      RandstadSpinnerInputView wizardMinWorkPermitTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (wizardMinWorkPermitTypeSpinner == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, the one path on which the block ends
      // with a return instead of a break.
      return new FragmentWizardMinLocationBinding((ConstraintLayout) rootView,
          wizardMinDocumentNumber, wizardMinDocumentTypeSpinner, wizardMinLocationButton,
          wizardMinLocationForm, wizardMinLocationProgress, wizardMinLocationScrollView,
          wizardMinLocationSecondSurname, wizardMinLocationSpinner, wizardMinLocationToolbar,
          wizardMinLocationToolbarBackIcon, wizardMinNationalitySpinner, wizardMinProvinceSpinner,
          wizardMinWorkPermitSpinner, wizardMinWorkPermitTypeSpinner);
    }
    // Turns the int left in id into its resource name. For example, a missing form yields a name
    // ending in id/wizard_min_location_form rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at binding time, so a layout that no longer matches this class stops here instead of
    // leaving a null field for later code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
