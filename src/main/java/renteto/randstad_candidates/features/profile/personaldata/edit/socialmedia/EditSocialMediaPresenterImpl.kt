/*
 * Drives a screen that edits a candidate's social network links, working on one shared list of
 * name/url entries that setSocialNetworksInfo stores. onStart fills one field per network from
 * that list, showing the stored url or, when none is stored, the network type's url as a hint.
 * Each finished text edit writes the new url into the list and enables saving. A passing form
 * validation sends the whole list to the interactor. Its error or success callback closes the
 * progress dialog and opens a dialog whose FINISH action navigates back.
 */
package renteto.randstad_candidates.features.profile.personaldata.edit.socialmedia

import android.view.View

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad.components.commons.RandstadForm
import renteto.randstad_candidates.interactor.personaldata.socialmedia.SocialMediaInteractor
import renteto.randstad_candidates.interactor.personaldata.socialmedia.SocialMediaInteractorImpl
import renteto.randstad_candidates.model.profile.SocialNetworkResponseDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.SocialNetworkType
import renteto.randstad_candidates.utils.managers.StringManager

/**
 * Implements the form, interactor and dialog listener interfaces, so the presenter itself is
 * passed as the callback to each of them.
 */
class EditSocialMediaPresenterImpl @Inject constructor() : EditSocialMediaContract.Presenter, SocialMediaInteractor.OnUpdateSocialMediaListener,
  RandstadAlertDialogInterface.OnRandstadDialogListener, RandstadForm.RandstadFormListener {

  @Inject
  internal lateinit var view: EditSocialMediaContract.View
  /**
   * Unset until setSocialNetworksInfo runs, and initData reads it, so reading it any earlier
   * throws UninitializedPropertyAccessException; it holds the caller's list object, and edits
   * change that list in place.
   */
  private lateinit var socialNetworks: ArrayList<SocialNetworkResponseDto>
  /**
   * Starts false, so the save button is disabled on the first start; the first finished edit sets
   * it true, and nothing here resets it.
   */
  private var hasPendingEdits = false
  @Inject
  internal lateinit var socialMediaInteractor: SocialMediaInteractorImpl
  @Inject
  internal lateinit var stringManager: StringManager

  /**
   * getExtras runs first because initData reads socialNetworks; the form callback is bound after
   * the fields are filled.
   */
  override fun onStart() {
    view.getExtras()
    initData()
    view.initializeListeners()
    bindActions()
  }

  private fun bindActions() {
    view.getRandstadForm().setCallback(this)
    view.enableSaveButton(hasPendingEdits)
  }

  private fun initData() {
    setInstagram()
    setTwitter()
    setTikTok()
    setFacebook()
    setLinkedIn()
    setWeb()
  }

  private fun setWeb() {
    val type = SocialNetworkType.PERSONAL
    // takeIf turns an empty url into null, so both a missing entry and an empty url fall through
    // to the hint branch.
    getSocialMediaInfo(type).takeIf { url -> url.isNotEmpty() }?.let {
      view.setWebInfo(it)
    } ?: view.setWebHint(getSocialMediaHint(type))
  }

  private fun setLinkedIn() {
    val type = SocialNetworkType.LINKEDIN
    getSocialMediaInfo(type).takeIf { url -> url.isNotEmpty() }?.let {
      view.setLinkedinInfo(it)
    } ?: view.setLinkedinHint(getSocialMediaHint(type))
  }

  private fun setFacebook() {
    val type = SocialNetworkType.FACEBOOK
    getSocialMediaInfo(type).takeIf { url -> url.isNotEmpty() }?.let {
      view.setFacebookInfo(it)
    } ?: view.setFacebookHint(getSocialMediaHint(type))
  }

  private fun setTikTok() {
    val type = SocialNetworkType.TIKTOK
    getSocialMediaInfo(type).takeIf { url -> url.isNotEmpty() }?.let {
      view.setTikTokInfo(it)
    } ?: view.setTikTokHint(getSocialMediaHint(type))
  }

  private fun setTwitter() {
    val type = SocialNetworkType.X
    getSocialMediaInfo(type).takeIf { url -> url.isNotEmpty() }?.let {
      view.setTwitterInfo(it)
    } ?: view.setTwitterHint(getSocialMediaHint(type))
  }

  private fun setInstagram() {
    val type = SocialNetworkType.INSTAGRAM
    getSocialMediaInfo(type).takeIf { url -> url.isNotEmpty() }?.let {
      view.setInstagramInfo(it)
    } ?: view.setInstagramHint(getSocialMediaHint(type))
  }

  /**
   * The web section's label is mapped to its id string, and any other section is used unchanged as
   * the entry name. For example, a section "linkedin" with no entry in the list appends
   * ("linkedin", text), while an existing entry only has its url replaced. Entries are reloaded by
   * SocialNetworkType.nameValue, so a section name that differs from it is saved but not shown
   * again.
   */
  override fun onTextFinishedListener(text: String, section: String) {
    hasPendingEdits = true
    view.enableSaveButton(true)
    val key =
      if (section == stringManager.getString(R.string.profile_edit_personal_data_social_web)) {
        stringManager.getString(R.string.profile_edit_personal_data_social_web_id)
      } else {
        section
      }
    socialNetworks.firstOrNull { it.name == key }.let {
      if (it == null) {
        socialNetworks.add(SocialNetworkResponseDto(key, text))
      } else {
        val position = socialNetworks.indexOf(it)
        // Clearing a field stores an empty url; the entry is kept in the list rather than removed.
        socialNetworks[position].url = text
      }
    }
  }

  override fun setSocialNetworksInfo(socialNetworksListResponse: ArrayList<SocialNetworkResponseDto>) {
    this.socialNetworks = socialNetworksListResponse
  }

  private fun getSocialMediaHint(type: SocialNetworkType): String {
    return type.url
  }

  /**
   * The error dialog sends NO_ACTION, which leaves the screen open; only the success dialog's
   * FINISH navigates back.
   */
  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    if (type == DialogActionType.FINISH) {
      view.navigateBack()
    }
  }

  /**
   * The first entry whose name equals the type's nameValue wins; a missing entry or a null url
   * gives "".
   */
  private fun getSocialMediaInfo(socialType: SocialNetworkType): String {
    return socialNetworks.firstOrNull { it.name == socialType.nameValue }?.url ?: ""
  }

  /**
   * Scrolls to the position of the first field that failed validation.
   */
  override fun onRandstadFormErrorValidation(firstViewId: View, position: Int) {
    view.formScrollTo(position)
  }

  override fun onRandstadFormCorrectValidation() {
    view.showProgressDialog(true)
    // Every entry in the list is sent, including networks the user did not touch.
    socialMediaInteractor.updateSocialMedia(this, socialNetworks)
  }

  override fun onUpdateSocialMediaError(errorMessage: String, errorCode: Int) {
    view.showProgressDialog(false)
    view.showDialog(
      this,
      DialogSetup().apply {
        alertType = DialogAlertType.ERROR
        // The message from the failed update becomes the dialog title; errorCode is not shown.
        titleText = errorMessage
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        accept = DialogActionType.NO_ACTION
        isOnlyAcceptOption = true
      }
    )
  }

  override fun onUpdateSocialMediaSuccess() {
    view.showProgressDialog(false)
    view.showDialog(
      this,
      DialogSetup().apply {
        alertType = DialogAlertType.SUCCESS
        titleResourceId = R.string.profile_edit_confirmation_title
        messageResourceId = R.string.profile_edit_confirmation_message
        acceptButtonTextResourceId = R.string.profile_edit_confirmation_button
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        // FINISH comes back through onRandstadActionDialogListener, which closes the screen.
        accept = DialogActionType.FINISH
        isOnlyAcceptOption = true
      }
    )
  }
}
