/*
 * Handles each edit of the Instagram field. It first enables the button, which the back handler
 * treats as a sign of unsaved changes. It then stores the text in the view model under the
 * Instagram name value.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.socialmedia

import androidx.compose.runtime.MutableState
import renteto.randstad_candidates.utils.enumerables.SocialNetworkType

internal class InstagramUrlChanged(private val vm: SocialMediaEditViewModel, private val isButtonEnabled: MutableState<Boolean>) :
  (String) -> Unit {
  override operator fun invoke(instagramUrl: String) {
    writeButtonEnabled(isButtonEnabled, true)
    vm.setSocialMediaUrl(instagramUrl, SocialNetworkType.INSTAGRAM.nameValue)
  }
}
