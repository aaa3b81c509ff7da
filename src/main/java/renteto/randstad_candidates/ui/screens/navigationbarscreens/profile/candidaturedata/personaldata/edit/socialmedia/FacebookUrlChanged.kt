/*
 * Handles each edit of the Facebook field. It first enables the button, which
 * SocialMediaEditBackClick reads as unsaved changes. It then stores the new text in the view model
 * under the Facebook name value.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.socialmedia

import androidx.compose.runtime.MutableState
import renteto.randstad_candidates.utils.enumerables.SocialNetworkType

internal class FacebookUrlChanged(private val vm: SocialMediaEditViewModel, private val isButtonEnabled: MutableState<Boolean>) : (String) -> Unit {
  override operator fun invoke(facebookUrl: String) {
    writeButtonEnabled(isButtonEnabled, true)
    vm.setSocialMediaUrl(facebookUrl, SocialNetworkType.FACEBOOK.nameValue)
  }
}
