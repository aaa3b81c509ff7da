/*
 * Gives typed access to the eleven views of the fragment_wizard_min_personal layout: name and
 * surname fields, a birth date input, a phone number input, the form, the progress image, the
 * scroll view, the toolbar with its back icon, and a continue button. inflate builds the layout
 * and hands its root to bind, and bind looks up each id in turn and constructs the binding only
 * when every one is present. All references are final and set once, so the binding stays tied to
 * the single root it was made from.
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
import renteto.randstad.components.forms.edit.randstaddateinput.RandstadDateInputField;
import renteto.randstad.components.forms.edit.randstadnumberinput.RandstadPhoneNumberInputField;
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadTextInputField;
import renteto.randstad_candidates.features.customs.CustomButton;

/**
 * Created only through bind, because the constructor is private; the fields always point into the
 * root returned by getRoot.
 */
public final class FragmentWizardMinPersonalBinding {
  /**
   * bind casts the root it receives to ConstraintLayout, so this layout's top view must have that
   * type or binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RandstadDateInputField wizardMinBirthDate;

  @NonNull
  public final CustomButton wizardMinContinueButton;

  /**
   * wizardMinFirstSurname, wizardMinName and wizardMinSecondSurname share the text input type, so
   * only the id each was found under tells them apart.
   */
  @NonNull
  public final RandstadTextInputField wizardMinFirstSurname;

  @NonNull
  public final RandstadForm wizardMinForm;

  @NonNull
  public final RandstadTextInputField wizardMinName;

  @NonNull
  public final ImageView wizardMinPersonalProgress;

  @NonNull
  public final NestedScrollView wizardMinPersonalScrollView;

  @NonNull
  public final Toolbar wizardMinPersonalToolbar;

  @NonNull
  public final ImageView wizardMinPersonalToolbarBackIcon;

  @NonNull
  public final RandstadPhoneNumberInputField wizardMinPhoneNumber;

  @NonNull
  public final RandstadTextInputField wizardMinSecondSurname;

  /**
   * Plain assignment of already checked references, in the same order as the lookups in bind.
   */
  private FragmentWizardMinPersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RandstadDateInputField wizardMinBirthDate,
      @NonNull CustomButton wizardMinContinueButton,
      @NonNull RandstadTextInputField wizardMinFirstSurname, @NonNull RandstadForm wizardMinForm,
      @NonNull RandstadTextInputField wizardMinName, @NonNull ImageView wizardMinPersonalProgress,
      @NonNull NestedScrollView wizardMinPersonalScrollView,
      @NonNull Toolbar wizardMinPersonalToolbar,
      @NonNull ImageView wizardMinPersonalToolbarBackIcon,
      @NonNull RandstadPhoneNumberInputField wizardMinPhoneNumber,
      @NonNull RandstadTextInputField wizardMinSecondSurname) {
    this.rootView = rootView;
    this.wizardMinBirthDate = wizardMinBirthDate;
    this.wizardMinContinueButton = wizardMinContinueButton;
    this.wizardMinFirstSurname = wizardMinFirstSurname;
    this.wizardMinForm = wizardMinForm;
    this.wizardMinName = wizardMinName;
    this.wizardMinPersonalProgress = wizardMinPersonalProgress;
    this.wizardMinPersonalScrollView = wizardMinPersonalScrollView;
    this.wizardMinPersonalToolbar = wizardMinPersonalToolbar;
    this.wizardMinPersonalToolbarBackIcon = wizardMinPersonalToolbarBackIcon;
    this.wizardMinPhoneNumber = wizardMinPhoneNumber;
    this.wizardMinSecondSurname = wizardMinSecondSurname;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Single entry point that both inflates and binds; when attachToParent is false, parent may be
   * null and the root is left detached.
   */
  @NonNull
  public static FragmentWizardMinPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root while still letting parent
    // supply layout parameters, which is why the attach step is done separately.
    View root = inflater.inflate(R.layout.fragment_wizard_min_personal, parent, false);
    if (attachToParent) {
      // Attaching happens before binding, but bind only searches under root, so the result is the
      // same whether or not the root is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root built from this layout and never returns a binding with a null field; a
   * missing view ends in an exception instead.
   */
  @NonNull
  public static FragmentWizardMinPersonalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // The first failed lookup ends the block immediately, so with both the birth date and the
    // phone number missing, only the birth date id is reported because it is checked first.
    missingId: {
      id = R.id.wizard_min_birth_date;
      // Null here means no view under rootView carries this id; a view that has the id but another
      // class would instead fail on the cast to the declared type.
      RandstadDateInputField wizardMinBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (wizardMinBirthDate == null) {
        break missingId;
      }

      id = R.id.wizard_min_continue_button;
      CustomButton wizardMinContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (wizardMinContinueButton == null) {
        break missingId;
      }

      id = R.id.wizard_min_first_surname;
      RandstadTextInputField wizardMinFirstSurname = ViewBindings.findChildViewById(rootView, id);
      if (wizardMinFirstSurname == null) {
        break missingId;
      }

      id = R.id.wizard_min_form;
      RandstadForm wizardMinForm = ViewBindings.findChildViewById(rootView, id);
      if (wizardMinForm == null) {
        break missingId;
      }

      id = R.id.wizard_min_name;
      RandstadTextInputField wizardMinName = ViewBindings.findChildViewById(rootView, id);
      if (wizardMinName == null) {
        break missingId;
      }

      id = R.id.wizard_min_personal_progress;
      ImageView wizardMinPersonalProgress = ViewBindings.findChildViewById(rootView, id);
      if (wizardMinPersonalProgress == null) {
        break missingId;
      }

      id = R.id.wizard_min_personal_scrollView;
      NestedScrollView wizardMinPersonalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (wizardMinPersonalScrollView == null) {
        break missingId;
      }

      id = R.id.wizard_min_personal_toolbar;
      Toolbar wizardMinPersonalToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wizardMinPersonalToolbar == null) {
        break missingId;
      }

      id = R.id.wizard_min_personal_toolbar_back_icon;
      ImageView wizardMinPersonalToolbarBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (wizardMinPersonalToolbarBackIcon == null) {
        break missingId;
      }

      id = R.id.wizard_min_phone_number;
      RandstadPhoneNumberInputField wizardMinPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (wizardMinPhoneNumber == null) {
        break missingId;
      }

      id = R.id.wizard_min_second_surname;
      RandstadTextInputField wizardMinSecondSurname = ViewBindings.findChildViewById(rootView, id);
      if (wizardMinSecondSurname == null) {
        break missingId;
      }

      // Runs only after all eleven lookups found their views, so every constructor argument is
      // non-null.
      return new FragmentWizardMinPersonalBinding((ConstraintLayout) rootView, wizardMinBirthDate,
          wizardMinContinueButton, wizardMinFirstSurname, wizardMinForm, wizardMinName,
          wizardMinPersonalProgress, wizardMinPersonalScrollView, wizardMinPersonalToolbar,
          wizardMinPersonalToolbarBackIcon, wizardMinPhoneNumber, wizardMinSecondSurname);
    }
    // Converts the id left by the failed lookup into a readable resource name, for example one
    // ending in id/wizard_min_phone_number when the phone input is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Stops binding at once rather than letting later code meet a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
