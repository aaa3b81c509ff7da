/*
 * Declares the two sides of the social media edit screen. The presenter receives the stored social
 * network list and each finished text edit, and drives a view that can fill and hint six network
 * fields, expose its form, toggle saving and scroll.
 */
package renteto.randstad_candidates.features.profile.personaldata.edit.socialmedia

import renteto.randstad.components.commons.RandstadForm
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.profile.SocialNetworkResponseDto

interface EditSocialMediaContract {

  /**
   * The view forwards lifecycle start and per-field text completions here; the section string
   * identifies which field finished.
   */
  interface Presenter {
    fun onStart()
    fun setSocialNetworksInfo(socialNetworks: ArrayList<SocialNetworkResponseDto>)
    fun onTextFinishedListener(text: String, section: String)
  }

  /**
   * Each network has a setter for the entered value and one for its hint. Form access, save
   * enabling and scrolling let the presenter react to validation.
   */
  interface View : BaseView {
    fun initializeListeners()
    fun navigateBack()
    fun getExtras()

    fun setFacebookInfo(socialMediaInfo: String)
    fun setFacebookHint(socialMediaHint: String)

    fun setLinkedinInfo(socialMediaInfo: String)
    fun setLinkedinHint(socialMediaHint: String)

    fun setTikTokInfo(socialMediaInfo: String)
    fun setTikTokHint(socialMediaHint: String)

    fun setTwitterInfo(socialMediaInfo: String)
    fun setTwitterHint(socialMediaHint: String)

    fun setInstagramInfo(socialMediaInfo: String)
    fun setInstagramHint(socialMediaHint: String)

    fun setWebInfo(socialMediaInfo: String)
    fun setWebHint(socialMediaHint: String)

    fun getRandstadForm(): RandstadForm
    fun enableSaveButton(enable: Boolean)
    fun formScrollTo(position: Int)
  }
}
