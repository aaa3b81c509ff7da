/*
 * Builds the Facebook URL text field of the social media edit form and returns the field's
 * validation protocol to the caller. The starting text is read from the current social network
 * list. Each edit goes through FacebookUrlChanged, which enables the button and updates the view
 * model. The Facebook validators from Validations are attached to the field.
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

@Suppress("FunctionNaming")
@Composable
internal fun FacebookFieldComposable(socialNetworkList: State<List<SocialNetworkResponseDto>>, vm: SocialMediaEditViewModel, isButtonEnabled: MutableState<Boolean>): RFormValidationProtocol {
  val facebookTitle = stringResource(R.string.profile_edit_personal_data_social_facebook)
  val facebookPlaceholder = stringResource(R.string.profile_social_facebook_url)
  // Takes the first entry whose name equals the Facebook name value; if there is no such entry or
  // its url is null, the field starts empty.
  val facebookUrl =
    readSocialNetworkList(socialNetworkList).find { it.name == SocialNetworkType.FACEBOOK.nameValue }?.url.orEmpty()
  return RTextField(
    label = facebookTitle, text = facebookUrl, placeholder = facebookPlaceholder,
    onValueChanged = FacebookUrlChanged(vm, isButtonEnabled),
    validators = Validations.facebookValidation()
  )
}
