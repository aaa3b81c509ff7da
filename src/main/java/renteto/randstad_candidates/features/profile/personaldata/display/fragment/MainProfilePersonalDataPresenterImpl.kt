/*
 * Presenter for a candidate's personal data profile screen. It asks the interactor for the profile
 * every time the screen resumes and shows a skeleton while it waits. On success it maps the loaded
 * sections onto the view field by field. On failure it shows an error dialog whose accept button
 * leaves the screen. The last loaded profile is kept so the three edit actions can hand it to the
 * edit screen in a bundle. The presenter also acts as the interactor's result listener and the
 * dialog's action listener.
 */
package renteto.randstad_candidates.features.profile.personaldata.display.fragment

import android.os.Bundle
import android.view.View

import es.randstad.empleo.R

import java.util.ArrayList
import javax.inject.Inject

import renteto.randstad_candidates.interactor.personaldata.PersonalDataInteractor
import renteto.randstad_candidates.interactor.personaldata.PersonalDataInteractorContract
import renteto.randstad_candidates.model.profile.AddressDataResponseDto
import renteto.randstad_candidates.model.profile.PhoneDto
import renteto.randstad_candidates.model.profile.ProfilePersonalDataDto
import renteto.randstad_candidates.model.profile.SocialNetworkResponseDto
import renteto.randstad_candidates.model.profile.personaldata.PersonalDataResponseDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.SocialNetworkType
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.StringManager

