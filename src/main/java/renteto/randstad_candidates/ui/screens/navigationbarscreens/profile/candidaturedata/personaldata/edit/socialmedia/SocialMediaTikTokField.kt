/*
 * Builds the TikTok text input of the social media edit form and returns its
 * RFormValidationProtocol for form validation. Its change handling comes from
 * SocialMediaTikTokUrlChange, which enables saving and stores the typed url on the view model.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.socialmedia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import es.randstad.empleo.R

import renteto.randstad_candidates.model.profile.SocialNetworkResponseDto
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RTextField
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.utils.enumerables.SocialNetworkType

@Composable
internal fun SocialMediaTikTokField(
    socialNetworkListState: State<List<SocialNetworkResponseDto>>,
    vm: SocialMediaEditViewModel,
    isButtonEnabledState: MutableState<Boolean>
): RFormValidationProtocol =
    RTextField(
        label = stringResource(
            id = R.string.profile_edit_personal_data_social_tiktok
        ),
        placeholder = stringResource(
            id = R.string.profile_social_tiktok_url
        ),
        text = socialNetworkListState.value.find {
            // Only the first entry whose name matches the TikTok nameValue is used, so any later
            // duplicates are never shown. With no match, or a null url, the field starts as an
            // empty string.
            it.name == SocialNetworkType.TIKTOK.nameValue
        }?.url ?: "",
        onValueChanged = SocialMediaTikTokUrlChange(vm, isButtonEnabledState)
    )
