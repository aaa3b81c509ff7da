/*
 * Gives typed access to the fragment_edit_contract_data form, a RandstadForm root holding a bank
 * account text field, a gender spinner and an insurance number field. inflate inflates detached,
 * optionally attaches, then calls bind. bind resolves the three fields in that order, takes the
 * form from the root itself, and throws a NullPointerException naming the first absent field id.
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
import renteto.randstad.components.forms.edit.randstadnumberinput.RandstadNumberInputField;
import renteto.randstad.components.forms.edit.randstadspinner.RandstadSpinnerInputView;
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadTextInputField;

public final class FragmentEditContractDataBinding {
  @NonNull
  private final RandstadForm rootView;

  @NonNull
  public final RandstadTextInputField editContractDataBankAccount;

  @NonNull
  public final RandstadSpinnerInputView editContractDataGender;

  @NonNull
  public final RandstadNumberInputField editContractDataInsuranceNumber;

  /**
   * The root form again, not a child; it and getRoot() return the same instance.
   */
  @NonNull
  public final RandstadForm profileContractDataForm;

  private FragmentEditContractDataBinding(@NonNull RandstadForm rootView,
      @NonNull RandstadTextInputField editContractDataBankAccount,
      @NonNull RandstadSpinnerInputView editContractDataGender,
      @NonNull RandstadNumberInputField editContractDataInsuranceNumber,
      @NonNull RandstadForm profileContractDataForm) {
    this.rootView = rootView;
    this.editContractDataBankAccount = editContractDataBankAccount;
    this.editContractDataGender = editContractDataGender;
    this.editContractDataInsuranceNumber = editContractDataInsuranceNumber;
    this.profileContractDataForm = profileContractDataForm;
  }

  @NonNull
  public RandstadForm getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditContractDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the form itself for bind; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_contract_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditContractDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is stored before its lookup so a break leaves it naming the missing field, e.g.
      // the gender spinner's id when only that view is absent.
      id = R.id.edit_contract_data_bank_account;
      RandstadTextInputField editContractDataBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (editContractDataBankAccount == null) {
        break missingId;
      }

      id = R.id.edit_contract_data_gender;
      RandstadSpinnerInputView editContractDataGender = ViewBindings.findChildViewById(rootView, id);
      if (editContractDataGender == null) {
        break missingId;
      }

      id = R.id.edit_contract_data_insurance_number;
      RandstadNumberInputField editContractDataInsuranceNumber = ViewBindings.findChildViewById(rootView, id);
      if (editContractDataInsuranceNumber == null) {
        break missingId;
      }

      // Taken from the root after the lookups, so a missing field is reported before any cast of
      // the root can fail.
      RandstadForm profileContractDataForm = (RandstadForm) rootView;

      return new FragmentEditContractDataBinding((RandstadForm) rootView,
          editContractDataBankAccount, editContractDataGender, editContractDataInsuranceNumber,
          profileContractDataForm);
    }
    // id holds the last assigned lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
