/*
 * Builds the personal website text input of the social media edit form and returns its
 * RFormValidationProtocol for form validation. Its change handling comes from
 * SocialMediaWebUrlChange, which enables saving and stores the typed url on the view model.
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
internal fun SocialMediaWebField(
    socialNetworkListState: State<List<SocialNetworkResponseDto>>,
    vm: SocialMediaEditViewModel,
    isButtonEnabledState: MutableState<Boolean>
): RFormValidationProtocol =
    RTextField(
        label = stringResource(id = R.string.profile_edit_personal_data_social_web),
        placeholder = stringResource(id = R.string.profile_social_web_url),
        text = socialNetworkListState.value.find {
            // The web field maps to the PERSONAL network type. The first entry with that name
            // supplies the text, and the field falls back to an empty string when no entry matches
            // or its url is null.
            it.name == SocialNetworkType.PERSONAL.nameValue
        }?.url ?: "",
        onValueChanged = SocialMediaWebUrlChange(vm, isButtonEnabledState)
    )
