/*
 * Builds the X URL text field of the social media edit form and returns the field's validation
 * protocol. The starting text is read from the current social network list. Each edit goes through
 * XUrlChanged, which enables the button and updates the view model. The X validators from
 * Validations are attached to the field.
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
internal fun XFieldComposable(socialNetworkList: State<List<SocialNetworkResponseDto>>, vm: SocialMediaEditViewModel, isButtonEnabled: MutableState<Boolean>): RFormValidationProtocol {
  val xTitle = stringResource(R.string.profile_edit_personal_data_social_x)
  val xPlaceholder = stringResource(R.string.profile_social_x_url)
  // Takes the first entry whose name equals the X name value; if no entry matches or its url is
  // null, the field starts empty.
  val xUrl = readSocialNetworkList(socialNetworkList).find { it.name == SocialNetworkType.X.nameValue }?.url.orEmpty()
  return RTextField(
    label = xTitle, text = xUrl, placeholder = xPlaceholder, onValueChanged = XUrlChanged(vm, isButtonEnabled),
    validators = Validations.xValidation()
  )
}
