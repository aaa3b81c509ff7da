/*
 * Builds the Instagram text input of the social media edit form and returns its
 * RFormValidationProtocol, so a caller can include the field in form validation. The field is
 * prefilled from the current social network list, and each edit enables the save button and passes
 * the new text to the view model under the Instagram network name.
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
import renteto.randstad_candidates.utils.Validations
import renteto.randstad_candidates.utils.enumerables.SocialNetworkType

/**
 * The text is the url of the first list entry whose name equals the Instagram nameValue. If there
 * is no such entry, or its url is null, the field is empty. For example, a list holding only a
 * TikTok entry shows a blank field. Edits only ever set isButtonEnabled to true, so typing the
 * original value back does not disable the button.
 */
@Composable
internal fun SocialMediaInstagramField(
    socialNetworkList: State<List<SocialNetworkResponseDto>>,
    vm: SocialMediaEditViewModel,
    isButtonEnabled: MutableState<Boolean>,
): RFormValidationProtocol =
    RTextField(
        label = stringResource(id = R.string.profile_edit_personal_data_social_instagram),
        placeholder = stringResource(id = R.string.profile_social_instagram_url),
        text = socialNetworkList.value.find { it.name == SocialNetworkType.INSTAGRAM.nameValue }?.url
            ?: "",
        validators = Validations.instagramValidation(),
        onValueChanged = {
            isButtonEnabled.value = true
            vm.setSocialMediaUrl(it, SocialNetworkType.INSTAGRAM.nameValue)
        },
    )
