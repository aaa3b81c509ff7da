/*
 * Hosts the social media edit form and passes its events to an injected presenter. The presenter
 * also drives it back through the View setters. Data arrives as a parcelable
 * SocialNetworkResponseDto list in the fragment arguments. The host activity is linked both ways
 * through setOnActivityCallback. The activity's save click triggers form validation, and the
 * fragment relays save-button state and scroll requests back to the activity. The binding must
 * exist, from onCreateView, before any setter or form call, and the callback must be set before
 * enableSaveButton or formScrollTo.
 */
package renteto.randstad_candidates.features.profile.personaldata.edit.socialmedia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import renteto.randstad.components.commons.RandstadForm
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadTextInputField
import renteto.randstad_candidates.databinding.FragmentEditSocialMediaBinding
import renteto.randstad_candidates.features.profile.personaldata.edit.activity.EditProfilePersonalDataContract
import renteto.randstad_candidates.model.profile.SocialNetworkResponseDto
import renteto.randstad_candidates.utils.Validations

@AndroidEntryPoint
class EditSocialMediaFragment : Hilt_EditSocialMediaFragment(),
  EditSocialMediaContract.View, EditProfilePersonalDataContract.OnFragmentComns,
  RandstadTextInputField.OnRandstadTextInputFieldListener {

  /**
   * Set in onCreateView; using it earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var binding: FragmentEditSocialMediaBinding

  /**
   * Assigned only by setOnActivityCallback; enableSaveButton and formScrollTo throw if it is still
   * unset.
   */
  private lateinit var onActivityComns: EditProfilePersonalDataContract.OnActivityCallback

  @Inject
  internal lateinit var presenter: EditSocialMediaContract.Presenter

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentEditSocialMediaBinding.inflate(inflater, container, false)
    return binding.root
  }

  /**
   * Presenter start runs on every fragment start, so it may repeat when the fragment returns to
   * the foreground.
   */
  override fun onStart() {
    super.onStart()
    presenter.onStart()
  }

  /**
   * Registers this fragment as the text listener for all six fields, so each completion reaches
   * onTextFinishedListener.
   */
  override fun initializeListeners() {
    binding.profileEditSocialFacebook.initTextInput(this, Validations.facebookValidation())
    binding.profileEditSocialLinkedin.initTextInput(this, Validations.linkedInValidation())
    // TikTok and web fields get null instead of a validator.
    binding.profileEditSocialTiktok.initTextInput(this, null)
    binding.profileEditSocialTwitter.initTextInput(this, Validations.xValidation())
    binding.profileEditSocialInstagram.initTextInput(this, Validations.instagramValidation())
    binding.profileEditSocialWeb.initTextInput(this, null)
  }

  /**
   * If the arguments or the list under this key are missing, nothing happens and the presenter
   * never receives data.
   */
  override fun getExtras() {
    arguments?.let { safeArguments ->
      (safeArguments.getParcelableArrayList<SocialNetworkResponseDto>("PROFILE_EDIT_PERSONAL_DATA_KEY"))?.let {
        presenter.setSocialNetworksInfo(it)
      }
    }
  }

  override fun getRandstadForm(): RandstadForm = binding.editSocialMediaForm

  /**
   * Save button state is held by the activity, so this only forwards the flag.
   */
  override fun enableSaveButton(enable: Boolean) {
    onActivityComns.enableSaveButton(enable)
  }

  override fun setInstagramInfo(socialMediaInfo: String) = binding.profileEditSocialInstagram.setText(socialMediaInfo)
  override fun setInstagramHint(socialMediaHint: String) = binding.profileEditSocialInstagram.setHint(socialMediaHint)

  override fun setWebHint(socialMediaHint: String) = binding.profileEditSocialWeb.setHint(socialMediaHint)
  override fun setWebInfo(socialMediaInfo: String) = binding.profileEditSocialWeb.setText(socialMediaInfo)

  override fun setLinkedinInfo(socialMediaInfo: String) = binding.profileEditSocialLinkedin.setText(socialMediaInfo)
  override fun setLinkedinHint(socialMediaHint: String) = binding.profileEditSocialLinkedin.setHint(socialMediaHint)

  override fun setFacebookInfo(socialMediaInfo: String) = binding.profileEditSocialFacebook.setText(socialMediaInfo)
  override fun setFacebookHint(socialMediaHint: String) = binding.profileEditSocialFacebook.setHint(socialMediaHint)

  override fun setTikTokInfo(socialMediaInfo: String) = binding.profileEditSocialTiktok.setText(socialMediaInfo)
  override fun setTikTokHint(socialMediaHint: String) = binding.profileEditSocialTiktok.setHint(socialMediaHint)

  override fun setTwitterInfo(socialMediaInfo: String) = binding.profileEditSocialTwitter.setText(socialMediaInfo)
  override fun setTwitterHint(socialMediaHint: String) = binding.profileEditSocialTwitter.setHint(socialMediaHint)

  /**
   * Relays each field's finished text and section name unchanged to the presenter.
   */
  override fun onTextFinishedListener(text: String, section: String) {
    presenter.onTextFinishedListener(text, section)
  }

  /**
   * Scrolling is done by the activity's container, so the position is handed across.
   */
  override fun formScrollTo(position: Int) {
    onActivityComns.scrollTo(position)
  }

  fun setOnActivityCallback(activityComns: EditProfilePersonalDataContract.OnActivityCallback){
    onActivityComns = activityComns
    // Hands this fragment to the activity so that the activity's save click can reach
    // onSaveButtonClick.
    activityComns.setFragmentCallback(this)
  }

  /**
   * Finishes the whole host activity rather than popping the fragment, and does nothing once
   * detached.
   */
  override fun navigateBack() {
    activity?.finish()
  }

  /**
   * Validation runs on the form; the fragment does no save itself.
   */
  override fun onSaveButtonClick() {
    binding.editSocialMediaForm.validateForm()
  }

}
