/*
 * Shows the candidate's personal data, address and social profiles read-only, filled in by the
 * injected presenter through the update methods. onStart and onResume go straight to the
 * presenter. A click on an edit button becomes one of three presenter calls, chosen by matching
 * the section title. The presenter answers with editProfilePersonalData, which opens the edit
 * screen through an activity result launcher that is registered when the fragment is constructed.
 * An OK result opens settings and leaves this screen. The binding is created in onCreateView and
 * used by every view method, so those methods must run after it.
 */
package renteto.randstad_candidates.features.profile.personaldata.display.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.forms.display.RandstadFormSectionDisplayView
import renteto.randstad.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryToolbar
import renteto.randstad_candidates.databinding.FragmentMainProfilePersonalDataBinding
import renteto.randstad_candidates.features.base.RandstadSkeletonBaseFragment
import renteto.randstad_candidates.features.profile.personaldata.edit.activity.EditProfilePersonalDataActivity
import renteto.randstad_candidates.features.settings.main.activity.ProfileSettingsContainerActivity

@AndroidEntryPoint
class MainProfilePersonalDataFragment :
  MainProfilePersonalDataContract.View,
  Hilt_MainProfilePersonalDataFragment(),
  RandstadFormSectionDisplayView.OnEditButtonListener,
  RandstadSecondaryToolbar.OnRandstadSecondaryToolbarListener {
  @Inject
  lateinit var profilePersonalPresenter: MainProfilePersonalDataContract.Presenter
  /**
   * Set in onCreateView; every update method needs it already set.
   */
  private lateinit var binding : FragmentMainProfilePersonalDataBinding

  // After a successful edit, open the settings screen and leave this one
  private val profileEditActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result: ActivityResult ->
    if (result.resultCode == Activity.RESULT_OK) {
      // Settings is started first and only then is back handled, so this screen is left after the
      // new activity has been launched.
      launchSettings()
      requireActivity().onBackPressed()
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // The single-argument inflate does not attach to a parent; the fragment framework adds the
    // returned root to the container.
    binding = FragmentMainProfilePersonalDataBinding.inflate(layoutInflater)
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start, including when the user comes back from the edit screen without saving.
    profilePersonalPresenter.onStart()
  }

  override fun onResume() {
    super.onResume()
    // Also runs again each time the fragment resumes, such as after a cancelled edit.
    profilePersonalPresenter.onResume()
  }

  override fun bindActions() {
    // All three sections share this fragment as their callback, so onEditButtonClick tells them
    // apart only by title.
    binding.profilePersonalDataEdit.setCallback(this)
    binding.profilePhysicalAddressEdit.setCallback(this)
    binding.profileSocialProfilesEdit.setCallback(this)
  }

  override fun onEditButtonClick(sectionTitle: String) {
    // Matching uses the displayed title text: an unknown title does nothing, and if two sections
    // had the same title only the first matching branch would fire.
    if (sectionTitle == binding.profilePersonalDataEdit.sectionTitle) {
      profilePersonalPresenter.onEditPersonalData()
    } else if (sectionTitle == binding.profilePhysicalAddressEdit.sectionTitle) {
      profilePersonalPresenter.onEditPhysicalAddress()
    } else if (sectionTitle == binding.profileSocialProfilesEdit.sectionTitle) {
      profilePersonalPresenter.onEditSocialData()
    }
  }

  override fun updateName(name: String?) {
    binding.profilePersonalDataName.setValueText(name)
  }

  override fun updateFirstSurname(firstSurname: String?) {
    binding.profilePersonalDataFirstSurname.setValueText(firstSurname)
  }

  override fun updateSecondSurname(secondSurname: String?) {
    binding.profilePersonalDataSecondSurname.setValueText(secondSurname)
  }

  override fun updatePhone(phone: String?) {
    binding.profilePersonalDataPhone.setValueText(phone)
  }

  override fun updateEmail(email: String?) {
    binding.profilePersonalDataEmail.setValueText(email)
  }

  override fun updateBirth(birth: String?) {
    binding.profilePersonalDataBirthday.setValueText(birth)
  }

  override fun updateNationality(nationality: String?) {
    binding.profilePersonalDataNationality.setValueText(nationality)
  }

  override fun updateDocumentType(documentType: String?) {
    binding.profilePersonalDataIdentifyDocument.setValueText(documentType)
  }

  override fun updateDocumentNumber(documentNumber: String?) {
    binding.profilePersonalDataIdentifyDocumentNumber.setValueText(documentNumber)
  }

  override fun updateWorkPermit(workPermit: String?, visibility: Int) {
    // A null permit is passed on as it is; whether the row shows depends only on the visibility
    // argument.
    binding.profilePersonalDataWorkPermit.setValueText(workPermit)
    // Passed straight to setVisibility, so it is expected to be a View visibility constant such as
    // View.GONE.
    binding.profilePersonalDataWorkPermit.setVisibility(visibility)
  }

  override fun updateSocialTwitter(resource: Int) {
    // resource is an image resource id chosen by the presenter; the same pattern applies to every
    // social icon below.
    binding.profileSocialProfileTwitter.setImageResource(resource)
  }

  override fun updateSocialLinkedin(resource: Int) {
    binding.profileSocialProfileLinkedin.setImageResource(resource)
  }

  override fun updateSocialFacebook(resource: Int) {
    binding.profileSocialProfileFacebook.setImageResource(resource)
  }

  override fun updateSocialInstagram(resource: Int) {
    binding.profileSocialProfileInstagram.setImageResource(resource)
  }

  override fun updatePersonalWebsite(resource: Int) {
    binding.profileSocialProfileWebsite.setImageResource(resource)
  }

  override fun updateSocialTikTok(resource: Int) {
    binding.profileSocialProfileTikTok.setImageResource(resource)
  }

  override fun updateAddress(address: String?) {
    binding.profilePersonalDataPhysicalAddress.setValueText(address)
  }

  override fun editProfilePersonalData(bundle: Bundle) {
    val intent = Intent(context, EditProfilePersonalDataActivity::class.java)
    // The presenter's bundle becomes the edit activity's extras; its result comes back to
    // profileEditActivityLauncher.
    intent.putExtras(bundle)
    // If the edit activity is already in the task, CLEAR_TOP closes the activities above it and
    // brings that instance forward.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    profileEditActivityLauncher.launch(intent)
  }

  override fun onBack() {
    // activity is null once the fragment is detached, and then the call does nothing.
    activity?.onBackPressed()
  }

  private fun launchSettings() {
    val intent = Intent(context, ProfileSettingsContainerActivity::class.java)
    // CLEAR_TOP reuses an existing settings activity in the task and closes anything above it.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent)
  }

  override fun onBackClick() {
    // Toolbar back takes the same path as the presenter's onBack.
    onBack()
  }

  override fun showSkeleton() {
    // Hands the content container and the display-form skeleton layout to the base class's
    // addViewToSkeletonArray.
    addViewToSkeletonArray(binding.profilePersonalDataContainer, R.layout.skeleton_display_form_list)
  }
}