class MainProfilePersonalDataPresenterImpl @Inject constructor() :
  MainProfilePersonalDataContract.Presenter,
  PersonalDataInteractorContract.OnGetPersonalDataListener,
  RandstadAlertDialogInterface.OnRandstadDialogListener {

  @Inject
  internal lateinit var personalDataView: MainProfilePersonalDataContract.View
  @Inject
  internal lateinit var personalDataInteractor: PersonalDataInteractor
  @Inject
  internal lateinit var stringManager: StringManager
  @Inject
  internal lateinit var candidateInfoManager: CandidateInfoManager

  /**
   * Last successfully loaded profile; stays null until the first success, and an error does not
   * clear an earlier value.
   */
  private var profilePersonalDataDto: ProfilePersonalDataDto? = null

  override fun onStart() {
    personalDataView.bindActions()
  }

  override fun onResume() {
    // Reloading on every resume means that coming back from an edit screen shows the saved
    // changes.
    getPersonalData()
  }

  private fun getPersonalData() {
    personalDataView.showSkeleton()
    personalDataInteractor.getPersonalData(this)
  }

  override fun onGetPersonalDataSuccess(profilePersonalDataDto: ProfilePersonalDataDto) {
    personalDataView.hideSkeleton()

    // Stored before the view is updated so the edit bundles always carry the same data the screen
    // shows.
    this.profilePersonalDataDto = profilePersonalDataDto

    // A null personal data or address section is skipped, leaving those view fields as they were,
    // while social networks are always processed so their icons get reset.
    profilePersonalDataDto.personalDataDto?.run {
      updateCandidatePersonalData(this)
    }
    profilePersonalDataDto.addressDto?.run {
      updateCandidateAddress(this)
    }
    updateCandidateSocialNetworks(profilePersonalDataDto.socialNetworks)
  }

  override fun onGetPersonalDataError(errorMessage: String, errorCode: Int) {
    personalDataView.hideSkeleton()
    showErrorDialog()
  }

  private fun updateCandidatePersonalData(personalDataDto: PersonalDataResponseDto) {
    updateCompleteName(personalDataDto)
    personalDataDto.phones?.run {
      updatePhone(this)
    }
    updateEmail(personalDataDto)
    updateBirth(personalDataDto)
    updateNationality(personalDataDto)
    updateDocumentType(personalDataDto)
    updateDocumentNumber(personalDataDto)
    updateWorkPermit(personalDataDto)
  }

  private fun updateCompleteName(personalDataDto: PersonalDataResponseDto) {
    personalDataView.updateName(UtilsString.capitalizeFirstLettersInString(personalDataDto.name))
    personalDataView.updateFirstSurname(UtilsString.capitalizeFirstLettersInString(personalDataDto.firstSurname))
    personalDataView.updateSecondSurname(UtilsString.capitalizeFirstLettersInString(personalDataDto.secondSurname))
  }

  /**
   * Only the first phone of type "mobile" is used; for example prefix 34 and number 600111222 give
   * "+34 600111222", while no mobile entry or an empty number gives an empty string.
   */
  private fun updatePhone(phoneList: ArrayList<PhoneDto>) {
    val phoneMobileDto = phoneList.firstOrNull {
      it.type == "mobile"
    }
    var phoneMobileText = ""
    phoneMobileDto?.run {
      phoneMobileText = if (this.number.isNotEmpty()) {
        "+${this.prefix} ${this.number}"
      } else {
        ""
      }
    }
    personalDataView.updatePhone(phoneMobileText)
  }

  private fun updateEmail(personalDataDto: PersonalDataResponseDto) {
    personalDataView.updateEmail(personalDataDto.email)
  }

  private fun updateBirth(personalDataDto: PersonalDataResponseDto) {
    // A missing birth date passes null straight to the view instead of a formatted string.
    personalDataView.updateBirth(personalDataDto.birthDate?.let { KUtilsDate.getBirthDate(it) })
  }

  private fun updateNationality(personalDataDto: PersonalDataResponseDto) {
    personalDataView.updateNationality(
      personalDataDto.nationality?.description?.let { UtilsString.capitalizeFirstLettersInString(it) }
    )
  }

  private fun updateDocumentType(personalDataDto: PersonalDataResponseDto) {
    // The document type is shown only when candidateWizMinComplete is true and the description is
    // non-empty; every other case sends an empty string.
    personalDataView.updateDocumentType(
      if (candidateInfoManager.candidateWizMinComplete &&
        !personalDataDto.document?.type?.description.isNullOrEmpty()
      ) {
        personalDataDto.document?.type?.description
      } else {
        ""
      }
    )
  }

  private fun updateDocumentNumber(personalDataDto: PersonalDataResponseDto) {
    // Unlike the document type, an incomplete candidate gets the profile_empty_field text here,
    // and a complete one gets the number, which may be null.
    personalDataView.updateDocumentNumber(
      if (candidateInfoManager.candidateWizMinComplete) {
        personalDataDto.document?.number
      } else {
        stringManager.getString(R.string.profile_empty_field)
      }
    )
  }

  private fun updateWorkPermit(personalDataDto: PersonalDataResponseDto) {
    personalDataView.updateWorkPermit(
      personalDataDto.workPermit?.description,
      if (personalDataDto.nationality != null && !personalDataDto.nationality!!.isCEEMember) {
        View.VISIBLE
      } else {
        View.GONE
      }
    )
  }

  private fun updateCandidateAddress(address: AddressDataResponseDto) {
    personalDataView.updateAddress(AddressDataResponseDto.getFullFormattedAddress(address))
  }

  private fun updateCandidateSocialNetworks(socialNetworks: List<SocialNetworkResponseDto>?) {
    // Every icon is reset to its empty version first, so a network removed since the last load
    // loses its filled icon; names that match no SocialNetworkType are ignored, and duplicates
    // just set the same icon again.
    cleanSocialMediaIcons()
    socialNetworks?.forEach {
      when (it.name) {
        SocialNetworkType.FACEBOOK.nameValue -> {
          personalDataView.updateSocialFacebook(SocialNetworkType.FACEBOOK.icon)
        }
        SocialNetworkType.INSTAGRAM.nameValue -> {
          personalDataView.updateSocialInstagram(SocialNetworkType.INSTAGRAM.icon)
        }
        SocialNetworkType.LINKEDIN.nameValue -> {
          personalDataView.updateSocialLinkedin(SocialNetworkType.LINKEDIN.icon)
        }
        SocialNetworkType.X.nameValue -> {
          personalDataView.updateSocialTwitter(SocialNetworkType.X.icon)
        }
        SocialNetworkType.PERSONAL.nameValue -> {
          personalDataView.updatePersonalWebsite(SocialNetworkType.PERSONAL.icon)
        }
        SocialNetworkType.TIKTOK.nameValue -> {
          personalDataView.updateSocialTikTok(SocialNetworkType.TIKTOK.icon)
        }
      }
    }
  }

  private fun cleanSocialMediaIcons() {
    personalDataView.updateSocialFacebook(SocialNetworkType.FACEBOOK.emptyIcon)
    personalDataView.updateSocialInstagram(SocialNetworkType.INSTAGRAM.emptyIcon)
    personalDataView.updateSocialLinkedin(SocialNetworkType.LINKEDIN.emptyIcon)
    personalDataView.updateSocialTwitter(SocialNetworkType.X.emptyIcon)
    personalDataView.updatePersonalWebsite(SocialNetworkType.PERSONAL.emptyIcon)
    personalDataView.updateSocialTikTok(SocialNetworkType.TIKTOK.emptyIcon)
  }

  override fun onEditPersonalData() {
    // Each edit action differs only in the edit type string, which tells the edit screen which
    // section to open.
    personalDataView.editProfilePersonalData(getProfileBundle("PROFILE_PERSONAL_DATA_EDITION"))
  }

  override fun onEditPhysicalAddress() {
    personalDataView.editProfilePersonalData(getProfileBundle("PROFILE_PERSONAL_DATA_ADDRESS_EDITION"))
  }

  override fun onEditSocialData() {
    personalDataView.editProfilePersonalData(getProfileBundle("PROFILE_PERSONAL_DATA_SOCIAL_DATA_EDITION"))
  }

  /**
   * Builds the arguments for the edit screen: an edit flag, the section type and the stored
   * profile, which is null if no load has succeeded yet.
   */
  private fun getProfileBundle(editType: String): Bundle {
    val bundle = Bundle()
    bundle.putBoolean("PROFILE_EDIT_KEY", true)
    bundle.putString("PROFILE_EDIT_TYPE_KEY", editType)
    bundle.putParcelable("PROFILE_EDIT_PERSONAL_DATA_KEY", profilePersonalDataDto)
    return bundle
  }

  private fun showErrorDialog() {
    // Hides any progress dialog before the error dialog appears so the two are never shown
    // together.
    personalDataView.showProgressDialog(false)
    val setup = DialogSetup().apply {
      alertType = DialogAlertType.ERROR
      titleResourceId = R.string.randstad_error_dialog_title
      messageResourceId = R.string.randstad_error_dialog_message
      isOnlyAcceptOption = true
      acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      acceptButtonTextResourceId = R.string.randstad_error_dialog_button_accept
      // Accepting reports BACK to this presenter through onRandstadActionDialogListener, which
      // closes the screen.
      accept = DialogActionType.BACK
    }

    personalDataView.showDialog(this, setup)
  }

  override fun onRandstadActionDialogListener(randstadActionDialogType: DialogActionType?) {
    // Any other action type, or null, is ignored, so the screen stays open.
    if (randstadActionDialogType == DialogActionType.BACK) {
      personalDataView.onBack()
    }
  }
}
