/*
 * Shows an editable form with a bank account, an insurance number and a gender spinner, built
 * through view binding, with a presenter injected by Hilt. Once the views exist, onViewCreated
 * hands control to the presenter, which fills and reads the form through the View methods.
 * Finished edits and spinner choices enable the host activity's save button. A save click
 * validates the form. When a session must be renewed, the fragment launches the matching login
 * activity and passes its result back to the presenter.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.fragment.contractdata

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.commons.RandstadForm
import renteto.randstad.components.forms.edit.randstadnumberinput.RandstadNumberInputField
import renteto.randstad.components.forms.edit.randstadspinner.RandstadSpinnerInputView
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadTextInputField
import renteto.randstad_candidates.databinding.FragmentEditContractDataBinding
import renteto.randstad_candidates.features.login.emaillogin.EmailLoginActivity
import renteto.randstad_candidates.features.login.session.activity.SessionActivity
import renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.activity.EditProfileContractDataContainerContract
import renteto.randstad_candidates.model.profile.workerdata.ContractDataResponseDto
import renteto.randstad_candidates.utils.Validations
import renteto.randstad_candidates.utils.enumerables.InputFieldTypes
import renteto.randstad_candidates.utils.enumerables.SessionTypes
import renteto.randstad_candidates.utils.routers.MainRouting

class EditContractDataFragment : Hilt_EditContractDataFragment(), EditContractDataContract.View,
  EditContractDataContract.OnFragmentCallback, RandstadTextInputField.OnRandstadTextInputFieldListener,
  RandstadNumberInputField.OnRandstadNumberInputFieldListener, RandstadSpinnerInputView.OnSpinnerItemSelected,
  RandstadTextInputField.OnRandstadTextInputFieldInfoListener {

  private lateinit var binding: FragmentEditContractDataBinding

  /**
   * This is set only by setActivityCallback. enableSaveButton checks that it is initialized, but
   * formScrollTo requires that it was already set.
   */
  private lateinit var onActivityCallback: EditProfileContractDataContainerContract.OnActivityCallback

  @Inject
  internal lateinit var presenter: EditContractDataContract.Presenter

  /**
   * The Activity Result API needs the launcher registered before the fragment is created, so it is
   * a property initializer. Every session activity launched below reports back here, and any
   * result code other than RESULT_OK reaches the presenter as false.
   */
  private val loginActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    presenter.onLoginSuccess(result.resultCode == AppCompatActivity.RESULT_OK)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // The third argument is false because the fragment manager attaches the returned root view
    // itself.
    binding = FragmentEditContractDataBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The binding is already inflated at this point, so any View method the presenter calls from
    // onStart can touch the inputs safely.
    presenter.onStart()
  }

  /**
   * If the arguments are missing or hold no parcelable under this key, the presenter never
   * receives a DTO.
   */
  override fun getExtras() {
    arguments?.let {
      it.getParcelable<ContractDataResponseDto>("PROFILE_EDIT_CONTRACT_DATA_KEY")?.let { contractDataResponseDto ->
        presenter.setContractDataDto(contractDataResponseDto)
      }
    }
  }

  override fun enableSaveButton(enable: Boolean) {
    if (::onActivityCallback.isInitialized) {
      onActivityCallback.enableSaveButton(enable)
    }
  }

  /**
   * Each input gets this fragment as its listener together with its validation rule. The gender
   * field uses the mandatory rule.
   */
  override fun bindActions() {
    initBankAccount()
    initInsuranceNumber()
    initGenderSpinner()
  }

  private fun initBankAccount() {
    binding.editContractDataBankAccount.initTextInput(this, Validations.bankAccountValidation())
  }

  private fun initInsuranceNumber() {
    binding.editContractDataInsuranceNumber.initNumberInput(this, Validations.insuranceNumberValidation())
    // The info dialog id lets the field call onInfoClick, which this fragment forwards to the
    // presenter.
    binding.editContractDataInsuranceNumber.setDialogInfo(InputFieldTypes.INSURANCE_NUMBER.id)
  }

  private fun initGenderSpinner() {
    binding.editContractDataGender.initSpinner(this, Validations.mandatoryValidation())
  }

  override fun setGenderSpinner(genderList: List<String>) {
    binding.editContractDataGender.setSpinnerList(genderList)
  }

  override fun getGenderPosition(): Int {
    return binding.editContractDataGender.getSelectedItemPosition()
  }

  override fun getRandstadForm(): RandstadForm {
    return binding.profileContractDataForm
  }

  override fun onInfoClick(dialogMessage: String) {
    presenter.onInfoClick(dialogMessage)
  }

  override fun navigateBack() {
    // The isAdded check stops finish() from being attempted once the fragment is detached.
    // activity is null in that state as well.
    if(isAdded) {
      activity?.finish()
    }
  }

  /**
   * The presenter receives isRestore as false here because this path runs on a user selection.
   */
  override fun onSpinnerItemSelected(position: Int, inputTitle: String) {
    enableSaveButton(true)
    presenter.spinnerItemSelected(position, inputTitle, false)
  }

  /**
   * Any finished edit counts as a change and enables saving. The text itself is not checked here.
   */
  override fun onTextFinishedListener(text: String, inputTitle: String) {
    enableSaveButton(true)
  }

  override fun onNumberFinishedListener(text: String, inputTitle: String) {
    enableSaveButton(true)
  }

  override fun formScrollTo(position: Int) {
    onActivityCallback.scrollTo(position)
  }

  /**
   * The registration goes both ways: the fragment keeps the activity callback, and it gives itself
   * to the activity as the target for save clicks.
   */
  fun setActivityCallback(onActivityCallback: EditProfileContractDataContainerContract.OnActivityCallback) {
    this.onActivityCallback = onActivityCallback
    onActivityCallback.setFragmentCallback(this)
  }

  override fun getBankAccount(): String {
    return binding.editContractDataBankAccount.getText()
  }

  override fun logoutSuccess() {
    // The main activity is routed with the string "OfferSearchFragment".
    MainRouting.routingToMainActivity(context, "OfferSearchFragment")
  }

  override fun logoutGoogle() {
    // The options are built with the same web client id as a login would use, then signOut is
    // called on a client for the current activity. Nothing happens when the fragment has no
    // activity.
    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
      .requestIdToken(getString(R.string.default_web_client_id)).requestServerAuthCode(getString(R.string.default_web_client_id)).requestEmail()
      .build()
    activity?.let { GoogleSignIn.getClient(it, gso)?.signOut() }
  }

  override fun navigateToSessionWithMail() {
    // Email sessions open EmailLoginActivity. The three methods below open SessionActivity instead
    // and differ only in the SESSION_TYPE code.
    val intent = Intent(activity, EmailLoginActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.putExtra("SESSION_MODE", true)
    intent.putExtra("SESSION_TYPE", SessionTypes.EMAIL.code)
    loginActivityLauncher.launch(intent)
  }

  override fun navigateToSessionWithLinkedIn() {
    val intent = Intent(activity, SessionActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.putExtra("SESSION_MODE", true)
    intent.putExtra("SESSION_TYPE", SessionTypes.LINKEDIN.code)
    loginActivityLauncher.launch(intent)
  }

  override fun navigateToSessionWithFb() {
    val intent = Intent(activity, SessionActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.putExtra("SESSION_MODE", true)
    intent.putExtra("SESSION_TYPE", SessionTypes.FB.code)
    loginActivityLauncher.launch(intent)
  }

  override fun navigateToSessionWithGoogle() {
    val intent = Intent(activity, SessionActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.putExtra("SESSION_MODE", true)
    intent.putExtra("SESSION_TYPE", SessionTypes.GOOGLE.code)
    loginActivityLauncher.launch(intent)
  }

  override fun getInsuranceNumber(): String {
    return binding.editContractDataInsuranceNumber.getText()
  }

  override fun setBankAccount(bankAccount: String) {
    binding.editContractDataBankAccount.setText(bankAccount)
  }

  override fun setInsuranceNumber(insuranceNumber: String) {
    binding.editContractDataInsuranceNumber.setText(insuranceNumber)
  }

  override fun setGender(gender: String) {
    binding.editContractDataGender.setSpinnerText(gender)
  }

  /**
   * The click only starts form validation. What follows from the result is left to the form.
   */
  override fun onSaveButtonClick() {
    binding.profileContractDataForm.validateForm()
  }
}
