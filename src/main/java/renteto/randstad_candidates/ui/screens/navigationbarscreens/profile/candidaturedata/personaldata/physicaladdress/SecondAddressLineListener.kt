/*
 * Builds the change callback for the second address line, which raises isButtonEnabled before
 * passing the text to vm.setSecondAddressLine.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.physicaladdress

import androidx.compose.runtime.MutableState

fun secondAddressLineListener(
    vm: PhysicalAddressEditViewModel,
    isButtonEnabled: MutableState<Boolean>
) = { text: String ->
    setButtonEnabled(isButtonEnabled, true)
    vm.setSecondAddressLine(text)
}
