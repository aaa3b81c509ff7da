/*
 * Handles each edit of the LinkedIn field. It first enables the button, which the back handler
 * reads as unsaved changes. It then stores the text in the view model under the LinkedIn name
 * value.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.socialmedia

import androidx.compose.runtime.MutableState
import renteto.randstad_candidates.utils.enumerables.SocialNetworkType

internal class LinkedInUrlChanged(private val vm: SocialMediaEditViewModel, private val isButtonEnabled: MutableState<Boolean>) : (String) -> Unit {
  override operator fun invoke(linkedInUrl: String) {
    writeButtonEnabled(isButtonEnabled, true)
    vm.setSocialMediaUrl(linkedInUrl, SocialNetworkType.LINKEDIN.nameValue)
  }
}
