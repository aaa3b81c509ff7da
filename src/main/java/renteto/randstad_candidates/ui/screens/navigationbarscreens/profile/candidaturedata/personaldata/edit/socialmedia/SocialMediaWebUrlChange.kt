/*
 * Produces the website change callback, which enables saving and records the url under the
 * PERSONAL type.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.socialmedia

import androidx.compose.runtime.MutableState

import renteto.randstad_candidates.utils.enumerables.SocialNetworkType

/**
 * The button is enabled on every call, whatever value was typed, including an empty one.
 */
internal fun SocialMediaWebUrlChange(
    vm: SocialMediaEditViewModel,
    isButtonEnabledState: MutableState<Boolean>
): (String) -> Unit = {
    isButtonEnabledState.value = true
    vm.setSocialMediaUrl(it, SocialNetworkType.PERSONAL.nameValue)
}
