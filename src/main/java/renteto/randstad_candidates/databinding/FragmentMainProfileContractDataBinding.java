/*
 * Binds the profile contract-data layout. Its LinearLayout root holds display rows for address,
 * bank account, gender and insurance number, section views for editing, and two included document
 * layouts that have their own binding types. inflate builds the tree from
 * R.layout.fragment_main_profile_contract_data and delegates to bind. bind resolves the child ids
 * in a fixed order, binds each included layout as soon as its view is found, and passes everything
 * to the private constructor. A missing child aborts with a NullPointerException naming it, so a
 * returned binding never holds a null field.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.forms.display.RandstadFormDataDisplayView;
import renteto.randstad.components.forms.display.RandstadFormSectionDisplayView;

public final class FragmentMainProfileContractDataBinding {

  /**
   * The same object as profileContractDataContainer; bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RandstadFormDataDisplayView profileContractDataAddress;

  @NonNull
  public final RandstadFormSectionDisplayView profileContractDataAddressEdit;

  @NonNull
  public final RandstadFormDataDisplayView profileContractDataBankAccount;

  @NonNull
  public final LinearLayout profileContractDataContainer;

  /**
   * Binding of the included download layout; its inner views are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final FragmentContractDataDocumentDownloadBinding profileContractDataDocumentDownload;

  @NonNull
  public final RandstadFormSectionDisplayView profileContractDataDocumentEdit;

  /**
   * Binding of the included empty-document layout. It is built from the view found under
   * profile_contract_data_document_empty.
   */
  @NonNull
  public final FragmentContractDataUploadDocumentEmptyBinding profileContractDataDocumentEmpty;

  @NonNull
  public final RandstadFormSectionDisplayView profileContractDataEdit;

  @NonNull
  public final RandstadFormDataDisplayView profileContractDataGender;

  @NonNull
  public final RandstadFormDataDisplayView profileContractDataInsuranceNumber;

  private FragmentMainProfileContractDataBinding(@NonNull final LinearLayout rootView,
      @NonNull final RandstadFormDataDisplayView profileContractDataAddress,
      @NonNull final RandstadFormSectionDisplayView profileContractDataAddressEdit,
      @NonNull final RandstadFormDataDisplayView profileContractDataBankAccount,
      @NonNull final LinearLayout profileContractDataContainer,
      @NonNull final FragmentContractDataDocumentDownloadBinding profileContractDataDocumentDownload,
      @NonNull final RandstadFormSectionDisplayView profileContractDataDocumentEdit,
      @NonNull final FragmentContractDataUploadDocumentEmptyBinding profileContractDataDocumentEmpty,
      @NonNull final RandstadFormSectionDisplayView profileContractDataEdit,
      @NonNull final RandstadFormDataDisplayView profileContractDataGender,
      @NonNull final RandstadFormDataDisplayView profileContractDataInsuranceNumber) {
    this.rootView = rootView;
    this.profileContractDataAddress = profileContractDataAddress;
    this.profileContractDataAddressEdit = profileContractDataAddressEdit;
    this.profileContractDataBankAccount = profileContractDataBankAccount;
    this.profileContractDataContainer = profileContractDataContainer;
    this.profileContractDataDocumentDownload = profileContractDataDocumentDownload;
    this.profileContractDataDocumentEdit = profileContractDataDocumentEdit;
    this.profileContractDataDocumentEmpty = profileContractDataDocumentEmpty;
    this.profileContractDataEdit = profileContractDataEdit;
    this.profileContractDataGender = profileContractDataGender;
    this.profileContractDataInsuranceNumber = profileContractDataInsuranceNumber;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater ignores the layout_
   * attributes on the root, and nothing is attached.
   */
  @NonNull
  public static FragmentMainProfileContractDataBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainProfileContractDataBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, which bind needs, rather than
    // parent. parent is still used for layout params.
    final var root = inflater.inflate(R.layout.fragment_main_profile_contract_data, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProfileContractDataBinding bind(@NonNull final View rootView) {
    // Updated before every lookup, so a break leaves the id of the first view that was not found.
    int id;
    // Any missing child view breaks out to the error below.
    missingId:
    {
      id = R.id.profile_contract_data_address;
      RandstadFormDataDisplayView profileContractDataAddress = ViewBindings.findChildViewById(rootView, id);
      if (profileContractDataAddress == null) {
        break missingId;
      }

      id = R.id.profile_contract_data_address_edit;
      RandstadFormSectionDisplayView profileContractDataAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileContractDataAddressEdit == null) {
        break missingId;
      }

      id = R.id.profile_contract_data_bank_account;
      RandstadFormDataDisplayView profileContractDataBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (profileContractDataBankAccount == null) {
        break missingId;
      }

      // The container field is the root itself, not a lookup, so it can never cause the break. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      final var profileContractDataContainer = (LinearLayout) rootView;

      id = R.id.profile_contract_data_document_download;
      View profileContractDataDocumentDownload = ViewBindings.findChildViewById(rootView, id);
      if (profileContractDataDocumentDownload == null) {
        break missingId;
      }
      // Bound right after the view is found. Any exception from this nested bind propagates before
      // the document edit, empty, edit, gender and insurance views are checked.
      FragmentContractDataDocumentDownloadBinding profileContractDataDocumentDownloadBinding = FragmentContractDataDocumentDownloadBinding.bind(profileContractDataDocumentDownload);

      id = R.id.profile_contract_data_document_edit;
      RandstadFormSectionDisplayView profileContractDataDocumentEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileContractDataDocumentEdit == null) {
        break missingId;
      }

      id = R.id.profile_contract_data_document_empty;
      View profileContractDataDocumentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (profileContractDataDocumentEmpty == null) {
        break missingId;
      }
      // Bound as soon as found, in the same way as the download layout. A failure here leaves the
      // last three ids unchecked.
      FragmentContractDataUploadDocumentEmptyBinding profileContractDataDocumentEmptyBinding = FragmentContractDataUploadDocumentEmptyBinding.bind(profileContractDataDocumentEmpty);

      id = R.id.profile_contract_data_edit;
      RandstadFormSectionDisplayView profileContractDataEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileContractDataEdit == null) {
        break missingId;
      }

      id = R.id.profile_contract_data_gender;
      RandstadFormDataDisplayView profileContractDataGender = ViewBindings.findChildViewById(rootView, id);
      if (profileContractDataGender == null) {
        break missingId;
      }

      id = R.id.profile_contract_data_insurance_number;
      RandstadFormDataDisplayView profileContractDataInsuranceNumber = ViewBindings.findChildViewById(rootView, id);
      if (profileContractDataInsuranceNumber == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as profileContractDataContainer, so getRoot and
      // the container field return one LinearLayout.
      return new FragmentMainProfileContractDataBinding((LinearLayout) rootView,
          profileContractDataAddress, profileContractDataAddressEdit,
          profileContractDataBankAccount, profileContractDataContainer,
          profileContractDataDocumentDownloadBinding, profileContractDataDocumentEdit,
          profileContractDataDocumentEmptyBinding, profileContractDataEdit,
          profileContractDataGender, profileContractDataInsuranceNumber);
    }
    // If only the gender row is absent, the earlier lookups succeed and id holds
    // R.id.profile_contract_data_gender, so getResourceName puts that full name in the message.
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
